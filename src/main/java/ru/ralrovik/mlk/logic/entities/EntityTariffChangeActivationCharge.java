/*
 * Describes an activation charge for a tariff change: a price string, a main parameter, a list of
 * price components and a list of additional options. Unlike most neighbouring entities it extends
 * BaseEntity, which is where the hasStringValue and hasListValue helpers used by its has-checks
 * come from.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeParam;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class EntityTariffChangeActivationCharge extends BaseEntity {

    private String price;
    /**
     * A single parameter rather than a list, and hasMainInfo only checks it for null.
     */
    private EntityTariffChangeParam mainInfo;
    private List<EntityTariffChangeParam> priceComponents;
    private List<EntityTariffChangeParam> additionalOptions;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return hasStringValue(price);
    }

    public EntityTariffChangeParam getMainInfo() {
        return mainInfo;
    }

    public void setMainInfo(EntityTariffChangeParam mainInfo) {
        this.mainInfo = mainInfo;
    }

    public boolean hasMainInfo() {
        return mainInfo != null;
    }

    public List<EntityTariffChangeParam> getPriceComponents() {
        return priceComponents;
    }

    public void setPriceComponents(List<EntityTariffChangeParam> priceComponents) {
        this.priceComponents = priceComponents;
    }

    /**
     * getPriceComponents returns whatever was last set, possibly null, so code that iterates it
     * directly does not get the protection of this check.
     */
    public boolean hasPriceComponents() {
        return hasListValue(priceComponents);
    }

    public List<EntityTariffChangeParam> getAdditionalOptions() {
        return additionalOptions;
    }

    public void setAdditionalOptions(List<EntityTariffChangeParam> additionalOptions) {
        this.additionalOptions = additionalOptions;
    }

    public boolean hasAdditionalOptions() {
        return hasListValue(additionalOptions);
    }
}
