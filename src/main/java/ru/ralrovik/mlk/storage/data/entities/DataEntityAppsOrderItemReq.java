/*
 * Holds one app's identifier and its order position, both as strings, for an apps ordering
 * request.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppsOrderItemReq extends BaseEntity {

    private String appId;
    private String appOrder;

    public String getAppId() {
        return appId;
    }

    public String getAppOrder() {
        return appOrder;
    }

    /**
     * Both presence checks delegate to the inherited hasStringValue rather than using a plain null
     * test.
     */
    public boolean hasAppId() {
        return hasStringValue(appId);
    }

    public boolean hasAppOrder() {
        return hasStringValue(appOrder);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppOrder(String appOrder) {
        this.appOrder = appOrder;
    }
}
