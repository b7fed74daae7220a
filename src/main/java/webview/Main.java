/*
 * Starts an NxtPassThread before the JavaFX launch, then opens a window whose scene holds a
 * Browser showing the bundled index page; on shutdown the thread is stopped and awaited before the
 * normal stop.
 */
package webview;

import java.net.URL;

import javafx.application.Application;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

public class Main extends Application {
    private Scene scene;
    public static NxtPassThread nxtpass = null;

    @Override
    public void start(Stage stage) {
        // create the scene
        try {
        	// Both resources are looked up on the system class path; a missing index page reaches
        	// Browser as null, which then shows its error page.
        	URL indexUrl = ClassLoader.getSystemResource("index.html");
        	URL iconUrl = ClassLoader.getSystemResource("WebView.png");
            stage.setTitle("FreeMarket WebView");

            if (iconUrl != null) {
            	Image img = new Image(iconUrl.toString());

            	if (img != null) {
                	stage.getIcons().clear();           		
	                stage.getIcons().add(img);
            	}
            }
            
            scene = new Scene(new Browser(indexUrl),1024,600, Color.web("#666970"));
            stage.setScene(scene);
            stage.show();
        }
        catch(Exception e) {
        	e.printStackTrace();
        }
    }
    
    @Override
    public void stop() throws Exception {
    	
    	if (nxtpass != null) {
    		nxtpass.terminate();
    	}
    	
    	super.stop();
    }
 
    public static void main(String[] args) {
    	
    	// Started before launch, because launch blocks until the application exits.
    	nxtpass = new NxtPassThread();
    	nxtpass.start();

       launch(args);
    }
}
