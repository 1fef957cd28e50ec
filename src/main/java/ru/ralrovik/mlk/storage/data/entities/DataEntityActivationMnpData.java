/*
 * Carries the two mnp strings given to the constructor; no method here reads them back or changes
 * them afterwards.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationMnpData extends DataEntityApiResponse {

    private String mnpDate;
    private String mnpMsisdn;

    public DataEntityActivationMnpData(String mnpDate, String mnpMsisdn) {
        this.mnpDate = mnpDate;
        this.mnpMsisdn = mnpMsisdn;
    }
}
