// Stand-in for Google's Nearby Messages service (not served by the registry; BLE beacons are a device):
// a client per app that keeps the subscriptions made with it and hands the messages an intent carries to
// a listener. Beacon messages come as byte arrays under Nearby.EXTRA_MESSAGES of the subscribed intent.
package com.google.android.gms.nearby;

import android.content.Context;

import com.google.android.gms.nearby.messages.MessagesClient;
import com.google.android.gms.nearby.messages.MessagesOptions;

public final class Nearby {
    public static final String EXTRA_MESSAGES = "com.google.android.gms.nearby.messages.MESSAGES";
    private static final MessagesClient client = new MessagesClient();

    private Nearby() {
    }

    public static MessagesClient getMessagesClient(Context context, MessagesOptions options) {
        return client;
    }
}
