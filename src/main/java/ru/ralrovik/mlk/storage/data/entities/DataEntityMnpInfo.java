/*
 * Holds number-portability details for a phone number: porting date, the number, the operator, the
 * region name and the ralrovikSubscriber flag. Instances come either from the no-argument
 * constructor, which leaves every field null, or from the full constructor; there are no setters.
 * Each string field has a getter and a has check, and regionName is exposed as getRegion.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMnpInfo extends DataEntityApiResponse {

    private String mnpDate;
    private String msisdn;
    private String operator;
    private String regionName;
    private Boolean ralrovikSubscriber;

    public DataEntityMnpInfo() {}

    public DataEntityMnpInfo(Boolean ralrovikSubscriber, String mnpDate, String msisdn, String operator, String regionName) {
        this.ralrovikSubscriber = ralrovikSubscriber;
        this.mnpDate = mnpDate;
        this.msisdn = msisdn;
        this.operator = operator;
        this.regionName = regionName;
    }

    public String getMnpDate() {
        return mnpDate;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getOperator() {
        return operator;
    }

    public String getRegion() {
        return regionName;
    }

    public boolean hasMnpDate() {
        return hasStringValue(mnpDate);
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public boolean hasOperator() {
        return hasStringValue(operator);
    }

    public boolean hasRegion() {
        return hasStringValue(regionName);
    }

    public boolean isRalrovik() {
        // Null-safe: a missing flag reads as false instead of throwing on unboxing.
        return ralrovikSubscriber != null && ralrovikSubscriber;
    }
}
