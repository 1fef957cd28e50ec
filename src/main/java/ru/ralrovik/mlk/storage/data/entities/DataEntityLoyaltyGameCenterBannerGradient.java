/*
 * Holds the two color-code strings of a banner gradient, read through getters, with has-methods
 * that pass each value to the inherited hasStringValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltyGameCenterBannerGradient extends BaseEntity {

    private String colorCode;
    private String colorCode2;

    public String getColorCode() {
        return colorCode;
    }

    public boolean hasColorCode() {
        return hasStringValue(colorCode);
    }

    public String getColorCode2() {
        return colorCode2;
    }

    public boolean hasColorCode2() {
        return hasStringValue(colorCode2);
    }
}
