package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Segment value pairing a type string with a boxed flag. The constructor sets both fields, and the
 * setters can later replace either one.
 */
public class DataEntityProfileSegment extends BaseEntity {

    private String type;
    private Boolean ff;

    /**
     * Either argument may be null; the has-checks report that afterwards.
     */
    public DataEntityProfileSegment(String type, Boolean ff) {
        this.type = type;
        this.ff = ff;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public Boolean getFf() {
        return ff;
    }

    public void setFf(Boolean ff) {
        this.ff = ff;
    }

    /**
     * Tells an unset flag (null) apart from an explicit false, which getFf alone would return
     * as-is.
     */
    public boolean hasFf() {
        return ff != null;
    }
}
