/*
 * Mutable holder for the personal details and gender recognized from an activation document,
 * filled through setters. Gender may be absent, and hasGender reports that with a plain null
 * check, so callers can test it before calling getGender.
 */
package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.EntityGender;

public class EntityActivationDocumentRecognized extends Entity {

    private EntityActivationPersonalDetails details;
    private EntityGender gender;

    public EntityActivationPersonalDetails getDetails() {
        return details;
    }

    public EntityGender getGender() {
        return gender;
    }

    public boolean hasGender() {
        return gender != null;
    }

    public void setDetails(EntityActivationPersonalDetails details) {
        this.details = details;
    }

    public void setGender(EntityGender gender) {
        this.gender = gender;
    }
}
