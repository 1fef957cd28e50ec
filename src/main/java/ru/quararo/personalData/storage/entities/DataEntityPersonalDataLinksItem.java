package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One link of the links response: its name, optional HTML text and the target.
 */
public class DataEntityPersonalDataLinksItem extends BaseEntity {

    private String name;
    private String text;
    private String link;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getLink() {
        return link;
    }
}
