/*
 * Summarizes call history for the main response with a title, an image URL, a count of new calls
 * and a list of strings named hideOnMissingPermissions.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveMainCallHistory extends BaseEntity {

    private List<String> hideOnMissingPermissions;
    private String imageUrl;
    /**
     * This is a primitive int with no has-check, so 0 is both the default and a possible real
     * count.
     */
    private int newCallsCount;
    private String title;

    public List<String> getHideOnMissingPermissions() {
        return hideOnMissingPermissions;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNewCallsCount() {
        return newCallsCount;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The method name is singular over a plural field, and it tests the list with hasListValue.
     */
    public boolean hasHideOnMissingPermission() {
        return hasListValue(hideOnMissingPermissions);
    }

    public boolean hasImageUrl() {
        return hasStringValue(imageUrl);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
