/*
 * Routes from document selection to manual photo capture or photo upload, passing the activation
 * interactor on.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationDocumentSelect;

public class MapActivationDocumentSelect extends Map implements ScreenActivationDocumentSelect.Navigation {

    public MapActivationDocumentSelect(NavigationController router) {
        super(router);
    }

    /**
     * The manual branch opens the manual-photo screen with image type 3; otherwise the upload
     * screen opens.
     */
    @Override
    public void next(boolean manual, InteractorActivation activation) {
        if (manual) {
            openScreen(Screens.activationPhotoManual(3, activation));
        } else {
            openScreen(Screens.activationPhotoUpload(activation));
        }
    }

}
