/*
 * Describes the tariff attached to a SIM order: an id, a name, a description and a price. Each has
 * a getter and a has check, and there are no setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySimOrderTariffInfo extends BaseEntity {

    private String tariffId;
    private String name;
    private String description;
    private Integer price;

    /**
     * getDesc and getId return description and tariffId; the getter names differ from the field
     * names.
     */
    public String getDesc() {
        return description;
    }

    public String getId() {
        return tariffId;
    }

    public String getName() {
        return name;
    }

    public Integer getPrice() {
        return price;
    }

    public boolean hasDesc() {
        return hasStringValue(description);
    }

    public boolean hasId() {
        return hasStringValue(tariffId);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    /**
     * A null test only, so a price of 0 still counts as present.
     */
    public boolean hasPrice() {
        return price != null;
    }
}
