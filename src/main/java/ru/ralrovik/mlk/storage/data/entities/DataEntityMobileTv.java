/*
 * Response entity for a list of items, an optional promo card and an enabled flag, with has-checks
 * that callers use before reading the nullable parts.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMobileTv extends DataEntityApiResponse {

    /**
     * Primitive, so it reads false when never set, unlike the nullable list and card.
     */
    private boolean enabled;
    private List<DataEntityMobileTvItem> items;
    private DataEntityMobileTvPromoCard promoCard;

    public List<DataEntityMobileTvItem> getItems() {
        return items;
    }

    public DataEntityMobileTvPromoCard getPromoCard() {
        return promoCard;
    }

    /**
     * Delegates to the inherited hasListValue, whereas hasPromoCard only tests for null.
     */
    public boolean hasItems() {
        return hasListValue(items);
    }

    public boolean hasPromoCard() {
        return getPromoCard() != null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setItems(List<DataEntityMobileTvItem> items) {
        this.items = items;
    }

    public void setPromoCard(DataEntityMobileTvPromoCard promoCard) {
        this.promoCard = promoCard;
    }
}
