/*
 * Holds a common API response: an error code and message, a list of field validations and a
 * cache-usage flag. Each has-check is delegated to a BaseEntity helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;
import ru.quararo.components.storage.data.entities.DataEntityApiValidation;

public class DataEntityApiResponse extends BaseEntity {

    /**
     * code and message have getters but no setters in this class.
     */
    private String code;
    private String message;
    private List<DataEntityApiValidation> validations;
    /**
     * Stays false until setCacheUsageAllowed is called.
     */
    private boolean cacheUsageAllowed;

    public void setCacheUsageAllowed(boolean cacheUsageAllowed) {
        this.cacheUsageAllowed = cacheUsageAllowed;
    }

    public boolean isCacheUsageAllowed() {
        return cacheUsageAllowed;
    }

    public String getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public List<DataEntityApiValidation> getValidations() {
        return validations;
    }

    public void setValidations(List<DataEntityApiValidation> validations) {
        this.validations = validations;
    }

    public boolean hasErrorCode() {
        return hasStringValue(code);
    }

    public boolean hasErrorMessage() {
        return hasStringValue(message);
    }

    /**
     * validations stays null until setValidations runs; this check routes the list through
     * hasListValue.
     */
    public boolean hasValidations() {
        return hasListValue(validations);
    }
}
