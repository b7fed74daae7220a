/*
 * Runs Application.start on its own thread; terminate calls Application.stop, then waits for run
 * to return.
 */
package webview;

import blackyblack.Application;

public class NxtPassThread extends Thread {
    public void run() {
    	Application.start();
    }
    
    public void terminate() {
    	Application.stop();
    	
		try {
			this.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
    }
}
