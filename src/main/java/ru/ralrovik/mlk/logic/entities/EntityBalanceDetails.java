/*
 * Holds the breakdown shown for a balance: a list of items, a total item, info and button texts, a
 * button URL, an int text value and a filled-button flag. Most fields have has* checks. The int
 * text and the boolean flag have none and default to 0 and false.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

public class EntityBalanceDetails implements Entity {

    /**
     * Tested through Entity's hasListValue rather than a plain null check.
     */
    private List<EntityBalanceItem> items;
    private EntityBalanceItem totalBalance;
    private EntityString textInfo;
    private EntityString buttonText;
    private String buttonUrl;
    /**
     * A primitive int with no presence check, so getText returns 0 until setText is called.
     */
    private int text;
    /**
     * Defaults to false, so an unset flag reads the same as one set to false.
     */
    private boolean isButtonFilled;

    public EntityString getButtonText() {
        return buttonText;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public List<EntityBalanceItem> getItems() {
        return items;
    }

    public int getText() {
        return text;
    }

    public EntityString getTextInfo() {
        return textInfo;
    }

    public EntityBalanceItem getTotalBalance() {
        return totalBalance;
    }

    public boolean hasButtonText() {
        return buttonText != null;
    }

    public boolean hasButtonUrl() {
        return hasStringValue(buttonUrl);
    }

    public boolean hasItems() {
        return hasListValue(items);
    }

    public boolean hasTextInfo() {
        return textInfo != null;
    }

    public boolean hasTotalBalance() {
        return totalBalance != null;
    }

    public boolean isButtonFilled() {
        return isButtonFilled;
    }

    public void setButtonFilled(boolean buttonFilled) {
        isButtonFilled = buttonFilled;
    }

    public void setButtonText(EntityString buttonText) {
        this.buttonText = buttonText;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show through getItems.
     */
    public void setItems(List<EntityBalanceItem> items) {
        this.items = items;
    }

    public void setText(int text) {
        this.text = text;
    }

    public void setTextInfo(EntityString textInfo) {
        this.textInfo = textInfo;
    }

    public void setTotalBalance(EntityBalanceItem totalBalance) {
        this.totalBalance = totalBalance;
    }
}
