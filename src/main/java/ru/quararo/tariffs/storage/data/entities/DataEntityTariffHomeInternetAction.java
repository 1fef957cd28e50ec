/*
 * Read-only storage form of a home internet action, holding control type, action type, title and
 * phone number strings. The class has no setters, and each has-check delegates to the inherited
 * hasStringValue rather than TextUtils. It lacks the button padding that the display-side
 * EntityTariffHomeInternetAction adds.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An action of the home internet info: its control, type, title and phone number.
 */
public class DataEntityTariffHomeInternetAction extends BaseEntity {

    private String controlType;
    private String actionType;
    private String title;
    private String phoneNumber;

    public String getControlType() {
        return controlType;
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public String getActionType() {
        return actionType;
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean hasPhoneNumber() {
        return hasStringValue(phoneNumber);
    }
}
