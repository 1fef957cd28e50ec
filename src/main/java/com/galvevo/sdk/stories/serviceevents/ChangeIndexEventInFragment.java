/*
 * Event holding two ints, an index and a current item, set only by the constructor and read
 * through getters.
 */
package com.galvevo.sdk.stories.serviceevents;

public class ChangeIndexEventInFragment {
    private int index;
    private int curItem;

    public ChangeIndexEventInFragment(int index, int curItem) {
        this.index = index;
        this.curItem = curItem;
    }

    public int getCurItem() {
        return curItem;
    }

    public int getIndex() {
        return index;
    }
}
