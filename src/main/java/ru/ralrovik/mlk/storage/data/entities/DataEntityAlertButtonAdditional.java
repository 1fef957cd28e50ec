/*
 * Holds an extra alert button with a name and a URL. Both fields can be changed through setters,
 * which store the given strings unchanged, and both are checked for presence through
 * hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAlertButtonAdditional extends BaseEntity {

    private String buttonName;
    private String buttonUrl;

    public String getButtonName() {
        return buttonName;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public boolean hasButtonName() {
        return hasStringValue(buttonName);
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }
}
