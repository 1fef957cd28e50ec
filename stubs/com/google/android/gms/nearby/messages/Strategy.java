// Stand-in for Google's Nearby Messages service (see com.google.android.gms.nearby.Nearby).
package com.google.android.gms.nearby.messages;

public final class Strategy {
    public static final Strategy BLE_ONLY = new Strategy();

    private Strategy() {
    }
}
