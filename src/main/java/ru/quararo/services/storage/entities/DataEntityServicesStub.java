/*
 * Stub block of the available-services response: a title, a subtitle and a button defined by its
 * text and link, each string tested with hasStringValue.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesStub extends BaseEntity {

    /**
     * buttonText and buttonLink are independent fields, so a caller may find one set without the
     * other.
     */
    private String buttonLink, buttonText, subtitle, title;

    public String getButtonLink() {
        return buttonLink;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasButtonLink() {
        return hasStringValue(buttonLink);
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
