/*
 * Optional extra alert button holding a display name and a target URL. Setters fill it, getters
 * satisfy EntityAlertButtonAdditional, and the has* checks reuse the Entity string helper, so
 * callers can skip a button that lacks either part.
 */
package ru.quararo.roaming.logic.entities;

import ru.quararo.components.features.api.alerts.EntityAlertButtonAdditional;
import ru.quararo.components.logic.entities.Entity;

public class EntityRoamingAlertButtonAdditional implements Entity, EntityAlertButtonAdditional {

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
