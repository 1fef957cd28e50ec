package ru.galdalin.sdk.callerid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Date;

import ru.galdalin.sdk.logger.Logger;

/**
 * Turns the phone-state broadcasts into incoming call events: ringing, answered, ended after an
 * answer, and missed (ringing then idle). The state is kept between broadcasts, since each one
 * carries only the new state.
 */
public abstract class PhoneCallReceiver extends BroadcastReceiver {
	private static final String TAG = "PhoneCallReceiver";

	private static int lastState = TelephonyManager.CALL_STATE_IDLE;
	private static Date callStartTime;
	private static boolean isIncoming;
	private static String savedNumber;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) return;
		String stateStr = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		int state;
		if (TelephonyManager.EXTRA_STATE_RINGING.equals(stateStr)) {
			state = TelephonyManager.CALL_STATE_RINGING;
		} else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(stateStr)) {
			state = TelephonyManager.CALL_STATE_OFFHOOK;
		} else if (TelephonyManager.EXTRA_STATE_IDLE.equals(stateStr)) {
			state = TelephonyManager.CALL_STATE_IDLE;
		} else {
			return;
		}
		onCallStateChanged(context, state, number);
	}

	private void onCallStateChanged(Context context, int state, String number) {
		Logger.d(TAG, "state {0} -> {1}", lastState, state);
		if (lastState == state) {
			// The same state comes once without the number and once with it: keep the number.
			if (number != null) {
				if (state == TelephonyManager.CALL_STATE_RINGING && savedNumber == null) {
					onIncomingCallReceived(context, number, callStartTime);
				}
				savedNumber = number;
			}
			return;
		}
		switch (state) {
			case TelephonyManager.CALL_STATE_RINGING:
				isIncoming = true;
				callStartTime = new Date();
				savedNumber = number;
				onIncomingCallReceived(context, number, callStartTime);
				break;
			case TelephonyManager.CALL_STATE_OFFHOOK:
				// Off the hook straight from idle is an outgoing call.
				if (lastState == TelephonyManager.CALL_STATE_RINGING) {
					isIncoming = true;
					callStartTime = new Date();
					onIncomingCallAnswered(context, savedNumber, callStartTime);
				} else {
					isIncoming = false;
				}
				break;
			case TelephonyManager.CALL_STATE_IDLE:
				if (lastState == TelephonyManager.CALL_STATE_RINGING) {
					onMissedCall(context, savedNumber, callStartTime);
				} else if (isIncoming) {
					onIncomingCallEnded(context, savedNumber, callStartTime, new Date());
				}
				isIncoming = false;
				break;
		}
		lastState = state;
	}

	protected void onIncomingCallReceived(Context ctx, String number, Date start) {
	}

	protected void onIncomingCallAnswered(Context ctx, String number, Date start) {
	}

	protected void onIncomingCallEnded(Context ctx, String number, Date start, Date end) {
	}

	protected void onMissedCall(Context ctx, String number, Date start) {
	}
}
