/*
 * Holds one card parameter: a name, param name, description, logo, volume and a float sort order,
 * each paired with a has-check. Strings use the inherited hasStringValue, while the order is only
 * tested against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityVirtualCardParam extends BaseEntity {

    private String paramName;
    private String description;
    private String logo;
    private String name;
    private Float order;
    private String volume;

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getLogo() {
        return logo;
    }

    public boolean hasLogo() {
        return hasStringValue(logo);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    /**
     * Unboxes the Float field, so call hasOrder first: a null order throws NullPointerException
     * here.
     */
    public float getOrder() {
        return order;
    }

    public boolean hasOrder() {
        return order != null;
    }

    public String getParamName() {
        return paramName;
    }

    public boolean hasParamName() {
        return hasStringValue(paramName);
    }

    public String getVolume() {
        return volume;
    }

    public boolean hasVolume() {
        return hasStringValue(volume);
    }
}
