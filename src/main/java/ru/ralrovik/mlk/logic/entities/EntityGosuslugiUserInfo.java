package ru.ralrovik.mlk.logic.entities;

import java.util.Date;

import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiUserInfo;

/**
 * The user's data from Gosuslugi with the birth and passport issue dates parsed
 * (FormatterGosuslugi sets them; they stay null when the data has none).
 */
public class EntityGosuslugiUserInfo extends EntityWrapper<DataEntityGosuslugiUserInfo> {

    private Date birthDate;
    private Date issueDate;

    public EntityGosuslugiUserInfo(DataEntityGosuslugiUserInfo dataEntity) {
        super(dataEntity);
    }

    public Date getBirthDate() {
        return birthDate;
    }

    public Date getIssueDate() {
        return issueDate;
    }

    public boolean hasBirthDate() {
        return birthDate != null;
    }

    public boolean hasIssueDate() {
        return issueDate != null;
    }

    public void setBirthDate(Date birthDate) {
        this.birthDate = birthDate;
    }

    public void setIssueDate(Date issueDate) {
        this.issueDate = issueDate;
    }
}
