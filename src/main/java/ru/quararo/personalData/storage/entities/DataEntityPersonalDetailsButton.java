package ru.quararo.personalData.storage.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Button with type, text, target URL and action types. No setters are declared, so these fields
 * are only read through this class.
 */
public class DataEntityPersonalDetailsButton extends BaseEntity {

    private String type;
    private String text;
    private String buttonUrl;
    private List<String> actionTypes;

    public String getType() {
        return type;
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }

    public List<String> getActionTypes() {
        return actionTypes;
    }

    public boolean hasActionTypes() {
        return hasListValue(actionTypes);
    }
}
