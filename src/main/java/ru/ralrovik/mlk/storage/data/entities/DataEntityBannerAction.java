/*
 * Describes one banner action by control type, action type and address, with an optional modal.
 * Strings use the inherited hasStringValue and the modal is checked only against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An action of a banner, with the modal window it may open.
 */
public class DataEntityBannerAction extends BaseEntity {

    private String controlType;
    private String actionType;
    private String url;
    /**
     * Optional window; hasModal returns true for any non-null object, even one with no text set.
     */
    private DataEntityBannerActionModal modal;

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

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public DataEntityBannerActionModal getModal() {
        return modal;
    }

    public boolean hasModal() {
        return modal != null;
    }
}
