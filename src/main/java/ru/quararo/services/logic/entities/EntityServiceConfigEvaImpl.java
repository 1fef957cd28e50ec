/*
 * Implements EntityServiceConfigEva for one setting entry: an id, a title, a caption, one
 * field-settings object, and lists of option and zkz settings. Plain getters serve the interface,
 * and getFieldSettings returns the concrete EntityServiceConfigEvaFieldImpl. The list setters take
 * lists of the concrete Impl types and copy them into lists typed by the interfaces.
 */
package ru.quararo.services.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.api.services.EntityServiceConfigEva;
import ru.quararo.components.features.api.services.EntityServiceConfigEvaOption;
import ru.quararo.components.features.api.services.EntityServiceConfigEvaZkz;
import ru.quararo.components.logic.entities.Entity;

public class EntityServiceConfigEvaImpl implements Entity, EntityServiceConfigEva {

    private String settingId;
    private String title;
    private String caption;
    private EntityServiceConfigEvaFieldImpl fieldSettings;
    /**
     * Typed as interface lists so the getters match EntityServiceConfigEva; both stay null until
     * their setters run.
     */
    private List<EntityServiceConfigEvaOption> optionSettings;
    private List<EntityServiceConfigEvaZkz> zkzSettings;

    @Override
    public String getCaption() {
        return caption;
    }

    @Override
    public EntityServiceConfigEvaFieldImpl getFieldSettings() {
        return fieldSettings;
    }

    @Override
    public List<EntityServiceConfigEvaOption> getOptionSettings() {
        return optionSettings;
    }

    @Override
    public String getSettingId() {
        return settingId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public List<EntityServiceConfigEvaZkz> getZkzSettings() {
        return zkzSettings;
    }

    public boolean hasCaption() {
        return hasStringValue(caption);
    }

    @Override
    public boolean hasFieldSettings() {
        return fieldSettings != null;
    }

    @Override
    public boolean hasOptionSettings() {
        return hasListValue(optionSettings);
    }

    public boolean hasSettingId() {
        return hasStringValue(settingId);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    @Override
    public boolean hasZkzSettings() {
        return hasListValue(zkzSettings);
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setFieldSettings(EntityServiceConfigEvaFieldImpl fieldSettings) {
        this.fieldSettings = fieldSettings;
    }

    public void setOptionSettings(List<EntityServiceConfigEvaOptionImpl> optionSettings) {
        // A new list is needed because a List of EntityServiceConfigEvaOptionImpl cannot be
        // assigned to a List of EntityServiceConfigEvaOption. Copying also detaches the stored
        // list from the caller's. A null argument leaves an empty list, not null.
        this.optionSettings = new ArrayList<>();
        if (optionSettings != null) this.optionSettings.addAll(optionSettings);
    }

    public void setSettingId(String settingId) {
        this.settingId = settingId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZkzSettings(List<EntityServiceConfigEvaZkzImpl> zkzSettings) {
        // Same copy as setOptionSettings: a null argument gives an empty list, and later changes
        // to the caller's list do not reach this one.
        this.zkzSettings = new ArrayList<>();
        if (zkzSettings != null) this.zkzSettings.addAll(zkzSettings);
    }
}
