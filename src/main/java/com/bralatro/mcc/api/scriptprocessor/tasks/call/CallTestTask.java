/*
 * Runs a call step. doTask checks the number and permission, reports the start, opens the dialler
 * with an ACTION_CALL intent and posts hangUp on the main thread after the step's duration. hangUp
 * ends the call where the platform allows it, stores the time since start and reports completion.
 * Cancelling removes the pending hangUp and ends the call without any listener callback.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.call;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telecom.TelecomManager;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.CallTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.tools.BralatroTools;

/**
 * Places the test call through the system dialler, holds it for the step's duration and hangs
 * up. Without the CALL_PHONE permission the test fails at once.
 */
public class CallTestTask extends TestTask {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CustomDiallerCallTestResult result = new CustomDiallerCallTestResult();

    /**
     * Runs once, a step duration after the dial; the stored duration comes from TestTask and is
     * measured from start.
     */
    private final Runnable hangUp = new Runnable() {
        @Override
        public void run() {
            endCall();
            result.setDuration(getDuration());
            getListener().taskComplete(CallTestTask.this, result);
        }
    };

    public CallTestTask(BaseTest test, TestTaskListener listener, Context context) {
        super(test, listener);
        this.context = context;
    }

    @Override
    protected void doTask() {
        String number = ((CallTest) getTest()).getNumber();
        result.setNumber(number);
        // An empty or null number is treated like a missing permission: error code 7,
        // NOT_EXECUTED, goes to taskError, and taskStarted is never called.
        if (number == null || number.length() == 0
                || BralatroTools.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            result.setErrorCode(7);
            getListener().taskError(this, new Exception("Call test not executed"), result);
            return;
        }
        getListener().taskStarted(this);
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        // Starting an activity from a context that is not an activity requires this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        handler.postDelayed(hangUp, getTest().getDuration());
    }

    @SuppressWarnings("MissingPermission")
    private void endCall() {
        // Hanging up through TelecomManager needs API 28 and ANSWER_PHONE_CALLS; otherwise nothing
        // is done here and the call stays up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && BralatroTools.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED) {
            try {
                TelecomManager telecom = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
                telecom.endCall();
            } catch (Exception e) {
                BralatroTools.logException(CallTestTask.class.getName(), e);
            }
        }
    }

    @Override
    protected void cancelTask() {
        // Removing hangUp first keeps taskComplete from firing after the cancel.
        handler.removeCallbacks(hangUp);
        endCall();
    }
}
