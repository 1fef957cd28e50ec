/*
 * Describes a tariff action by its action type, control type, title and url, each read through a
 * getter with a matching has check that delegates to the inherited hasStringValue. The class has
 * no setters.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffAction extends BaseEntity {

    private String actionType;
    private String controlType;
    private String title;
    private String url;

    public String getActionType() {
        return actionType;
    }

    public String getControlType() {
        return controlType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasActionType() {
        return hasStringValue(actionType);
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
