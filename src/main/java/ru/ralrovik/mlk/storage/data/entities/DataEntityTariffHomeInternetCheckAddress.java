/*
 * Response to a home internet address check, carrying one int result that stays 0 if never
 * assigned.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffHomeInternetCheckAddress extends DataEntityApiResponse {

    private int result;

    public int getResult() {
        return result;
    }
}
