/*
 * Shows two grids of other apps built from a JSON list kept in preferences, and opens an exit
 * dialog with a native ad on back press. onCreate starts two endless spin animations and calls
 * setAppInList. setAppInList reuses the kept list for six hours after the last fetch; otherwise,
 * when online, it fetches the list on a new thread. A successful fetch stores the JSON and its
 * time, then runs setAppInList again, which now reaches showMoreApps; a failed fetch goes straight
 * to showMoreApps. showMoreApps fills static lists, including MainActivity.listIcon1, and binds
 * them to the grids, with isAlreadyCall keeping it from starting repeat fetches.
 */
package elrirex.stickersphotoeditor;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import elrirex.stickersphotoeditor.Adapter.AppList_Adapter;
import elrirex.stickersphotoeditor.Adapter.AppList_Adapter_second;
import elrirex.stickersphotoeditor.TokanData.CallAPI;
import elrirex.stickersphotoeditor.TokanData.PreferencesUtils;
import elrirex.stickersphotoeditor.View.ExpandableGridView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists more apps and shows an exit dialog on back press.
 */
public class BackActivity extends AppCompatActivity {


    public Dialog dialog;
    public Activity activity;
    public Button yes, no;


    /**
     * Static, so every instance shares them, and showMoreApps rebuilds them; indexes line up
     * across icon, name and url, so position i in the first grid opens listUrl.get(i), and the
     * lists ending in 1 do the same for the second grid with MainActivity.listIcon1.
     */
    public static ArrayList<String> listIcon = new ArrayList<>();
    public static ArrayList<String> listName = new ArrayList<>();
    public static ArrayList<String> listUrl = new ArrayList<>();
    public static ArrayList<String> listBanner = new ArrayList<>();
    public static ArrayList<String> listName1 = new ArrayList<>();
    public static ArrayList<String> listUrl1 = new ArrayList<>();
    ImageView rotatingImageOne, rotatingImageTwo;
    ExpandableGridView appGrid, appGridSecond;
    LinearLayout nativeAdContainer;
    private NativeAd nativeAd;
    private LinearLayout adViewLayout;
    private PreferencesUtils pref;
    /**
     * Whole hours since the stored fetch time, truncated toward zero; set only by setAppInList.
     */
    private int totalHours;
    /**
     * Set when a fetch finishes, whether it succeeds or fails; showMoreApps checks it so an empty
     * or absent list starts at most one fetch from there.
     */
    private boolean isAlreadyCall = false;
    private TextView btnRate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        pref = PreferencesUtils.getInstance(this);

        appGrid = findViewById(R.id.gvAppList);
        appGrid.setExpanded(true);

        appGridSecond = findViewById(R.id.gvAppList1);
        appGridSecond.setExpanded(true);

        rotatingImageOne = findViewById(R.id.rotatingImageOne);
        rotatingImageTwo = findViewById(R.id.rotatingImageTwo);

        // Each image flips about its vertical axis, one full turn every 2000 ms, easing in and out
        // of each turn and repeating without end.
        final ObjectAnimator rotationOne = ObjectAnimator.ofFloat(rotatingImageOne, "rotationY", 0.0f, 360f);
        rotationOne.setDuration(2000);
        rotationOne.setRepeatCount(ObjectAnimator.INFINITE);
        rotationOne.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationOne.start();

        final ObjectAnimator rotationTwo = ObjectAnimator.ofFloat(rotatingImageTwo, "rotationY", 0.0f, 360f);
        rotationTwo.setDuration(2000);
        rotationTwo.setRepeatCount(ObjectAnimator.INFINITE);
        rotationTwo.setInterpolator(new AccelerateDecelerateInterpolator());
        rotationTwo.start();

