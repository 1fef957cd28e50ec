/*
 * Holds one entry of the ZKZ call history: the number, its category and name, the lastCapturedAt
 * timestamp, how many calls were counted, and whether the number is blocked. All fields are final
 * and set only in the constructor, with getters as the only access.
 */
package ru.ralrovik.mlk.storage.zkz.entities;

public class ZkzCall {
    private final String msisdn;
    private final String category;
    private final String name;
    private final long lastCapturedAt;
    private final int callCount;
    private final boolean isBlocked;


    /**
     * No value is checked: nulls and negative counts are stored exactly as passed.
     */
    public ZkzCall(String msisdn, String category, String name, long lastCapturedAt, int callCount, boolean isBlocked) {
        this.msisdn = msisdn;
        this.category = category;
        this.name = name;
        this.lastCapturedAt = lastCapturedAt;
        this.callCount = callCount;
        this.isBlocked = isBlocked;
    }

    public int getCallCount() {
        return callCount;
    }

    public String getCategory() {
        return category;
    }

    public long getLastCapturedAt() {
        return lastCapturedAt;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getName() {
        return name;
    }

    public boolean isBlocked() {
        return isBlocked;
    }
}
