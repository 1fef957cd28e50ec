/*
 * Holds two color codes for a super-offer background, each with a reader and a presence check
 * through the inherited hasStringValue; there are no setters here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityLoyaltySuperOfferBackground extends BaseEntity {

    private String colorCode;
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
