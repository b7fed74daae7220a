/*
 * Checks on a running JavaFX toolkit that Main.stop ends the server thread, that Main.start shows
 * a Browser page with the expected heading, title, one icon and a 1024 by 600 size, and that a
 * Browser built with null shows an error page. Scene and WebEngine work goes through fx onto the
 * FX thread, and heading waits for the page to load before reading it.
 */
package webview;

import static org.junit.Assert.*;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import javafx.concurrent.Worker;
import javafx.stage.Stage;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

    /**
     * Platform.startup may run only once per JVM, so it runs once per class before any fx call.
     */
    @BeforeClass
    public static void startToolkit() {
        Platform.startup(() -> {});
    }

    /**
     * Blocks the test thread for at most 10 seconds, then throws TimeoutException; failures in c
     * come back as ExecutionException.
     */
    static <T> T fx(Callable<T> c) throws Exception {
        FutureTask<T> task = new FutureTask<>(c);
        Platform.runLater(task);
        return task.get(10, TimeUnit.SECONDS);
    }

    static String heading(Browser b) throws Exception {
        // A load ending FAILED never reaches SUCCEEDED, so only the test timeout ends this loop.
        while (fx(() -> b.webEngine.getLoadWorker().getState()) != Worker.State.SUCCEEDED) {
            Thread.sleep(50);
        }
        // Throws NullPointerException when the page has no h1, since item(0) is then null.
        return fx(() -> b.webEngine.getDocument().getElementsByTagName("h1").item(0).getTextContent());
    }

    @Test(timeout = 10000)
    public void stopEndsServerThread() throws Exception {
        Main.nxtpass = new NxtPassThread();
        Main.nxtpass.start();
        Thread.sleep(200);
        assertTrue(Main.nxtpass.isAlive());
        new Main().stop();
        // No wait precedes this check, so stop must finish the thread before returning.
        assertFalse(Main.nxtpass.isAlive());
        // Clears the shared static so other tests start without this thread.
        Main.nxtpass = null;
    }

    @Test(timeout = 30000)
    public void startShowsPageFillingWindow() throws Exception {
        Stage stage = fx(() -> {
            Stage s = new Stage();
            new Main().start(s);
            return s;
        });
        Browser b = (Browser) stage.getScene().getRoot();
        assertEquals("FreeMarket WebView", heading(b));
        assertEquals("FreeMarket WebView", stage.getTitle());
        assertEquals(1, stage.getIcons().size());
        assertEquals(1024, b.browser.getWidth(), 0);
        assertEquals(600, b.browser.getHeight(), 0);
        fx(() -> { stage.close(); return null; });
    }

    @Test(timeout = 30000)
    public void missingPageShowsErrorPage() throws Exception {
        Browser b = fx(() -> new Browser(null));
        assertEquals("FreeMarket not installed properly", heading(b));
    }
}
