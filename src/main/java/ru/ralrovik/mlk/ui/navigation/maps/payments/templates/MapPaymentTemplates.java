/*
 * Directs navigation from the payment templates list: opening a template's form, creating a
 * template from history or from scratch, and leaving the flow.
 */
package ru.ralrovik.mlk.ui.navigation.maps.payments.templates;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.payments.templates.ScreenPaymentTemplates;

public class MapPaymentTemplates extends Map implements ScreenPaymentTemplates.Navigation {

    public MapPaymentTemplates(NavigationController controller) {
        super(controller);
    }

    @Override
    public void paymentForm(EntityPaymentTemplate paymentTemplate) {
        openScreen(Screens.paymentForm(paymentTemplate));
    }

    @Override
    public void paymentTemplateCreateFromHistory() {
        // Creating a template from history reuses the payments history screen, opened with its
        // flag set to true.
        openScreen(Screens.paymentsHistory(true));
    }

    @Override
    public void paymentTemplateCreate() {
        openScreen(Screens.paymentTemplatesCreate());
    }

    @Override
    public void finish() {
        // The stack is cleared to the start screen before the finances screen opens, the same exit
        // sequence the history map uses.
        backToStartScreen();
        openScreen(Screens.mainFinances());
    }
}
