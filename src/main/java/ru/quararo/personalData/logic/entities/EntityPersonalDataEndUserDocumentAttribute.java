package ru.quararo.personalData.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * One field of a document type: its code, label and the group (row) it belongs to.
 */
public class EntityPersonalDataEndUserDocumentAttribute implements Entity {

    private int groupId;
    private String name;
    private String text;

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }
}
