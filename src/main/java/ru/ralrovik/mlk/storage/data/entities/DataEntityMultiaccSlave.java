/*
 * Holds a slave number's msisdn and name, read through getters only.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A slave number of the multi-account.
 */
public class DataEntityMultiaccSlave extends BaseEntity {

    private String msisdn;
    private String name;

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    /**
     * Unlike msisdn, name has no has-check, so callers must handle null themselves.
     */
    public String getName() {
        return name;
    }
}
