/*
 * Hands each received broadcast to ServiceMegadisk.start, which launches the sync service only for
 * its scheduled check action.
 */
package ru.ralrovik.mlk.application.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ru.ralrovik.mlk.application.services.ServiceMegadisk;

public class ReceiverMegadisk extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ServiceMegadisk.start(context, intent);
    }
}
