/*
 * Fetches remote settings over HTTP, hands the reply to MccServiceRemoteSettings to parse, and
 * sends a reinitialise broadcast when a check returns true. performSettingsCheck queries the main
 * server and, with debug mode and the dev server both enabled, the dev server as well.
 * requestSettings first applies several gates: a recent 403, roaming without Wi-Fi, no data
 * connection, and the scheduled interval. While the HTTP exchange runs it holds a partial wake
 * lock, then records the check time in default shared preferences and logs the request and reply.
 * run() and performSettingsCheck share the static isRunning flag, and run() does nothing while
 * that flag is set.
 */
package com.bralatro.mcc.api.remotesettings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.preference.PreferenceManager;

import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.datacollectorlib.model.LocationModel;
import com.bralatro.mcc.api.AppConfig;
import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.registration.RegistrationDetails;
import com.bralatro.mcc.api.registration.RegistrationManager;
import com.bralatro.mcc.api.tools.HttpResponseException;
import com.bralatro.mcc.api.tools.HttpTools;
import com.bralatro.mcc.api.tools.BralatroLogger;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class MccServiceRemoteSettingsHttpThread extends Thread {

    private Context context = null;
    /**
     * When true, and only for the main server, requestSettings applies the interval gate and
     * writes last_settings_check_timestamp afterwards.
     */
    private boolean scheduled = false;

    public MccServiceRemoteSettingsHttpThread(Context context, boolean scheduled) {
        this.context = context;
        this.scheduled = scheduled;
    }

    /**
     * The intent carries the calling app's package name as the package_name extra.
     */
    private static void sendReinitialiseBroadcast(Context context) {
        Intent i = new Intent("com.bralatro.mcc.api.REINITIALISE_SERVICE_ACTION");
        i.putExtra("package_name", context.getPackageName());
        context.sendBroadcast(i);
    }

    /**
     * Runs synchronously on the calling thread. It sets isRunning directly, outside the class lock
     * that run() takes, and clears it on return, so when called from run() the flag is cleared
     * here before run() clears it again.
     */
    public static void performSettingsCheck(Context context, boolean scheduled) {
        isRunning = true;

        boolean hasNewUrl = requestSettings(context, scheduled, false);
        boolean hasNewDevUrl = false;

        if (MccServiceSettings.DEBUG_MODE_ENABLED && MccServiceSettings.USE_MCCCOLLECTDEV) {
            hasNewDevUrl = requestSettings(context, scheduled, true);
        }

        // Only one broadcast is sent, even when both the main and the dev request return true.
        if (hasNewUrl || hasNewDevUrl) {
            sendReinitialiseBroadcast(context);
        }

        isRunning = false;
    }

    /**
     * Returns false on each early abort (recent 403, roaming without Wi-Fi, no data connection).
     * Otherwise success stays true unless an exception is caught, so a run skipped by the interval
     * or connection-validity check also returns true.
     */
    private static boolean requestSettings(Context context, boolean scheduled, boolean devServer) {
        String xmlSettings = "";
        String newSettings;
        String requestXml = "";
        String post = "";

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        long lastForbiddenRequestTime = prefs.getLong("last_forbidden_request_time", 0L);
        // For example, a 403 stored at time T blocks every request until T + 86,400,000 ms; the
        // default 0 never blocks.
        lastForbiddenRequestTime += TimeUnit.DAYS.toMillis(1L);
        if (lastForbiddenRequestTime > Calendar.getInstance().getTimeInMillis()) {
            BralatroLogger.getInstance().log("MccServiceRemoteSettingsHttpThread", "HTTP 403 Forbidden response was less than 24 hours ago. Not doing settings check (" + String.valueOf(lastForbiddenRequestTime) + ")");
            return false;
        }
        BralatroLogger.getInstance().log("MccServiceRemoteSettingsHttpThread", "Performing Settings check");

        PowerManager.WakeLock wl = null;

        boolean success = true;
        boolean updateTimestamp = true;

        try {
            // The lock is only tried when the permission is granted, and any failure leaves wl
            // null so the check continues without it. The 60-second timeout releases the lock even
            // if no release call is reached.
            if (BralatroTools.checkSelfPermission(context, android.Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED) {
                try {
                    PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                    wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MccServiceRemoteSettingsHttpThread");
                    wl.acquire(60000);
                } catch (Throwable t) {
                }
            }

            // A roaming device needs Wi-Fi, while a non-roaming one needs any data connection.
            // Both aborts release the wake lock themselves because they return before the final
            // release.
            if (MccServiceSettings.isUserRoaming(context)) {
                if (!BralatroNetworkTools.isWifiConnected(context)) {
                    BralatroTools.log("MccServiceRemoteSettingsHttpThread", "User is roaming and not on Wi-Fi, aborting settings HTTP manager");
                    try {
                        if (wl != null && wl.isHeld()) {
                            wl.release();
                        }
                    } catch (Throwable t) {
                    }
                    return false;
                }
            } else if (!BralatroNetworkTools.hasDataConnection(context)) {
                BralatroTools.logWarning("MccServiceRemoteSettingsHttpThread", "No data connection, aborting settings HTTP manager");
                try {
                    if (wl != null && wl.isHeld()) {
                        wl.release();
                    }
                } catch (Throwable t) {
                }
                return false;
            }

            boolean okToRequestSettings = true;

            // Dev-server checks and unscheduled checks skip this gate and always proceed to the
            // next step.
            if (scheduled && !devServer) {
                try {
                    long lastSettingsCheckTimestamp = prefs.getLong("last_settings_check_timestamp", 0);
                    long settingsCheckIntervalMs = MccServiceSettings.getSettingsCheckDefault(context);
                    long nowMs = System.currentTimeMillis();
                    long timeSinceLastCheck = nowMs - lastSettingsCheckTimestamp;

                    // The check is allowed up to ten seconds before the interval has fully elapsed.
                    final long kTimeDifferenceCompensation = 10000;

                    BralatroTools.log("MccServiceRemoteSettingsHttpThread", "Time since last settings refresh: " + BralatroTools.utcToTimestamp(lastSettingsCheckTimestamp) + " (" + timeSinceLastCheck + " ms ago), interval: " + settingsCheckIntervalMs + " ms");

                    // With a 3,600,000 ms interval, a check goes ahead once more than 3,590,000 ms
                    // have passed. A negative difference, meaning the clock is earlier than the
                    // stored time, also lets it run.
                    if (timeSinceLastCheck > (settingsCheckIntervalMs - kTimeDifferenceCompensation) || timeSinceLastCheck < 0) {
                        okToRequestSettings = true;
                    } else {
                        okToRequestSettings = false;
                    }
                } catch (Exception e) {
                    BralatroTools.logException("MccServiceRemoteSettingsHttpThread", e);
                    // If reading the timestamp or interval throws, the request goes ahead rather
                    // than being skipped.
                    okToRequestSettings = true;
                }
            }

            if (okToRequestSettings && MccServiceSettings.isCurrentDataConnectionValid(context)) {
                BralatroTools.log("MccServiceRemoteSettingsHttpThread", "Starting MccServiceRemoteSettingsHttpThread (dev=" + devServer + ") ...");

                RegistrationManager registrationManager = RegistrationManager.getInstance(context);
                RegistrationDetails registrationDetails = registrationManager.getRegistrationDetails();

                MccServiceRemoteSettings mccServiceRemoteSettings = MccServiceRemoteSettings.getInstance(context);
                // The external keys are set before xmlRequestString builds the request from this
                // same instance.
                mccServiceRemoteSettings.setExternalSettingsKeys(MccServiceSettings.getExternalSettingsKeys());
                newSettings = mccServiceRemoteSettings.xmlRequestString();

                BralatroTools.log("MccServiceRemoteSettingsHttpThread", "Settings XML Request: " + newSettings);

                // In big-data mode, a plain GET of the settings URL replaces the POST: no query
                // parameters or request XML are sent, so requestXml stays empty in the log.
                if (MccServiceSettings.isBigData()) {
                    post = MccServiceSettings.getRemoteSettingsUrl();

                    xmlSettings = HttpTools.getData(context, MccServiceSettings.getRemoteSettingsUrl());

                    if (mccServiceRemoteSettings.parseSettingsXml(context, xmlSettings)) {
                        BralatroTools.log("MccServiceRemoteSettingsHttpThread", "Settings updated:" + mccServiceRemoteSettings.toString());
                    }

                    // try to sync with AppConfig.timesync
                    try {
                        BralatroTools.log("MccServiceHttpThread", "Doing time sync with TimeSync");
                        // A failed time sync is only logged and does not affect success.
                        BralatroTools.updateUtcRealtimeOffset(AppConfig.timesync.currentTimeOffset(), context);
                    } catch (Exception e) {
                        BralatroTools.logException("updateUtcRealtimeOffset in MccServiceRemoteSettingsHttpThread", e);
                    }
                } else {
                    String url = "";

                    if (devServer) {
                        url = MccServiceSettings.getRemoteSettingsDevUrl();
                    } else {
                        url = MccServiceSettings.getRemoteSettingsUrl();
                    }

                    // add operator parameter
                    url += "?";
                    url += "operatorid=" + MccServiceSettings.getAppOperator();

                    // add registration parameters
                    if (registrationDetails.isRegistered()) {
                        url += "&registrationid=" + registrationDetails.getRegistrationId();

                        // The installation ID is sent in place of the MSISDN when PII data is "secured"
                        if (MccServiceSettings.getPiiDataSetting().equalsIgnoreCase("secured")) {
                            url += "&msisdn=" + URLEncoder.encode(registrationDetails.getInstallationId(), "UTF-8");
                        } else if (registrationDetails.getMsisdn() != null) {
                            url += "&msisdn=" + URLEncoder.encode(registrationDetails.getMsisdn(), "UTF-8");
                        }
                    } else {
                        url += "&registrationid=0";
                    }

                    url += "&apptype=" + URLEncoder.encode(MccServiceSettings.getAppType(), "UTF-8");

                    post = url;

                    // Latitude and longitude are appended to post only, and only when both are
                    // present. A lookup failure is logged and the request goes on without them.
                    try {
                        LocationModel location = NetworkStateRepository.Companion.getInstance(context).getLocationSource().getLastKnownLocation();
                        if (location != null && location.getLatitude() != null && location.getLongitude() != null) {
                            double loclatitude = location.getLatitude();
                            double loclongitude = location.getLongitude();
                            post += "&lat=" + loclatitude;
                            post += "&lon=" + loclongitude;
                        }
                    } catch (Exception e) {
                        BralatroLogger.e("MccServiceRemoteSettingsHttpThread", "Exception e " + e);
                    }

                    BralatroLogger.d("MccServiceRemoteSettingsHttpThread", "performSettingsCheck: url " + post);

                    requestXml = newSettings;
                    // The request XML is sent as the body, encoded with the platform default
                    // charset.
                    xmlSettings = HttpTools.postData(context, post, newSettings.getBytes(), "multipart/form-data", true);

                    BralatroTools.logLonger("MccServiceRemoteSettingsHttpThread", "Settings XML=" + xmlSettings);

                    // The parse result only decides whether the updated settings are logged.
                    if (mccServiceRemoteSettings.parseSettingsXml(context, xmlSettings)) {
                        BralatroTools.logLonger("MccServiceRemoteSettingsHttpThread", "Settings updated:" + mccServiceRemoteSettings.toString());
                    }
                }
            } else {
                if (!okToRequestSettings) {
                    BralatroTools.logInfo("MccServiceRemoteSettingsHttpThread", "Skipping settings check since check is not scheduled yet");
                } else {
                    BralatroTools.logInfo("MccServiceRemoteSettingsHttpThread", "No valid data connection, aborting settings HTTP manager");
                }
                // A skipped request leaves the stored timestamp as is, so the next scheduled run
                // evaluates the interval again. The log entry gets an empty URL and reply.
                updateTimestamp = false;
                post = "";
                xmlSettings = "";
            }
        } catch (HttpResponseException e) {
            xmlSettings = e.toString();
            BralatroTools.logException("MccServiceRemoteSettingsHttpThread", e);
            success = false;
        } catch (IOException e) {
            xmlSettings = e.toString();
            BralatroTools.logException("MccServiceRemoteSettingsHttpThread", e);
            success = false;
            updateTimestamp = false;
        } catch (Exception e) {
            xmlSettings = e.toString();
            BralatroTools.logException("MccServiceRemoteSettingsHttpThread", e);
            success = false;
        }

        // Remember the time of a scheduled check on the main server, unless it was skipped or hit an I/O error
        if (scheduled && updateTimestamp && !devServer) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("last_settings_check_timestamp", System.currentTimeMillis()).apply();
        }

        // Main and dev checks are logged to separate files. The reply slot holds the exception
        // text when one was caught.
        MccServiceSettings.logRequest(context, devServer ? "settings_dev_request.txt" : "settings_request.txt", post, requestXml, xmlSettings);

        // release wake lock again
        try {
            if (wl != null && wl.isHeld()) {
                wl.release();
            }
        } catch (Throwable t) {
            // Ignore
        }

        return success;
    }

    /**
     * Removing the key makes the next scheduled check read 0, so the elapsed time equals the
     * current epoch time and the interval gate passes. commit() writes synchronously, and failures
     * are ignored.
     */
    public static void resetLastSendingTimestamp(Context context) {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            prefs.edit().remove("last_settings_check_timestamp").commit();
        } catch (Exception e) {
            // silently ignore
        }
    }

    /**
     * Shared by every instance and by performSettingsCheck; it is written both inside and outside
     * the class lock.
     */
    public static boolean isRunning = false;

    @Override
    public void run() {
        try {
            // The class lock only covers the test-and-set, so two threads cannot both pass this
            // check at the same moment.
            synchronized (MccServiceRemoteSettingsHttpThread.class) {
                if (isRunning) {
                    // A thread that finds the flag set returns here without clearing it, leaving
                    // the running check's flag intact.
                    return;
                }
                isRunning = true;
            }
            MccServiceRemoteSettingsHttpThread.performSettingsCheck(context, scheduled);
        } catch (Exception e) {
            BralatroTools.logException("MccServiceRemoteSettingsHttpThread", e);
        }
        isRunning = false;
    }
}
