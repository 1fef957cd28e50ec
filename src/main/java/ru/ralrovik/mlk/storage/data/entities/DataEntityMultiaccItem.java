package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A number of the multi-account: its msisdn and the slave numbers.
 */
public class DataEntityMultiaccItem extends BaseEntity {

    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }
}
