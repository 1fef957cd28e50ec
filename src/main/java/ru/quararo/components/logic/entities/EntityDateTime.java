package ru.quararo.components.logic.entities;

import java.util.Date;

/**
 * Every field may stay null: the no-argument constructor sets nothing, and the one-argument form
 * leaves both formatted strings null.
 */
public class EntityDateTime implements Entity {

    private Date date;
    private String formattedDate;
    private String formattedTime;

    public EntityDateTime() {

    }

    public EntityDateTime(Date date) {
        setDate(date);
    }

    /**
     * The constructors assign through the setters, so any logic added to a setter also applies to
     * constructed instances.
     */
    public EntityDateTime(Date date, String formattedDate, String formattedTime) {
        setDate(date);
        setFormattedDate(formattedDate);
        setFormattedTime(formattedTime);
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * The Date uses a null check. The two formatted strings use hasStringValue.
     */
    public boolean hasDate() {
        return date != null;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public boolean hasFormattedDate() {
        return hasStringValue(formattedDate);
    }

    public String getFormattedTime() {
        return formattedTime;
    }

    public void setFormattedTime(String formattedTime) {
        this.formattedTime = formattedTime;
    }

    public boolean hasFormattedTime() {
        return hasStringValue(formattedTime);
    }
}
