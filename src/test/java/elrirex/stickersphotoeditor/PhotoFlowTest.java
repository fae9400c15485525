/*
 * Walks a photo through the screens under Robolectric: start, gallery pick, crop, edit and
 * sticker. Each next activity is built by hand from the intent the previous one recorded, because
 * Robolectric only records started intents. Photos are PNG files in a temporary folder, handed
 * over as file Uris the way a gallery pick would be. Results come back through receiveResult. The
 * static hand-over fields MainActivity.photo, CropActivity.cropped and
 * Stickermain_activity.stickerAllId are read directly to check what each screen left for the next.
 */
package elrirex.stickersphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The photo's way through the screens as the app joins them: start, pick, crop, edit, sticker.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoFlowTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The start command of the README: launches the manifest's launcher activity. */
    @Test
    public void launcherOpensMainActivityWithItsButton() throws Exception {
        // The launch intent comes from the manifest, so the test checks whatever activity is
        // declared as launcher rather than naming MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity start = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertTrue(start instanceof MainActivity);
        assertTrue(start.findViewById(R.id.btnChoosePhoto).isShown());
    }

    /** The pick reaches CropActivity; a cancelled pick stays; back opens BackActivity. */
    @Test
    public void pickedPhotoReachesCropActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Uri picked = photo(40, 20);
        // A 40 by 20 file is expected to be decoded into MainActivity.photo at the same size.
        assertTrue(pick(main, picked) instanceof CropActivity);
        assertEquals(picked, MainActivity.myURI);
        assertEquals(40, MainActivity.photo.getWidth());
        assertEquals(20, MainActivity.photo.getHeight());

        ShadowActivity shadow = shadowOf(main);
        // MainActivity ignores any result other than RESULT_OK, so a cancelled pick starts
        // nothing.
        shadow.receiveResult(askGallery(main), Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        main.onBackPressed();
        assertEquals(BackActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Each rotate turns the photo further; save hands a square crop on; back closes. */
    @Test
    public void cropRotatesAndSavesASquare() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CropActivity crop = pick(main, photo(40, 20));
        ImageView cropView = crop.findViewById(R.id.cropImageView);
        assertEquals(40, shown(cropView).getWidth());

        // One rotate turns 40×20 into 20×40 and moves the red corner from (0,0) to (19,0), the top
        // right, which is a quarter turn clockwise.
        crop.ivRotate.performClick();
        assertEquals(20, shown(cropView).getWidth());
        assertEquals(Color.RED, shown(cropView).getPixel(19, 0));
        // A second rotate gives 40 wide again with red at (39,19), the bottom right, a half turn
        // from the start. So each rotate builds on the last one instead of restarting from the
        // original photo.
        crop.ivRotate.performClick();
        assertEquals(40, shown(cropView).getWidth());
        assertEquals(Color.RED, shown(cropView).getPixel(39, 19));

        // Save is expected to leave a square whose side is the shorter edge, 20, set RESULT_OK and
        // finish.
        crop.findViewById(R.id.ivSave).performClick();
        assertEquals(20, CropActivity.cropped.getWidth());
        assertEquals(20, CropActivity.cropped.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        Intent next = shadowOf(crop).getNextStartedActivity();
        // EditActivity built from the started intent is expected to show the very bitmap left in
        // CropActivity.cropped.
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, next).setup().get();
        assertEquals(CropActivity.cropped, shown(edit.findViewById(R.id.ivPhoto)));

        CropActivity again = pick(main, photo(40, 20));
        // Back on a fresh crop screen finishes it without starting another screen.
        again.findViewById(R.id.Iv_back_creation).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    /** A sticker picked in another category is placed; back from the picker places nothing. */
    @Test
    public void pickedStickerIsPlacedOnThePhoto() throws Exception {
        // EditActivity reads CropActivity.cropped in onCreate, so the field is set first,
        // independently of any other test.
        CropActivity.cropped = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        FrameLayout photoFrame = edit.findViewById(R.id.flPhoto);

        Stickermain_activity picker = openPicker(edit);
        picker.findViewById(R.id.beard).performClick();
        GridView grid = picker.findViewById(R.id.cd_gridview_sticker);
        // Position 2 is the third beard sticker, so b3 is expected in stickerAllId.
        grid.performItemClick(null, 2, 2);
        assertEquals(R.drawable.b3, (int) Stickermain_activity.stickerAllId);
        returnFrom(picker, edit);
        // The frame already holds one child before the pick, so the new sticker is the second
        // child, at index 1.
        assertEquals(2, photoFrame.getChildCount());
        ImageView sticker = (ImageView) photoFrame.getChildAt(1);
        assertEquals(R.drawable.b3, shadowOf(sticker.getDrawable()).getCreatedFromResId());

        picker = openPicker(edit);
        // Back from the picker reports RESULT_CANCELED, which EditActivity's RESULT_OK check
        // ignores, so the frame keeps 2 children.
        picker.findViewById(R.id.Iv_back_creation).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        returnFrom(picker, edit);
        assertEquals(2, photoFrame.getChildCount());
    }

    /** The picker opens on hair; each category button sets its title and its grid. */
    @Test
    public void eachCategoryShowsItsStickers() {
        Stickermain_activity picker = Robolectric.buildActivity(Stickermain_activity.class).setup().get();
        TextView title = picker.findViewById(R.id.textsticker_name);
        GridView grid = picker.findViewById(R.id.cd_gridview_sticker);
        // The title on opening is "Hair Style", while the hair button sets "Hair style"; both
        // strings are asserted as they are.
        assertEquals("Hair Style", title.getText().toString());
        assertEquals(30, grid.getAdapter().getCount());

        int[] buttons = {R.id.hair, R.id.beard, R.id.mustache, R.id.glass, R.id.cap, R.id.face,
                R.id.crown, R.id.mask, R.id.tattoo, R.id.emoji, R.id.tag};
        String[] titles = {"Hair style", "Beard", "Mustache", "Glass", "Cap", "Face", "crown", "Mask",
                "Tattoo", "Emoji", "Tag"};
        // buttons, titles, counts and lastIds line up by index. For each category, the last id is
        // read at position count − 1, for example 29 for hair.
        int[] counts = {30, 30, 29, 24, 30, 74, 16, 10, 80, 40, 32};
        int[] lastIds = {R.drawable.h30, R.drawable.b30, R.drawable.m30, R.drawable.g24, R.drawable.c30,
                R.drawable.do74, R.drawable.crown16, R.drawable.mask10, R.drawable.tatoo_80, R.drawable.e40,
                R.drawable.t32};
        for (int i = 0; i < buttons.length; i++) {
            picker.findViewById(buttons[i]).performClick();
            assertEquals(titles[i], title.getText().toString());
            assertEquals(counts[i], grid.getAdapter().getCount());
            assertEquals(lastIds[i], grid.getAdapter().getItem(counts[i] - 1));
        }
    }

    /** A 'w' by 'h' photo, red in its top left corner, as the gallery would hand it over. */
    private Uri photo(int w, int h) throws Exception {
        // PNG is lossless, so the pixel checks read back exactly RED and BLUE.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        bitmap.setPixel(0, 0, Color.RED);
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static Intent askGallery(MainActivity main) {
        main.findViewById(R.id.btnChoosePhoto).performClick();
        // The recorded pick request is returned because receiveResult needs it to match a result
        // to this request.
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        return request;
    }

    private CropActivity pick(MainActivity main, Uri picked) {
        // receiveResult runs MainActivity.onActivityResult, which decodes the file and records the
        // start of CropActivity.
        shadowOf(main).receiveResult(askGallery(main), Activity.RESULT_OK, new Intent().setData(picked));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CropActivity.class, next).setup().get();
    }

    private Stickermain_activity openPicker(EditActivity edit) {
        edit.findViewById(R.id.btnSticker).performClick();
        // peek leaves the request queued so that returnFrom can take it later with
        // getNextStartedActivityForResult.
        return Robolectric.buildActivity(Stickermain_activity.class,
                shadowOf(edit).peekNextStartedActivityForResult().intent).setup().get();
    }

    private void returnFrom(Stickermain_activity picker, EditActivity edit) {
        assertTrue(picker.isFinishing());
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        // The data is null because EditActivity reads the sticker from
        // Stickermain_activity.stickerAllId and not from the intent.
        shadowOf(edit).receiveResult(request.intent, shadowOf(picker).getResultCode(), null);
    }

    private static Bitmap shown(ImageView view) {
        // The cast expects the view to show a BitmapDrawable. Any other drawable fails the calling
        // test with a ClassCastException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
