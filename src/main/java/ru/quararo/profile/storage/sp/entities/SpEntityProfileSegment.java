/*
 * Holds a profile's segment, a type string and a nullable ff flag, stored inside SpEntityProfile.
 * The only constructor takes both values, and the setters can change them later.
 */
package ru.quararo.profile.storage.sp.entities;

public class SpEntityProfileSegment {

    private String type;
    private Boolean ff;

    public SpEntityProfileSegment(String type, Boolean ff) {
        this.type = type;
        this.ff = ff;
    }

    public Boolean getFf() {
        return ff;
    }

    public String getType() {
        return type;
    }

    public void setFf(Boolean ff) {
        this.ff = ff;
    }

    public void setType(String type) {
        this.type = type;
    }
}
