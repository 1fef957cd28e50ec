/*
 * Adds a single number string to the category info; DataEntitySimOrderInfo uses it as its
 * numberInfo.
 */
package ru.ralrovik.mlk.storage.data.entities;

public class DataEntitySimNumberInfo extends DataEntitySimNumberCategoryInfo {

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }
}
