/*
 * Navigation map for the photo-upload step, opening the document scan, data filling or a manual
 * photo screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationPhotoUpload;

public class MapActivationPhotoUpload extends Map implements ScreenActivationPhotoUpload.Navigation {

    public MapActivationPhotoUpload(NavigationController router) {
        super(router);
    }

    @Override
    public void documentScan(InteractorActivation activation) {
        openScreen(Screens.activationDocumentScan(activation));
    }

    @Override
    public void next(InteractorActivation activation) {
        openScreen(Screens.activationFillData(activation, false));
    }

    @Override
    public void photoManual(int imageType) {
        // Unlike the other routes here, uses Screens.photoManual with true and passes no
        // activation interactor.
        openScreen(Screens.photoManual(imageType, true));
    }

}
