/*
 * Describes an identity document sent in a personal-data update. The constructor fixes all seven
 * values and there are no setters, so an instance cannot change once built. Each getter is paired
 * with a has-check that callers can use before reading. The document type comes from the imported
 * personal-data package.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsIdentificationDocumentType;

public class DataEntityPersonalDataUpdateIdentificationDocument extends BaseEntity {

    private DataEntityPersonalDetailsIdentificationDocumentType type; // Тип документа
    private String series; // Серия документа
    private String number; // Номер документа
    private String dateOfIssue; // Дата выдачи документа
    private String providedByOrganization; // Орган, выдавший документ
    private String divisionCode; // Код подразделения
    private String validFor;

    public DataEntityPersonalDetailsIdentificationDocumentType getType() {
        return type;
    }

    /**
     * The type is an object, so its presence is a plain null test, while the string fields go
     * through the inherited hasStringValue helper.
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

    /**
     * Arguments follow the field order. Six of them are Strings, so passing series and number the
     * other way round still compiles and silently stores swapped values.
     */
    public DataEntityPersonalDataUpdateIdentificationDocument(DataEntityPersonalDetailsIdentificationDocumentType type, String series,
                                                String number, String dateOfIssue, String providedByOrganization, String divisionCode, String validFor) {

        this.type = type;
        this.series = series;
        this.number = number;
        this.dateOfIssue = dateOfIssue;
        this.providedByOrganization = providedByOrganization;
        this.divisionCode = divisionCode;
        this.validFor = validFor;
    }
}
