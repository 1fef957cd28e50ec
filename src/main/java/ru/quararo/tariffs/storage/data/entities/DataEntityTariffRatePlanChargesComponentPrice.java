/*
 * Describes one component of a rate plan's charges: a title, a type, a price and undiscounted
 * price, a discount percentage, a subscription date string and a list of badges. Only the implicit
 * default constructor exists and every field has a setter, so an instance starts empty and is
 * filled field by field. DataEntityTariffRatePlanCharges keeps these entries in its componentPrice
 * list.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffRatePlanChargesComponentPrice extends BaseEntity {

    private List<DataEntityTariffBadge> badgesList;
    private String dateAbonement;
    private String discountPercent;
    private DataEntityTariffRatePlanPrice nonDiscountPrice;
    private DataEntityTariffRatePlanPrice price;
    private String title;
    private String type;

    public List<DataEntityTariffBadge> getBadgesList() {
        return badgesList;
    }

    public String getDateAbonement() {
        return dateAbonement;
    }

    public String getDiscountPercent() {
        return discountPercent;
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

    public String getType() {
        return type;
    }

    public boolean hasBadgesList() {
        return hasListValue(badgesList);
    }

    public boolean hasDateAbonement() {
        return hasStringValue(dateAbonement);
    }

    /**
     * Plain null check, so an empty discountPercent string still counts as present, while the
     * other string fields here go through hasStringValue.
     */
    public boolean hasDiscountPercent() {
        return discountPercent != null;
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

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * Stores the caller's list reference; no copy is taken, so later changes to that list show
     * through getBadgesList.
     */
    public void setBadgesList(List<DataEntityTariffBadge> badgesList) {
        this.badgesList = badgesList;
    }

    public void setDateAbonement(String dateAbonement) {
        this.dateAbonement = dateAbonement;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setNonDiscountPrice(DataEntityTariffRatePlanPrice nonDiscountPrice) {
        this.nonDiscountPrice = nonDiscountPrice;
    }

    public void setPrice(DataEntityTariffRatePlanPrice price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
