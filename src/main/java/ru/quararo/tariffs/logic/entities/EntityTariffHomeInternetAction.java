/*
 * Mutable model of the home internet screen's action: four texts, each with a has-check that is
 * false for null or zero length, and an int top padding for the button container. Unlike the
 * texts, the padding has no has-check and reads 0 until it is set.
 */
package ru.quararo.tariffs.logic.entities;

import android.text.TextUtils;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The action of the home internet screen: control, type, title, phone number and the top padding of its button.
 */
public class EntityTariffHomeInternetAction extends BaseEntity {

    private String controlType;
    private String actionType;
    private String title;
    private String phoneNumber;
    /**
     * Plain int with no unit stated here; a value of 0 cannot be told apart from one that was
     * never set.
     */
    private int buttonContainerPaddingTop;

    public String getControlType() {
        return controlType;
    }

    public boolean hasControlType() {
        return !TextUtils.isEmpty(controlType);
    }

    public void setControlType(String controlType) {
        this.controlType = controlType;
    }

    public String getActionType() {
        return actionType;
    }

    public boolean hasActionType() {
        return !TextUtils.isEmpty(actionType);
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return !TextUtils.isEmpty(title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * False for null or "", so an action built without a number reports no phone.
     */
    public boolean hasPhoneNumber() {
        return !TextUtils.isEmpty(phoneNumber);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getButtonContainerPaddingTop() {
        return buttonContainerPaddingTop;
    }

    /**
     * Stores the value as given; nothing here checks its range or sign.
     */
    public void setButtonContainerPaddingTop(int buttonContainerPaddingTop) {
        this.buttonContainerPaddingTop = buttonContainerPaddingTop;
    }
}
