/*
 * Two colour codes for the banner gradient, each read with a getter and tested with the inherited
 * hasStringValue check.
 */
package ru.quararo.gamecenter.storage.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityGameCenterBannerGradient extends BaseEntity {

    private String colorCode;
    /**
     * Second colour code, checked on its own, so either code can be present without the other.
     */
    private String colorCode2;

    public String getColorCode() {
        return colorCode;
    }

    public String getColorCode2() {
        return colorCode2;
    }

    public boolean hasColorCode() {
        return hasStringValue(colorCode);
    }

    public boolean hasColorCode2() {
        return hasStringValue(colorCode2);
    }
}
