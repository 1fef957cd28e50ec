/*
 * Forwards phone call events from the base call receiver to the ServiceZkz singleton, logging each
 * one and tagging it with a CallType (Received, Answered, Ended or Missed) and the number. Every
 * call-event handler except the received one calls its superclass handler first.
 */
package ru.ralrovik.mlk.application.receivers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Date;

import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.application.services.ServiceZkz;
import ru.galdalin.sdk.callerid.PhoneCallReceiver;

public class ReceiverPhoneCall extends PhoneCallReceiver {

    private static final String TAG = ReceiverPhoneCall.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive");
        super.onReceive(context, intent);
    }

    @Override
    protected void onIncomingCallReceived(Context ctx, String number, Date start) {
        Log.d(TAG, "onIncomingCallReceived for number: " + number);
        // Received events reach ServiceZkz only below Android 10 (API 29, Q); on newer versions
        // this handler only logs the number.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ServiceZkz.getInstance(ctx).onCall(ServiceZkz.CallType.Received, number);
        }
    }

    @Override
    protected void onIncomingCallAnswered(Context ctx, String number, Date start) {
        Log.d(TAG, "onIncomingCallAnswered for number: " + number);
        // The answered, ended and missed handlers share one order: superclass first, then
        // ServiceZkz.
        super.onIncomingCallAnswered(ctx, number, start);
        ServiceZkz.getInstance(ctx).onCall(ServiceZkz.CallType.Answered, number);
    }

    @Override
    protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
        Log.d(TAG, "onIncomingCallEnded for number: " + number);
        super.onIncomingCallEnded(ctx, number, start, end);
        ServiceZkz.getInstance(ctx).onCall(ServiceZkz.CallType.Ended, number);
    }

    @Override
    protected void onMissedCall(Context ctx, String number, Date start) {
        Log.d(TAG, "onMissedCall for number: " + number);
        super.onMissedCall(ctx, number, start);
        ServiceZkz.getInstance(ctx).onCall(ServiceZkz.CallType.Missed, number);
    }
}
