/*
 * Pairs the raw activation personal details data with birth and issue dates held as Date objects.
 * Each date has a set, get and has method, and the has methods only check for null. The data
 * object and the dates are stored separately, so setting one never updates the other.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.Date;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationPersonalDetails;

public class EntityActivationPersonalDetails implements Entity {

    /**
     * Raw details from the data layer, stored as given with no null check.
     */
    private DataEntityActivationPersonalDetails details;
    private Date birthDate;
    private Date issuedDate;

    public DataEntityActivationPersonalDetails getDetails() {
        return details;
    }

    public void setDetails(DataEntityActivationPersonalDetails details) {
        this.details = details;
    }

    /**
     * The name says formatted, but the value is stored unchanged as a Date.
     */
    public void setBirthDateFormatted(Date date) {
        birthDate = date;
    }

    public Date getBirthDateFormatted() {
        return birthDate;
    }

    public boolean hasBirthDateFormatted() {
        // Callers should check this before using the date, since it stays null until it is set.
        return birthDate != null;
    }

    /**
     * Stored separately from details and never taken from it.
     */
    public void setIssuedDateFormatted(Date date) {
        issuedDate = date;
    }

    public Date getIssuedDateFormatted() {
        return issuedDate;
    }

    public boolean hasIssuedDateFormatted() {
        return issuedDate != null;
    }
}
