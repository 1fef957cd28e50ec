/*
 * Data holder for a benefit link: a display name and a link, with hasLink checking the link
 * through BaseEntity's hasStringValue.
 */
package ru.quararo.privileges.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A named link of a benefit.
 */
public class DataEntityPrivilegeUrl extends BaseEntity {
    private String name;
    private String link;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }
}
