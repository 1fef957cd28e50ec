/*
 * Read-only description of a native top-up method: a type string plus its title, hint and icon
 * URL, each checked through the base class's hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * What a native top-up method is: its type and texts.
 */
public class DataEntityTopupNativeMethodDetails extends BaseEntity {

    /**
     * The type is a free string, and this class defines no set of allowed values.
     */
    private String type;
    private String title;
    private String hint;
    private String iconUrl;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getHint() {
        return hint;
    }

    public boolean hasHint() {
        return hasStringValue(hint);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }
}
