package ru.ralrovik.mlk.logic.entities;

import ru.quararo.components.logic.entities.Entity;

/**
 * A money box remainder: title, the volume left with its unit, its icon (0 when none) and the offers it may be exchanged for (null when none).
 */
public class EntityMoneyBoxRemainder implements Entity {

    private String title;
    private String volume;
    private int icon;
    private EntityMoneyBoxOffersGroup offersPack;

    public boolean hasIcon() {
        return icon != 0;
    }

    /**
     * True when there are offers to show.
     */
    public boolean hasOffersPack() {
        return offersPack != null && offersPack.hasOffers();
    }

    public int getIcon() {
        return icon;
    }

    public EntityMoneyBoxOffersGroup getOffersPack() {
        return offersPack;
    }

    public String getTitle() {
        return title;
    }

    public String getVolume() {
        return volume;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setOffersPack(EntityMoneyBoxOffersGroup offersPack) {
        this.offersPack = offersPack;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }
}
