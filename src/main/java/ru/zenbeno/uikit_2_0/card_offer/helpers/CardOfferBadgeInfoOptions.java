/*
 * Holds the settings for one card offer badge: a type, an icon loader or a flag asking for the
 * default icon, a title, a subtitle and a crossed-out title, and colours given either as colour
 * ints or as colour resource ids. Each setter stores one value and returns the same instance, so
 * calls can be chained and then read back through the getters. Colour fields are nullable
 * Integers, so a colour that was never set reads as null.
 */
package ru.zenbeno.uikit_2_0.card_offer.helpers;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;

public class CardOfferBadgeInfoOptions {
    /**
     * Stays 0 unless setType is called.
     */
    private int type = 0;
    private KitImageLoader iconLoader;
    /**
     * Null until setCustomColors boxes a colour int into it; the field is also public, so callers
     * can write it directly.
     */
    @Nullable
    public Integer bgColor;
    @Nullable
    public Integer bgColorRes;
    @Nullable
    public Integer textColor;
    @Nullable
    public Integer textColorRes;
    private boolean setIconDefault = false;
    private String title;
    private String subtitle;
    private String titleCrossed;

    public CardOfferBadgeInfoOptions setType(int type) {
        this.type = type;
        return this;
    }

    public CardOfferBadgeInfoOptions setIconLoader(KitImageLoader iconLoader) {
        this.iconLoader = iconLoader;
        return this;
    }

    /**
     * The flag can only be switched on; nothing in this class switches it back off.
     */
    public CardOfferBadgeInfoOptions setIconDefault() {
        this.setIconDefault = true;
        return this;
    }

    public CardOfferBadgeInfoOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public CardOfferBadgeInfoOptions setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public CardOfferBadgeInfoOptions setTitleCrossed(String titleCrossed) {
        this.titleCrossed = titleCrossed;
        return this;
    }

    /**
     * Sets both colour ints together, so bgColor and textColor are either both set by this call or
     * both left as they were.
     */
    public CardOfferBadgeInfoOptions setCustomColors(@ColorInt int bgColor, @ColorInt int textColor) {
        this.bgColor = bgColor;
        this.textColor = textColor;
        return this;
    }

    /**
     * Takes resource ids rather than colour values. The int colour fields are kept alongside and
     * are not cleared.
     */
    public CardOfferBadgeInfoOptions setCustomColorsRes(@ColorRes int bgColorRes, @ColorRes int textColorRes) {
        this.bgColorRes = bgColorRes;
        this.textColorRes = textColorRes;
        return this;
    }

    public int getType() {
        return type;
    }

    public KitImageLoader getIconLoader() {
        return iconLoader;
    }

    public boolean isSetIconDefault() {
        return setIconDefault;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitleCrossed() {
        return titleCrossed;
    }

    @Nullable
    public Integer getBgColor() {
        return bgColor;
    }

    @Nullable
    public Integer getTextColor() {
        return textColor;
    }

    @Nullable
    public Integer getBgColorRes() {
        return bgColorRes;
    }

    @Nullable
    public Integer getTextColorRes() {
        return textColorRes;
    }
}
