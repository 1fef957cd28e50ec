/*
 * Holds the content of a personal data details view: a styled subtitle, the details data, and up
 * to two buttons, a main one and an additional one. Each part is optional and has its own has
 * method, so a caller can check each one before use.
 */
package ru.ralrovik.mlk.logic.entities;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsButton;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsData;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityPersonalDataDetails implements Entity {

    /**
     * Kept as an Android Spannable so that any styling spans set by the producer travel with the
     * text.
     */
    private Spannable subtitle;
    private EntityPersonalDataDetailsData data;
    private EntityPersonalDataDetailsButton button;
    private EntityPersonalDataDetailsButton buttonAdditional;

    public Spannable getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(Spannable subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * The Spannable is passed to hasStringValue from Entity, so the subtitle is judged by the same
     * test used for plain strings elsewhere.
     */
    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public EntityPersonalDataDetailsData getData() {
        return data;
    }

    public void setData(EntityPersonalDataDetailsData data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null;
    }

    public EntityPersonalDataDetailsButton getButton() {
        return button;
    }

    public void setButton(EntityPersonalDataDetailsButton button) {
        this.button = button;
    }

    /**
     * These are plain null checks, and the two buttons are tested independently, so either can be
     * present without the other.
     */
    public boolean hasButton() {
        return button != null;
    }

    public EntityPersonalDataDetailsButton getButtonAdditional() {
        return buttonAdditional;
    }

    public void setButtonAdditional(EntityPersonalDataDetailsButton buttonAdditional) {
        this.buttonAdditional = buttonAdditional;
    }

    public boolean hasButtonAdditional() {
        return buttonAdditional != null;
    }
}
