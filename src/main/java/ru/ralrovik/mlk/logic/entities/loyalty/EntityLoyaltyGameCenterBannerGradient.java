/*
 * Holds the two ends of a banner gradient as color strings. Getters parse each string to a
 * platform color int when read, and the has-checks let callers skip a missing end.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import android.graphics.Color;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyGameCenterBannerGradient implements Entity {

    private String colorStart;
    private String colorEnd;

    /**
     * Color.parseColor runs on every call, so "#00FF00" returns 0xFF00FF00; text it cannot parse
     * throws IllegalArgumentException.
     */
    public int getColorStart() {
        return Color.parseColor(colorStart);
    }

    public boolean hasColorStart() {
        return hasStringValue(colorStart);
    }

    /**
     * Parsed the same way as the start color and just as likely to throw on bad text.
     */
    public int getColorEnd() {
        return Color.parseColor(colorEnd);
    }

    public boolean hasColorEnd() {
        return hasStringValue(colorEnd);
    }

    public static final class Builder {
        private String colorStart;
        private String colorEnd;


        private Builder() {
        }

        public static Builder aEntityLoyaltyGameCenterBannerGradient() {
            return new Builder();
        }

        public Builder setColorStart(String colorStart) {
            this.colorStart = colorStart;
            return this;
        }

        public Builder setColorEnd(String colorEnd) {
            this.colorEnd = colorEnd;
            return this;
        }

        /**
         * Both strings are copied as given, with no parsing, so bad colors only surface when read.
         */
        public EntityLoyaltyGameCenterBannerGradient build() {
            EntityLoyaltyGameCenterBannerGradient entityLoyaltyGameCenterBannerGradient = new EntityLoyaltyGameCenterBannerGradient();
            entityLoyaltyGameCenterBannerGradient.colorStart = this.colorStart;
            entityLoyaltyGameCenterBannerGradient.colorEnd = this.colorEnd;
            return entityLoyaltyGameCenterBannerGradient;
        }
    }
}
