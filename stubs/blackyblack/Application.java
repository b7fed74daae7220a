// Stand-in for the server that webview.NxtPassThread runs; the real one is not part of this project.
package blackyblack;

public class Application {
    private static boolean stopped;

    /** Blocks until stop() is called. */
    public static synchronized void start() {
        System.out.println("Server started");
        try {
            while (!stopped) {
                Application.class.wait();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        stopped = false;
        System.out.println("Server stopped");
    }

    public static synchronized void stop() {
        stopped = true;
        Application.class.notifyAll();
    }
}
