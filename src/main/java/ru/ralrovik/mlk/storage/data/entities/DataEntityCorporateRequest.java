/*
 * An API answer with a flag, a title and a URL, all read-only. The flag is a primitive boolean, so
 * it reads false whenever no value was assigned. The two strings get hasStringValue presence
 * checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The corporate request entry: whether it is on, its title and address.
 */
public class DataEntityCorporateRequest extends DataEntityApiResponse {

    private boolean enabled;
    private String title;
    private String url;

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
