/*
 * Gathers the fields of a card edit in a mutable object. Card id and name have getters, setters
 * and has-checks, the default flag has a getter and a setter, and the four limits have only
 * setters.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Body of a card edit request: name, default flag and limits.
 */
public class DataEntityCardEditInfoParams extends BaseEntity {

    private String cardId;
    private String name;
    /**
     * Primitive boolean, so it is false unless setCardDefault(true) is called.
     */
    private boolean cardDefault;
    /**
     * Limits are kept as strings and have no getters in this class; the setters accept any string,
     * including null.
     */
    private String singleLimit;
    private String dayLimit;
    private String weekLimit;
    private String monthLimit;

    public String getCardId() {
        return cardId;
    }

    public boolean hasCardId() {
        return hasStringValue(cardId);
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCardDefault() {
        return cardDefault;
    }

    public void setCardDefault(boolean cardDefault) {
        this.cardDefault = cardDefault;
    }

    public void setSingleLimit(String singleLimit) {
        this.singleLimit = singleLimit;
    }

    public void setDayLimit(String dayLimit) {
        this.dayLimit = dayLimit;
    }

    public void setWeekLimit(String weekLimit) {
        this.weekLimit = weekLimit;
    }

    public void setMonthLimit(String monthLimit) {
        this.monthLimit = monthLimit;
    }
}
