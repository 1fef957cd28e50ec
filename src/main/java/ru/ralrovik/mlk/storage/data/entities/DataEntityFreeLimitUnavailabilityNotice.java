/*
 * Holds the read-only title and subtitle of the notice. The has-methods, through hasStringValue,
 * let a caller show only the parts that are present.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Why the free limit can't be changed now.
 */
public class DataEntityFreeLimitUnavailabilityNotice extends BaseEntity {

    private String title;
    private String subtitle;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }
}
