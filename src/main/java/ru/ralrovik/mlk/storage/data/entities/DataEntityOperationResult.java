/*
 * Generic success flag: setIsOk autoboxes a primitive, hasOk tells whether ok was ever set, and
 * isOk maps a null ok to false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityOperationResult extends DataEntityApiResponse {

    private Boolean ok;

    public boolean isOk() {
        return ok != null && ok;
    }

    public void setIsOk(boolean isOk) {
        ok = isOk;
    }

    public boolean hasOk() {
        return ok != null;
    }
}
