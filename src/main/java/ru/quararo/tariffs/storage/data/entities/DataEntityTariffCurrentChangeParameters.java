/*
 * Wraps a list of current change parameters that can be replaced through the setter.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffCurrentChangeParameters extends BaseEntity {

    private List<DataEntityTariffCurrentChangeParameter> options;

    public List<DataEntityTariffCurrentChangeParameter> getOptions() {
        return options;
    }

    /**
     * getOptions may return null before setOptions is called, so test this first.
     */
    public boolean hasOptions() {
        return hasListValue(options);
    }

    public void setOptions(List<DataEntityTariffCurrentChangeParameter> options) {
        this.options = options;
    }
}
