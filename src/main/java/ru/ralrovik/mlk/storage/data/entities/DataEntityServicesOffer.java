/*
 * Summary entry for one offer in a listing: ids, texts, a miniature and a picture URL, badge-style
 * labels, a list button, an optional remaining time and a list of account types. Most fields are
 * read through getter and has-check pairs, and only accountTypes has a setter.
 * isAccountTypePersonal builds on hasAccountTypes to test whether the account types include
 * PERSONAL.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityServicesOffer extends BaseEntity {

    private String name;

    private String id;

    private String jobId;

    private String description;

    private String offerType;

    private String miniatureUrl;

    private String pictureUrl;

    private List<DataEntityServicesOfferBadge> labels;

    private DataEntityServicesOfferButton listButton;

    /**
     * Boxed Integer; hasRemainingTime treats only null as absent, so 0 counts as set.
     */
    private Integer remainingTime;

    /**
     * The only field with a setter, so callers can fill or replace this list after the object is
     * built.
     */
    private List<String> accountTypes;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getId() {
        return id;
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public String getJobId() {
        return jobId;
    }

    public boolean hasJobId() {
        return hasStringValue(jobId);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getOfferType() {
        return offerType;
    }

    public boolean hasOfferType() {
        return hasStringValue(offerType);
    }

    public String getMiniatureUrl() {
        return miniatureUrl;
    }

    public boolean hasMiniatureUrl() {
        return hasStringValue(miniatureUrl);
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public boolean hasPictureUrl() {
        return hasStringValue(pictureUrl);
    }

    public List<DataEntityServicesOfferBadge> getLabels() {
        return labels;
    }

    public boolean hasLabels() {
        return hasListValue(labels);
    }

    public DataEntityServicesOfferButton getListButton() {
        return listButton;
    }

    /**
     * Null test on the button object only; its contents are not checked here.
     */
    public boolean hasListButton() {
        return listButton != null;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public List<String> getAccountTypes() {
        return accountTypes;
    }

    public void setAccountTypes(List<String> accountTypes) {
        this.accountTypes = accountTypes;
    }

    public boolean hasAccountTypes() {
        return hasListValue(accountTypes);
    }

    /**
     * hasAccountTypes runs first, so contains is reached only when the list passes that check.
     * List.contains compares with String.equals, so the match is exact and case-sensitive:
     * ["BUSINESS", "PERSONAL"] gives true, while ["personal"] gives false.
     */
    public boolean isAccountTypePersonal() {
        return hasAccountTypes() && getAccountTypes().contains("PERSONAL");
    }
}
