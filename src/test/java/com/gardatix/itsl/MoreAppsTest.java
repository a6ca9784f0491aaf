/*
 * Tests the more-apps feature: MoreAppsAct's list, and the Grabber singleton. Grabber downloads a
 * sheet and its images into files/more and the prefs file, and stores a sig that lets an unchanged
 * sheet skip its image downloads. freshGrabber clears Grabber's static instance before each test,
 * so the grabber binds to that test's application. Downloads run on AsyncTask's serial executor.
 * drainBackground queues a marker behind them, waits for it, then idles the main looper so posted
 * callbacks run. Each test that needs a server starts a local HttpServer on a free loopback port,
 * counts the requests it gets, and stops it in a finally block.
 */
package com.gardatix.itsl;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Looper;

import com.pelvitix.apps.module.model.Grabber;
import com.pelvitix.apps.module.model.MoreViewHolder;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** More apps: built-in list, Grabber's sheet download into files/more, the sig check. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    /**
     * The current test's Robolectric application; files and prefs are read from it.
     */
    private Application app;
    /**
     * Made fresh for each test in freshGrabber, after the static instance is cleared.
     */
    private Grabber grabber;

    @Before
    public void freshGrabber() throws Exception {
        // Grabber keeps the first context it gets; in this JVM that may be an earlier test's application.
        Field instance = Grabber.class.getDeclaredField("instance");
        // The static field is private, so access must be opened before it can be nulled. Without
        // this, getInstance would return the object made for the earlier context.
        instance.setAccessible(true);
        instance.set(null, null);
        app = RuntimeEnvironment.getApplication();
        grabber = Grabber.getInstance(app);
    }

    /** AsyncTask.execute runs its tasks one after another, so this marker ends after the earlier ones. */
    private static void drainBackground() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.execute(done::countDown);
        // The 60-second cap turns a hung download into a failed assertion instead of a stuck run.
        assertTrue(done.await(60, SECONDS));
        // After the background work, idling runs whatever it posted to the UI thread, such as
        // adapter updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the list, waits for its background load, then lays it out so that row holders exist.
     */
    private static MoreAppsAct openList() throws InterruptedException {
        MoreAppsAct act = Robolectric.buildActivity(MoreAppsAct.class).setup().get();
        drainBackground();
        // The RecyclerView has no real window, so it is measured and laid out at 480 x 2000 by
        // hand. Without that, findViewHolderForAdapterPosition finds no holder to click.
        act.recyclerView.measure(0, 0);
        act.recyclerView.layout(0, 0, 480, 2000);
        return act;
    }

    /**
     * Clicks the row at a position and returns the data URI of the VIEW intent it starts. The row
     * must already be laid out, which openList arranges.
     */
    private static String tap(MoreAppsAct act, int position) {
        act.recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void nothingDownloadedListsBuiltInEntriesAndTapOpensMarket() throws Exception {
        MoreAppsAct act = openList();
        // With no files downloaded, the adapter holds the five built-in entries and getResource
        // reports true.
        assertEquals(5, act.recyclerView.getAdapter().getItemCount());
        assertTrue(grabber.getResource());
        assertEquals("market://details?id=com.rms.hidepictures.gallery.photovault.lockphotos.hidevideos.hidedocs.lockpictures.image",
                tap(act, 2));
    }

    @Test
    public void downloadSavesImagesAndPrefsListedByMoreAppsAndSameSigSkips() throws Exception {
        // A 4 x 4 red PNG is encoded once, and its bytes answer every image request.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        AtomicInteger sheetHits = new AtomicInteger(), imageHits = new AtomicInteger();

        // Port 0 lets the system pick a free port, which is then read back to build base.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Sig 77 with two rows. Each row's third cell is a store path and its fourth cell is an
        // image URL on this server. Row 0 maps to more_0 and row 1 to more_1.
        String sheet = "/*O_o*/\ngoogle.visualization.Query.setResponse({\"version\":\"0.6\",\"reqId\":\"0\","
                + "\"status\":\"ok\",\"sig\":\"77\",\"table\":{\"cols\":[],\"rows\":["
                + "{\"c\":[{\"v\":\"One\"},{\"v\":\"x\"},{\"v\":\"details?id=org.example.one\"},{\"v\":\"" + base + "0.png\"}]},"
                + "{\"c\":[{\"v\":\"Two\"},{\"v\":\"x\"},{\"v\":\"details?id=org.example.two\"},{\"v\":\"" + base + "1.png\"}]}"
                + "]}});\n";
        server.createContext("/", exchange -> {
            // A path ending in .png gets the image and counts as an image hit; any other path gets
            // the sheet and counts as a sheet hit.
            boolean image = exchange.getRequestURI().getPath().endsWith(".png");
            byte[] body = image ? png.toByteArray() : sheet.getBytes(UTF_8);
            (image ? imageHits : sheetHits).incrementAndGet();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            CountDownLatch saved = new CountDownLatch(1);
            // The listener fires once the saving has ended, and the latch lets this thread wait
            // for it.
            grabber.setListener(saved::countDown);
            grabber.downloadJson(base + "sheet");
            assertTrue(saved.await(60, SECONDS));

            File more = new File(app.getFilesDir(), "more");
            for (int i = 0; i < 2; i++) {
                // Files are named more_ plus the row index; a non-zero length shows each image was
                // written.
                assertTrue(new File(more, "more_" + i + ".png").length() > 0);
            }
            SharedPreferences prefs = app.getSharedPreferences("prefs", 0);
            // The store path of each row is saved in the prefs file under more_ plus the row
            // index.
            assertEquals("details?id=org.example.one", prefs.getString("more_0", ""));
            assertEquals("details?id=org.example.two", prefs.getString("more_1", ""));
            assertFalse(grabber.isDownloading());

            MoreAppsAct act = openList();
            // Once files exist, items holds their absolute paths in row order instead of the
            // built-in list, and getResource turns false.
            assertEquals(Arrays.asList(new File(more, "more_0.png").getAbsolutePath(),
                    new File(more, "more_1.png").getAbsolutePath()), act.items);
            assertFalse(grabber.getResource());
            assertEquals("market://details?id=org.example.two", tap(act, 1));

            // same sig: the sheet is read again, no image is fetched and the files stay
            grabber.downloadJson(base + "sheet");
            drainBackground();
            // The sheet was fetched twice in all, but imageHits stays at the 2 from the first run,
            // because the sig is unchanged. The folder keeps its two files.
            assertEquals(2, sheetHits.get());
            assertEquals(2, imageHits.get());
            assertEquals(2, more.list().length);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedRunsEndAndStoreNoSigSoTheNextRunDownloads() throws Exception {
        drainBackground(); // the application's start-up fetch of its fixed sheet fails here (no such host)
        // After the failed fetch, the static downloading flag must read false again.
        assertFalse(MobileNumberLocator.isDownloading);

        // A one-element array lets the handler lambda see each reply the loop sets; a reassigned
        // local could not be captured.
        String[] sheet = {null};
        AtomicInteger imageHits = new AtomicInteger(), ended = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        server.createContext("/", exchange -> { // the sheet when set, else an error status
            String path = exchange.getRequestURI().getPath();
            if (path.endsWith(".png")) imageHits.incrementAndGet();
            byte[] body = path.equals("/sheet") && sheet[0] != null ? sheet[0].getBytes(UTF_8) : null;
            // A length of -1 sends the 404 with no body, so nothing is written for it.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Both listeners count into one total: one end for the more-list run and one for the
            // main-list run.
            grabber.setListener(ended::incrementAndGet);
            grabber.setMainListener(ended::incrementAndGet);
            SharedPreferences prefs = app.getSharedPreferences("prefs", 0);
            // The row stops after its third cell, so each reply supplies its own fourth cell,
            // either null or an image URL.
            String row = "/*O_o*/\ngoogle.visualization.Query.setResponse({\"version\":\"0.6\",\"status\":\"ok\",\"sig\":\"78\","
                    + "\"table\":{\"cols\":[],\"rows\":[{\"c\":[{\"v\":\"One\"},{\"v\":\"x\"},{\"v\":\"details?id=org.example.one\"},";
            // sheet error status; a new sig whose row has an empty image cell; a new sig whose image answers an error status
            for (String reply : new String[] {null, row + "null]}]}});\n", row + "{\"v\":\"" + base + "0.png\"}]}]}});\n"}) {
                sheet[0] = reply;
                // Both runs are queued on the serial executor before draining, so one drain ends
                // both runs of the round.
                grabber.downloadJson(base + "sheet");
                grabber.downloadMainJson(base + "sheet");
                drainBackground();
                assertFalse(grabber.isDownloading());
                // Joining the two sigs checks in a single assert that neither run stored a sig.
                assertEquals("", prefs.getString("sig_more", "") + prefs.getString("sig_main", ""));
            }
            // Three rounds of two runs, each run ending once, give 6, so a failed run still calls
            // its listener.
            assertEquals(6, ended.get());
            // the last sheet's image was asked for by both lists: the failed table before it left no sig to skip on
            assertEquals(2, imageHits.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void listOpenedDuringADownloadShowsTheBuiltInEntriesOnceWhenItEnds() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> { // a new sig with no rows, once the test lets it answer
            try {
                answer.await(60, SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = ("/*O_o*/\ngoogle.visualization.Query.setResponse({\"version\":\"0.6\",\"status\":\"ok\",\"sig\":\"79\","
                    + "\"table\":{\"cols\":[],\"rows\":[]}});\n").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            grabber.downloadJson("http://127.0.0.1:" + server.getAddress().getPort() + "/sheet");
            // Polls for up to 60 seconds until the grabber reports downloading, so the list opens
            // mid-download. Meanwhile the handler is blocked on answer.
            for (int i = 0; i < 600 && !grabber.isDownloading(); i++) Thread.sleep(100);
            MoreAppsAct act = Robolectric.buildActivity(MoreAppsAct.class).setup().get();
            // Releases the blocked server reply only after the list exists.
            answer.countDown();
            for (int i = 0; i < 2; i++) { // the download, then the reload it asks for, before the UI thread runs
                // Each round queues a marker and waits for it. The serial executor runs the marker
                // only after everything queued before it.
                CountDownLatch done = new CountDownLatch(1);
                AsyncTask.execute(done::countDown);
                assertTrue(done.await(60, SECONDS));
            }
            // The last drain also idles the main looper, so the reload's UI updates land before
            // the check.
            drainBackground();
            // A sheet with no rows leaves no files, so the list ends as exactly the built-in urls,
            // once and not doubled.
            assertEquals(Arrays.asList(MoreAppsAct.urls), act.items);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void newListReachesHoldersMadeBefore() throws Exception {
        MoreAppsAct act = openList();
        // The holder is made before the new list is set, to check that it sees that list later.
        MoreViewHolder holder = act.adapter.onCreateViewHolder(act.recyclerView, 0);
        // setResource(false) switches the adapter to downloaded items before the six-item list
        // arrives.
        grabber.setResource(false);
        act.adapter.setItems(new ArrayList<>(Arrays.asList("a", "b", "c", "d", "e", "f")));
        // Binding position 5 through the older holder must work against the six-item list.
        act.adapter.onBindViewHolder(holder, 5);
        assertEquals(6, act.adapter.getItemCount());
    }
}
