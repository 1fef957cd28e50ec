/*
 * An alert as read from the server, with getters and has-methods. Text fields are tested with
 * hasStringValue and the two lists with hasListValue. The three nested blocks are tested only
 * against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * An alert of the alerts answer: its texts, level, view, where it shows, and its optional params, icon and button.
 */
public class DataEntityAlert extends BaseEntity {

    private String text;
    private String title;
    /**
     * Level and view are kept as raw strings, and nothing here maps them to fixed values.
     */
    private String level;
    private String view;
    /**
     * contextTypes and groups stay as raw string lists; no filtering is done in this class.
     */
    private List<String> contextTypes;
    private List<String> groups;
    /**
     * The params, icon and button blocks are optional. Callers should check the matching
     * has-method before reading their getters.
     */
    private DataEntityAlertParams params;
    private DataEntityAlertIconParams iconParams;
    private DataEntityAlertButtonAdditional additionalButton;

    public String getText() {
        return text;
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getLevel() {
        return level;
    }

    public boolean hasLevel() {
        return hasStringValue(level);
    }

    public String getView() {
        return view;
    }

    public boolean hasView() {
        return hasStringValue(view);
    }

    public List<String> getContextTypes() {
        return contextTypes;
    }

    public boolean hasContextTypes() {
        // Uses BaseEntity's list check rather than a plain null test.
        return hasListValue(contextTypes);
    }

    public List<String> getGroups() {
        return groups;
    }

    public boolean hasGroups() {
        return hasListValue(groups);
    }

    public DataEntityAlertParams getParams() {
        return params;
    }

    public boolean hasParams() {
        return params != null;
    }

    public DataEntityAlertIconParams getIconParams() {
        return iconParams;
    }

    public boolean hasIconParams() {
        return iconParams != null;
    }

    public DataEntityAlertButtonAdditional getAdditionalButton() {
        return additionalButton;
    }

    public boolean hasAdditionalButton() {
        return additionalButton != null;
    }
}
