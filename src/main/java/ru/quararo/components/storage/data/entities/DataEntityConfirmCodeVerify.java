/*
 * Response to a code verification request; a missing ok flag reads as failure.
 */
package ru.quararo.components.storage.data.entities;

public class DataEntityConfirmCodeVerify extends DataEntityApiResponse {
    private Boolean ok;

    public boolean isOk() {
        return ok != null && ok;
    }
}
