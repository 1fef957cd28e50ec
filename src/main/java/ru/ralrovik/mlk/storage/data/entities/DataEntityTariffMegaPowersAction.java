/*
 * Read-only action of a MegaPowers tariff made of a title, an action type, a control type and a
 * URL, all strings, each with a getter and a presence check that delegates to the base class's
 * hasStringValue. The two type fields are free strings, and no set of allowed values is defined in
 * this class.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An action (button or link) of the MegaPowers tariff.
 */
public class DataEntityTariffMegaPowersAction extends BaseEntity {

    private String title;
    private String actionType;
    private String controlType;
    private String url;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getActionType() {
        return actionType;
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public String getControlType() {
        return controlType;
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
