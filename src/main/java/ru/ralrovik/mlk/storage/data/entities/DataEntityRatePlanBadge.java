/*
 * Holds a rate plan badge's optional title; hasTitle leaves the emptiness check to the inherited
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityRatePlanBadge extends BaseEntity {

    private String title;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
