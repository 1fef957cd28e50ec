/*
 * Holds the start-page widget shelf settings as an API response: an enabled flag, a list of items,
 * and optional app link, subscription and stub parts. The object fields are checked for null by
 * their has methods, while the item list goes through the inherited hasListValue helper. Getters
 * and setters pass references through as stored.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityWidgetShelfAppStart extends DataEntityApiResponse {

    private boolean enabled;
    /**
     * setItems keeps the caller's list reference, so later changes to that list show through
     * getItems.
     */
    private List<DataEntityWidgetShelfAppStartItem> items;
    private DataEntityWidgetShelfAppUrl appUrl;
    private DataEntityWidgetShelfAppStartSubscription subscription;
    private DataEntityWidgetShelfAppStub stub;

    public DataEntityWidgetShelfAppUrl getAppUrl() {
        return appUrl;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public List<DataEntityWidgetShelfAppStartItem> getItems() {
        return items;
    }

    public DataEntityWidgetShelfAppStub getStub() {
        return stub;
    }

    public DataEntityWidgetShelfAppStartSubscription getSubscription() {
        return subscription;
    }

    public boolean hasAppUrl() {
        return appUrl != null;
    }

    /**
     * Unlike the other has methods, this one does not test for null itself; it delegates to
     * hasListValue from the base class.
     */
    public boolean hasItems() {
        return hasListValue(items);
    }

    public boolean hasStub() {
        return stub != null;
    }

    public boolean hasSubscription() {
        return subscription != null;
    }

    public void setAppUrl(DataEntityWidgetShelfAppUrl entity) {
        appUrl = entity;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void setItems(List<DataEntityWidgetShelfAppStartItem> list) {
        items = list;
    }

    public void setStub(DataEntityWidgetShelfAppStub entity) {
        stub = entity;
    }

    public void setSubscription(DataEntityWidgetShelfAppStartSubscription entity) {
        subscription = entity;
    }
}
