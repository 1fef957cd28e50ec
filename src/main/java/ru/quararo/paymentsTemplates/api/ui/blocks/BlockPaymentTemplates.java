/*
 * UI block contract that receives templates through a chainable setter and declares Navigation
 * callbacks for a template's payment form, payment history, the template list and creating a
 * template.
 */
package ru.quararo.paymentsTemplates.api.ui.blocks;

import java.util.List;

import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;

public interface BlockPaymentTemplates {

    BlockPaymentTemplates setTemplates(List<EntityPaymentTemplate> value);

    interface Navigation {

        void paymentForm(EntityPaymentTemplate payment);
        void paymentHistory(boolean notNav);
        void paymentTemplates(List<EntityPaymentTemplate> value);
        void paymentTemplateCreateNew();
    }
}
