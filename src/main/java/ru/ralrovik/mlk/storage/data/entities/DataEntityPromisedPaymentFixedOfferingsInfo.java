/*
 * Wraps the list of fixed promised-payment offerings. hasPromisedFixedOffering tests it with the
 * inherited hasListValue helper, and getFixedOfferings returns the stored list as is, possibly
 * null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPromisedPaymentFixedOfferingsInfo extends BaseEntity {

    private List<DataEntityPromisedPaymentFixedOffering> fixedOfferings;

    public List<DataEntityPromisedPaymentFixedOffering> getFixedOfferings() {
        return fixedOfferings;
    }

    public boolean hasPromisedFixedOffering() {
        return hasListValue(fixedOfferings);
    }

    public void setFixedOfferings(List<DataEntityPromisedPaymentFixedOffering> fixedOfferings) {
        this.fixedOfferings = fixedOfferings;
    }
}
