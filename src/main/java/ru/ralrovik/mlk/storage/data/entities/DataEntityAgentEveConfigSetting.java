/*
 * Describes one configurable setting: its id, title and caption, the current value, a control
 * type, a field title and placeholder, and a list of selectable values. It offers getters and
 * presence checks but no setters, so its values enter only by means outside these methods.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityAgentEveConfigSetting extends BaseEntity {

    private String settingId;

    private String caption;

    private String currentValue;

    private String controlType;

    private String controlTitle;

    private String placeholder;

    private List<DataEntityAgentEveSettingValue> values;

    private String title;

    public String getSettingId() { return settingId; }

    public boolean hasSettingId() {
        return hasStringValue(settingId);
    }

    public String getTitle() { return title; }

    public boolean hasTitle() {return hasStringValue(title);}
    public String getCaption() { return caption; }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }
    public String getControlType() { return controlType; }

    public boolean hasControlType() {
        return hasStringValue(controlType);
    }
    public String getCurrentValue() { return currentValue; }

    public boolean hasCurrentValue() {return hasStringValue(currentValue);}
    /**
     * Returns controlTitle; the method name and the field name differ.
     */
    public String getFieldTitle() { return controlTitle; }

    public boolean hasFieldTitle() {
        return hasStringValue(controlTitle);
    }

    /**
     * Returns placeholder, and hasFieldCaption checks the same field.
     */
    public String getFieldCaption() { return placeholder; }

    public boolean hasFieldCaption() {return hasStringValue(placeholder);}
    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<DataEntityAgentEveSettingValue> getValues() { return values; }

    public boolean hasValues() {
        return hasListValue(values);
    }



}
