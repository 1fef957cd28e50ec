/*
 * Request object for loading online-shop data, adding a device model to the profile id and
 * force-update flag held by its parent.
 */
package ru.ralrovik.mlk.storage.repository.online_shop;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class OnlineShopRequest extends LoadDataRequest {

    /**
     * Stays null until setDeviceModel is called.
     */
    private String deviceModel;

    public OnlineShopRequest(long profileId, boolean forceUpdate) {
        super(profileId, forceUpdate);
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public OnlineShopRequest setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }
}
