/*
 * Button made of display text and a link, each with a getter and the inherited hasStringValue
 * check. The two are checked separately, so a caller that needs both must test both.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySocialInternetButton extends BaseEntity {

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
