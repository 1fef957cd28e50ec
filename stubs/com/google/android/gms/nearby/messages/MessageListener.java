// Stand-in for Google's Nearby Messages service (see com.google.android.gms.nearby.Nearby).
package com.google.android.gms.nearby.messages;

public abstract class MessageListener {
    public void onFound(Message message) {
    }
}
