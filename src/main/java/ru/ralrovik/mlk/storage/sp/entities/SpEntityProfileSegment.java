/*
 * Mutable holder of a type string and a boxed Boolean ff, which can therefore be null as well as
 * true or false.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityProfileSegment {
    private String type;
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
