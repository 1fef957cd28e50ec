/*
 * Carries the API answer for a configuration change: the effective date, a mode, a title, a
 * description, the new actual charge with its text, and the difference with its subtitle texts.
 * All fields are read-only. The two numbers are boxed Integers checked by a null test, and the
 * strings are checked by hasStringValue.
 */
package ru.quararo.tariffs.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffConfigChange extends DataEntityApiResponse {

    private String dateFrom;
    private String actualChargeText;
    /**
     * Boxed, so an absent charge is null rather than zero, and hasActualCharge tells the two
     * apart.
     */
    private Integer actualCharge;
    private String mode;
    /**
     * Null means absent; a zero or negative difference still makes hasDifference true.
     */
    private Integer difference;
    private String title;
    private String subtitleCharge;
    private String subtitleDifference;
    private String description;

    public Integer getActualCharge() {
        return actualCharge;
    }

    public String getActualChargeText() {
        return actualChargeText;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public String getDescription() {
        return description;
    }

    public Integer getDifference() {
        return difference;
    }

    public String getMode() {
        return mode;
    }

    public String getSubtitleCharge() {
        return subtitleCharge;
    }

    public String getSubtitleDifference() {
        return subtitleDifference;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasActualCharge() {
        return actualCharge != null;
    }

    public boolean hasActualChargeText() {
        return hasStringValue(actualChargeText);
    }

    public boolean hasDateFrom() {
        return hasStringValue(dateFrom);
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasDifference() {
        return difference != null;
    }

    public boolean hasMode() {
        return hasStringValue(mode);
    }

    public boolean hasSubtitleCharge() {
        return hasStringValue(subtitleCharge);
    }

    public boolean hasSubtitleDifference() {
        return hasStringValue(subtitleDifference);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }
}
