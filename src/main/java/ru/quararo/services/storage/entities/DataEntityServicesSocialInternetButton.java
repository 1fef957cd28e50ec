/*
 * Button data holding a link and a text, each tested with hasStringValue.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesSocialInternetButton extends BaseEntity {

    /**
     * Used as the optional success button of DataEntityServicesSocialInternet.
     */
    private String link, text;

    public String getLink() {
        return link;
    }

    public String getText() {
        return text;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }
}
