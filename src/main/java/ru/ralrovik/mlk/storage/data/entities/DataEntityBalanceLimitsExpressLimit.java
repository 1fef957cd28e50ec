/*
 * Groups a title and subtitle with a details button and the active and available express limit
 * objects; only the two strings have has-checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * Express limits: those active and those that can be taken.
 */
public class DataEntityBalanceLimitsExpressLimit extends BaseEntity {

    private String title;
    private String subtitle;
    /**
     * No has-check exists for this or for the two limit references below, so each getter can
     * return null.
     */
    private DataEntityBalanceLimitsButton detailsButton;
    private DataEntityExpressLimitActiveExpressLimits activeExpressLimits;
    private DataEntityExpressLimitAvailableExpressLimits availableExpressLimits;

    public String getTitle() {
        return title;
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean hasSubtitle() {
        return hasStringValue(subtitle);
    }

    public DataEntityBalanceLimitsButton getDetailsButton() {
        return detailsButton;
    }

    public DataEntityExpressLimitActiveExpressLimits getActiveExpressLimits() {
        return activeExpressLimits;
    }

    public DataEntityExpressLimitAvailableExpressLimits getAvailableExpressLimits() {
        return availableExpressLimits;
    }
}
