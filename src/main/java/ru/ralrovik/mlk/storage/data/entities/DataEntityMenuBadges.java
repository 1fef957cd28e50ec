/*
 * Carries per-menu-item badge flags from an API response, one nullable Boolean per item. Each flag
 * has a get method that returns a primitive boolean. Each also has a has method that passes the
 * raw Boolean to the inherited hasBooleanValue, so callers should test has before get.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMenuBadges extends DataEntityApiResponse {

    /**
     * Boxed Boolean rather than boolean, so a flag can be absent (null) as distinct from false.
     */
    private Boolean authSettings;
    private Boolean family;
    private Boolean ralrovikTv;
    private Boolean nearestShops;
    private Boolean remaindExpenses;
    private Boolean roamingInternetOptions;
    private Boolean multiaccount;
    private Boolean convertation;
    private Boolean tariffWidget;
    private Boolean bankCard;
    private Boolean support;
    private Boolean about;
    private Boolean smallBusiness;

    /**
     * Auto-unboxes about, so it throws NullPointerException when the field is null; the other
     * getters below behave the same way for their own fields.
     */
    public boolean getAbout() {
        return about;
    }

    public boolean getAuthSettings() {
        return authSettings;
    }

    public boolean getBankCard() {
        return bankCard;
    }

    public boolean getConvertation() {
        return convertation;
    }

    public boolean getFamily() {
        return family;
    }

    public boolean getRalrovikTv() {
        return ralrovikTv;
    }

    /**
     * Reads the multiaccount field, whose lowercase spelling differs from the MultiAccount
     * accessor names.
     */
    public boolean getMultiAccount() {
        return multiaccount;
    }

    public boolean getNearestShops() {
        return nearestShops;
    }

    public boolean getRemaindExpenses() {
        return remaindExpenses;
    }

    public boolean getRoamingInternetOptions() {
        return roamingInternetOptions;
    }

    public boolean getSmallBusiness() {
        return smallBusiness;
    }

    public boolean getSupport() {
        return support;
    }

    public boolean getTariffWidget() {
        return tariffWidget;
    }

    /**
     * Passes the boxed value with null included, so the check sees absence before any unboxing
     * happens.
     */
    public boolean hasAbout() {
        return hasBooleanValue(about);
    }

    public boolean hasAuthSettings() {
        return hasBooleanValue(authSettings);
    }

    public boolean hasBankCard() {
        return hasBooleanValue(bankCard);
    }

    public boolean hasConvertation() {
        return hasBooleanValue(convertation);
    }

    public boolean hasFamily() {
        return hasBooleanValue(family);
    }

    public boolean hasRalrovikTv() {
        return hasBooleanValue(ralrovikTv);
    }

    public boolean hasMultiAccount() {
        return hasBooleanValue(multiaccount);
    }

    public boolean hasNearestShops() {
        return hasBooleanValue(nearestShops);
    }

    public boolean hasRemaindExpenses() {
        return hasBooleanValue(remaindExpenses);
    }

    public boolean hasRoamingInternetOptions() {
        return hasBooleanValue(roamingInternetOptions);
    }

    public boolean hasSmallBusiness() {
        return hasBooleanValue(smallBusiness);
    }

    public boolean hasSupport() {
        return hasBooleanValue(support);
    }

    public boolean hasTariffWidget() {
        return hasBooleanValue(tariffWidget);
    }
}
