/*
 * Holds a segment type together with a nullable Boolean flag; both are set by the constructor and
 * can be replaced later through the setters.
 */
package ru.quararo.profile.impl.storage.sp.entities;

/**
 * type - тип сегмента
 */

public class SpEntityProfileSegment {

    private String type;
    /**
     * Boxed Boolean, so it can hold null as well as true or false.
     */
    private Boolean ff;

    public SpEntityProfileSegment(String type, Boolean ff) {
        this.type = type;
        this.ff = ff;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getFf() {
        return ff;
    }

    public void setFf(Boolean ff) {
        this.ff = ff;
    }
}
