/*
 * Mutable holder for a personal-data details model with an optional subtitle, a data block and up
 * to two buttons; each part has a has check that callers can test before reading its getter.
 */
package ru.quararo.personalData.logic.entities;

import android.text.Spannable;

import ru.quararo.components.logic.entities.Entity;

public class EntityPersonalDataDetails implements Entity {

    private Spannable subtitle;
    private EntityPersonalDataDetailsData data;
    /**
     * Both button slots share one type, and hasButton and hasButtonAdditional test them
     * separately, so either can be set without the other.
     */
    private EntityPersonalDataDetailsButton button, buttonAdditional;

    public Spannable getSubtitle() {
        return subtitle;
    }

    public EntityPersonalDataDetailsData getData() {
        return data;
    }

    public EntityPersonalDataDetailsButton getButton() {
        return button;
    }

    public EntityPersonalDataDetailsButton getButtonAdditional() {
        return buttonAdditional;
    }

    public boolean hasSubtitle() {
        // Delegates to the inherited hasStringValue helper instead of the plain null test used by
        // the other three checks.
        return hasStringValue(subtitle);
    }

    public boolean hasData() {
        return data != null;
    }

    public boolean hasButton() {
        return button != null;
    }

    public boolean hasButtonAdditional() {
        return buttonAdditional != null;
    }

    public void setSubtitle(Spannable subtitle) {
        this.subtitle = subtitle;
    }

    public void setData(EntityPersonalDataDetailsData data) {
        this.data = data;
    }

    public void setButton(EntityPersonalDataDetailsButton button) {
        this.button = button;
    }

    public void setButtonAdditional(EntityPersonalDataDetailsButton buttonAdditional) {
        this.buttonAdditional = buttonAdditional;
    }
}
