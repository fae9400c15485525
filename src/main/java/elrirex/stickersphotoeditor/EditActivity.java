/*
 * Shows the bitmap that CropActivity left in its static cropped field, and the sticker button
 * opens Stickermain_activity for a result. When that screen returns RESULT_OK, the chosen drawable
 * id is read from the static Stickermain_activity.stickerAllId and added as a new centred
 * ImageView in the photo frame. Both hand-overs go through static fields, so CropActivity.cropped
 * must be set before this screen is created.
 */
package elrirex.stickersphotoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Shows the cropped photo and places the stickers picked in Stickermain_activity over it.
 */
public class EditActivity extends AppCompatActivity {

    /**
     * This request code is what onActivityResult matches to tell a sticker pick apart from any
     * other result.
     */
    private static final int PICK_STICKER = 1;
    FrameLayout photoFrame;
    ImageView photoImage;
    Button stickerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        photoFrame = findViewById(R.id.flPhoto);
        photoImage = findViewById(R.id.ivPhoto);
        photoImage.setImageBitmap(CropActivity.cropped);

        stickerButton = findViewById(R.id.btnSticker);
        stickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(EditActivity.this, Stickermain_activity.class), PICK_STICKER);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked sticker comes through Stickermain_activity.stickerAllId, not through data.
        if (requestCode == PICK_STICKER && resultCode == RESULT_OK) {
            ImageView sticker = new ImageView(this);
            sticker.setImageResource(Stickermain_activity.stickerAllId);
            // Each sticker is added as a later child of the FrameLayout, so it draws over the
            // photo and over earlier stickers. WRAP_CONTENT keeps the drawable's own size.
            photoFrame.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }
}
