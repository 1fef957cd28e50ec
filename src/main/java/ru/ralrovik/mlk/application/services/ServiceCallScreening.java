package ru.ralrovik.mlk.application.services;

import android.telecom.Call;
import android.telecom.CallScreeningService;
import android.text.TextUtils;

import ru.zenbeno.utils.logs.Log;

/**
 * Lets the app look at incoming calls before they ring. Only incoming calls with a non-empty
 * number are handed to ServiceZkz. All others are logged and allowed through at once.
 */
public class ServiceCallScreening extends CallScreeningService {

    private static final String TAG = "ServiceCallScreening";

    @Override
    public void onScreenCall(Call.Details callDetails) {
        Log.d(TAG, "onScreenCall");

        boolean incomingCall = callDetails.getCallDirection() == Call.Details.DIRECTION_INCOMING;
        // The handle can be null. For a handle such as "tel:123", the scheme-specific part is
        // "123".
        String phone = callDetails.getHandle() != null ? callDetails.getHandle().getSchemeSpecificPart() : null;

        if (incomingCall && !TextUtils.isEmpty(phone)) {
            Log.d(TAG, "onScreenCall: start handling incoming call from phone " + phone);
            // The response is sent only when ServiceZkz invokes this callback.
            ServiceZkz.getInstance(getApplicationContext())
                    .onCallReceived(phone, () -> respondToCall(callDetails));
        } else{
            Log.d(TAG, "onScreenCall: skip handling");
            respondToCall(callDetails);
        }
    }

    private void respondToCall(Call.Details callDetails) {
        // With every flag false, the call goes through as normal: it is not rejected, blocked or
        // silenced, and it keeps its log entry and notification.
        CallResponse response = new CallResponse.Builder()
                .setRejectCall(false)
                .setDisallowCall(false)
                .setSilenceCall(false)
                .setSkipCallLog(false)
                .setSkipNotification(false)
                .build();

        respondToCall(callDetails, response);
    }
}
