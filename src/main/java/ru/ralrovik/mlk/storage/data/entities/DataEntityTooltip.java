/*
 * Read-only tooltip with its text, icon URL, button text and the in-app address the button opens,
 * each a string with a getter and a presence check through the base class's hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A tooltip: its text, icon and button, with the in-app address the button opens.
 */
public class DataEntityTooltip extends BaseEntity {

    private String text;
    private String iconUrl;
    private String buttonText;
    /**
     * Each part is checked on its own, so button text may be present without an in-app address, or
     * the reverse.
     */
    private String inAPPUrl;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean hasIconUrl() {
        return hasStringValue(iconUrl);
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public String getInAPPUrl() {
        return inAPPUrl;
    }

    public boolean hasInAPPUrl() {
        return hasStringValue(inAPPUrl);
    }
}
