package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The contact number of a SIM order.
 */
public class DataEntitySimNumberContactInfo extends BaseEntity {

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }
}
