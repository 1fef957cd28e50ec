/*
 * Runs one voice call test through a dialler that reports call progress over in-process local
 * broadcasts. doTask first checks the phone is idle, the number is non-empty and there is service
 * or Wi-Fi calling, and reports an aborted result if not. Otherwise it resets tracking state,
 * registers the broadcast receivers and a PhoneStateListener, and places the call. A main-looper
 * handler ends the call after the test duration, or a disconnect broadcast ends it early. endCall
 * then schedules finishActualTest, which classifies the outcome and reports it to the listener.
 * Receivers, listener callbacks and runnables all read and write the shared m* fields.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralatro.mcc.api.MccService;
import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.CustomDiallerCallTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.util.Arrays;
import java.util.List;

public class CustomDiallerCallTestTask extends TestTask {
	
	/**
	 * Failure codes double as indexes into FAILURE_DESCRIPTIONS, so the two must stay in the same
	 * order.
	 */
	public static final int SUCCESSFUL_CALL = 0;
	public static final int DROPPED_CALL = 1;
	public static final int CALL_SETUP_FAILURE = 2;
	public static final int OPERATOR_ANSWERED_CALL = 3;
	public static final int OUT_OF_SERVICE_CALL = 4;
	public static final int INVALID_CALL = 5;
	
	/**
	 * Read by getFailureReason; a new failure code needs its description at the matching position.
	 */
	public static final String[] FAILURE_DESCRIPTIONS = {
		"No Error",
		"Dropped Call",
		"Call Setup Failure",
		"Operator Answered Call",
		"Out Of Service Call",
		"Invalid Call"
	};
	
	/**
	 * foreground_state value that marks the dialler starting the call; the receiver uses it to set
	 * mCallStartTime once.
	 */
	public static final int CALL_STATE_INITIATED = 99;
	
	/**
	 * Sent only through LocalBroadcastManager by hangUpCall, so only receivers in this process see
	 * it.
	 */
	public static final String HANGUP_ACTION = "customdialer.callservice.HANGUP";
	/**
	 * Action the call state receiver filters on; its extras carry foreground_state and, on
	 * disconnect, disconnect_cause.
	 */
	public static final String PRECISE_CALL_STATE = "com.bralatro.esnassure.core.customdialler.PRECISE_CALL_STATE";
	
	public static final String FAILURE_TYPE_PHONE_NOT_IDLE = "phone_not_idle";
	public static final String FAILURE_TYPE_INVALID_NUMBER = "invalid_number";
	public static final String FAILURE_TYPE_OUT_OF_SERVICE = "out_of_service";
	public static final String FAILURE_TYPE_CSFB_FAILURE = "csfb_failure";
	
	/**
	 * Broadcasts with this action carry a "uid" extra, which is stored as mLinkedEventUid.
	 */
	public static final String CD_CALL_LINKED_EVENT_UID = "com.bralatro.mcc.api.scriptprocessor.tasks.call.CD_CALL_LINKED_EVENT_UID";
	
	/**
	 * Error codes set on taskError results: 7 from doTask, 8 from startActualTest, 9 from endCall,
	 * 10 from finishActualTest.
	 */
	public static final int ERROR_CODE_1 = 7;
	public static final int ERROR_CODE_2 = 8;
	public static final int ERROR_CODE_3 = 9;
	public static final int ERROR_CODE_4 = 10;

	// Handler to manage runnables
	private Handler mHandler;
	
	/**
	 * The first disconnect cause that matches one of these marks the call INVALID_CALL.
	 * finishActualTest classifies only while the failure is still SUCCESSFUL_CALL, so this marking
	 * survives into the result.
	 */
	private final List<String> INVALID_DISC_CAUSES = Arrays.asList("LOCAL", "BUSY", "REMOTE_NORMAL");
	
	/**
	 * Starts as NOT_STARTED and becomes ACTIVE on the first active broadcast. It becomes DROPPED
	 * only if a disconnect arrives while active and before the test has ended, so a call hung up
	 * by the test itself stays ACTIVE and counts as a success.
	 */
	private final int SIMPLE_CALL_STATE_NOT_STARTED = -1;
	private final int SIMPLE_CALL_STATE_ACTIVE = 0;
	private final int SIMPLE_CALL_STATE_DROPPED = 1;
	
	// Delay before finishing the test while waiting for the return to LTE after a CSFB call
	private long mLteReturnWaitTime = 0;	

	// Call test timing	
	private long mCallStartTime = 0;
	/**
	 * Start is taken when the call is placed and end when endCall runs; the duration is capped at
	 * the test duration.
	 */
	private long mCallTestStartTime = 0;
	private long mCallTestEndTime = 0;
	private long mCallTestDuration = 0;
	
	// Call test tracking data
	private boolean mCallStarted = false;
	private int mCallFailure = SUCCESSFUL_CALL;
	private String mCallFailureType = null;
	/**
	 * -1 means not measured; a CSFB time is recorded only while both this and the connection time
	 * are still -1.
	 */
	private long mCallSetupTime = -1;
	private long mCallConnectionTime = -1;
	private String mCallDisconnectionCauseCode = null;
	private String mLinkedEventUid = null;
	private boolean mCallStartedOnLte = false;
	private boolean mCallEndedOnLte = false;
	/**
	 * Milliseconds from call start to the first non-LTE network seen during setup; -1 until that
	 * happens.
	 */
	private long mCallCSFBTime = -1;
	private boolean mCallEndedOutOfService = false;
	/**
	 * Seeded in doTask, updated on every service state change, and copied into
	 * mCallEndedOutOfService when the call ends.
	 */
	private boolean mIsOutOfService = false;
	
	private int mSimpleCallState = SIMPLE_CALL_STATE_NOT_STARTED;
	/**
	 * Milliseconds from the end of the test to the first LTE network seen afterwards; -1 until
	 * then.
	 */
	private long mCallLteReturnTime = -1;
	
	// CSFB tracking variables
	private boolean mWaitingForLteReturn = false;
	private boolean mCallIsOverWifi = false;
	/**
	 * Set equal to mCallStartedOnLte and cleared once a fallback is seen. A call that starts on
	 * LTE and never falls back is therefore treated as VoLTE and finishes without waiting for LTE.
	 */
	private boolean mCallIsVolte = false;
	
	/**
	 * Set once by endCall; it blocks a second hang-up and stops later disconnects from being
	 * counted as drops.
	 */
	private boolean mCallTestHasEnded = false;
	
	private Context mContext;
	
	public CustomDiallerCallTestTask(BaseTest test, TestTaskListener listener, Context context) {
		super(test, listener);
		
		mContext = context;
	}

	/**
	 * Joins the entries as key=value separated by ", ", for example "a=1, b=x" in keySet order. A
	 * null bundle gives an empty string, and any exception, such as a null value, stops the loop
	 * and returns the text built so far.
	 */
	public static final String bundleToString(Bundle bundle)
	{
		StringBuffer out = new StringBuffer();

		if (bundle != null)
		{
			try
			{
				for (String key : bundle.keySet())
				{
					if (out.length() > 0)
						out.append(", ");

					out.append(key);
					out.append('=');
					out.append(bundle.get(key).toString());
				}
			}
			catch (Exception e)
			{
			}
		}

		return out.toString();
	}

	/**
	 * Each uid broadcast overwrites the previous one, so the result carries the last uid received.
	 */
	private BroadcastReceiver mLocalLinkedEventUidReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			mLinkedEventUid = intent.getExtras().getString("uid");
		}
	};

	/**
	 * Posted by endCall, and posted again with a short delay once the LTE return time is known.
	 */
	private Runnable mFinishActualTestRunnable = new Runnable() {
		@Override
		public void run() {
			finishActualTest();
		}
	};

	/**
	 * The isCancelled check followed by cancel() makes this run at most once, even if the runnable
	 * was posted more than once. If endCall never set a duration, it is measured now. Any
	 * exception is reported as ERROR_CODE_4 instead of a result.
	 */
	private synchronized void finishActualTest() {

		mWaitingForLteReturn = false;

		if (!isCancelled()) {
			cancel();
			
			takeManualMiniTrackerPoint();

			try {
				LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalCallTestBroadcastReciver);
				
				LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalLinkedEventUidReceiver);
			} catch (Exception e) {}
			
			try {
				String number = ((CustomDiallerCallTest)getTest()).getNumber();
				
				// A zero here means endCall never computed the duration, or computed it within the
				// same millisecond.
				if (mCallTestDuration == 0) {
					mCallTestEndTime = SystemClock.elapsedRealtime();
					mCallTestDuration = mCallTestEndTime - mCallTestStartTime;
				}
				
				// For example, a 60000 ms test that measured 60012 ms reports 60000.
				if (mCallTestDuration > getTest().getDuration()) {
					mCallTestDuration = getTest().getDuration();
				}
				
				CustomDiallerCallTestResult result = new CustomDiallerCallTestResult();
				result.setNumber(number);
				result.setDuration(mCallTestDuration);
				result.setConnectionTime(mCallConnectionTime);
				result.setCauseCode(mCallDisconnectionCauseCode);
				result.setCircuitSwitchFallbackTime(mCallCSFBTime);
				result.setLteReturnTime(mCallLteReturnTime);
				result.setIsWifiCall(mCallIsOverWifi);
				
				// Only classifies when no failure is already set, so INVALID_CALL from a
				// disconnect cause is kept. A call that never became active is a setup failure,
				// and it is also a CSFB failure if it started on LTE and fell back off LTE during
				// setup (a fallback time is recorded, so it is not VoLTE).
				if (mCallFailure == SUCCESSFUL_CALL) {
					if (mSimpleCallState == SIMPLE_CALL_STATE_ACTIVE) {
						
						mCallFailure = SUCCESSFUL_CALL;
					} else if (mSimpleCallState == SIMPLE_CALL_STATE_DROPPED) {
						
						mCallFailure = DROPPED_CALL;
						
						if (mCallEndedOutOfService) {
							
							mCallFailureType = FAILURE_TYPE_OUT_OF_SERVICE;
						}
					} else if (mSimpleCallState == SIMPLE_CALL_STATE_NOT_STARTED) {
						
						mCallFailure = CALL_SETUP_FAILURE;
						
						if (mCallStartedOnLte && mCallCSFBTime > 0 && !mCallIsVolte) {
							
							mCallFailureType = FAILURE_TYPE_CSFB_FAILURE;
						}
					}
				}
				
				result.setFailure(mCallFailure);
				result.setFailureType(mCallFailureType);
				result.setLinkedEventUid(mLinkedEventUid);

				getListener().taskComplete(this, result);
				
			} catch (Exception e) {
				
				BralatroTools.logException(this.getClass().getName(), e);
				
				CustomDiallerCallTestResult result = new CustomDiallerCallTestResult();
				result.setErrorCode(ERROR_CODE_4);
				getListener().taskError(this, e, result);
			}
		}
	}

	private PhoneStateListener mPhoneStateListener = new PhoneStateListener() {

		// Applies only to calls that started on LTE, in two phases. Before the test ends, it
		// records the CSFB time when the network leaves LTE before setup or connection. After the
		// test ends, it records the LTE return time when the network is LTE again. It returns true
		// only when it records the LTE return time.
		public boolean checkCsfbLteReturnTime() {

			try {

				BralatroTelephonyManager tm = BralatroNetworkTools.getTelephonyManager(mContext);

				int networkType = BralatroNetworkTools.getNetworkType(mContext, tm);

				if (mCallStartedOnLte) {

					if (mCallTestHasEnded) {

						if (mCallLteReturnTime <= 0 && mCallTestEndTime > 0) {

							if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {

								// A call that ended on LTE had no fallback to return from, so no
								// return time is recorded.
								if (!mCallEndedOnLte) {

									mCallLteReturnTime = SystemClock.elapsedRealtime() - mCallTestEndTime;
									
									BralatroTools.logInfo(getClass().getName(), "onCellLocationChanged: LTE Return Time: " + mCallLteReturnTime + " ms");
									
									return true;
								} else {

									BralatroTools.logInfo(getClass().getName(), "onCellLocationChanged: LTE Return Time ignored, call is VoLTE");
								}
							}
						}
					} else {

						// mCallStartTime above 0 means the initiated broadcast has arrived; the
						// CSFB time is recorded only once.
						if (mCallStartTime > 0 && mCallCSFBTime <= 0) {

							if (networkType != TelephonyManager.NETWORK_TYPE_LTE) {

								if (mCallConnectionTime == -1 && mCallSetupTime == -1) {

									// For example, a call started at 1000 ms elapsed that first
									// sees a non-LTE network at 1850 ms gives a CSFB time of 850
									// ms.
									mCallCSFBTime = SystemClock.elapsedRealtime() - mCallStartTime;
									mCallIsVolte = false;
									
									BralatroTools.logInfo(getClass().getName(), "onCellLocationChanged: CSFB Time:" + mCallCSFBTime + " ms");
								} else {

									BralatroTools.logInfo(getClass().getName(), "onCellLocationChanged: CSFB Time ignored, call already setup/connected");
								}
							}
						}
					}
				}

			} catch (Exception cne) {

				BralatroTools.logException(this.getClass().getName(), cne);
			}

			return false;
		}

		@Override
		public void onCellLocationChanged(CellLocation location) {
			super.onCellLocationChanged(location);
			
			if (mWaitingForLteReturn) {
				if (checkCsfbLteReturnTime()) {
					
					// LTE return time determined, reschedule the test finish
					mWaitingForLteReturn = false;
					// Replaces the pending long wait with a 5 s delay from now, so the result is
					// sent soon after the LTE return.
					mHandler.removeCallbacks(mFinishActualTestRunnable);
					mHandler.postDelayed(mFinishActualTestRunnable, 5000L);
				}
			}
		}

		@Override
		public void onDataConnectionStateChanged(int state, int networkType) {
			super.onDataConnectionStateChanged(state, networkType);
			
			if (mWaitingForLteReturn) {
				if (checkCsfbLteReturnTime()) {
					
					// LTE return time determined, reschedule the test finish

					mWaitingForLteReturn = false;
					mHandler.removeCallbacks(mFinishActualTestRunnable);
					mHandler.postDelayed(mFinishActualTestRunnable, 5000L);
				}
			}
		}

		@Override
		public void onServiceStateChanged(ServiceState serviceState) {
			super.onServiceStateChanged(serviceState);
			
			// Any state other than in service counts as out of service.
			if (serviceState.getState() == ServiceState.STATE_IN_SERVICE) {
				
				mIsOutOfService = false;
				
			} else {
				
				mIsOutOfService = true;
			}
			
			// Unlike the other two callbacks, this one runs the check on every service state
			// change. That makes it the path that records the CSFB time during the call. The
			// finish is rescheduled only while waiting for the LTE return.
			if (checkCsfbLteReturnTime()) {
				if (mWaitingForLteReturn) {
					
					// LTE return time determined, reschedule the test finish

					mWaitingForLteReturn = false;
					mHandler.removeCallbacks(mFinishActualTestRunnable);
					mHandler.postDelayed(mFinishActualTestRunnable, 5000L);
				}
			}
		}
		
		
	};

	/**
	 * Posted for the test duration. It unregisters the receivers before endCall, so the disconnect
	 * caused by the hang-up is not seen as a drop or a cause code.
	 */
	private Runnable mEndCallRunnable = new Runnable() {
		@Override
		public void run() {
			
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalCallTestBroadcastReciver);
			
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalLinkedEventUidReceiver);
			
			endCall();
		}
	};

	/**
	 * The hang-up is only requested and its result is not awaited; doTask reads the call state
	 * again right after calling this.
	 */
	private void hangUpCall() {

		Intent intent = new Intent(HANGUP_ACTION);
		
		LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
	}

	/**
	 * Turns precise call state broadcasts into start, connection and disconnect tracking; states
	 * other than 99, 4 and 7 are logged and ignored.
	 */
	private BroadcastReceiver mLocalCallTestBroadcastReciver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			
			BralatroTools.logInfo(getClass().getName(), bundleToString(intent.getExtras()));

			long currentTime = SystemClock.elapsedRealtime();

			Bundle extras = intent.getExtras();

			if (extras != null) {
				if (extras.containsKey("foreground_state")) {

					int state = extras.getInt("foreground_state");

					BralatroTools.logInfo(getClass().getName(), "CALL STATE:" + state);

					switch (state) {
					case CALL_STATE_INITIATED:
						{
							if (!mCallStarted) {
								mCallStarted = true;
								mCallStartTime = SystemClock.elapsedRealtime();
								BralatroTools.logInfo(getClass().getName(), "Updated mCallStartTime: " + mCallStartTime);
							}
							
							break;
						}
					// The connection time is measured from call start and kept only the first
					// time; for example, a start at 5000 ms and active at 9200 ms gives 4200 ms.
					case 4: // Call active
						{
							mSimpleCallState = SIMPLE_CALL_STATE_ACTIVE;
							
							if (!mCallTestHasEnded) {
								
								if (mCallConnectionTime <= 0) {
									
									mCallConnectionTime = currentTime - mCallStartTime;
									
									BralatroTools.logInfo(getClass().getName(), "Connection Time: " + mCallConnectionTime + " ms (" + (mCallConnectionTime - mCallSetupTime) + " ms)");
								}
							}
							
							break;
						}
					// Only the first disconnect cause is kept. A present but null cause becomes
					// "UNKNOWN", and a missing key leaves the cause null.
					case 7: // Call disconnected
						{
							if (mSimpleCallState == SIMPLE_CALL_STATE_ACTIVE && !mCallTestHasEnded) {
								
								mSimpleCallState = SIMPLE_CALL_STATE_DROPPED;
							}
							
							if (mCallDisconnectionCauseCode == null) {
								
								if (extras.containsKey("disconnect_cause")) {
									
									mCallDisconnectionCauseCode = extras.getString("disconnect_cause");
									
									if (mCallDisconnectionCauseCode == null) {
										
										mCallDisconnectionCauseCode = "UNKNOWN";
									} else {
										
										if (INVALID_DISC_CAUSES.contains(mCallDisconnectionCauseCode)) {
											
											mCallFailure = INVALID_CALL;
										}
									}
								}
							}
							
							// A disconnect during the test ends it early, but only once the
							// initiated state has been seen.
							if (mCallStarted && mCallStartTime > 0 && !mCallTestHasEnded) {
								endCall();
							}
							
							break;
						}
					}
					
				}
			}
			
		}
	};
	
	private void placeCall(String number) {
		// '#' is percent-encoded because a raw '#' would start the URI fragment and cut the number
		// short.
		String uri = "tel:" + number.replace("#", Uri.encode("#"));
		Intent i = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(i);
	}

	/**
	 * Records the test start, arms the end-of-test timer and dials. A failure is reported as
	 * ERROR_CODE_2 unless the task is already cancelled.
	 */
	private synchronized void startActualTest() {
		try {
			if (!isCancelled()) {
				
				mHandler.removeCallbacks(mEndCallRunnable);
				
				mCallTestStartTime = SystemClock.elapsedRealtime();
				
				mHandler.postDelayed(mEndCallRunnable, getTest().getDuration());
				
				String number = ((CustomDiallerCallTest)getTest()).getNumber();
				
				BralatroTools.logInfo(getClass().getName(), "Starting call test on " + number + " for " + getTest().getDuration() + "ms");
				
				BralatroTools.logInfo(getClass().getName(), "mCallStartTime: " + mCallStartTime);
				
				placeCall(number);
			}
		} catch (Exception e) {
			if (!isCancelled()) {
				cancel();
				BralatroTools.logException(this.getClass().getName(), e);
				CustomDiallerCallTestResult result = new CustomDiallerCallTestResult();
				result.setErrorCode(ERROR_CODE_2);
				this.getListener().taskError(this, e, result);
			}
		}
	}

	@Override
	protected void doTask() {
		try {
			if (getListener() != null) {
				getListener().taskStarted(this);
			}
			
			// Runnables posted here run on the main thread.
			mHandler = new Handler(Looper.getMainLooper());
			
			boolean abortCall = false;
			boolean invalidNumber = false;
			boolean phoneNotIdle = false;
			boolean outOfService = false;
			
			String number = ((CustomDiallerCallTest)getTest()).getNumber();
			
			TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
			
			BralatroTelephonyManager mtm = BralatroNetworkTools.getTelephonyManager(mContext);
			
			try {
				
				// If the context is not an MccService, the exception is logged and the flag keeps
				// its previous value.
				mIsOutOfService = !((MccService)mContext).getCurrentState().isInService();
			} catch (Exception e) {

				BralatroTools.logException(this.getClass().getSimpleName(), e);
			}

			// Make sure the phone is idle and ready
			
			if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
				
				phoneNotIdle = false;
			} else {
				
				phoneNotIdle = true;
			}
			
			// Validate phone number
			
			if (number != null && number.length() != 0) {
				
				invalidNumber = false;
			} else {
				
				invalidNumber = true;
			}
			
			boolean wifiCallingActive = BralatroNetworkTools.isWifiCallingActive(mtm);
			
			// Active Wi-Fi calling lets the test go ahead even without cellular service.
			if (wifiCallingActive) {
				
				outOfService = false;
			} else {
				
				outOfService = mIsOutOfService;
			}
			
			if (phoneNotIdle) {
				
				BralatroTools.logWarning(this.getClass().getName(), "Phone not idle, attempting to hang up current call");
				
				hangUpCall();
				
				// The call state is checked again right after the hang-up request; if it is still
				// not idle, the test aborts.
				if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
					phoneNotIdle = false;
				} else {
					phoneNotIdle = true;
				}
			}
			
			if(invalidNumber || outOfService || phoneNotIdle) {
				
				abortCall = true;
			}
			
			// Checked in this order: invalid number, then phone not idle, then out of service. For
			// example, an empty number on a busy phone reports invalid_number. A busy phone also
			// reports INVALID_CALL.
			if(abortCall) {
				
				CustomDiallerCallTestResult result = new CustomDiallerCallTestResult();
				result.setNumber(number);
				result.setDuration(0);
				
				if (invalidNumber) {
					
					BralatroTools.logWarning(this.getClass().getName(), "Invalid number, call test aborted!");
					
					mCallFailure = INVALID_CALL;
					result.setFailure(mCallFailure);
					result.setFailureType(FAILURE_TYPE_INVALID_NUMBER);
				} else if (phoneNotIdle) {
					
					BralatroTools.logWarning(this.getClass().getName(), "Phone not idle, call test aborted!");
					
					mCallFailure = INVALID_CALL;
					result.setFailure(mCallFailure);
					result.setFailureType(FAILURE_TYPE_PHONE_NOT_IDLE);
				} else if (outOfService) {
					
					BralatroTools.logWarning(this.getClass().getName(), "Phone out of service, call test aborted!");
					
					mCallFailure = OUT_OF_SERVICE_CALL;
					result.setFailure(mCallFailure);
					result.setFailureType(FAILURE_TYPE_OUT_OF_SERVICE);
				}

				getListener().taskComplete(this, result);
				
				return;
			}
			
			try {
				// Removes any earlier registration before registering again; exceptions, such as
				// for a receiver that was never registered, are ignored.
				LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalCallTestBroadcastReciver);
				
				LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalLinkedEventUidReceiver);
			} catch (Exception e) {}
			
			// Resets per-call tracking so values from an earlier run don't leak into this one.
			mCallStartTime = 0;
			mCallStarted = false;
			mCallSetupTime = -1;
			mCallConnectionTime = -1;
			mCallLteReturnTime = -1;
			mCallCSFBTime = -1;
			mCallEndedOutOfService = false;
			
			// CSFB and LTE return tracking apply only to calls that start on LTE, and such calls
			// count as VoLTE until a fallback is seen.
			mCallStartedOnLte = BralatroNetworkTools.getNetworkType(mContext, mtm) == TelephonyManager.NETWORK_TYPE_LTE;
			mCallIsOverWifi = wifiCallingActive;
			mCallIsVolte = mCallStartedOnLte;
			
			telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_DATA_CONNECTION_STATE | PhoneStateListener.LISTEN_SERVICE_STATE
					| PhoneStateListener.LISTEN_CELL_LOCATION | PhoneStateListener.LISTEN_CALL_STATE);
			
			IntentFilter filter = new IntentFilter(PRECISE_CALL_STATE);
			LocalBroadcastManager.getInstance(mContext).registerReceiver(mLocalCallTestBroadcastReciver, filter);
			
			filter = new IntentFilter(CD_CALL_LINKED_EVENT_UID);
			LocalBroadcastManager.getInstance(mContext).registerReceiver(mLocalLinkedEventUidReceiver, filter);
			
			startActualTest();
		} catch (Exception e) {
			
			if (!isCancelled()) {
				
				cancel();
				
				BralatroTools.logException(this.getClass().getName(), e);
				CustomDiallerCallTestResult result = new CustomDiallerCallTestResult();
				result.setErrorCode(ERROR_CODE_1);
				getListener().taskError(this, e, result);
			}
		}
	}

	@Override
	protected void cancelTask() {

		try {
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalCallTestBroadcastReciver);

			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalLinkedEventUidReceiver);
		} catch (Exception e) {}
		
		try {
			hangUpCall();

			mHandler.removeCallbacks(mEndCallRunnable);

			mHandler.removeCallbacks(mFinishActualTestRunnable);

			BralatroTelephonyManager telephonyManager = BralatroNetworkTools.getTelephonyManager(mContext);
			telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
		} catch (Exception e) {}
	}

	/**
	 * Maps a failure code to its description; for example, 1 gives "Dropped Call", while 6 or -1
	 * give null.
	 */
	public static String getFailureReason(int errorCode) {
		
		if(errorCode >= 0) {
			
			return errorCode < FAILURE_DESCRIPTIONS.length ? FAILURE_DESCRIPTIONS[errorCode] : null;
		} else {
			
			return null;
		}
	}
	
	/**
	 * Called by the timer or by a disconnect broadcast; mCallTestHasEnded keeps it to one run per
	 * test. It hangs up, records the end state and duration, then schedules the finish. A failure
	 * is reported as ERROR_CODE_3 after unregistering the receivers.
	 */
	public synchronized void endCall() {
		try {
			mHandler.removeCallbacks(mEndCallRunnable);
			
			if (!isCancelled() && !mCallTestHasEnded) {
				
				hangUpCall();
				
				mCallTestHasEnded = true;
				mCallTestEndTime = SystemClock.elapsedRealtime();
				takeManualMiniTrackerPoint();
				
				// Takes a snapshot of the service state at the end of the call; finishActualTest
				// uses it to type a drop as out_of_service.
				mCallEndedOutOfService = mIsOutOfService;
				
				BralatroTelephonyManager mtm = BralatroNetworkTools.getTelephonyManager(mContext);
				mCallEndedOnLte = BralatroNetworkTools.getNetworkType(mContext, mtm) == TelephonyManager.NETWORK_TYPE_LTE;
				
				// Cleared here; finishActualTest sets the failure type again during
				// classification.
				mCallFailureType = null;
				
				mCallTestDuration = mCallTestEndTime - mCallTestStartTime;
				
				if (mCallTestDuration > getTest().getDuration()) {
					
					mCallTestDuration = getTest().getDuration();
				}
				
				BralatroTools.logInfo(getClass().getName(), "Call test finished, call duration " + mCallTestDuration + "ms, success=" + mCallFailure);
				
				if (mCallStartedOnLte && !mCallIsVolte) {
					mWaitingForLteReturn = true;					
					
					// For example, a 60000 ms test waits up to 60 s for LTE, or only 5 s more once
					// a listener callback records the return.
					mHandler.postDelayed(mFinishActualTestRunnable, Math.max(mLteReturnWaitTime, getTest().getDuration()));
				} else {
					mHandler.postDelayed(mFinishActualTestRunnable, 0);
				}
			}
		} catch (Exception e) {
			try {
				LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalCallTestBroadcastReciver);

				LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mLocalLinkedEventUidReceiver);
			} catch (Exception e1) {}
			

			if (!isCancelled()) {
				cancel();
				BralatroTools.logException(this.getClass().getName(), e);
				CustomDiallerCallTestResult result = new CustomDiallerCallTestResult();
				result.setErrorCode(ERROR_CODE_3);
				getListener().taskError(this, e, result);
			}
		}
	}

	/**
	 * Failures are ignored, so a missing tracker point never breaks the test.
	 */
	private void takeManualMiniTrackerPoint() {
		// Take a tracker point at the time of the call test
		try {
			((MccService) mContext).getDataCollector().getMiniTracker().takePoint(false);
		}
		catch (Exception e) {
			// Context may not be an MccService
		}
	}

}
