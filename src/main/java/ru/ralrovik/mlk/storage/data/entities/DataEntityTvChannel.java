/*
 * Read-only TV channel with a name and a logo image string; only the name has a presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A TV channel: name and logo.
 */
public class DataEntityTvChannel extends BaseEntity {

    private String name;
    private String img;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getImg() {
        return img;
    }
}
