/*
 * Carries the display fields of one offer: an availability flag, an int background, deposit and
 * withdraw strings, a styled description, an option id, a title and a type. Text fields report
 * presence through the Entity helper hasStringValue and the background through a zero check.
 * Availability has no has check because a boolean always holds a value.
 */
package ru.ralrovik.mlk.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityMoneyBoxOffer implements Entity {

    private boolean available;
    private int background;
    private String deposit;
    private Spannable description;
    private String optionId;
    private String title;
    private String type;
    private String withdraw;

    public int getBackground() {
        return background;
    }

    public String getDeposit() {
        return deposit;
    }

    public Spannable getDescription() {
        return description;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getWithdraw() {
        return withdraw;
    }

    /**
     * Zero is treated as unset, so a background explicitly set to 0 reads as absent, just like a
     * freshly created instance.
     */
    public boolean hasBackground() {
        return background != 0;
    }

    public boolean hasDeposit() {
        return hasStringValue(deposit);
    }

    /**
     * The Spannable description goes to the same string helper as the plain text fields rather
     * than being null-checked.
     */
    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasOptionId() {
        return hasStringValue(optionId);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    public boolean hasWithdraw() {
        return hasStringValue(withdraw);
    }

    public boolean isAvailable() {
        return available;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDescription(Spannable description) {
        this.description = description;
    }

    /**
     * Until this is called, availability stays at the default false.
     */
    public void setIsAvailable(boolean available) {
        this.available = available;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }
}
