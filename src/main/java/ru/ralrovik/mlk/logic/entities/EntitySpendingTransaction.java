/*
 * Mutable holder for one transaction row, filled through setters. The date arrives in one of two
 * forms: date is a plain string, while dateEntity is an EntityString. hasDateEntity tells a caller
 * which one to use, and nothing here keeps the two in step.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

/**
 * A line of the spending transactions list: name, note, signed amount and its colour, volume, and the date (plain, or as a date-and-time string).
 */
public class EntitySpendingTransaction implements Entity {

    private String name;
    private String note;
    /**
     * amount stays a string and is never parsed here; color is set independently by the caller, so
     * this class does not tie the colour to the amount's sign.
     */
    private String amount;
    private int color;
    private String volume;
    private String date;
    private EntityString dateEntity;

    public String getAmount() {
        return amount;
    }

    public int getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public EntityString getDateEntity() {
        return dateEntity;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getVolume() {
        return volume;
    }

    /**
     * True whenever dateEntity is non-null, whether or not date is also set.
     */
    public boolean hasDateEntity() {
        return dateEntity != null;
    }

    public boolean hasNote() {
        return hasStringValue(note);
    }

    public boolean hasVolume() {
        return hasStringValue(volume);
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateEntity(EntityString dateEntity) {
        this.dateEntity = dateEntity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
