/*
 * Describes a tariff price with a discounted and a non-discounted amount, a title, badges and
 * component prices. componentPrice holds entities of this same class, so a price can be split into
 * parts that have their own parts. Code walking it recursively stops where hasComponentPrice is
 * false.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffChangeChargePrice extends BaseEntity {

    private DataEntityTariffRatePlanPrice nonDiscountPrice;
    private DataEntityTariffRatePlanPrice price;
    private String title;
    private List<DataEntityTariffBadge> badgesList;
    /**
     * Nesting depth is set only by the data; nothing in this class limits it.
     */
    private List<DataEntityTariffChangeChargePrice> componentPrice;

    public List<DataEntityTariffBadge> getBadgesList() {
        return badgesList;
    }

    public List<DataEntityTariffChangeChargePrice> getComponentPrice() {
        return componentPrice;
    }

    public DataEntityTariffRatePlanPrice getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadgesList() {
        return hasListValue(badgesList);
    }

    public boolean hasComponentPrice() {
        return hasListValue(componentPrice);
    }

    public boolean hasNonDiscountPrice() {
        return nonDiscountPrice != null;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
