/*
 * Read-side identity document with the same seven fields as the update variant, but with no
 * constructor or setters, so these methods never assign the values. Type is null-tested; every
 * other field goes through the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsIdentificationDocumentType;

public class DataEntityPersonalDetailsIdentificationDocument extends BaseEntity {

    private DataEntityPersonalDetailsIdentificationDocumentType type;
    private String series;
    private String number;
    private String dateOfIssue;
    private String providedByOrganization;
    private String divisionCode;
    /**
     * Kept as a plain string, like dateOfIssue; this class neither parses nor compares either one
     * as a date.
     */
    private String validFor;

    public DataEntityPersonalDetailsIdentificationDocumentType getType() {
        return type;
    }

    /**
     * Presence of the type is a null test because it is an object, not a string.
     */
    public boolean hasType() {
        return type != null;
    }

    public String getSeries() {
        return series;
    }

    public boolean hasSeries() {
        return hasStringValue(series);
    }

    public String getNumber() {
        return number;
    }

    public boolean hasNumber() {
        return hasStringValue(number);
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public boolean hasDateOfIssue() {
        return hasStringValue(dateOfIssue);
    }

    public String getProvidedByOrganization() {
        return providedByOrganization;
    }

    public boolean hasProvidedByOrganization() {
        return hasStringValue(providedByOrganization);
    }

    public String getDivisionCode() {
        return divisionCode;
    }

    public boolean hasDivisionCode() {
        return hasStringValue(divisionCode);
    }

    public String getValidFor() {
        return validFor;
    }

    public boolean hasValidFor() {
        return hasStringValue(validFor);
    }
}
