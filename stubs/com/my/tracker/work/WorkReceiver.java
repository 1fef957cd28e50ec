// Stand-in for the MyTracker analytics SDK (see com.my.tracker.MyTracker): once the beacon subscription
// is made, Bluetooth coming back on asks the WorkService to subscribe again.
package com.my.tracker.work;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class WorkReceiver extends BroadcastReceiver {
    private static WorkReceiver registered;

    static synchronized void register(Context context) {
        if (registered != null) return;
        registered = new WorkReceiver();
        context.getApplicationContext().registerReceiver(registered, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
            WorkService.scheduleSubscribe(context);
        }
    }
}
