/*
 * Passes each broadcast to ServicePushStatusSender.start, which re-arms the daily alarm after boot
 * or starts the sender service on its check action.
 */
package ru.ralrovik.mlk.application.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.ralrovik.mlk.application.services.ServicePushStatusSender;

public class ReceiverPushStatus extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ServicePushStatusSender.start(context, intent);
    }
}
