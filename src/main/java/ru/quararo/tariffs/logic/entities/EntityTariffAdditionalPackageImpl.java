/*
 * Mutable holder of an additional package's title and parameter list, filled through setters and
 * read through the EntityTariffAdditionalPackage interface.
 */
package ru.quararo.tariffs.logic.entities;

import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackageParameter;
import ru.zenbeno.data.core.BaseEntity;

/**
 * An additional package of a tariff: its title and parameters.
 */
public class EntityTariffAdditionalPackageImpl extends BaseEntity implements EntityTariffAdditionalPackage {

    private String title;
    private List<EntityTariffAdditionalPackageParameter> parameters;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public List<EntityTariffAdditionalPackageParameter> getParameters() {
        // Returns the stored list itself, or null if setParameters was never called.
        return parameters;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getParameters.
     */
    public void setParameters(List<EntityTariffAdditionalPackageParameter> parameters) {
        this.parameters = parameters;
    }
}
