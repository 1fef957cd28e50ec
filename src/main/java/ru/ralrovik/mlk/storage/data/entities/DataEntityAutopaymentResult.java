/*
 * The answer to creating or editing an autopayment: the autopayment's id and a success message, on
 * top of DataEntityApiResponse.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Answer to an autopayment create or edit request.
 */
public class DataEntityAutopaymentResult extends DataEntityApiResponse {

    private String autopayId;
    private DataEntitySuccessMessage successMessage;

    public String getAutopayId() {
        return autopayId;
    }

    public DataEntitySuccessMessage getSuccessMessage() {
        return successMessage;
    }
}
