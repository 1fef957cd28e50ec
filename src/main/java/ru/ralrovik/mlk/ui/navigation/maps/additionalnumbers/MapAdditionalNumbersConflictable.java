/*
 * Routes the top-up choices of the conflictable additional-numbers screen to screens built by
 * Screens, through Map's openScreen. The card, Google Pay and promised-payment actions each map to
 * their own screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.additionalnumbers.ScreenAdditionalNumbersConflictable;

class MapAdditionalNumbersConflictable
        extends Map
        implements ScreenAdditionalNumbersConflictable.Navigation {

    public MapAdditionalNumbersConflictable(NavigationController controller) {
        super(controller);
    }

    @Override
    public void card() {
        // The card and Google Pay routes pass the same result text resource but in a different
        // argument order: the flag comes first for card and last for Google Pay.
        openScreen(Screens.topUpFromCard(false, R.string.top_up_native_result_text));
    }

    @Override
    public void googlePay() {
        openScreen(Screens.topUpGooglePay(R.string.top_up_native_result_text, false));
    }

    @Override
    public void promisedPayment() {
        openScreen(Screens.promisedPayment());
    }

}
