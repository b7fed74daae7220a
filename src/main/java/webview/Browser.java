/*
 * Shows a page in a JavaFX region: the constructor loads the URL into an embedded web view, or an
 * inline error page when the URL is null, and layout fills the region with that view.
 */
package webview;

import java.net.URL;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.layout.Region;
import javafx.scene.web.WebEngine;
import javafx.scene.web.WebView;

class Browser extends Region {

    final WebView browser = new WebView();
    final WebEngine webEngine = browser.getEngine();

    public Browser(URL url) {
        getStyleClass().add("browser");

    	if (url != null) {
	        webEngine.load(url.toString());
    	}
    	else {
	        webEngine.loadContent("<H1>FreeMarket not installed properly</H1>");    		
    	}
        getChildren().add(browser);
    }

    @Override protected void layoutChildren() {
        double w = getWidth();
        double h = getHeight();
        // Stretches the web view over the whole region with no margin, so it follows window
        // resizes.
        layoutInArea(browser, 0, 0, w, h, 0, HPos.CENTER, VPos.CENTER);
    }

    @Override protected double computePrefWidth(double height) {
        return 1024;
    }

    @Override protected double computePrefHeight(double width) {
        return 768;
    }
}
