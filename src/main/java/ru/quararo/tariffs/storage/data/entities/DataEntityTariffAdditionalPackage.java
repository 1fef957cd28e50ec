/*
 * Describes an additional package with a title, an option counter and a list of caption/title
 * parameters, which subclasses can reach directly through the protected field.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffAdditionalPackage extends BaseEntity {

    private Integer optionCounter;
    private String title;
    protected List<DataEntityTariffAdditionalPackageParameter> parameters;

    public Integer getOptionCounter() {
        return optionCounter;
    }

    public List<DataEntityTariffAdditionalPackageParameter> getParameters() {
        return parameters;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only a null test, so a counter of zero still counts as present.
     */
    public boolean hasOptionCounter() {
        return optionCounter != null;
    }

    public boolean hasParameters() {
        return hasListValue(parameters);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
