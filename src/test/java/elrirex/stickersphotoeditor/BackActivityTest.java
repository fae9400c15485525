/*
 * Drives BackActivity under Robolectric against an AppListServer on a free loopback port, which
 * CallAPI reaches through the applist.url system property. Shared preferences keep the fetched
 * list under exit_json and its fetch time under time_of_get_app_EXIT. setUp empties both keys so
 * every test starts with nothing kept, and tests that need a kept list write one before opening
 * the screen.
 */
package elrirex.stickersphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import applist.AppListServer;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import elrirex.stickersphotoeditor.TokanData.PreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * More apps from the app-list server replacement, started here on a free loopback port, and the
 * exit dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class BackActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;
    private PreferencesUtils pref;

    @Before
    public void setUp() throws Exception {
        // The server serves an empty temporary folder, so every request gets 404 until a test
        // writes a list with serve().
        startServer(folder.getRoot());
        pref = PreferencesUtils.getInstance(RuntimeEnvironment.getApplication());
        pref.setPrefString("exit_json", "");
        pref.setPrefString("time_of_get_app_EXIT", "");
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /** The first open fetches the shipped sample: 12 apps in the first grid, the rest in the second. */
    @Test
    public void firstOpenFetchesAndSplitsTheList() throws Exception {
        // Replaces setUp's empty server with one over the sample folder. startServer also points
        // applist.url at the new port.
        server.stop(0);
        startServer(new File("stubs/applist/sample"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back on MainActivity is how the app reaches BackActivity, so the test builds
        // BackActivity from the intent that this call started.
        main.onBackPressed();
        BackActivity back = Robolectric.buildActivity(BackActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        GridView first = back.findViewById(R.id.gvAppList);
        waitFor(first);
        // The sample holds 15 apps: the first 12 fill the first grid and the remaining 3 go to the
        // second. The whole answer is kept, so "Sample App 15" is found in exit_json.
        assertEquals(12, first.getAdapter().getCount());
        assertEquals(3, ((GridView) back.findViewById(R.id.gvAppList1)).getAdapter().getCount());
        assertTrue(pref.getPrefString("exit_json").contains("Sample App 15"));

        // Position 1 is the second app, so the started intent carries app2's link.
        first.performItemClick(null, 1, 1);
        assertEquals("market://details?id=example.sample.app2",
                shadowOf(back).getNextStartedActivity().getDataString());
        // checkActivities(true) makes Robolectric resolve started intents. No activity handles the
        // market link here, so the next click is expected to show a toast instead of starting
        // anything.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        first.performItemClick(null, 1, 1);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    /** Within six hours the kept list is shown without asking again; after that it is fetched anew. */
    @Test
    public void keptListServesForSixHours() throws Exception {
        // The server offers 13 apps while the kept list has 20, so the size of the second grid
        // shows which of the two was used.
        serve(13);
        pref.setPrefString("exit_json", list(20));
        // 359 minutes is one minute under six hours. The kept 20 apps give 20 − 12 = 8 in the
        // second grid, and exit_json is expected unchanged.
        keptSince(5 * 60 + 59);
        BackActivity back = open();
        // The fixed wait gives any request that was made time to finish, so the unchanged
        // exit_json below means the kept list was not replaced.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, ((GridView) back.findViewById(R.id.gvAppList1)).getAdapter().getCount());
        assertEquals(list(20), pref.getPrefString("exit_json"));

        // Exactly 360 minutes already counts as too old. The 13 fetched apps leave 13 − 12 = 1 for
        // the second grid.
        keptSince(6 * 60);
        back = open();
        GridView second = back.findViewById(R.id.gvAppList1);
        waitFor(second);
        assertEquals(1, second.getAdapter().getCount());
    }

    @Test
    public void twelveAppsLeaveTheSecondGridEmpty() throws Exception {
        // With exactly 12 apps the second grid still gets an adapter, holding 0 items, rather than
        // no adapter.
        serve(12);
        BackActivity back = open();
        waitFor(back.findViewById(R.id.gvAppList));
        assertEquals(12, ((GridView) back.findViewById(R.id.gvAppList)).getAdapter().getCount());
        assertEquals(0, ((GridView) back.findViewById(R.id.gvAppList1)).getAdapter().getCount());
    }

    @Test
    public void failedRequestLeavesTheGridsEmpty() throws Exception {
        // setUp's empty folder makes the request end in 404. The test expects neither grid to get
        // an adapter and nothing to be kept.
        BackActivity back = open();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((GridView) back.findViewById(R.id.gvAppList)).getAdapter());
        assertNull(((GridView) back.findViewById(R.id.gvAppList1)).getAdapter());
        assertEquals("", pref.getPrefString("exit_json"));
    }

    @Test
    public void emptyAnswerIsAskedForOnce() throws Exception {
        final AtomicInteger requests = new AtomicInteger();
        server.stop(0);
        // A raw HttpServer is used here instead of AppListServer so that requests can be counted.
        // A length of -1 sends a 200 with an empty body.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("applist.url", "http://localhost:" + server.getAddress().getPort() + "/");
        open();
        Thread.sleep(300);
        // Exactly one request within 300 ms means the empty answer was not asked for again.
        assertEquals(1, requests.get());
    }

    @Test
    public void rotatingImagesTurn() {
        BackActivity back = open();
        // idleFor moves the looper clock 500 ms ahead, so the timed rotation updates run. Any
        // positive rotationY shows that both images started turning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(back.rotatingImageOne.getRotationY() > 0);
        assertTrue(back.rotatingImageTwo.getRotationY() > 0);
    }

    /** Back shows the exit dialog with the ad unit; Yes opens the developer's store page. */
    @Test
    public void backShowsExitDialogWithAd() {
        BackActivity back = open();
        back.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LinearLayout container = dialog.findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0).findViewById(R.id.native_ad_call_to_action) != null);

        // Yes is expected to start the developer's store page from Glob.acc_link while the dialog
        // stays open.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(Glob.acc_link, shadowOf(back).getNextStartedActivity().getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void offlineExitDialogHidesTheAdContainer() {
        BackActivity back = open();
        // With no active network the test expects the ad container to be GONE and to hold no child
        // views.
        shadowOf((ConnectivityManager) back.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        back.onBackPressed();
        LinearLayout container = ShadowDialog.getLatestDialog().findViewById(R.id.native_ad_container);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    private void startServer(File root) throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        // CallAPI puts applist.url in front of every request path.
        server = AppListServer.start(0, root);
        System.setProperty("applist.url", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    private static BackActivity open() {
        return Robolectric.buildActivity(BackActivity.class).setup().get();
    }

    /** Runs the main looper until the grid has its adapter, the request being on another thread. */
    private static void waitFor(GridView grid) throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 s. The loop ends quietly on timeout, so the
        // assertion that follows is what fails.
        for (int i = 0; i < 200 && grid.getAdapter() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void keptSince(int minutes) {
        // For example, keptSince(360) stores the time 360 × 60 × 1000 = 21,600,000 ms before now,
        // in the "dd-MM-yyyy HH:mm:ss" form. The L keeps the product in long.
        Date time = new Date(System.currentTimeMillis() - minutes * 60 * 1000L);
        pref.setPrefString("time_of_get_app_EXIT", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(time));
    }

    private void serve(int apps) throws Exception {
        // The list is written at exit_14/ plus Glob.appID under the served folder, the path the
        // activity's request is expected to ask for.
        File file = new File(folder.getRoot(), "exit_14/" + Glob.appID);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), list(apps).getBytes(StandardCharsets.UTF_8));
    }

    private static String list(int apps) {
        StringBuilder json = new StringBuilder("{\"data\":[");
        for (int i = 1; i <= apps; i++) {
            json.append(i > 1 ? "," : "").append("{\"application_name\":\"App ").append(i)
                    .append("\",\"application_link\":\"market://details?id=app").append(i)
                    .append("\",\"icon\":\"app").append(i).append(".png\"}");
        }
        return json.append("]}").toString();
    }
}
