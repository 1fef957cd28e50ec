/*
 * On next(), builds activation info arguments with result 2 and replaces the start screen with the
 * activation info screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationInfo;

public class MapActivationSignContract extends MapActivation {

    public MapActivationSignContract(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        // Fresh arguments are built on every call, so nothing carries over between calls.
        ScreenActivationInfo.ActivationInfoScreenArgs args = new ScreenActivationInfo.ActivationInfoScreenArgs();
        args.setResult(2);

        replaceStartScreen(Screens.activationInfo(args));
    }
}
