/*
 * Pairs a button name with a button URL as a mutable entity whose presence checks delegate to the
 * Entity helper hasStringValue. EntityAlert holds one by reference and reports it through
 * hasButton.
 */
package ru.ralrovik.mlk.logic.entities.alert;

import ru.quararo.components.logic.entities.Entity;

public class EntityAlertButtonAdditional implements Entity {
    private String buttonName;
    private String buttonUrl;

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public boolean hasButtonName() {
        return hasStringValue(buttonName);
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }
}
