/*
 * Groups the payment choices built for one DataEntityPromisedPaymentOfferings with a formatted
 * condition message, and keeps the raw offerings entity alongside them.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentOfferings;

public class EntityPromisedPaymentOfferings implements Entity {

    private Spannable conditionMessageFormatted;
    private List<EntityPromisedPaymentChoice> paymentChoices;
    private DataEntityPromisedPaymentOfferings originalEntity;

    public Spannable getConditionMessageFormatted() {
        return conditionMessageFormatted;
    }

    /**
     * The list is stored and returned as the same reference, so a change made through either
     * reference shows in both; it is null until set.
     */
    public List<EntityPromisedPaymentChoice> getPaymentChoices() {
        return paymentChoices;
    }

    public DataEntityPromisedPaymentOfferings getOriginalEntity() {
        return originalEntity;
    }

    /**
     * This Spannable message is checked with hasStringValue from Entity, unlike the Spannable
     * fields of the other entities, which only test for null.
     */
    public boolean hasConditionMessageFormatted() {
        return hasStringValue(conditionMessageFormatted);
    }

    public void setConditionMessageFormatted(Spannable conditionMessageFormatted) {
        this.conditionMessageFormatted = conditionMessageFormatted;
    }

    public void setPaymentChoices(List<EntityPromisedPaymentChoice> paymentChoices) {
        this.paymentChoices = paymentChoices;
    }

    public void setOriginalEntity(DataEntityPromisedPaymentOfferings originalEntity) {
        this.originalEntity = originalEntity;
    }
}
