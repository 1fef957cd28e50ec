/*
 * Holds the cashback state: an error text, the info block, the category lists and whether cashback
 * is activated.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityCashback extends Entity {

    private String error;
    private EntityCashbackInfo info;
    private EntityCashbackList items;
    /**
     * Defaults to false until setCashbackActivated is called.
     */
    private boolean cashbackActivated;

    public String getError() {
        return error;
    }

    public EntityCashbackInfo getInfo() {
        return info;
    }

    public EntityCashbackList getItems() {
        return items;
    }

    /**
     * Uses the inherited hasStringValue check on the error text. hasInfo and hasItems below are
     * plain null checks.
     */
    public boolean hasError() {
        return hasStringValue(error);
    }

    public boolean hasInfo() {
        return info != null;
    }

    public boolean hasItems() {
        return items != null;
    }

    public boolean isCashbackActivated() {
        return cashbackActivated;
    }

    public void setCashbackActivated(boolean cashbackActivated) {
        this.cashbackActivated = cashbackActivated;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setInfo(EntityCashbackInfo info) {
        this.info = info;
    }

    public void setItems(EntityCashbackList items) {
        this.items = items;
    }
}
