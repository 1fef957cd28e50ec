package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalPackageParameter;

public class DataEntityTariffAdditionalPackage extends BaseEntity {

    private String title;
    private Integer optionCounter;
    /**
     * Protected so subclasses can fill it. There is no setter.
     */
    protected List<DataEntityTariffAdditionalPackageParameter> parameters;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public Integer getOptionCounter() {
        return optionCounter;
    }

    /**
     * This is only a null check, so a counter of 0 still counts as present.
     */
    public boolean hasOptionCounter() {
        return optionCounter != null;
    }

    public List<DataEntityTariffAdditionalPackageParameter> getParameters() {
        return parameters;
    }

    public boolean hasParameters() {
        return hasListValue(parameters);
    }
}
