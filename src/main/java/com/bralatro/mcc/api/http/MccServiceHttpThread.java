package com.bralatro.mcc.api.http;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import com.bralatro.mcc.api.AppConfig;
import com.bralatro.mcc.api.MccService;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.queue.EventQueue;
import com.bralatro.mcc.api.queue.EventQueueString;
import com.bralatro.mcc.api.registration.RegistrationDetails;
import com.bralatro.mcc.api.registration.RegistrationManager;
import com.bralatro.mcc.api.tools.HttpResponseException;
import com.bralatro.mcc.api.tools.HttpTools;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.io.IOException;

/**
 * Background thread that handles HTTP sending logic.
 */
public class MccServiceHttpThread extends Thread {
    private Context appContext = null;

    private boolean forceSend = false;
    private boolean checkInterval = false;

    /**
     * forceSend and checkInterval are passed through unchanged to performHttpSending when the
     * thread runs.
     */
    public MccServiceHttpThread(Context context, boolean forceSend, boolean checkInterval) {
        this.forceSend = forceSend;
        this.checkInterval = checkInterval;
        this.appContext = context;
    }

    public static boolean isRunning = false;

    /**
     * Performs registration check, using header enrichment to obtain the MSISDN when silent
     * registration is enabled and no MSISDN is known.
     *
     * @param context Context
     * @return {@code true} if check is successful, {@code false} otherwise
     */
    private static boolean checkRegistration(Context context) {
        // A SIM change without silent registration fails at once, without contacting the server
        // and without updating the last registration timestamp.
        if (MccService.hasSimChanged(context) && !MccServiceSettings.getPerformSilentRegistration()) {
            BralatroTools.logWarning("MccServiceHttpThread", "SIM has changed!");
            return false;
        }

        boolean regResult = true;

        try {
            RegistrationManager regManager = RegistrationManager.getInstance(context);

            // If not performing silent registration, use traditional registration check
            if (!MccServiceSettings.getPerformSilentRegistration()) {
                RegistrationDetails details = regManager.performRegistrationCheck(context);
                regResult = details.isRegistered();
            // Otherwise, we are using silent registration
            } else {
                try {
                    // If the application already has an MSISDN, we shouldn't need to do anything else
                    String msisdnOverride = MccServiceSettings.getMsisdn(context);

                    BralatroTools.log("MccServiceHttpThread", "Attempting silent registration, MSISDN=" + msisdnOverride);

                    if (msisdnOverride == null || msisdnOverride.length() == 0) {
                        // We do not have an MSISDN so we will attempt header enrichment
                        boolean heResult = false;
                        try {
                            heResult = regManager.performHeaderEnrichementCheck(context);
                        } catch (Exception e) {
                            // HE failed
                        }

                        if (heResult) {
                            BralatroTools.log("MccServiceHttpThread", "HE obtained MSISDN=" + MccServiceSettings.getMsisdn(context));
                        } else {
                            BralatroTools.log("MccServiceHttpThread", "MSISDN was not available via HE");

                            // If we did not get an MSISDN back and one is required for silent registration to be checked, silent registration fails
                            if (MccServiceSettings.getSilentRegistrationRequiresMsisdn()) {
                                regResult = false;
                            }
                        }
                    }

                    if (regResult) {
                        RegistrationDetails details = regManager.performRegistrationCheck(context);
                        regResult = details.isRegistered();
                    }
                } catch (Exception e) {
                    regResult = false;
                }
            }

            // Recorded whether registration passed or failed, as long as no exception escaped the
            // checks above.
            MccServiceSettings.setLastRegistrationTimestamp(context, BralatroTools.currentTimeMillis());
        } catch (Exception e) {
            BralatroTools.logException("MccServiceHttpThread", e);
        }

        return regResult;
    }

    /**
     * Synchronises current time with the Time Sync library.
     *
     * @param context Context
     */
    private static void syncTime(Context context) {
        // Do time sync with the Time Sync library
        BralatroTools.log("MccServiceHttpThread", "Doing time sync with TimeSync");
        long timeSyncOffset = AppConfig.timesync.currentTimeOffset();
        BralatroTools.updateUtcRealtimeOffset(timeSyncOffset, context);
    }

