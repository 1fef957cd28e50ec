package ru.quararo.privileges.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One detail line of a benefit.
 */
public class DataEntityPrivilegeDetails extends BaseEntity {
    private String text;

    public String getText() {
        return text;
    }
}
