/*
 * Holds the response describing a tariff configuration change: a mode, a start date, the actual
 * charge and its text, a difference, two subtitles, a title and a description. It extends the API
 * response base, and each field here is read-only with a matching has-check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffConfigChange extends DataEntityApiResponse {

    private String mode;
    private String dateFrom;
    /**
     * Amounts are boxed Integers so an absent value stays null; hasActualCharge and hasDifference
     * are plain null checks, so a charge or difference of 0 still counts as present.
     */
    private Integer actualCharge;
    private String actualChargeText;
    private Integer difference;
    private String subtitleDifference;
    private String subtitleCharge;
    private String description;
    private String title;

    public String getTitle() {
        return title;
    }

    /**
     * String fields all go through the inherited hasStringValue helper rather than a direct null
     * test.
     */
    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public boolean hasDateFrom() {
        return hasStringValue(dateFrom);
    }

    public String getDescription() {
        return description;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public String getSubtitleDifference() {
        return subtitleDifference;
    }

    public boolean hasSubtitleDifference() {
        return hasStringValue(subtitleDifference);
    }

    public Integer getDifference() {
        return difference;
    }

    public boolean hasDifference() {
        return difference != null;
    }

    public String getSubtitleCharge() {
        return subtitleCharge;
    }

    public boolean hasSubtitleCharge() {
        return hasStringValue(subtitleCharge);
    }

    public Integer getActualCharge() {
        return actualCharge;
    }

    public boolean hasActualCharge() {
        return actualCharge != null;
    }

    public String getActualChargeText() {
        return actualChargeText;
    }

    public boolean hasActualChargeText() {
        return hasStringValue(actualChargeText);
    }

    public String getMode() {
        return mode;
    }

    public boolean hasMode() {
        return hasStringValue(mode);
    }
}
