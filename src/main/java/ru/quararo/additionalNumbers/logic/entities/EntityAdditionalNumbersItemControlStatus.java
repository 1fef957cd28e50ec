/*
 * Mutable holder for the state of a number's blocking control and the content of its menu row,
 * filled through setters. The screen reads the two flags to choose the row's state, uses the
 * notice only when hasNotice passes, and takes the name, note and icon for display.
 */
package ru.quararo.additionalNumbers.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.quararo.components.logic.entities.EntityString;

/**
 * The blocking control of a number: its state, availability, notice and the texts and icon of its menu row.
 */
public class EntityAdditionalNumbersItemControlStatus implements Entity {

    /**
     * active and available are separate flags, and nothing here ties them together, so any of the
     * four combinations can be stored.
     */
    private boolean active;
    private boolean available;
    private String notice;
    private EntityString controlName;
    private EntityString controlNote;
    /**
     * Defaults to 0 until setControlIcon is called.
     */
    private int controlIcon;

    public boolean isActive() {
        return active;
    }

    public boolean isAvailable() {
        return available;
    }

    public String getNotice() {
        return notice;
    }

    public EntityString getControlName() {
        return controlName;
    }

    public EntityString getControlNote() {
        return controlNote;
    }

    public int getControlIcon() {
        return controlIcon;
    }

    /**
     * Only the notice has a presence check, and it uses the inherited hasStringValue helper.
     */
    public boolean hasNotice() {
        return hasStringValue(notice);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setControlName(EntityString controlName) {
        this.controlName = controlName;
    }

    public void setControlNote(EntityString controlNote) {
        this.controlNote = controlNote;
    }

    public void setControlIcon(int controlIcon) {
        this.controlIcon = controlIcon;
    }
}
