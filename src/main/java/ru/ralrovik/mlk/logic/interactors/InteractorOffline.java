/*
 * Tracks whether the app can reach its API and reports each verdict as online, offline because of
 * the network, or offline because of the API. Connectivity events from the provider listener and
 * results passed to requestStatus both go through changeStatus. It drops input while stopped or
 * when the value equals the last verdict, and otherwise asks checkState for a check. checkState
 * runs DataApp.apiAvailable at most once per 5000-unit window, and checkFinish reports the result
 * and starts or cancels a 90000-unit timer that rechecks while not online. stop only takes effect
 * after a 30000-unit delay, and a start() inside that delay cancels it.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.utils.connectivity.ConnectivityProvider;
import ru.zenbeno.utils.connectivity.ConnectivityStateListener;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;

public class InteractorOffline extends BaseInteractor {

	private static final String TAG = InteractorOffline.class.getSimpleName();

	private static final int TIME_WAIT_STOP = 30000;
	private static final int INTERVAL_CHANGE_STATUS = 5000;
	private static final int INTERVAL_CHECK_OFFLINE = 90000;

	private Callback callback;
	private ConnectivityProvider provider;
	private ConnectivityStateListener providerListener;

	/**
	 * Last verdict from checkFinish; null until the first check finishes, and the offline timer
	 * treats null like offline.
	 */
	private Boolean online = null;
	/**
	 * Starts true, so every input is ignored until start() runs.
	 */
	private boolean stopped = true;

	private boolean checkRunning = false;
	private long checkLast = 0;
	/**
	 * Parked result of a check that finished while a stop was pending (true means offline); null
	 * when nothing is parked.
	 */
	private Boolean checkFinishWaitStart = null;

	private ITaskCancel timerStop = null;
	private ITaskCancel timerWait = null;
	private ITaskCancel timerOffline = null;

	public InteractorOffline(ConnectivityProvider provider, Callback callback) {
		this.callback = callback;
		this.provider = provider;

	}

	/**
	 * Compares against the last finished verdict, not the last input, so inputs that keep matching
	 * it are dropped and any differing one triggers a check.
	 */
	private synchronized void changeStatus(boolean online) {
		if (stopped) {
			Log.d(TAG, "Worker stopped. Skip.");
		} else if (this.online != null && this.online == online) {
			Log.d(TAG, "New status equal current. Skip.");
		} else {
			checkState();
		}
	}

	private void checkFinish(boolean offline) {
		// While a delayed stop is pending, the result is parked and replayed by start() if it
		// cancels the stop. Until then online and checkLast keep their old values, and
		// checkRunning stays set, unless the stop completes and discards the parked result.
		if (timerStop != null) {
			Log.d(TAG, "Check finished: wait start");
			checkFinishWaitStart = offline;
			return;
		} else if (offline) {
			startOfflineTimer();
			// The API check alone cannot tell the two offline cases apart, so current connectivity
			// decides which callback fires.
			if (provider.getNetworkState().isConnected()) {
				Log.d(TAG, "Check finished: offline api");
				try {
					callback.offlineApi();
				} catch (Exception ex) {
					Log.e(TAG, "OfflineApi handler error", ex);
				}
			} else {
				Log.d(TAG, "Check finished: offline network");
				try {
					callback.offlineNetwork();
				} catch (Exception ex) {
					Log.e(TAG, "OfflineNetwork handler error", ex);
				}
			}
		} else {
			Log.d(TAG, "Check finished: online");
			stopOfflineTimer();
			try {
				callback.online();
			} catch (Exception ex) {
				Log.e(TAG, "Online handler error", ex);
			}
		}

		// Stamped after the callbacks, so the rate limit in checkState counts from when a check
		// finished, not when it began.
		checkLast = KitUtilDate.getTime();
		online = !offline;
		checkRunning = false;
	}

	private void checkStart() {
		Log.d(TAG, "Check started");
		checkRunning = true;
		// checkRunning stays true until the answer reaches checkFinish, which blocks overlapping
		// checks.
		DataApp.apiAvailable(available -> {
			Log.d(TAG, "Check api success: " + available);
			checkFinish(!available);
		});
	}

	private synchronized void checkState() {
		Log.d(TAG, "Check state");

		// Order matters: a running check, then a pending wait, then the rate limit.
		if (checkRunning) {
			Log.d(TAG, "Check already running. Skip.");
		} else if (timerWait != null) {
			Log.d(TAG, "Wait already running. Skip.");
		} else if (KitUtilDate.isExpiredTime(checkLast, INTERVAL_CHANGE_STATUS)) {
			checkStart();
		} else {
			// Waits out the rest of the window; for example, if the last check finished 2000 units
			// ago, the wait is 5000 - 2000 = 3000.
			long interval = INTERVAL_CHANGE_STATUS - (KitUtilDate.getTime() - checkLast);
			Log.d(TAG, "Wait start: " + interval);
			timerWait = Timer.setWaitTimer(interval, () -> {
				// Cleared before checkStart so the next checkState is not blocked by a handle
				// whose timer already fired.
				timerWait = null;
				checkStart();
			});
		}
	}

	private void networkStatus(boolean online) {
		Log.d(TAG, "New input network state. Connected: " + online);
		changeStatus(online);
	}

	private void startOfflineTimer() {
		Log.d(TAG, "Start offline timer");
		// Cancels any earlier interval, so the next tick comes a full interval after this restart.
		if (timerOffline != null) {
			timerOffline.cancel();
		}

		timerOffline = Timer.setIntervalTimer(INTERVAL_CHECK_OFFLINE, null, () -> {
			Log.d(TAG, "Offline timer tick");
			if (online == null || !online) {
				checkState();
			}
		});
	}

	private void stopOfflineTimer() {
		if (timerOffline != null) {
			Log.d(TAG, "Stop offline timer");
			timerOffline.cancel();
			timerOffline = null;
		}
	}

	public void requestStatus(boolean success) {
		Log.d(TAG, "New input request status. Success: " + success);
		changeStatus(success);
	}

	public InteractorOffline start() {
		// Cancelling a pending stop first means its teardown never runs and the instance stays
		// active.
		if (timerStop != null) {
			timerStop.cancel();
			timerStop = null;
		}

		if (stopped) {
			Log.d(TAG, "Start");
			stopped = false;

			// Created once and reused, so stop() removes the same instance that was added.
			if (providerListener == null) {
				providerListener = state -> networkStatus(state.isConnected());
			}

			provider.addListener(providerListener);
			startOfflineTimer();
		} else if (checkFinishWaitStart != null) {
			checkFinish(checkFinishWaitStart);
			checkFinishWaitStart = null;
		}

		return this;
	}

	public void stop() {
		// Repeated stop calls neither restart nor stack the delay.
		if (stopped || timerStop != null) return;

		timerStop = Timer.setWaitTimer(TIME_WAIT_STOP, () -> {
			Log.d(TAG, "Stop");
			stopOfflineTimer();
			provider.removeListener(providerListener);
			stopped = true;
			// Dropping the parked result also clears checkRunning, so the next start can begin a
			// fresh check.
			if (checkFinishWaitStart != null) {
				checkFinishWaitStart = null;
				checkRunning = false;
			}
			timerStop = null;
		});
	}

	public interface Callback extends InteractorBaseCallback {
		default void exception() {
		}

		void online();

		void offlineNetwork();

		void offlineApi();
	}
}
