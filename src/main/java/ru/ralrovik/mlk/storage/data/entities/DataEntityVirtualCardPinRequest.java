/*
 * PIN request response; isOk maps a missing ok flag to false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityVirtualCardPinRequest extends DataEntityApiResponse {

    private Boolean ok;

    public boolean isOk() {
        return ok != null && ok;
    }
}
