/*
 * Carries a single int count, set at construction and read through getCount.
 */
package ru.ralrovik.mlk.events;

public class OnCurrentOptionsCountUpdateEvent {

    private int count;

    public OnCurrentOptionsCountUpdateEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
