/*
 * Navigation for the result screen shown after a Google Pay top-up that offers autopayments.
 * Choosing autopayment unwinds to the top-ups main screen and opens the autopayments list on top
 * of it, and openUrl is handled by Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.autopayments.ScreenResultWithAutopayment;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainTopUps;

public class MapTopUpGooglePayResult extends Map implements ScreenResultWithAutopayment.Navigation {

    public MapTopUpGooglePayResult(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void autopayment(InteractorAutopayment interactor) {
        backToScreen(ScreenMainTopUps.class);
        openScreen(Screens.autopayments());
    }

    /**
     * Delegates straight to the Map implementation.
     */
    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
