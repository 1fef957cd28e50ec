/*
 * Response flagging whether issuing a card changes the tariff; a null flag counts as false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityVirtualCardIssueInfo extends DataEntityApiResponse {

    private Boolean isTariffChange;

    public boolean isTariffChange() {
        return isTariffChange != null && isTariffChange;
    }
}
