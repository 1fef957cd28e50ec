/*
 * Pairs an optional modified price with an optional switcher, both attached through setters after
 * construction and null until then. Each has-method is a plain null test, so an attached object
 * counts as present even if its own fields are empty. The fields are declared below the getters,
 * which has no effect at runtime.
 */
package ru.quararo.tariffs.logic.entities;

import ru.quararo.components.logic.entities.Entity;

public class EntityTariffHomeInternetSuggestion implements Entity {

    public EntityTariffHomeInternetModifiedPrice getEntityTariffHomeInternetModifiedPrice() {
        return entityTariffHomeInternetModifiedPrice;
    }

    public EntityTariffHomeInternetSwitcher getEntityTariffHomeInternetSwitcher() {
        return entityTariffHomeInternetSwitcher;
    }

    private EntityTariffHomeInternetModifiedPrice entityTariffHomeInternetModifiedPrice;
    private EntityTariffHomeInternetSwitcher entityTariffHomeInternetSwitcher;

    public boolean hasEntityTariffHomeInternetModifiedPrice() {
        return entityTariffHomeInternetModifiedPrice != null;
    }

    public boolean hasEntityTariffHomeInternetSwitcher() {
        return entityTariffHomeInternetSwitcher != null;
    }

    public void setEntityTariffHomeInternetModifiedPrice(EntityTariffHomeInternetModifiedPrice entityTariffHomeInternetModifiedPrice) {
        this.entityTariffHomeInternetModifiedPrice = entityTariffHomeInternetModifiedPrice;
    }

    public void setEntityTariffHomeInternetSwitcher(EntityTariffHomeInternetSwitcher entityTariffHomeInternetSwitcher) {
        this.entityTariffHomeInternetSwitcher = entityTariffHomeInternetSwitcher;
    }
}
