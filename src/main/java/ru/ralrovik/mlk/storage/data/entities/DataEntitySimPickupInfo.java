/*
 * Holds the pickup shop of a SIM order by its id and address; both have setters, but only the
 * address has a getter in this class.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The shop where a SIM is picked up.
 */
public class DataEntitySimPickupInfo extends BaseEntity {

    private String shopId;
    private String shopAddress;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }
}
