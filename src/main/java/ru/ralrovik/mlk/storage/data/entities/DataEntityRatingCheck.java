/*
 * API response that says whether to show the rating form.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRatingCheck extends DataEntityApiResponse {

    private Boolean showRateForm;

    public boolean hasShowRateForm() {
        return hasBooleanValue(showRateForm);
    }

    public Boolean isShowRateForm() {
        return showRateForm;
    }

    /**
     * Takes a primitive, so the Boolean field is non-null after any call. Before that,
     * isShowRateForm may return null.
     */
    public void setShowRateForm(boolean showRateForm) {
        this.showRateForm = showRateForm;
    }
}
