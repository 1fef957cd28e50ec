/*
 * Carries the balance, the change-limits flag and texts, and the free and express limit objects.
 * Only balance and buttonText have has-checks, so callers test the other references for null
 * themselves.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Balance limits: the free (credit) limit, express limits and whether they can be changed.
 */
public class DataEntityBalanceLimits extends DataEntityApiResponse {

    /**
     * Boxed Double, null when absent; call hasBalance before unboxing it.
     */
    private Double balance;
    /**
     * Primitive boolean, false when never set.
     */
    private boolean changeLimitsAvailable;
    private String buttonText;
    /**
     * Has no has-check; the getter may return null.
     */
    private String changeLimitsUnavailabilityText;
    private DataEntityBalanceLimitsFreeLimit freeLimit;
    private DataEntityBalanceLimitsExpressLimit expressLimit;

    public Double getBalance() {
        return balance;
    }

    public boolean hasBalance() {
        return balance != null;
    }

    public boolean isChangeLimitsAvailable() {
        return changeLimitsAvailable;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean hasButtonText() {
        return hasStringValue(buttonText);
    }

    public String getChangeLimitsUnavailabilityText() {
        return changeLimitsUnavailabilityText;
    }

    public DataEntityBalanceLimitsFreeLimit getFreeLimit() {
        return freeLimit;
    }

    public DataEntityBalanceLimitsExpressLimit getExpressLimit() {
        return expressLimit;
    }
}
