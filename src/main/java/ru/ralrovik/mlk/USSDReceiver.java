/*
 * Handles a broadcast that carries a dialed number in EXTRA_PHONE_NUMBER. When USSDHelper accepts
 * the number, it clears the broadcast's result data and opens BalanceActivity in a new task
 * instead. A "*100#" number that USSDHelper rejects only produces a log message with the device's
 * system condition.
 */
package ru.ralrovik.mlk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eu.branebex.labs.android.robotools.hardware.DeviceInfo;

import ru.ralrovik.mlk.screen.activity.BalanceActivity;
import ru.ralrovik.mlk.utils.USSDHelper;
import ru.ralrovik.mlk.utils.app.AppUtils;

public class USSDReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        if (USSDHelper.isShouldOpenBalanceActivity(intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)))
        {
            log("Try to open Balance Screen ("+intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)+")"+" with configuration: \n" + DeviceInfo.buildSystemCondition(App.getContext()));

            // Setting the ordered broadcast's result data to null drops the dialed number, so the
            // dial does not go ahead.
            setResultData(null);
            startBalanceActivity();
        } else if ("*100#".equalsIgnoreCase(intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER)))
        {
            log("Balance opening REJECTED with configuration: \n" + DeviceInfo.buildSystemCondition(App.getContext()));
        }
    }

    private void startBalanceActivity()
    {
        final Intent intent = new Intent(App.getContext(), BalanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppUtils.startActivity(App.getContext(), intent);
    }

    private void log(String s){
    }
}
