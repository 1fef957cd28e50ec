/*
 * Verification result whose isOk maps a null ok to false and unboxes the flag only after the null
 * test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityConfirmCodeVerify extends DataEntityApiResponse {

    private Boolean ok;

    public boolean isOk() {
        return ok != null && ok;
    }
}
