/*
 * Holds the label and target URL of an alert's extra button. The adapter fills it through the
 * setters only when both values are non-empty, and the has methods report presence through
 * Entity's hasStringValue check.
 */
package ru.ralrovik.mlk.logic.entities.alert;

import ru.quararo.components.features.api.alerts.EntityAlertButtonAdditional;
import ru.quararo.components.logic.entities.Entity;

public class EntityAlertButtonAdditionalImpl implements Entity, EntityAlertButtonAdditional {

    private String buttonName;
    private String buttonUrl;

    @Override
    public String getButtonName() {
        return buttonName;
    }

    @Override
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
