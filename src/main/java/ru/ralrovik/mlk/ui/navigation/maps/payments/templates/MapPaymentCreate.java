/*
 * Maps the template-creation screen's navigation requests onto screens built by Screens, passing
 * the chosen finance category along.
 */
package ru.ralrovik.mlk.ui.navigation.maps.payments.templates;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityFinancesCategory;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.payments.templates.ScreenPaymentTemplatesCreate;

public class MapPaymentCreate extends Map implements ScreenPaymentTemplatesCreate.Navigation {

    public MapPaymentCreate(NavigationController controller) {
        super(controller);
    }

    @Override
    public void paymentForm(EntityFinancesCategory financesCategory) {
        // The form's two flags are fixed at true and false here, while the history map passes its
        // own collect flag.
        openScreen(Screens.paymentForm(financesCategory, true, false));
    }

    @Override
    public void paymentCategories(EntityFinancesCategory category) {
        // Only the category's name and id are forwarded, so category must be non-null or getName
        // throws.
        openScreen(Screens.paymentCategory(category.getName(), category.getId(), true));
    }
}
