/*
 * Extends a change charge with a tariff price breakdown and a list of additional charges, so it
 * also carries the inherited title, description, type and price. The list is protected for
 * subclasses.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

public class DataEntityTariffChangeActivationCharge extends DataEntityTariffChangeCharge {

    private DataEntityTariffChangeChargePrice tariffPrice;
    protected List<DataEntityTariffChangeCharge> additionalCharges;

    public List<DataEntityTariffChangeCharge> getAdditionalCharges() {
        return additionalCharges;
    }

    public DataEntityTariffChangeChargePrice getTariffPrice() {
        return tariffPrice;
    }

    public boolean hasAdditionalCharges() {
        return hasListValue(additionalCharges);
    }

    public boolean hasTariffPrice() {
        return tariffPrice != null;
    }
}
