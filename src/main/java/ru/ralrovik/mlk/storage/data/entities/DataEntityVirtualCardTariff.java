/*
 * Holds one virtual card tariff: active and archived flags, an id, a name and a list of
 * DataEntityVirtualCardParam entries. Both flags are nullable Booleans that isActive and
 * isArchived read as false when absent. The two flags are independent, so both can be false at
 * once.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityVirtualCardTariff extends BaseEntity {

    private Boolean active;
    private Boolean archived;
    private String id;
    private String name;
    private List<DataEntityVirtualCardParam> params;

    public boolean isActive() {
        return active != null && active;
    }

    public boolean isArchived() {
        return archived != null && archived;
    }

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public List<DataEntityVirtualCardParam> getParams() {
        return params;
    }

    public boolean hasParams() {
        return hasListValue(params);
    }

}
