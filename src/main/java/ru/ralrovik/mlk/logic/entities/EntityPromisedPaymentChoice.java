/*
 * Wraps one DataEntityPromisedPaymentOffering as a selectable choice. Its amount and its charge
 * are each stored twice: as a plain formatted String and as an EntityString with currency. The
 * four formatted values are set separately from each other and from originalEntity, so nothing
 * here keeps them consistent with the raw offering.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentOffering;

public class EntityPromisedPaymentChoice implements Entity {

    private DataEntityPromisedPaymentOffering originalEntity;
    private String formattedAmount;
    private EntityString formattedAmountWithCurrency;
    private String formattedCharge;
    private EntityString formattedChargeWithCurrency;

    /**
     * This class has no has methods, so every getter may return null until its matching setter has
     * been called.
     */
    public DataEntityPromisedPaymentOffering getOriginalEntity() {
        return originalEntity;
    }

    public String getFormattedAmount() {
        return formattedAmount;
    }

    public EntityString getFormattedAmountWithCurrency() {
        return formattedAmountWithCurrency;
    }

    public String getFormattedCharge() {
        return formattedCharge;
    }

    public EntityString getFormattedChargeWithCurrency() {
        return formattedChargeWithCurrency;
    }

    public void setFormattedAmount(String formattedAmount) {
        this.formattedAmount = formattedAmount;
    }

    public void setFormattedCharge(String formattedCharge) {
        this.formattedCharge = formattedCharge;
    }

    public void setFormattedChargeWithCurrency(EntityString formattedChargeWithCurrency) {
        this.formattedChargeWithCurrency = formattedChargeWithCurrency;
    }

    public void setFormattedAmountWithCurrency(EntityString formattedAmountWithCurrency) {
        this.formattedAmountWithCurrency = formattedAmountWithCurrency;
    }

    public void setOriginalEntity(DataEntityPromisedPaymentOffering originalEntity) {
        this.originalEntity = originalEntity;
    }
}
