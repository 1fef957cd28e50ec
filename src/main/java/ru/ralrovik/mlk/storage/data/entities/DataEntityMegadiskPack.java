/*
 * Holds one pack from a response: an id, a name, a description and a list of fee strings. Each
 * field has a getter, a setter and a has-check that delegates to the base entity's string or list
 * presence helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegadiskPack extends BaseEntity {

    private String description;
    /**
     * Fees stay as raw strings, one per list entry, and none is parsed into a number here.
     */
    private List<String> fees;
    private String id;
    private String packName;

    public String getDescription() {
        return description;
    }

    public List<String> getFees() {
        return fees;
    }

    public String getId() {
        return id;
    }

    public String getPackName() {
        return packName;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasFees() {
        return hasListValue(fees);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasPackName() {
        return hasStringValue(packName);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFees(List<String> fees) {
        this.fees = fees;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The snake_case parameter still lands in packName, which getPackName and hasPackName read.
     */
    public void setPackName(String pack_name) {
        this.packName = pack_name;
    }
}
