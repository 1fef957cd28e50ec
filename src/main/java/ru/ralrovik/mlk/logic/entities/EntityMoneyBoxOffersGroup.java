/*
 * Mutable holder for a remainder's offers section: setters fill it, and the has* checks let a
 * caller skip an empty title, description or offer list. EntityMoneyBoxRemainder.hasOffersPack
 * relies on hasOffers to decide whether the group is shown at all.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;
import ru.quararo.components.logic.entities.Entity;

/**
 * The exchange offers of a money box remainder: title, description and the offers.
 */
public class EntityMoneyBoxOffersGroup implements Entity {

    private String title;
    private String description;
    private List<EntityMoneyBoxOffer> offers;

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list reference, so changes made through it affect this group.
     */
    public List<EntityMoneyBoxOffer> getOffers() {
        return offers;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasDescription() {
        return hasStringValue(description);
    }

    public boolean hasOffers() {
        return hasListValue(offers);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOffers(List<EntityMoneyBoxOffer> offers) {
        this.offers = offers;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
