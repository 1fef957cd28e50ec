/*
 * Holds a description link string and a list of remainders. The has checks delegate to the Entity
 * helpers hasStringValue and hasListValue rather than testing for null here.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityMoneyBox implements Entity {

    private String descriptionLink;
    private List<EntityMoneyBoxRemainder> remainders;

    public String getDescriptionLink() {
        return descriptionLink;
    }

    public List<EntityMoneyBoxRemainder> getRemainders() {
        return remainders;
    }

    public boolean hasDescriptionLink() {
        return hasStringValue(descriptionLink);
    }

    public boolean hasRemainders() {
        return hasListValue(remainders);
    }

    public void setDescriptionLink(String descriptionLink) {
        this.descriptionLink = descriptionLink;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getRemainders and affect what hasRemainders reports.
     */
    public void setRemainders(List<EntityMoneyBoxRemainder> remainders) {
        this.remainders = remainders;
    }
}
