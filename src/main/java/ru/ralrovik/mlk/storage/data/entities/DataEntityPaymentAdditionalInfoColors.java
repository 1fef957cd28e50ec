/*
 * Carries two color strings for a payment info badge, one for the badge and one for its text. They
 * are kept exactly as received, and each has-check uses the base entity's string presence test.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityPaymentAdditionalInfoColors extends BaseEntity {

    private String badgeColor;
    private String textColor;

    public String getBadgeColor() {
        return badgeColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public boolean hasBadgeColor() {
        return hasStringValue(badgeColor);
    }

    public boolean hasTextColor() {
        return hasStringValue(textColor);
    }

    public void setBadgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
