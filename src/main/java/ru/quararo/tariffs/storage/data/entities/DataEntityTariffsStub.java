package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The stub shown instead of the tariffs when none is available: title, subtitle and a button.
 */
public class DataEntityTariffsStub extends BaseEntity {

    private String title;
    private String subtitle;
    private String textButton;
    private String linkButton;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public String getTextButton() {
        return textButton;
    }

    public boolean hasTextButton() {
        return hasStringValue(textButton);
    }

    public String getLinkButton() {
        return linkButton;
    }

    public boolean hasLinkButton() {
        return hasStringValue(linkButton);
    }
}
