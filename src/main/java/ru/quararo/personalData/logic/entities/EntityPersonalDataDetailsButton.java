package ru.quararo.personalData.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A button of the details screen: its style, text, whether it is enabled and the address it opens (none for a confirm button).
 */
public class EntityPersonalDataDetailsButton implements Entity {

    private int style;
    private boolean enabled;
    private String text;
    private String buttonUrl;

    public int getStyle() {
        return style;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getText() {
        return text;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }
}
