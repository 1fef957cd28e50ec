/*
 * Base response entity for API calls, carrying an error code, an error message and a list of field
 * validations. Subclasses add their own payload fields on top of it. The has-methods use the
 * BaseEntity helpers, so callers test for presence before they read.
 */
package ru.quararo.components.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityApiResponse extends BaseEntity {
    private List<DataEntityApiValidation> validations;

    private String message;
    private String code;

    /**
     * Boxed so that the absence of the flag can be told apart from false.
     */
    private Boolean cacheUsageAllowed;

    public String getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public List<DataEntityApiValidation> getValidations() {
        return validations;
    }

    public boolean hasErrorCode() {
        return hasStringValue(code);
    }

    public boolean hasErrorMessage() {
        return hasStringValue(message);
    }

    public boolean hasValidations() {
        return hasListValue(validations);
    }

    /**
     * Returns null until a value is set or parsed, so unboxing the result directly can throw.
     */
    public Boolean isCacheUsageAllowed() {
        return cacheUsageAllowed;
    }

    /**
     * Takes a primitive, so after this call the getter never returns null.
     */
    public void setCacheUsageAllowed(boolean cacheUsageAllowed) {
        this.cacheUsageAllowed = cacheUsageAllowed;
    }

    public void setValidations(List<DataEntityApiValidation> validations) {
        this.validations = validations;
    }
}
