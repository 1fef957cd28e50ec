/*
 * One configurable setting prepared for display: title, caption, control type and control title,
 * placeholder, current value, and the list of selectable values. Getters return the fields
 * directly. Each has-method checks the same field its getter reads, using hasStringValue for
 * strings and hasListValue for the values list.
 */
package ru.quararo.services.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesAgentEveConfigSetting extends BaseEntity {

    /**
     * Field and accessor names differ: placeholder is read through getFieldCaption and
     * hasFieldCaption, and controlTitle through getFieldTitle and hasFieldTitle.
     */
    private String caption, controlType, currentValue, placeholder, controlTitle, settingId, title;
    /**
     * Selectable choices, each holding a label, a value and an optional image URL.
     */
    private List<DataEntityServicesAgentEveSettingValue> values;

    public String getCaption() {
        return caption;
    }

    public String getControlType() {
        return controlType;
    }

    public String getCurrentValue() {
        return currentValue;
    }

    public String getFieldCaption() {
        return placeholder;
    }

    public String getFieldTitle() {
        return controlTitle;
    }

    public String getSettingId() {
        return settingId;
    }

    public String getTitle() {
        return title;
    }

    public List<DataEntityServicesAgentEveSettingValue> getValues() {
        return values;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }

    public boolean hasCurrentValue() {
        return hasStringValue(currentValue);
    }

    public boolean hasFieldCaption() {
        return hasStringValue(placeholder);
    }

    public boolean hasFieldTitle() {
        return hasStringValue(controlTitle);
    }

    public boolean hasSettingId() {
        return hasStringValue(settingId);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasValues() {
        return hasListValue(values);
    }
}
