/*
 * API response after a rating is sent: a marketplace-rate string and a flag for showing a text
 * field.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRatingResult extends DataEntityApiResponse{

    private String rateInMarketplace;
    private boolean showTextField;

    public String getRateInMarketplace() {
        return rateInMarketplace;
    }

    public boolean hasRateInMarketplace() {
        return hasStringValue(rateInMarketplace);
    }

    public void setRateInMarketplace(String rateInMarketplace) {
        this.rateInMarketplace = rateInMarketplace;
    }

    public void setShowTextField(boolean showTextField) {
        this.showTextField = showTextField;
    }

    /**
     * Getter for the flag, without an is or get prefix. The field is primitive, so it reads false
     * until setShowTextField runs.
     */
    public boolean showTextField() {
        return showTextField;
    }
}
