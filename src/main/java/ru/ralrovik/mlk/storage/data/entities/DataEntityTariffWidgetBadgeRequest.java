/*
 * Request body that carries a single tariffWidget flag, fixed at construction.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffWidgetBadgeRequest extends BaseEntity {

    private boolean tariffWidget;

    public DataEntityTariffWidgetBadgeRequest(boolean tariffWidget) {
        this.tariffWidget = tariffWidget;
    }

    public boolean getTariffWidget() {
        return tariffWidget;
    }

    /**
     * The field is a primitive, so the inherited boolean helper gets an autoboxed value that is
     * never null.
     */
    public boolean hasTariffWidget() {
        return hasBooleanValue(tariffWidget);
    }
}
