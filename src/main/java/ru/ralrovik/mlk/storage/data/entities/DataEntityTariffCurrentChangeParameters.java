/*
 * Holds the list of current change parameters for a tariff, replaced as a whole and tested through
 * the inherited list helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCurrentChangeParameter;

public class DataEntityTariffCurrentChangeParameters extends BaseEntity {

    private List<DataEntityTariffCurrentChangeParameter> options;

    public List<DataEntityTariffCurrentChangeParameter> getOptions() {
        return options;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are visible through
     * getOptions.
     */
    public void setOptions(List<DataEntityTariffCurrentChangeParameter> options) {
        this.options = options;
    }

    public boolean hasOptions() {
        return hasListValue(options);
    }
}
