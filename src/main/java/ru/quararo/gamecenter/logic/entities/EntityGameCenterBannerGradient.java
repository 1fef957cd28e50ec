/*
 * Holds the start and end colors of a banner gradient as strings, set through the nested Builder.
 * Each string is turned into an Android color int only when its getter is called.
 */
package ru.quararo.gamecenter.logic.entities;

import android.graphics.Color;

import ru.quararo.components.logic.entities.Entity;

public class EntityGameCenterBannerGradient implements Entity {

    private String colorStart;
    private String colorEnd;

    /**
     * Parses on every call, and Color.parseColor throws IllegalArgumentException for a color
     * string it cannot read, so check hasColorEnd first. For example "#FF0000" yields 0xFFFF0000,
     * because the six-digit form gets full alpha.
     */
    public int getColorEnd() {
        return Color.parseColor(colorEnd);
    }

    /**
     * Parses the start color the same way getColorEnd parses the end color, with the same
     * exception on input it cannot read.
     */
    public int getColorStart() {
        return Color.parseColor(colorStart);
    }

    public boolean hasColorEnd() {
        return hasStringValue(colorEnd);
    }

    public boolean hasColorStart() {
        return hasStringValue(colorStart);
    }

    public static final class Builder {
        private String colorStart;
        private String colorEnd;

        private Builder() {
        }

        public static Builder aEntityGameCenterBannerGradient() {
            return new Builder();
        }

        public EntityGameCenterBannerGradient build() {
            EntityGameCenterBannerGradient entityGameCenterBannerGradient = new EntityGameCenterBannerGradient();
            entityGameCenterBannerGradient.colorStart = this.colorStart;
            entityGameCenterBannerGradient.colorEnd = this.colorEnd;
            return entityGameCenterBannerGradient;
        }

        public Builder setColorEnd(String colorEnd) {
            this.colorEnd = colorEnd;
            return this;
        }

        public Builder setColorStart(String colorStart) {
            this.colorStart = colorStart;
            return this;
        }
    }
}
