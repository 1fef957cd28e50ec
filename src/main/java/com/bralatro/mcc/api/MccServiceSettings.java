package com.bralatro.mcc.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;
import com.bralatro.mcc.api.remotesettings.MccServiceRemoteSettings;
import com.bralatro.mcc.api.remotesettings.Setting;
import com.bralatro.mcc.api.tools.BralatroNetworkTools;
import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.tools.SdCardTools;

import java.util.ArrayList;
import java.util.UUID;

/**
 * The MCC settings. Each value comes from the settings the settings server sent (see
 * MccServiceRemoteSettings), under the key named here, or else from the default. The servers all
 * live under "server_url"; each server's url may also be set on its own.
 */
public class MccServiceSettings {
    public static boolean DEBUG_MODE_ENABLED = false;
    public static boolean USE_MCCCOLLECTDEV = false;
    public static boolean USE_ALTERNATE_SPEEDTEST_CALCULATION = false;
    public static long VIDEOSTREAM_SEQUENCE_DURATION = 30000;

    public static final String DEFAULT_SERVER_URL = "http://localhost:8080/mcc/";
    private static final String LOCAL_PREFERENCES = "com.bralatro.mcc.api.settings";
    private static final long MINUTE = 60 * 1000L;

    private static volatile Context appContext;

    private static Context remember(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return appContext;
    }

    private static String value(String key) {
        Context context = appContext;
        if (context == null) {
            return null;
        }
        Setting setting = MccServiceRemoteSettings.getInstance(context).getSetting(key);
        return setting != null ? setting.getValue() : null;
    }

    private static String string(String key, String def) {
        String v = value(key);
        return v != null ? v : def;
    }

    private static long number(String key, long def) {
        try {
            return Long.parseLong(value(key).trim());
        } catch (Exception e) {
            return def;
        }
    }

    private static boolean flag(String key, boolean def) {
        String v = value(key);
        return v != null ? new Setting(key, v).getBooleanValue() : def;
    }

    private static SharedPreferences local(Context context) {
        return remember(context).getSharedPreferences(LOCAL_PREFERENCES, Context.MODE_PRIVATE);
    }

