/*
 * Button settings inside the banner: a link and a text, each read with a getter and tested with
 * the inherited string check.
 */
package ru.quararo.gamecenter.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityGameCenterBannerButton extends BaseEntity {

    private String link;
    private String text;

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
