/*
 * Adds two routes to those of MapBalanceInsufficient for the card top-up result screen:
 * autopayments replaces the result screen, and the back action returns to the start screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup.newdesign;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpFromCardResult;

public class MapScreenTopUpFromCardResult extends MapBalanceInsufficient implements ScreenTopUpFromCardResult.Navigation {
    public MapScreenTopUpFromCardResult(NavigationController controller) {
        super(controller);
    }

    @Override
    public void autopayments() {
        // replaceScreen swaps the result out, so it is not left under the autopayments screen.
        replaceScreen(Screens.autopaymentsNewDesign());
    }

    @Override
    public void backStartScreen() {
        backToStartScreen();
    }
}
