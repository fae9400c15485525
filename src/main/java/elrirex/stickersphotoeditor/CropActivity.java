/*
 * Lets the user rotate and square-crop the photo picked in MainActivity, then hands the result to
 * EditActivity. The crop view loads MainActivity.myURI, while rotation starts from
 * MainActivity.photo and replaces the view's image with each rotated bitmap. Saving stores the
 * cropped bitmap in the static cropped field, sets RESULT_OK, finishes this screen and starts
 * EditActivity. An interstitial ad is loaded on create, reloaded after each dismissal and
 * destroyed with the activity.
 */
package elrirex.stickersphotoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropActivity extends AppCompatActivity {

    public static final String IMAGE_PATH = "image-path";
    /**
     * Static, so it outlives this activity; set only when save is tapped.
     */
    public static Bitmap cropped;
    public static String _url;
    public ImageView ivRotate;
    ImageView saveButton;
    ImageView backButton;
    private CropImageView cropImageView;
    private Uri mSaveUri = null;
    private Bitmap cachedBitmap;
    private Bitmap finalEditedBitmapImage;
    private String mImagePath;
    private InterstitialAd interstitialAdFB;
    private int angle = 0;
    private Bitmap bitmap;
    private Bitmap rotatedPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);

        loadFBInterstitialAd();

        // Rotation works from the bitmap MainActivity holds, not from the image loaded by URI.
        rotatedPhoto = MainActivity.photo;


        cropImageView = findViewById(R.id.cropImageView);
        cropImageView.setImageUriAsync(MainActivity.myURI);
        cropImageView.setFixedAspectRatio(true);

        saveButton = findViewById(R.id.ivSave);
        backButton = findViewById(R.id.Iv_back_creation);
        ivRotate = findViewById(R.id.ivRotate);
        ivRotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tap turns the previous result a further 90 degrees, so four taps bring it
                // back to the start; the URI-loaded image in the view is replaced by this bitmap.
                angle = 90;
                rotatedPhoto = rotateImage(rotatedPhoto, angle);
                cropImageView.setImageBitmap(rotatedPhoto);
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CropActivity.this.finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropped = cropImageView.getCroppedImage();
                Intent returnIntent = new Intent();
                // When this activity is embedded in a parent, the result goes to the parent
                // instead.
                if (getParent() == null) {
                    setResult(RESULT_OK, returnIntent);
                } else {
                    getParent().setResult(RESULT_OK, returnIntent);
                }
                CropActivity.this.finish();

                CropActivity.this.startActivity(new Intent(CropActivity.this, EditActivity.class));
            }
        });
    }


    /**
     * Rotates by degree and lets createBitmap resize the output to fit, with filtering on; at 90
     * degrees an 800x600 bitmap becomes 600x800. src must not be null, since its width is read
     * first.
     */
    public Bitmap rotateImage(Bitmap src, float degree) {

        Matrix matrix = new Matrix();

        matrix.postRotate(degree);
        Log.e("TAG", "rotateImage: "+src.getWidth());
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    private void loadFBInterstitialAd() {
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
// Ad loaded callback
            }

            @Override
            public void onAdClicked(Ad ad) {
// Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
// Ad impression logged callback
            }


            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAdFB.loadAd();
            }
        });
        // Loaded ahead of time so showFBInterstitial can show it at once; onInterstitialDismissed
        // loads the next one.
        interstitialAdFB.loadAd();

    }

    private void showFBInterstitial() {
        // Shows nothing if no ad has finished loading.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }

    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed before super.onDestroy so it stops holding this activity.
        interstitialAdFB.destroy();
        super.onDestroy();
    }

}
