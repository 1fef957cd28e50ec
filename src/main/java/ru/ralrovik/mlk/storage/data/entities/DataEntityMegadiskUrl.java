/*
 * A read-only name and address pair for one link. Each has its own hasStringValue check, so either
 * may be missing.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A named link of the cloud disk.
 */
public class DataEntityMegadiskUrl extends BaseEntity {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
