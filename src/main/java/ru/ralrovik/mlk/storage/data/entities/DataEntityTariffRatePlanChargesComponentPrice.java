/*
 * Describes one priced component of a rate plan's charges: a type and title, a price and a
 * non-discount price, a discount percentage, a subscription date string and a list of badges.
 * Every field has a getter, a setter and a has-check. The class therefore works as a mutable
 * holder that a caller fills piece by piece.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;

/**
 * Has no declared constructor, so the implicit no-argument one leaves every field null until a
 * setter runs.
 */
public class DataEntityTariffRatePlanChargesComponentPrice extends BaseEntity {

    private String type;
    private String title;
    private DataEntityTariffRatePlanPrice price;
    private DataEntityTariffRatePlanPrice nonDiscountPrice;
    /**
     * Kept as a String here, whereas the charges entity keeps its discount as an Integer.
     */
    private String discountPercent;
    private String dateAbonement;
    private List<DataEntityTariffBadge> badgesList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public DataEntityTariffRatePlanPrice getPrice() {
        return price;
    }

    public void setPrice(DataEntityTariffRatePlanPrice price) {
        this.price = price;
    }

    public boolean hasPrice() {
        return price != null;
    }

    public DataEntityTariffRatePlanPrice getNonDiscountPrice() {
        return nonDiscountPrice;
    }

    public void setNonDiscountPrice(DataEntityTariffRatePlanPrice nonDiscountPrice) {
        this.nonDiscountPrice = nonDiscountPrice;
    }

    public boolean hasNonDiscountPrice() {
        return nonDiscountPrice != null;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    /**
     * Tests only for null, not through hasStringValue as the other string fields do, so an empty
     * string still counts as a present discount.
     */
    public boolean hasDiscountPercent() {
        return discountPercent != null;
    }

    public String getDateAbonement() {
        return dateAbonement;
    }

    public void setDateAbonement(String dateAbonement) {
        this.dateAbonement = dateAbonement;
    }

    public boolean hasDateAbonement() {
        // Goes through the inherited string helper, so its result can differ from the plain null
        // test that hasDiscountPercent uses.
        return hasStringValue(dateAbonement);
    }

    public List<DataEntityTariffBadge> getBadgesList() {
        return badgesList;
    }

    public void setBadgesList(List<DataEntityTariffBadge> badgesList) {
        this.badgesList = badgesList;
    }

    public boolean hasBadgesList() {
        // Checks the list through the inherited list helper; setting null here makes the check
        // false.
        return hasListValue(badgesList);
    }
}
