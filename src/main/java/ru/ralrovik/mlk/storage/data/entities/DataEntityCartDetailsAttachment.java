/*
 * Pairs an attachment name with its address, both read-only strings with has-checks that delegate
 * to the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An attachment (an image) of a cart offer.
 */
public class DataEntityCartDetailsAttachment extends BaseEntity {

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
