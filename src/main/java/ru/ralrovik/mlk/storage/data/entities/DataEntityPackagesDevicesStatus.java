/*
 * Device status shown with the packages: role, text, color and an in-app URL. All four are plain
 * strings with hasStringValue checks and no setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPackagesDevicesStatus extends BaseEntity {

    private String role;
    private String text;
    private String color;
    private String inAppUrl;

    public String getColor() {
        return color;
    }

    /**
     * Returns the inAppUrl field as stored, without any URL parsing.
     */
    public String getInappUrl() {
        return inAppUrl;
    }

    public String getRole() {
        return role;
    }

    public String getText() {
        return text;
    }

    public boolean hasColor() {
        return hasStringValue(color);
    }

    public boolean hasInappUrl() {
        return hasStringValue(inAppUrl);
    }

    public boolean hasRole() {
        return hasStringValue(role);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }
}
