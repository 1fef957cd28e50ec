/*
 * Holds the online-shop widget shelf settings as an API response: an enabled flag plus five
 * optional nested parts (app link, stub, top and bottom secondary blocks, main block). Callers
 * check each part with its has method before reading it. Every has method here only tests the
 * reference for null, and the getters return the fields as stored.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityWidgetShelfAppOnlineShop extends DataEntityApiResponse {

    /**
     * Primitive, so it defaults to false and can never be null, unlike the nested parts.
     */
    private boolean enabled;
    private DataEntityWidgetShelfAppUrl appUrl;
    private DataEntityWidgetShelfAppStub stub;
    private DataEntityWidgetShelfAppOnlineShopSecondary topSecondary;
    private DataEntityWidgetShelfAppOnlineShopSecondary bottomSecondary;
    private DataEntityWidgetShelfAppOnlineShopMain main;

    public DataEntityWidgetShelfAppUrl getAppUrl() {
        return appUrl;
    }

    public DataEntityWidgetShelfAppOnlineShopSecondary getBottomSecondary() {
        return bottomSecondary;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public DataEntityWidgetShelfAppOnlineShopMain getMain() {
        return main;
    }

    public DataEntityWidgetShelfAppStub getStub() {
        return stub;
    }

    public DataEntityWidgetShelfAppOnlineShopSecondary getTopSecondary() {
        return topSecondary;
    }

    /**
     * Only a null check, so a nested entity that is present but empty still counts as present.
     */
    public boolean hasAppUrl() {
        return appUrl != null;
    }

    public boolean hasBottomSecondary() {
        return bottomSecondary != null;
    }

    public boolean hasMain() {
        return main != null;
    }

    public boolean hasStub() {
        return stub != null;
    }

    public boolean hasTopSecondary() {
        return topSecondary != null;
    }

    public void setAppUrl(DataEntityWidgetShelfAppUrl entity) {
        appUrl = entity;
    }

    public void setBottomSecondary(DataEntityWidgetShelfAppOnlineShopSecondary entity) {
        bottomSecondary = entity;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void setMain(DataEntityWidgetShelfAppOnlineShopMain entity) {
        main = entity;
    }

    public void setStub(DataEntityWidgetShelfAppStub entity) {
        stub = entity;
    }

    public void setTopSecondary(DataEntityWidgetShelfAppOnlineShopSecondary entity) {
        topSecondary = entity;
    }
}