    private static String serverUrl(String key, String path) {
        String url = value(key);
        if (url != null) {
            return url;
        }
        String base = string("server_url", DEFAULT_SERVER_URL);
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /**
     * Reloads the settings the settings server sent last.
     */
    public static void updateSettings(Context context) {
        remember(context);
        DEBUG_MODE_ENABLED = flag("debug_mode", DEBUG_MODE_ENABLED);
    }

    public static int getAppOperator() { return (int) number("operator_id", 0); }
    public static String getAppType() { return string("app_type", "sdk"); }
    public static String getOperatorCode() { return string("operator_code", ""); }
    public static String getPiiDataSetting() { return string("pii_data", "open"); }
    public static boolean isBigData() { return flag("big_data", false); }
    public static boolean getPerformSilentRegistration() { return flag("silent_registration", true); }
    public static boolean getSilentRegistrationRequiresMsisdn() { return flag("silent_registration_requires_msisdn", true); }
    public static boolean getSendDataOverMobileDataWhileRoaming() { return flag("send_data_while_roaming", false); }
    public static boolean getDataSimCollectionOnly() { return flag("data_sim_collection_only", false); }
    public static boolean getAllowCompetitorSim() { return flag("allow_competitor_sim", true); }

    /**
     * Whether the SIM's operator code (MCC and MNC, such as "25001") is one of the operator's,
     * which "operator_sim_codes" lists comma separated. With no list every SIM counts.
     */
    public static boolean isOperatorSim(String simOperator) {
        String codes = value("operator_sim_codes");
        if (codes == null || codes.trim().length() == 0) {
            return true;
        }
        for (String code : codes.split(",")) {
            if (code.trim().equals(simOperator)) {
                return true;
            }
        }
        return false;
    }

    public static ArrayList<String> getExternalSettingsKeys() { return new ArrayList<String>(); }

    public static String getRemoteSettingsUrl() { return serverUrl("settings_url", "settings"); }
    public static String getRemoteSettingsDevUrl() { return serverUrl("settings_dev_url", "dev/settings"); }
    public static String jsonDataCollectionUrl() { return serverUrl("data_collection_url", "collect"); }
    public static String getRegistrationUrl() { return serverUrl("registration_url", "register"); }
    public static String getHeaderEnrichmentUrl() { return serverUrl("header_enrichment_url", "he"); }

    public static String getScheduledTestScript(Context context) { remember(context); return value("scheduled_test_script"); }
    public static String getOnDemandTestScript(Context context) { remember(context); return value("on_demand_test_script"); }

    public static long getDataSendingIntervalDefault(Context context) { remember(context); return number("data_sending_interval", 60 * MINUTE); }
    public static long getSettingsCheckDefault(Context context) { remember(context); return number("settings_check_interval", 24 * 60 * MINUTE); }
    public static long getDataMonitorInterval(Context context) { remember(context); return number("data_monitor_interval", 15 * MINUTE); }
    public static long getHeartbeatLocationAccuracyThreshold(Context context) { remember(context); return number("heartbeat_location_accuracy_threshold", 0); }
    public static long getHeartbeatLocationAgeThreshold(Context context) { remember(context); return number("heartbeat_location_age_threshold", 0); }
    public static long getDownloadMinimumSampleDuration(Context context) { remember(context); return number("download_minimum_sample_duration", 250); }
    public static long getUploadMinimumSampleDuration(Context context) { remember(context); return number("upload_minimum_sample_duration", 250); }
    public static long getVideoStreamSessionSequenceDuration(Context context) { remember(context); return number("videostream_sequence_duration", VIDEOSTREAM_SEQUENCE_DURATION); }
    public static boolean getSpeedtestShouldStopOnError(Context context) { remember(context); return flag("speedtest_stop_on_error", false); }
    public static boolean getCollectCellNeighbours(Context context) { remember(context); return flag("collect_cell_neighbours", true); }
    public static int getMaxCellNeighbours(Context context) { remember(context); return (int) number("max_cell_neighbours", 10); }
    public static int getMaxWifiHotspots(Context context) { remember(context); return (int) number("max_wifi_hotspots", 10); }
    public static String getOperatorWifiName(Context context) { remember(context); return value("operator_wifi_name"); }

    public static String getHostingAppVersion(Context context) {
        return BralatroTools.getBaseAppVersion(context);
    }

    /**
     * The line's number, handed in by the hosting app or found by header enrichment; "" when
     * unknown.
     */
    public static String getMsisdn(Context context) {
        return local(context).getString("msisdn", "");
    }

    public static void setMsisdn(Context context, String msisdn) {
        local(context).edit().putString("msisdn", msisdn != null ? msisdn : "").apply();
    }

    public static String getImsi(Context context) {
        return BralatroTools.getImsi(context);
    }

    public static void setLastRegistrationTimestamp(Context context, long timestamp) {
        local(context).edit().putLong("last_registration_timestamp", timestamp).apply();
    }

    /**
     * A random id made on first use and kept for the life of the installation.
     */
    public static synchronized String getUniqueInstallationId(Context context) {
        SharedPreferences preferences = local(context);
        String id = preferences.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("installation_id", id).apply();
        }
        return id;
    }

    public static boolean isUserRoaming(Context context) {
        try {
            return BralatroTelephonyManager.getInstance(context).isNetworkRoaming();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isCurrentDataConnectionValid(Context context) {
        return BralatroNetworkTools.hasDataConnection(context);
    }

    /**
     * In debug mode, appends one request and its answer to MCC/&lt;fileName&gt;.
     */
    public static void logRequest(Context context, String fileName, String url, String request, String response) {
        if (!DEBUG_MODE_ENABLED) {
            return;
        }
        String entry = BralatroTools.utcToTimestamp(System.currentTimeMillis()) + "\n" + url + "\n" + request + "\n" + response + "\n\n";
        SdCardTools.registerFile(context, SdCardTools.appendBytesToFile("MCC", fileName, entry.getBytes()));
    }
}
