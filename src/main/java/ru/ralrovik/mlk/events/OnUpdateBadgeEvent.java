/*
 * Carries an int item id and a string value together, both fixed at construction and exposed with
 * no setters.
 */
package ru.ralrovik.mlk.events;

public class OnUpdateBadgeEvent {

    private int itemId;
    private String newValue;

    public OnUpdateBadgeEvent(int itemId, String newValue) {
        this.itemId = itemId;
        this.newValue = newValue;
    }

    public String getNewValue() {
        return newValue;
    }

    public int getItemId() {
        return itemId;
    }
}
