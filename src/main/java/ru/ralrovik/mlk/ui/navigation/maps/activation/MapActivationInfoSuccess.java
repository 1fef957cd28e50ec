/*
 * Info-screen navigation whose next leads to the main screen instead of the pincode screen that
 * MapActivation uses.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationInfo;

public class MapActivationInfoSuccess extends MapActivationInfo implements ScreenActivationInfo.Navigation {
    public MapActivationInfoSuccess(NavigationController controller) {
        super(controller);
    }

    @Override
    public void next() {
        // Overrides MapActivation.next: the main screen from featureAuth replaces the start
        // screen.
        replaceStartScreen(featureAuth.get().getScreenMain());
    }
}
