package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;
import ru.ralrovik.mlk.R;

public class EntityLoyaltyOfferBadge implements Entity {

    int text;
    int color;
    int background;
    int icon;

    /**
     * Argument order is text, background, color, icon, which differs from the field order;
     * swapping background and color still compiles.
     */
    public EntityLoyaltyOfferBadge(int text, int background, int color, int icon) {
        this.text = text;
        this.color = color;
        this.background = background;
        this.icon = icon;
    }

    /**
     * A plain badge: the common badge shape tinted with the colour, no icon.
     */
    public EntityLoyaltyOfferBadge(int text, int color) {
        this(text, R.drawable.badge_new_bg, color, 0);
    }

    /**
     * A badge drawn with its own background drawable and an icon, untinted.
     */
    public EntityLoyaltyOfferBadge(int text, int background, int icon) {
        this(text, background, 0, icon);
    }

    public int getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    /**
     * 0 counts as unset for color and icon; text and background have no such check.
     */
    public boolean hasColor() {
        return color != 0;
    }

    public int getBackground() {
        return background;
    }

    public int getIcon() {
        return icon;
    }

    public boolean hasIcon() {
        return icon != 0;
    }
}
