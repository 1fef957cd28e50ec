package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

public class DataEntityTariffChangeChargePrice extends BaseEntity {

    private String title;
    private DataEntityTariffRatePlanPrice price;
    /**
     * Checked separately from price, so a discounted price may arrive without the non-discount
     * one, or the reverse.
     */
    private DataEntityTariffRatePlanPrice nonDiscountPrice;
    private List<DataEntityTariffBadge> badgesList;
    /**
     * A self-typed list, so a price may be split into component prices, which can in turn have
     * components.
     */
    private List<DataEntityTariffChangeChargePrice> componentPrice;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public DataEntityTariffRatePlanPrice getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public boolean hasNonDiscountPrice() {
        return nonDiscountPrice != null;
    }

    public List<DataEntityTariffBadge> getBadgesList() {
        return badgesList;
    }

    public boolean hasBadgesList() {
        return hasListValue(badgesList);
    }

    public List<DataEntityTariffChangeChargePrice> getComponentPrice() {
        return componentPrice;
    }

    public boolean hasComponentPrice() {
        return hasListValue(componentPrice);
    }
}