    private static void sendReinitialiseBroadcast(Context context) {
        Intent intent = new Intent("com.bralatro.mcc.api.REINITIALISE_SERVICE_ACTION");
        intent.putExtra("package_name", context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Flush all events in the EventQueue.
     *
     * @param context Context
     * @return {@code false} if an I/O error occurred while sending, {@code true} otherwise.
     */
    public static boolean doFlushEventQueue(Context context) {
        boolean successful = true;

        // Perform event reports
        String resultString = "";
        String requestUrl = "";
        String requestBody = "";

        EventQueue eventQueue = EventQueue.getInstance(context);

        if (!eventQueue.isEmpty()) {
            try {
                String postUrl = MccServiceSettings.jsonDataCollectionUrl();
                BralatroTools.log("MccServiceHttpThread", "Sending " + eventQueue.size() + " queued event reports.");
                // The URL is only written to the request log in debug mode
                if (MccServiceSettings.DEBUG_MODE_ENABLED) requestUrl = postUrl;
                else requestUrl = "";

                EventQueueString queueString = null;
                byte[] postBytes = null;
                // The Avro path sends no operator or registration ID in the URL and removes
                // nothing from the queue here.
                if (MccServiceSettings.isBigData()) {
                    int maxSendSize = 500;
                    postBytes = eventQueue.toAvroEventsStream(maxSendSize);
                } else {
                    // Returns a limited EventQueueString
                    queueString = eventQueue.toJsonEventQueueString(500);

                    // With no events to send, postBytes stays null, so nothing is posted, but the
                    // request is still logged with an empty result.
                    if (queueString != null && queueString.size() > 0) {
                        // Get the operator ID and add it to the Http request
                        postUrl += "?operatorid=" + MccServiceSettings.getAppOperator();

                        try {
                            // Try to append the registration ID
                            RegistrationManager regManager = RegistrationManager.getInstance(context);
                            RegistrationDetails regDetails = regManager.getRegistrationDetails();
                            String regId = regDetails.getRegistrationId();

                            if (regId != null) {
                                postUrl += "&registrationid=" + regId;
                            }
                        } catch (Exception e) {
                            // No valid registration id, do nothing
                        }

                        if (MccServiceSettings.DEBUG_MODE_ENABLED) requestUrl = postUrl;
                        postBytes = queueString.getString().getBytes();
                        requestBody = MccServiceSettings.DEBUG_MODE_ENABLED ? queueString.toString() : "";
                    }
                }

                if (postBytes != null) {
                    resultString = HttpTools.postData(context, postUrl, postBytes, "multipart/form-data", true);

                    // The sent events are removed from the queue after a successful post
                    if (queueString != null) {
                        eventQueue.removeUids(queueString.getUids());
                        eventQueue.saveQueue(context);
                    }
                }
            } catch (HttpResponseException e) {
                BralatroTools.logException("MccServiceHttpThread", e);
                resultString = e.toString();
            } catch (IOException e) {
                // Only an I/O error makes this method report failure. HTTP error responses and
                // other exceptions are logged and still count as successful, so the caller records
                // the refresh time.
                successful = false;
                BralatroTools.logException("MccServiceHttpThread", e);
                resultString = e.toString();
            } catch (Exception e) {
                BralatroTools.logException("MccServiceHttpThread", e);
                resultString = e.toString();
            }

            MccServiceSettings.logRequest(context, "collection_POST_request.txt", requestUrl, requestBody, resultString);
        } else {
            BralatroTools.log("MccServiceHttpThread", "Not sending data - EventQueue.isEmpty(): true");
        }

        return successful;
    }

    /**
     * Perform HTTP sending operations, including checking of SIM changes, registration checks,
     * event reports sending.
     *
     * @param context Application context
     * @param force If set, the event queue is not flushed after the registration check
     * @param checkInter If set, checks if we need to do HTTP sending based on sending interval
     */
    public static void performHttpSending(Context context, boolean force, boolean checkInter) {
        PowerManager.WakeLock wakeLock = null;

        // Try to acquire a WakeLock
        if (BralatroTools.checkSelfPermission(context, android.Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED) {
            try {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MccServiceHttpThread");
                // The 60-second timeout releases the lock by itself if sending runs longer. Every
                // return path below also releases it early.
                wakeLock.acquire(60000);
            } catch (Throwable t) {
                // WakeLock cannot be acquired
            }
        }

        if (MccServiceSettings.isUserRoaming(context) && !MccServiceSettings.getSendDataOverMobileDataWhileRoaming()) {
            if (!BralatroNetworkTools.isWifiConnected(context)) {
                BralatroTools.log("MccServiceHttpThread", "User is roaming and not on Wi-Fi, aborting HTTP manager");

                try {
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                } catch (Throwable t2) {
                    // Ignore
                }
                return;
            } else {
                BralatroTools.log("MccServiceHttpThread", "User is roaming and on Wi-Fi, allowing HTTP connections");
            }
        }

        RegistrationManager regManager = RegistrationManager.getInstance(context);
        RegistrationDetails regDetails = regManager.getRegistrationDetails();
        // With silent registration, an unregistered device is allowed through because
        // checkRegistration handles registration later.
        if (!MccServiceSettings.getPerformSilentRegistration() && !regDetails.isRegistered()) {
            BralatroTools.log("MccServiceHttpThread", "Device is not registered, aborting HTTP manager");

            try {
                if (wakeLock != null && wakeLock.isHeld()) {
                    wakeLock.release();
                }
            } catch (Throwable t2) {
                // Ignore
            }
            return;
        }

        boolean successful = true;

        boolean check = true;
        if (checkInter) {
            // Check when we last sent data to the server
            try {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                long LAST_REFRESH = 0;
                String LAST_REFRESH_SP_STRING = "last_http_refresh_timestamp";
                LAST_REFRESH = sp.getLong(LAST_REFRESH_SP_STRING, LAST_REFRESH);

                long interval = MccServiceSettings.getDataSendingIntervalDefault(context);

                long diff = System.currentTimeMillis() - LAST_REFRESH;
                BralatroTools.log("MccServiceHttpThread", "Time since last HTTP refresh: " + BralatroTools.utcToTimestamp(LAST_REFRESH) + " (" + diff + " ms ago), interval: " + interval + " ms");

                // Accept 10 seconds of leeway
                if ((diff > (interval - 10000)) || diff < 0) {
                    check = true;
                } else {
                    check = false;
                }
            } catch (Exception e) {
                BralatroTools.logException("MccServiceHttpThread", e);
            }
        }

        // If we have a valid data connection and registered then continue with HTTP sending
        if (check && MccServiceSettings.isCurrentDataConnectionValid(context)) {
            BralatroTools.log("MccServiceHttpThread", "Starting HTTP manager @ " + BralatroTools.utcToTimestamp(System.currentTimeMillis()));

            // Big data skips the registration check
            if (MccServiceSettings.isBigData()) {
                successful = doFlushEventQueue(context);
            } else {
                if (checkRegistration(context)) {
                    // If we are not going to force send a http manager update, do a flush of the event queue
                    if (!force) {
                        successful = doFlushEventQueue(context);

                        try {
                            Intent senderIntent = new Intent("com.bralatro.mcc.api.MccService.HTTP_SENDER_FINISHED");
                            context.sendBroadcast(senderIntent);
                        } catch (Exception e) {
                            // Ignore
                        }
                    }
                }
            }

            // Update time and last refresh time
            if (checkInter) {
                // After a failed flush the refresh time is left unchanged, so the next interval
                // check sends again straight away.
                if (successful) {
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

                    preferences.edit().putLong("last_http_refresh_timestamp", System.currentTimeMillis()).apply();
                }
            }

            syncTime(context);
        } else {
            String TAG = "MccServiceHttpThread";

            if (check == false)
            {
                BralatroTools.logInfo(TAG, "Skipping HTTP refresh since check is not scheduled yet");
            }
            else
            {
                BralatroTools.logInfo(TAG, "No valid data connection, aborting HTTP manager");
            }

        }

        // Sent whether or not a send took place, but not after the roaming or unregistered early
        // returns above.
        sendReinitialiseBroadcast(context);

        try {
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
        } catch (Throwable t2) {
            // Ignore
        }
    }

    /**
     * Removing the key makes the next interval check read 0, so the next run with interval
     * checking sends regardless of the interval.
     */
    public static void resetLastSendingTimestamp(Context context) {
        try {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);

            // commit() writes synchronously, so the reset is stored before this method returns,
            // unlike the apply() used after a send.
            sp.edit().remove("last_http_refresh_timestamp").commit();
        } catch (Exception e) {
            // Ignore
        }
    }

    @Override
    public void run() {
        try {
            // isRunning is static, so only one sending run goes ahead across all instances. A
            // thread that returns here leaves the flag as the running thread set it.
            synchronized (MccServiceHttpThread.class) {
                if (isRunning) {
                    return;
                }
                isRunning = true;
            }
            // Settings are refreshed first so the roaming, registration and interval checks read
            // current values.
            MccServiceSettings.updateSettings(appContext);
            performHttpSending(appContext, forceSend, checkInterval);
        } catch (Exception e) {
            BralatroTools.logException("MccServiceHttpThread", e);
        }
        synchronized (MccServiceHttpThread.class) {
            isRunning = false;
        }
    }
}
