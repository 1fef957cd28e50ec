/*
 * Carries a badge's type and text as ints plus two optional boxed colours, all set once through
 * the constructor; the fields are package-private, so code in this package can still change them
 * later. hasColorStart and hasColorEnd test only for null, so a colour of 0 counts as present.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyOfferBadge implements Entity {

    int type;
    int text;
    Integer colorStart;
    Integer colorEnd;

    public EntityLoyaltyOfferBadge(int type, int text, Integer colorStart, Integer colorEnd) {
        this.type = type;
        this.text = text;
        this.colorStart  = colorStart;
        this.colorEnd = colorEnd;
    }

    public int getType() {
        return type;
    }

    public int getText() {
        return text;
    }

    public Integer getColorStart() {
        return colorStart;
    }

    public Integer getColorEnd() {
        return colorEnd;
    }

    public boolean hasColorStart() {
        return colorStart != null;
    }

    public boolean hasColorEnd() {
        return colorEnd != null;
    }
}
