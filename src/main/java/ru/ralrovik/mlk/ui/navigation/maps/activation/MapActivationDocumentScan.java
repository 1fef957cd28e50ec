/*
 * Navigation map for the document-scan screen: when a scan finishes it returns to the previous
 * screen and hands it the captured images.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import java.io.File;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationDocumentScan;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationPhotoManual;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationPhotoUpload;

public class MapActivationDocumentScan extends Map implements ScreenActivationDocumentScan.Navigation {

    public MapActivationDocumentScan(NavigationController router) {
        super(router);
    }

    /**
     * back() must run first so activeScreen() is the screen that opened the scan; the upload
     * screen takes only the front image, the manual-photo screen both, and any other screen gets
     * nothing.
     */
    @Override
    public void result(File frontImage, File backImage) {
        back();

        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenActivationPhotoUpload) {
            ((ScreenActivationPhotoUpload) screen).photoPassportChosen(frontImage);

        } else if (screen instanceof ScreenActivationPhotoManual) {
            ((ScreenActivationPhotoManual) screen).photoPassportChosen(frontImage, backImage);
        }
    }

}
