/*
 * Opens a payment category screen when a category is chosen from the categories list.
 */
package ru.ralrovik.mlk.ui.navigation.maps.payments;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.payments.ScreenPaymentCategories;

public class MapPaymentCategories extends Map implements ScreenPaymentCategories.Navigation {

    public MapPaymentCategories(NavigationController controller) {
        super(controller);
    }

    @Override
    public void category(EntityFinancesCategory category) {
        // Only the category's name and id are handed on, not the entity itself.
        // MapPaymentsCategory uses a different Screens.paymentCategory overload that takes the
        // entity and a flag.
        openScreen(Screens.paymentCategory(category.getName(), category.getId()));
    }
}
