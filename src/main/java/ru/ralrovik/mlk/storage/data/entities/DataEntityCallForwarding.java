/*
 * Describes one call forwarding by type, number and a boxed no-answer period.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A call forwarding: its type, number and no-answer period.
 */
public class DataEntityCallForwarding extends BaseEntity {

    /**
     * Has no has-check, unlike msisdn, so callers test it for null themselves.
     */
    private String forwardingType;
    private String msisdn;
    /**
     * Integer, null when absent; check hasNoResponsePeriod before unboxing.
     */
    private Integer noResponsePeriod;

    public String getForwardingType() {
        return forwardingType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public boolean hasMsisdn() {
        return hasStringValue(msisdn);
    }

    public Integer getNoResponsePeriod() {
        return noResponsePeriod;
    }

    public boolean hasNoResponsePeriod() {
        return noResponsePeriod != null;
    }
}
