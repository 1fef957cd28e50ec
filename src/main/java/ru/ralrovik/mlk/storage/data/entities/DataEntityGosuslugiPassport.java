/*
 * Holds passport fields as strings, with getters and presence checks but no setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityGosuslugiPassport extends BaseEntity {

    private String series;
    /**
     * Series and number are separate strings; nothing here joins or formats them.
     */
    private String number;
    private String issueDate;
    private String issuedBy;
    private String issueId;

    public String getSeries() { return series; }
    public boolean hasSeries() { return hasStringValue(series); }

    public String getNumber() { return number; }
    public boolean hasNumber() { return hasStringValue(number); }

    /**
     * Reads the issueDate field; the method name and the field name differ.
     */
    public String getIssuedDate() { return issueDate; }
    public boolean hasIssuedDate() { return hasStringValue(issueDate); }

    /**
     * Reads the issuedBy field, despite the IssueBy method name.
     */
    public String getIssueBy() { return issuedBy; }
    public boolean hasIssueBy() { return hasStringValue(issuedBy); }

    public String getIssueId() { return issueId; }
    public boolean hasIssueId() { return hasStringValue(issueId); }
}
