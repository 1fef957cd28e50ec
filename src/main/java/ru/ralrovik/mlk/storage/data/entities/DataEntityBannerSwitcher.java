/*
 * Holds a switcher's position and its on and off titles as read-only strings, each tested through
 * the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The switcher of a banner: its position and its two titles.
 */
public class DataEntityBannerSwitcher extends BaseEntity {

    /**
     * The position is a plain string, not a boolean, so no on or off value is enforced here.
     */
    private String switcherPosition;
    private String titleOn;
    private String titleOff;

    public String getSwitcherPosition() {
        return switcherPosition;
    }

    public boolean hasSwitcherPosition() {
        return hasStringValue(switcherPosition);
    }

    public String getTitleOn() {
        return titleOn;
    }

    public boolean hasTitleOn() {
        return hasStringValue(titleOn);
    }

    public String getTitleOff() {
        return titleOff;
    }

    public boolean hasTitleOff() {
        return hasStringValue(titleOff);
    }
}
