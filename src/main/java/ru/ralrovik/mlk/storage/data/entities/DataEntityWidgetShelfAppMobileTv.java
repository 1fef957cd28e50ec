/*
 * Describes the MobileTv shelf app by an app link, an enabled flag, an item list, a promo card and
 * its own stub type. Each field has a getter and a setter, and every field except enabled has a
 * presence check, so parts can be tested before use.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityWidgetShelfAppMobileTv extends DataEntityApiResponse {

    private DataEntityWidgetShelfAppUrl appUrl;
    /**
     * Primitive boolean, so it reads false when unset.
     */
    private boolean enabled;
    private List<DataEntityWidgetShelfAppMobileTvItem> items;
    private DataEntityWidgetShelfAppMobileTvPromoCard promoCard;
    /**
     * Uses DataEntityWidgetShelfAppMobileTvStub, not the DataEntityWidgetShelfAppStub used by the
     * other shelf apps, so stub handling here goes through getAppContent and getIsAppLinkEnable.
     */
    private DataEntityWidgetShelfAppMobileTvStub stub;

    public DataEntityWidgetShelfAppUrl getAppUrl() {
        return appUrl;
    }

    public List<DataEntityWidgetShelfAppMobileTvItem> getItems() {
        return items;
    }

    public DataEntityWidgetShelfAppMobileTvPromoCard getPromoCard() {
        return promoCard;
    }

    public DataEntityWidgetShelfAppMobileTvStub getStub() {
        return stub;
    }

    public boolean hasAppUrl() {
        return appUrl != null;
    }

    public boolean hasItems() {
        return hasListValue(items);
    }

    public boolean hasPromoCard() {
        return promoCard != null;
    }

    public boolean hasStub() {
        return stub != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAppUrl(DataEntityWidgetShelfAppUrl appUrl) {
        this.appUrl = appUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setItems(List<DataEntityWidgetShelfAppMobileTvItem> items) {
        this.items = items;
    }

    public void setPromoCard(DataEntityWidgetShelfAppMobileTvPromoCard promoCard) {
        this.promoCard = promoCard;
    }

    public void setStub(DataEntityWidgetShelfAppMobileTvStub stub) {
        this.stub = stub;
    }
}
