/*
 * Read-only tooltip content: a text, a button label, an icon URL and an in-app link, each a String
 * returned as stored. The class has no presence checks, so any test for an absent value lies with
 * the caller.
 */
package ru.quararo.services.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A badge tooltip: text, button, icon and the in-app link.
 */
public class DataEntityServicesTooltip extends BaseEntity {

    private String text;
    private String buttonText;
    private String iconUrl;
    private String inAPPUrl;

    public String getText() {
        return text;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getInAPPUrl() {
        return inAPPUrl;
    }
}
