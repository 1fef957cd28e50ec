/*
 * API response with the planned block date as an unparsed string. The date can be set through its
 * setter, and its presence is checked through the inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityIdentificationBlockDate extends DataEntityApiResponse {

    private String plannedBlockDate;

    public String getPlannedBlockDate() {
        return plannedBlockDate;
    }

    public boolean hasPlannedBlockDate() {
        return hasStringValue(plannedBlockDate);
    }

    public void setPlannedBlockDate(String plannedBlockDate) {
        this.plannedBlockDate = plannedBlockDate;
    }
}
