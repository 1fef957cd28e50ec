/*
 * Converts the promised_payment_offerings response into EntityPromisedPaymentOfferings, keeping
 * the raw entity alongside the payment choices built by prepareChoices. Condition messages are
 * formatted only when both the conditional offering and its messages exist; otherwise that field
 * stays unset.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityPromisedPaymentOfferings;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedConditionalOffering;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentOfferings;

public class LoaderPromisedPaymentOfferings extends LoaderPromisedPaymentBase<DataEntityPromisedPaymentOfferings, EntityPromisedPaymentOfferings> {
    /**
     * Unlike the info loader, this constructor sets no arguments.
     */
    public LoaderPromisedPaymentOfferings() {
    }

    @Override
    protected String dataType() {
        return "promised_payment_offerings";
    }

    @Override
    protected EntityPromisedPaymentOfferings prepare(DataEntityPromisedPaymentOfferings entity) {
        EntityPromisedPaymentOfferings result = new EntityPromisedPaymentOfferings();
        result.setOriginalEntity(entity);
        result.setPaymentChoices(prepareChoices(entity.getOfferings()));
        if (entity.hasConditionalOffering()) {
            DataEntityPromisedConditionalOffering conditionalOffering = entity.getConditionalOffering();
            if (conditionalOffering.hasConditionMessages()) {
                result.setConditionMessageFormatted(formatter().formatMessage(conditionalOffering.getConditionMessages()));
            }
        }

        return result;
    }
}
