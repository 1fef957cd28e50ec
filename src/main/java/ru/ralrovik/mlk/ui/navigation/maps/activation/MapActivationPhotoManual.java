/*
 * Navigation map for the manual-photo step, opening the document scan, data filling or another
 * manual-photo screen, each carrying the activation interactor.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationPhotoManual;

public class MapActivationPhotoManual extends Map implements ScreenActivationPhotoManual.Navigation {

    public MapActivationPhotoManual(NavigationController router) {
        super(router);
    }

    @Override
    public void documentScan(InteractorActivation activation) {
        openScreen(Screens.activationDocumentScan(activation));
    }

    @Override
    public void faceScan(InteractorActivation activation) {
    }

    @Override
    public void next(InteractorActivation activation) {
        // Opens data filling with the flag false, as the upload map does.
        openScreen(Screens.activationFillData(activation, false));
    }

    @Override
    public void photoManual(int imageType, InteractorActivation activation) {
        openScreen(Screens.activationPhotoManual(imageType, activation));
    }

}