        // Must run after the grids are found, since showMoreApps sets their adapters and click
        // listeners.
        setAppInList();
    }

    /**
     * A null active network counts as offline; a connection still being set up counts as online.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * The request runs on a new thread and its path joins "exit_14/" with Glob.appID. On success
     * the body is saved under "exit_json" and the time is stamped before setAppInList runs again,
     * so totalHours comes out 0 and the fresh list is shown. If setAppInList ran before
     * saveAppListTime, it would still see the old time and could start another fetch.
     */
    private void callApiForApplist() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CallAPI.callGet("", "exit_14/" + Glob.appID, false, new CallAPI.ResultCallBack() {
                    @Override
                    public void onSuccess(int resultCode, String result) {
                        isAlreadyCall = true;
                        System.out.println("Response-" + result);
                        System.out.println("Code-" + resultCode);
                        pref.setPrefString("exit_json", result);

                        saveAppListTime();
                        setAppInList();
                    }

                    @Override
                    public void onFailure(int resultCode, String result) {
                        // Shows the kept list, if any, and asks no more until the screen opens again.
                        isAlreadyCall = true;
                        showMoreApps();
                    }

                    // A cancelled fetch leaves isAlreadyCall false and the grids unchanged.
                    @Override
                    public void onCancelled() {

                    }
                });
            }
        }).start();
    }

    /**
     * Formats now and parses both times with one pattern so their difference is in milliseconds,
     * then divides by 3,600,000 to get whole hours.
     */
    private void setAppInList() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String currentTime = dateFormat.format(calendar.getTime());
        String lastFetchTime = pref.getPrefString("time_of_get_app_EXIT");

        try {
            Date date1 = dateFormat.parse(currentTime);
            Date date2 = dateFormat.parse(lastFetchTime);
            long difference = date1.getTime() - date2.getTime();
            // For example, a last fetch at 10:00:00 and now 15:59:59 gives 21,599,000 ms, which is
            // 5 hours, so the kept list is used; at 16:00:00 it is 6 and a fetch starts when
            // online.
            totalHours = (int) (difference / (1000 * 60 * 60));

        } catch (Exception e) {
            e.printStackTrace();
            totalHours = 0;
        }

        // Use the cached list for six hours after the last fetch
        if (totalHours >= 0 && totalHours < 6) {
            showMoreApps();
        } else {
            // A negative count, as after the device clock is set back, also lands here; when
            // offline, the kept list is shown however old it is.
            if (isOnline()) {
                callApiForApplist();
            } else {
                showMoreApps();
            }
        }
    }

    /**
     * Parses the kept JSON's "data" array: the first 12 entries feed the first grid and any beyond
     * feed the second. With 15 entries the first grid gets 0 to 11 and the second gets 12 to 14;
     * with 12 or fewer the second grid's lists stay empty after being cleared.
     */
    private void showMoreApps() {

        String apps_list_response = pref.getPrefString("exit_json");
        if (!TextUtils.isEmpty(apps_list_response)) {
            try {
                JSONObject jsonObject = new JSONObject(apps_list_response);
                JSONArray jArray = jsonObject.getJSONArray("data");
                if (jArray.length() > 0) {

                    // Cleared before refilling, so repeated calls, such as the one after a fetch,
                    // do not append duplicates.
                    listIcon.clear();
                    listName.clear();
                    listUrl.clear();
                    listName1.clear();
                    listUrl1.clear();
                    MainActivity.listIcon1.clear();
                    int first_limit = 12;
                    // Takes the smaller of the array length and 12.
                    int limit = (jArray.length() < first_limit ? jArray.length() : first_limit);
                    for (int i = 0; i < limit; i++) {

                        // A missing key makes getString throw JSONException, caught below, so
                        // later entries are skipped and no new adapter is set.
                        JSONObject jsonobject = jArray.getJSONObject(i);
                        String application_name = jsonobject.getString("application_name");
                        String application_link = jsonobject.getString("application_link");
                        String icon = jsonobject.getString("icon");
                        System.out.println("photo_name -" + application_name);
                        System.out.println("photo_link -" + application_link);
                        System.out.println("photo_icon -" + icon);

                        // The icon field is a file name joined to a fixed image base URL.
                        listIcon.add("http://appstore.example/images/" + icon);
                        listName.add(application_name);
                        listUrl.add(application_link);

                    }

                    // When the array has exactly 12 entries, this loop runs zero times.
                    if (jArray.length() >= first_limit) {

                        for (int i = first_limit; i < jArray.length(); i++) {
                            JSONObject jsonobject = jArray.getJSONObject(i);
                            String application_name = jsonobject.getString("application_name");
                            String application_link = jsonobject.getString("application_link");
                            String icon = jsonobject.getString("icon");
                            System.out.println("photo_name -" + application_name);
                            System.out.println("photo_link -" + application_link);
                            System.out.println("photo_icon -" + icon);

                            MainActivity.listIcon1.add("http://appstore.example/images/" + icon);
                            listName1.add(application_name);
                            listUrl1.add(application_link);
                        }
                    }
                    // Adapters are attached through runOnUiThread because showMoreApps is also
                    // reached from the fetch callbacks, which may not run on the main thread.
                    final AppList_Adapter appList_adapter = new AppList_Adapter(BackActivity.this, listUrl, listIcon, listName);
                    BackActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            appGrid.setAdapter(appList_adapter);
                        }
                    });

                    final AppList_Adapter_second appList_adapter1 = new AppList_Adapter_second(BackActivity.this, listUrl1, MainActivity.listIcon1, listName1);
                    BackActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            appGridSecond.setAdapter(appList_adapter1);
                        }
                    });
                } else {
                    // A kept object whose array is empty counts as no list, so one fetch is
                    // started if this screen has not made one yet.
                    if (!isAlreadyCall)
                        callApiForApplist();
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the grids keep whatever adapter they already had.
                e.printStackTrace();
            }
        } else if (!isAlreadyCall) {
            // No cached JSON at all, so a fetch is started regardless of the time window, unless
            // this screen has already made one.
            callApiForApplist();
        }

        // These listeners are set on every call, replacing earlier ones, whether or not parsing
        // worked; each reads the static lists at click time, so a position maps to what the lists
        // hold then.
        appGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Uri uri = Uri.parse(listUrl.get(position));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app handles the link, a toast is shown instead of a crash.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
        appGridSecond.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Uri uri = Uri.parse(listUrl1.get(position));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(BackActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Must use the same pattern as setAppInList; otherwise the next parse fails and totalHours
     * falls back to 0.
     */
    void saveAppListTime() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String time_of_get_app_list = dateFormat.format(calendar.getTime());
        pref.setPrefString("time_of_get_app_EXIT", time_of_get_app_list);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBackPressed() {


        // A new dialog and a new native ad are made on each back press; setCancelable(false) means
        // only the two buttons close it, and the transparent background lets the custom layout's
        // own shape show.
        final Dialog exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitDialog.setContentView(R.layout.custom_dialog);
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        nativeAdContainer = exitDialog.findViewById(R.id.native_ad_container);

        // The ad container shows only when online; offline it is GONE and takes no space in the
        // dialog.
        if (isOnline()) {
            nativeAdContainer.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(this, getString(R.string.native_fb));
            nativeAd.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Runs once the ad arrives: ad_unit is inflated with attachToRoot false, added
                    // to the container by hand, then filled from the ad's fields.
                    LayoutInflater inflater = LayoutInflater.from(BackActivity.this);
                    adViewLayout = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
                    nativeAdContainer.addView(adViewLayout);

                    // Create native UI using the ad metadata.
                    ImageView nativeAdIcon = adViewLayout.findViewById(R.id.native_ad_icon);
                    TextView nativeAdTitle = adViewLayout.findViewById(R.id.native_ad_title);
                    MediaView nativeAdMedia = adViewLayout.findViewById(R.id.native_ad_media);
                    TextView nativeAdSocialContext = adViewLayout.findViewById(R.id.native_ad_social_context);
                    TextView nativeAdBody = adViewLayout.findViewById(R.id.native_ad_body);
                    Button nativeAdCallToAction = adViewLayout.findViewById(R.id.native_ad_call_to_action);

                    // Set the Text.
                    nativeAdTitle.setText(nativeAd.getAdTitle());
                    nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                    nativeAdBody.setText(nativeAd.getAdBody());
                    nativeAdCallToAction.setText(nativeAd.getAdCallToAction());


                    // Download and display the ad icon.

                    NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), nativeAdIcon);

                    // Download and display the cover image.
                    nativeAdMedia.setNativeAd(nativeAd);

                    // Add the AdChoices icon
                    LinearLayout adChoicesContainer = exitDialog.findViewById(R.id.ad_choices_container);
                    // The AdChoices container is looked up in the dialog's layout, not in
                    // adViewLayout, so it must exist in custom_dialog.
                    AdChoicesView adChoicesView = new AdChoicesView(BackActivity.this, nativeAd, true);
                    adChoicesContainer.addView(adChoicesView);

                    // Register the Title and CTA button to listen for clicks.
                    List<View> clickableViews = new ArrayList<>();
                    clickableViews.add(nativeAdTitle);
                    clickableViews.add(nativeAdCallToAction);
                    // The whole container is the registered view, but only the title and the
                    // call-to-action button take clicks.
                    nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            nativeAd.loadAd();
        } else {
            nativeAdContainer.setVisibility(View.GONE);
        }

        Button noButton = exitDialog.findViewById(R.id.btn_no);
        // if button is clicked, exit the app
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // finish() is followed by System.exit(0), which stops the whole process rather
                // than just this screen.
                BackActivity.this.finish();
                System.exit(0);
                exitDialog.dismiss();
                exitDialog.dismiss();
            }
        });

        Button yesButton = exitDialog.findViewById(R.id.btn_yes);
        // if button is clicked, open the developer's store page
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed, so it is still showing when the user comes back
                // from the linked page.
                moreapp();
            }
        });
        exitDialog.show();
    }

    /**
     * Opens Glob.acc_link with any app that handles ACTION_VIEW; if none can, a toast is shown.
     */
    private void moreapp() {
        Uri uri = Uri.parse(Glob.acc_link);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

}
