/*
 * Immutable base record that pairs an item id with its save time; subclasses add the fields for
 * each kind of item.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityBalanceInsufficientItem {

    private String id;
    private long saveTime;

    public SpEntityBalanceInsufficientItem(String id, long saveTime) {
        this.id = id;
        this.saveTime = saveTime;
    }

    public String getId() {
        return id;
    }

    public long getSaveTime() {
        return saveTime;
    }
}
