/*
 * Small entity that pairs a profile type string with a nullable Boolean ff.
 */
package ru.quararo.components.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityProfileSegment extends BaseEntity {
    private String type;
    private Boolean ff;

    /**
     * profileType is stored as type and hasMbb as ff; a null hasMbb leaves ff absent.
     */
    public DataEntityProfileSegment(String profileType, Boolean hasMbb) {
        this.type = profileType;
        this.ff = hasMbb;
    }

    public Boolean getFf() {
        return ff;
    }

    public String getType() {
        return type;
    }

    /**
     * Checks only for presence; a stored false still returns true here, so read getFf for the
     * value itself.
     */
    public boolean hasFf() {
        return ff != null;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public void setFf(Boolean ff) {
        this.ff = ff;
    }

    public void setType(String type) {
        this.type = type;
    }
}
