/*
 * Sends one SMS through SmsManager and learns its outcome from two broadcasts, sent and delivered.
 * A receiver, registered while the task runs, turns these into timings on the shared result. A
 * timer on the main looper bounds the wait. finish is the single exit: the first of delivery, send
 * failure, timeout or a thrown error reports. It then removes the timer and the receiver, so later
 * events are ignored.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.SmsManager;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.SmsTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.tools.BralatroTools;

/**
 * Sends the test SMS and times the sent and delivered reports. The test ends with the delivery
 * report, a send failure or the step's timeout.
 */
public class SmsTestTask extends TestTask {
    private static final String SENT_ACTION = "com.bralatro.mcc.api.scriptprocessor.SMS_TEST_SENT";
    private static final String DELIVERED_ACTION = "com.bralatro.mcc.api.scriptprocessor.SMS_TEST_DELIVERED";
    private static final int FAILURE_TIMED_OUT = 6;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SmsTestResult result = new SmsTestResult();
    private long sendStart = 0;
    private boolean finished = false;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Elapsed time from just before sendTextMessage, so both timings share that start.
            long elapsed = SystemClock.elapsedRealtime() - sendStart;
            if (SENT_ACTION.equals(intent.getAction())) {
                if (getResultCode() == Activity.RESULT_OK) {
                    result.setSendTime(elapsed);
                } else {
                    result.setFailure(getResultCode());
                    finish(new Exception("SMS not sent: " + getResultCode()));
                }
            } else if (DELIVERED_ACTION.equals(intent.getAction())) {
                result.setSmscDeliveryTime(elapsed);
                finish(null);
            }
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            // A sent message with no delivery report still counts as sent
            if (result.getSendTime() > 0) {
                finish(null);
            } else {
                result.setFailure(FAILURE_TIMED_OUT);
                result.setTimedOut(true);
                finish(new Exception("SMS test timed out"));
            }
        }
    };

    public SmsTestTask(BaseTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.context = context;
    }

    @Override
    protected void doTask() {
        SmsTest test = (SmsTest) getTest();
        result.setMessage(test.getMessage());
        result.setNumber(test.getPhoneNumber());
        getListener().taskStarted(this);
        try {
            IntentFilter filter = new IntentFilter(SENT_ACTION);
            filter.addAction(DELIVERED_ACTION);
            // On Android 13 and later the receiver is registered as not exported, and the explicit
            // package on the intents below addresses the reports to this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
            // FLAG_IMMUTABLE is required for pending intents on newer Android versions. The two
            // intents differ by action, so sharing request code 0 still gives two separate pending
            // intents.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            PendingIntent sent = PendingIntent.getBroadcast(context, 0, new Intent(SENT_ACTION).setPackage(context.getPackageName()), flags);
            PendingIntent delivered = PendingIntent.getBroadcast(context, 0, new Intent(DELIVERED_ACTION).setPackage(context.getPackageName()), flags);
            // The timer starts before sending, so the step timeout covers the whole send and the
            // delivery wait.
            handler.postDelayed(timeout, getTest().getTimeout());
            sendStart = SystemClock.elapsedRealtime();
            SmsManager.getDefault().sendTextMessage(test.getPhoneNumber(), null, test.getMessage(), sent, delivered);
        } catch (Exception e) {
            BralatroTools.logException(SmsTestTask.class.getName(), e);
            // Registering or sending threw, so the test ends at once as a generic SmsManager
            // failure.
            result.setFailure(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
            finish(e);
        }
    }

    private void finish(Exception e) {
        // Guards against a second report, such as a delivery report that arrives after the timeout
        // has already finished the test.
        if (finished || isCancelled()) {
            return;
        }
        finished = true;
        // Removes the timer and unregisters the receiver before the listener runs.
        cancelTask();
        if (e == null) {
            getListener().taskComplete(this, result);
        } else if (result.hasTimedOut()) {
            getListener().taskTimedOut(this, result);
        } else {
            getListener().taskError(this, e, result);
        }
    }

    @Override
    protected void cancelTask() {
        handler.removeCallbacks(timeout);
        try {
            // Unregistering a receiver that is not registered throws, which happens when
            // cancelTask runs again after finish; the exception is ignored.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }
}
