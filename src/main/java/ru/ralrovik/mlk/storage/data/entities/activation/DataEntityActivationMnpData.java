/*
 * Carries the MNP date and msisdn as strings, fixed in the constructor; no method in this class
 * reads or changes them afterwards.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationMnpData extends DataEntityApiResponse {

    private String mnpDate;
    private String mnpMsisdn;

    public DataEntityActivationMnpData(String mnpDate, String mnpMsisdn) {
        this.mnpDate = mnpDate;
        this.mnpMsisdn = mnpMsisdn;
    }
}
