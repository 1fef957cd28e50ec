/*
 * Holds a contract's end date as a value string plus two further strings, endDateInfo and
 * detailEndDate, each with a plain getter and setter and no parsing or presence check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMfoCreditsContractsEndDate extends BaseEntity {

    private String value;
    private String endDateInfo;
    private String detailEndDate;

    public String getDetailEndDate() {
        return detailEndDate;
    }

    public String getEndDateInfo() {
        return endDateInfo;
    }

    public String getValue() {
        return value;
    }

    public void setDetailEndDate(String detailEndDate) {
        this.detailEndDate = detailEndDate;
    }

    public void setEndDateInfo(String endDateInfo) {
        this.endDateInfo = endDateInfo;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
