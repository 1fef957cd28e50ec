/*
 * Carries a msisdn and a region name as an API response, with public getters and setters.
 */
package ru.ralrovik.mlk.storage.data.entities.activation;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityActivationStartInfo extends DataEntityApiResponse {

    private String msisdn;
    private String regionName;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    /**
     * This check is private, so it can be used only inside this class; outside code reads the raw
     * value through getMsisdn.
     */
    private boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    private boolean hasRegionName() {
        return hasStringValue(regionName);
    }
}
