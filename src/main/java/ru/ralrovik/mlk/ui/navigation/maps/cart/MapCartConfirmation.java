/*
 * Navigation handler for the cart confirmation screen; a successful order swaps that screen for a
 * result screen showing the status text and icon passed in.
 */
package ru.ralrovik.mlk.ui.navigation.maps.cart;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.cart.ScreenCartConfirmation;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;

public class MapCartConfirmation extends Map implements ScreenCartConfirmation.Navigation {

    public MapCartConfirmation(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void resultSuccess(String status, String statusIconUrl) {
        // replaceScreen puts the result in place of the confirmation screen instead of stacking it
        // on top.
        replaceScreen(Screens.screenResult(new ScreenResultOptions()
                        .setTitle(R.string.screen_title_cart_confirmation_result)
                        .setResult(true,
                                status,
                                statusIconUrl)
                        .setButtonRound(R.string.uikit_old_button_ok)
                        .setButtonRoundClick(() -> {
                            // The OK button rebuilds the stack in order: start screen, then
                            // settings, then the orders list on top, so back from orders leads to
                            // settings. Changing the order of these calls would change what back
                            // shows.
                            backToStartScreen();
                            openScreen(Screens.mainSettings());
                            openScreen(Screens.cartOrders());
                        }),
                () -> backToScreen(ScreenMainLoyalty.class)));
    }
}
