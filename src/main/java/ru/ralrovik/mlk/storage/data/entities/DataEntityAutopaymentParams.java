/*
 * Read-only limits and texts for the autopayment form, all kept as strings.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Amount limits and texts of the autopayment form.
 */
public class DataEntityAutopaymentParams extends BaseEntity {

    /**
     * The default, maximum and minimum amounts are text. They are neither parsed nor compared with
     * each other here.
     */
    private String autopayDefaultAmount;
    private String autopayMaxAmount;
    private String autopayMinAmount;
    /**
     * This trio mirrors the amount trio above, but for the threshold field.
     */
    private String autopayThresholdDefaultAmount;
    private String autopayThresholdMaxAmount;
    private String autopayThresholdMinAmount;
    /**
     * Texts for the list title and for its new-autopayment button.
     */
    private String titleAutopays;
    private String titleButtonNew;

    /**
     * There are no has-methods; every getter may return null when the server omits a field.
     */
    public String getAutopayDefaultAmount() {
        return autopayDefaultAmount;
    }

    public String getAutopayMaxAmount() {
        return autopayMaxAmount;
    }

    public String getAutopayMinAmount() {
        return autopayMinAmount;
    }

    public String getAutopayThresholdDefaultAmount() {
        return autopayThresholdDefaultAmount;
    }

    public String getAutopayThresholdMaxAmount() {
        return autopayThresholdMaxAmount;
    }

    public String getAutopayThresholdMinAmount() {
        return autopayThresholdMinAmount;
    }

    public String getTitleAutopays() {
        return titleAutopays;
    }

    public String getTitleButtonNew() {
        return titleButtonNew;
    }
}
