/*
 * Base API response entity carrying an error code, an error message, a list of field validations
 * and a cache-usage flag. The has methods report whether a value is present, using the string and
 * list helpers inherited through BaseEntity. Only validations and the cache flag have setters
 * here.
 */
package ru.quararo.components.api.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiValidation;
import ru.zenbeno.data.core.BaseEntity;

public class DataEntityApiResponse extends BaseEntity {

    private String code;
    private String message;
    private List<DataEntityApiValidation> validations;
    /**
     * A primitive field, so it is false unless setCacheUsageAllowed sets it.
     */
    private boolean cacheUsageAllowed;

    public String getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        return message;
    }

    public boolean hasErrorCode() {
        return hasStringValue(code);
    }

    public boolean hasErrorMessage() {
        return hasStringValue(message);
    }

    public List<DataEntityApiValidation> getValidations() {
        return validations;
    }

    public boolean hasValidations() {
        return hasListValue(validations);
    }

    public boolean isCacheUsageAllowed() {
        return cacheUsageAllowed;
    }

    public void setCacheUsageAllowed(boolean cacheUsageAllowed) {
        this.cacheUsageAllowed = cacheUsageAllowed;
    }

    public void setValidations(List<DataEntityApiValidation> validations) {
        this.validations = validations;
    }
}
