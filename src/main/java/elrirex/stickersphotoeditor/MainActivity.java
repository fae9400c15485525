/*
 * Start screen that asks the gallery for an image, decodes the picked Uri into the static photo
 * field, keeps the Uri in myURI and then starts CropActivity. The Intent that starts CropActivity
 * carries no extras, so the photo reaches the next screen only through these static fields. Back
 * does not close this screen; it opens BackActivity instead.
 */
package elrirex.stickersphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Start screen: picks a photo from the gallery and hands it to CropActivity.
 */
public class MainActivity extends AppCompatActivity {

    private static final int PICK_IMAGE = 1;
    public static Bitmap photo;
    public static Uri myURI;
    public static ArrayList<String> listIcon1 = new ArrayList<>();
    Button choosePhotoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        choosePhotoButton = findViewById(R.id.btnChoosePhoto);
        choosePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other result code leaves both fields unchanged and starts
        // nothing.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            myURI = data.getData();
            // try-with-resources closes the stream even when decoding fails. An IOException is
            // only printed, and CropActivity is then not started.
            try (InputStream in = getContentResolver().openInputStream(myURI)) {
                photo = BitmapFactory.decodeStream(in);
                startActivity(new Intent(MainActivity.this, CropActivity.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * super.onBackPressed is never called here, so the activity stays open underneath
     * BackActivity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(MainActivity.this, BackActivity.class));
    }
}
