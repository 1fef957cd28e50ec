/*
 * Handles navigation out of a single payment category: to a payment form, to a nested category, or
 * closing back up the stack.
 */
package ru.ralrovik.mlk.ui.navigation.maps.payments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentCategories;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentCategory;

public class MapPaymentsCategory extends Map implements ScreenPaymentCategory.Navigation {

    public MapPaymentsCategory(NavigationController controller) {
        super(controller);
    }

    @Override
    public void paymentForm(EntityFinancesCategory category, boolean autoOpenProvider) {
        openScreen(Screens.paymentForm(category, autoOpenProvider));
    }

    @Override
    public void paymentCategories(EntityFinancesCategory category) {
        // Opens the nested category screen with the flag always false, whatever the caller's own
        // state.
        openScreen(Screens.paymentCategory(category, false));
    }

    @Override
    public void close() {
        // The && short-circuits, so ScreenPaymentCategories is tried first and ScreenMainFinances
        // only if that returns false. If both fail, the stack is reset to the start screen and
        // finances is opened again.
        if (!backToScreen(ScreenPaymentCategories.class) && !backToScreen(ScreenMainFinances.class)) {
            backToStartScreen();
            openScreen(Screens.mainFinances());
        }
    }
}
