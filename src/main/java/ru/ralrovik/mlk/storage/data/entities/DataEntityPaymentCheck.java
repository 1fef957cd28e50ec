/*
 * Result of checking a payment: success and finished flags, an error message and a success message
 * object. The boxed flags are exposed as Boolean values that are never null, because null reads as
 * false. getMessage, hasMessage and setMessage all work on errorMessage, so "message" here means
 * the error text, not the success message.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityPaymentCheck extends DataEntityApiResponse {

    private Boolean success;
    private Boolean finished;
    private String errorMessage;
    private DataEntitySuccessMessage successMessage;

    public String getMessage() {
        return errorMessage;
    }

    public DataEntitySuccessMessage getSuccessMessage() {
        return successMessage;
    }

    public boolean hasMessage() {
        return hasStringValue(errorMessage);
    }

    public Boolean isFinished() {
        return finished != null && finished;
    }

    /**
     * Both flags read false when null; for example, success null and finished TRUE give isSuccess
     * false and isFinished true.
     */
    public Boolean isSuccess() {
        return success != null && success;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    public void setMessage(String message) {
        this.errorMessage = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setSuccessMessage(DataEntitySuccessMessage successMessage) {
        this.successMessage = successMessage;
    }
}
