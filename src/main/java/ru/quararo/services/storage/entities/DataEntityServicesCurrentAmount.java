/*
 * Response carrying only a count, boxed so it is null when absent.
 */
package ru.quararo.services.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesCurrentAmount extends DataEntityApiResponse {

    private Integer count;

    public Integer getCount() {
        return count;
    }
}
