/*
 * Decides where to return when an additional-numbers result screen closes. It prefers the
 * additional-numbers list and falls back to the mobile main screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapScreenResult;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbers;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class MapAdditionalNumbersResult extends MapScreenResult implements ScreenAdditionalNumbersResult.Navigation {

    public MapAdditionalNumbersResult(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        // backToScreen reports whether the list was found to return to, and the fallback runs only
        // when it was not.
        if (!backToScreen(ScreenAdditionalNumbers.class)) {
            backToScreen(ScreenMainMobile.class);
        }
    }

    @Override
    public void result(boolean results) {
        // With numbers left the list is shown again, with none the mobile main screen.
        if (!results || !backToScreen(ScreenAdditionalNumbers.class)) {
            backToScreen(ScreenMainMobile.class);
        }
    }
}
