/*
 * Button of the TV widget stub, holding its label and link, each with a presence check through
 * BaseEntity's hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The button of the TV widget stub.
 */
public class DataEntityWidgetShelfAppMobileTvStubContentButton extends BaseEntity {

    private String text;
    private String link;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getLink() {
        return link;
    }

    public boolean hasLink() {
        return hasStringValue(link);
    }
}
