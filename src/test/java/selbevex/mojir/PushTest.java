/*
 * Sends pushes to firebasemessaging as broadcasts and checks the notifications it posts. The
 * server answers a.png and b.png with icon.png's bytes and answers anything else with 404, so a
 * missing image can be tested as well. The images download on another thread and their results are
 * posted to the main looper. That is why awaitNotification keeps idling the looper and sleeping
 * until the notification with the push's id appears.
 */
package selbevex.mojir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.List;

/** Pushes reach the receiver as broadcasts; files.example is a server on this machine, reached through the JVM's proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final int BLUE = 0xFF1565C0; // assets/icon.png, which the server serves as the pushed images
    private static final int ORANGE = 0xFFE65100; // assets/admob.png
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        byte[] png = app.getAssets().open("icon.png").readAllBytes();
        // Port 0 picks a free port, and the real port is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/push/firebase/", exchange -> {
            boolean served = List.of("/push/firebase/a.png", "/push/firebase/b.png").contains(exchange.getRequestURI().getPath());
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(served ? 200 : 404, served ? png.length : -1);
            if (served) exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        // HttpURLConnection reads these properties for plain http URLs, so requests to any host
        // reach this server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        firebasemessaging.processBA = null; // a new process for each test
    }

    @After
    public void stopServer() {
        server.stop(0);
        // Cleared so that later tests in the same JVM don't send HTTP through a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private void push(String kelid, String img, String baner) {
        // The tests read kelid back as the notification id and as the saved file's prefix: "7"
        // gives notification 7 and 7baner.png.
        app.sendBroadcast(new Intent(app, firebasemessaging.class).putExtra("kelid", kelid).putExtra("img", img).putExtra("baner", baner)
                .putExtra("titr", "Title").putExtra("matn", "Text").putExtra("smal_icon", "").putExtra("level_push", "HIGH"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification awaitNotification(int id) throws Exception {
        // Waits for at most 500 rounds of 10 ms, about five seconds, before failing.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(id);
            if (n != null) return n;
            Thread.sleep(10);
        }
        throw new AssertionError("no notification " + id);
    }

    private static int largeIconColour(Notification n) {
        // The pixel at (0, 0) tells the images apart: BLUE means the downloaded icon.png, ORANGE
        // means the admob.png asset.
        return n.getLargeIcon().getBitmap().getPixel(0, 0);
    }

    @Test
    public void imageAndBanerGiveABigPictureNotificationThatOpensActiv() throws Exception {
        // With both images served, the test expects the big picture style, the downloaded large
        // icon, a tap that opens activ, and the banner saved in the files folder.
        push("7", "a.png", "b.png");
        Notification n = awaitNotification(7);
        assertEquals("Title", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Text", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertNotNull(n.extras.getParcelable(Notification.EXTRA_PICTURE));
        assertEquals(BLUE, largeIconColour(n));
        assertEquals(activ.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(new File(app.getFilesDir(), "7baner.png").exists());
    }

    @Test
    public void emptyBanerGivesABigTextNotification() throws Exception {
        // An empty baner should give the big text style, with the push's text as the big text.
        push("8", "a.png", "");
        Notification n = awaitNotification(8);
        assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Text", n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(BLUE, largeIconColour(n));
    }

    @Test
    public void missingImageStillNotifiesWithTheAssetImage() throws Exception {
        // missing.png gets a 404, yet a notification still appears, with admob.png as its large
        // icon.
        push("9", "missing.png", "");
        assertEquals(ORANGE, largeIconColour(awaitNotification(9)));
    }

    @Test
    public void nameLeavingTheInternalFolderIsRefused() throws Exception {
        // A kelid of ../x would place the file above the files folder.
        push("../x", "a.png", "");
        // The test waits until the receiver's BA records an exception, then checks its message,
        // that no file appeared and that nothing was posted.
        for (int i = 0; i < 500 && firebasemessaging.processBA.lastException == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Invalid file name", firebasemessaging.processBA.lastException.getMessage());
        assertFalse(new File(app.getFilesDir().getParentFile(), "x.png").exists());
        assertTrue(shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    @Test
    public void everyReceiveSubscribesTheFourTopics() throws Exception {
        List<String> expected = List.of("general", app.getPackageName(), "mojir", "generalt");
        // Runs two pushes, ids 10 and 11. After each one, the last four subscribed topics must be
        // these names in this order, so every receive subscribes again.
        for (int i = 10; i < 12; i++) {
            push(String.valueOf(i), "missing.png", "");
            awaitNotification(i);
            List<String> topics = firebasemessaging._fm.subscribedTopics;
            assertEquals(expected, topics.subList(topics.size() - 4, topics.size()));
        }
    }
}
