/*
 * Wraps the list of per-app order items for a request; only the constructor sets the list.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAppsOrderReq extends BaseEntity {

    private List<DataEntityAppsOrderItemReq> appsOrder;

    public DataEntityAppsOrderReq(List<DataEntityAppsOrderItemReq> appsOrder) {
        this.appsOrder = appsOrder;
    }
}
