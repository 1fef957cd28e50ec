package ru.quararo.personalData.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One field of a document type: its code (series, number...), its label and the group (row) it
 * is shown in.
 */
public class DataEntityPersonalDataEndUserDocumentAttribute extends BaseEntity {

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
}
