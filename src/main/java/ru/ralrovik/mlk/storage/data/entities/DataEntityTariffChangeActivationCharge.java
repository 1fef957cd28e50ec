package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeChargePrice;

/**
 * Inherits title, price and description, and adds the tariff price and a list of extra charges.
 */
public class DataEntityTariffChangeActivationCharge extends DataEntityTariffChangeCharge {

    private DataEntityTariffChangeChargePrice tariffPrice;
    /**
     * Entries are the parent type, so they carry no tariffPrice or further charges of their own.
     */
    protected List<DataEntityTariffChangeCharge> additionalCharges;

    public List<DataEntityTariffChangeCharge> getAdditionalCharges() {
        return additionalCharges;
    }

    public boolean hasAdditionalCharges() {
        return hasListValue(additionalCharges);
    }

    public DataEntityTariffChangeChargePrice getTariffPrice() {
        return tariffPrice;
    }

    public boolean hasTariffPrice() {
        return tariffPrice != null;
    }
}
