// Stand-in for Google's Nearby Messages service (see com.google.android.gms.nearby.Nearby).
package com.google.android.gms.nearby.messages;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribing only records the intent and succeeds at once; unlike the library, it never scans, so
 * nothing sends that intent.
 */
public final class MessagesClient {
    private final List<PendingIntent> subscriptions = new ArrayList<>();

    public synchronized Task<Void> subscribe(PendingIntent intent, SubscribeOptions options) {
        subscriptions.add(intent);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> unsubscribe(PendingIntent intent) {
        subscriptions.remove(intent);
        return Tasks.forResult(null);
    }

    public synchronized List<PendingIntent> getSubscriptions() {
        return new ArrayList<>(subscriptions);
    }

    public void handleIntent(Intent intent, MessageListener listener) {
        final Parcelable[] messages = intent.getParcelableArrayExtra(Nearby.EXTRA_MESSAGES);
        if (messages == null) return;
        for (Parcelable message : messages) {
            if (message instanceof Message) listener.onFound((Message) message);
        }
    }
}
