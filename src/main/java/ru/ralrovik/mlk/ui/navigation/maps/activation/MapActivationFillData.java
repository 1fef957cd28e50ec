/*
 * Navigation for the activation data-entry screen, on top of the inherited status routing. It
 * opens address search, photo manuals and the contract template over the form, and moves forward
 * to contract signing or onboarding. Address search screens return their results through
 * MapActivationSearchAddress.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorActivation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationFillData;

public class MapActivationFillData extends MapActivation implements ScreenActivationFillData.Navigation {
    public MapActivationFillData(NavigationController controller) {
        super(controller);
    }

    /**
     * fieldId travels to the search screen and comes back in its result, so the form knows which
     * field to fill.
     */
    @Override
    public void address(int fieldId, int address) {
        openScreen(Screens.activationSearchAddress(fieldId, address));
    }

    @Override
    public void addressOneLine(int address) {
        openScreen(Screens.activationSearchAddressOneLine(address));
    }

    @Override
    public void contractTemplate(String url) {
        // openFile returns false when the file cannot be opened that way. In that case the
        // template is shown in an in-app web view with the contract template title.
        if (!openFile(url, true)) {
            openScreen(Screens.screenWebView(url, R.string.activation_fill_data_info_contract_template_title));
        }
    }

    @Override
    public void next(InteractorActivation interactor) {
        // The same interactor is passed on, so the signing screen continues with it.
        openScreen(Screens.activationSignContract(interactor));
    }

    @Override
    public void unepOnboarding() {
        // Replaces the start screen, so onboarding becomes the start screen.
        replaceStartScreen(Screens.activationDigitsignOnboarding());
    }

    @Override
    public void photoManual(int photoId) {
        openScreen(Screens.photoManual(photoId, true));
    }
}
