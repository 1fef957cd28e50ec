/*
 * Holds the answer of a payment check: an error message plus success and finished flags. Each
 * value is set through a setter and read back through a getter, and both flag getters turn a null
 * flag into false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityGooglePayPaymentCheck extends DataEntityApiResponse {

    private String errorMessage;
    private Boolean success;
    private Boolean finished;

    /**
     * Returns the value stored by setMessage, which may be null.
     */
    public String getMessage() {
        return errorMessage;
    }

    public boolean hasMessage() {
        return hasStringValue(errorMessage);
    }

    public Boolean isFinished() {
        return finished != null && finished;
    }

    public Boolean isSuccess() {
        return success != null && success;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public void setMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
