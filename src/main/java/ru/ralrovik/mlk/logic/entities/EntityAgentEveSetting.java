/*
 * Holds one agent setting as a mutable bean: three text attributes, a list of
 * EntityAgentEveSettingZkz entries, a single EntityAgentEveSettingField and a list of
 * EntityAgentEveSettingOption entries. Each property has a getter and setter that store and return
 * the given reference, plus a has* check callers can test before reading. Nothing is validated or
 * defaulted, so every field starts as null.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityAgentEveSetting implements Entity {

    private String settingId;
    private String title;
    private String caption;
    /**
     * The list keeps whatever order the setter was given; the class neither sorts nor copies it,
     * so changes made through the returned reference show up here.
     */
    private List<EntityAgentEveSettingZkz> zkzSettings;
    /**
     * The only nested part held as a single object rather than a list, so hasFieldSettings tests
     * it against null instead of using the list helper.
     */
    private EntityAgentEveSettingField fieldSettings;
    private List<EntityAgentEveSettingOption> optionSettings;

    public String getSettingId() {
        return settingId;
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public boolean hasSettingId() {
        return hasStringValue(settingId);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    public EntityAgentEveSettingField getFieldSettings() {
        return fieldSettings;
    }

    public void setFieldSettings(EntityAgentEveSettingField fieldSettings) {
        this.fieldSettings = fieldSettings;
    }

    public boolean hasFieldSettings() {
        return fieldSettings != null;
    }

    public List<EntityAgentEveSettingOption> getOptionSettings() {
        return optionSettings;
    }

    public void setOptionSettings(List<EntityAgentEveSettingOption> optionSettings) {
        this.optionSettings = optionSettings;
    }

    public boolean hasOptionSettings() {
        return hasListValue(optionSettings);
    }

    public List<EntityAgentEveSettingZkz> getZkzSettings() {
        return zkzSettings;
    }

    public void setZkzSettings(List<EntityAgentEveSettingZkz> zkzSettings) {
        this.zkzSettings = zkzSettings;
    }

    public boolean hasZkzSettings() {
        return hasListValue(zkzSettings);
    }
}
