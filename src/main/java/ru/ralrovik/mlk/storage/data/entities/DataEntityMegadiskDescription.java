/*
 * A text with an optional nested link object. setText can replace the text, but the link is
 * read-only, and hasUrl is a plain null test on that object.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The cloud disk description with a link to more.
 */
public class DataEntityMegadiskDescription extends BaseEntity {

    private String text;
    private DataEntityMegadiskUrl url;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public void setText(String text) {
        this.text = text;
    }

    public DataEntityMegadiskUrl getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return url != null;
    }
}
