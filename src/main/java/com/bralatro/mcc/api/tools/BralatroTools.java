/*
 * Most methods pass straight through to another API with a fallback. The log methods forward to
 * the BralatroLogger singleton. Telephony and package lookups return null, an empty string, 0 or a
 * default when they fail. Time comes from one static offset, which is 0 until
 * updateUtcRealtimeOffset sets it; after that, currentTimeMillis adds it to the device clock. The
 * timestamp formatters only format whatever time value the caller passes in.
 */
package com.bralatro.mcc.api.tools;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Base64;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared helpers of the MCC API: logging through BralatroLogger, server-corrected time, formats,
 * hashing and device identifiers.
 */
public class BralatroTools {

    /**
     * Key under which the offset is saved in the default shared preferences.
     */
    private static final String UTC_OFFSET_KEY = "bralatro_utc_realtime_offset";
    /**
     * Prefixed to the value when sha256Hash is asked to salt.
     */
    private static final String HASH_SALT = "com.bralatro.mcc";

    /**
     * Milliseconds to add to the device clock to get the server's time.
     */
    private static long utcOffset = 0;

    public static void log(String tag, String message) {
        BralatroLogger.getInstance().log(tag, message);
    }

    public static void log(String tag, java.util.List<String> messages) {
        BralatroLogger.getInstance().log(tag, messages);
    }

    /**
     * Logs a long message in pieces of at most 4000 characters, the console's line limit.
     */
    public static void logLonger(String tag, String message) {
        // Null and short messages go out unchanged in a single call.
        if (message == null || message.length() <= 4000) {
            log(tag, message);
            return;
        }
        // For example, a 9000 character message is logged as pieces of 4000, 4000 and 1000
        // characters.
        for (int i = 0; i < message.length(); i += 4000) {
            log(tag, message.substring(i, Math.min(message.length(), i + 4000)));
        }
    }

    public static void logError(String tag, String message) {
        BralatroLogger.getInstance().logError(tag, message);
    }

    public static void logInfo(String tag, String message) {
        BralatroLogger.getInstance().logInfo(tag, message);
    }

    public static void logWarning(String tag, String message) {
        BralatroLogger.getInstance().logWarning(tag, message);
    }

    public static void logException(String tag, Throwable e) {
        BralatroLogger.getInstance().logException(tag, e);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void sendLocalBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static long currentTimeMillis() {
        // Before any offset is set, this equals the device clock.
        return System.currentTimeMillis() + utcOffset;
    }

    public static long elapsedRealtimeMillis() {
        // Time since boot, unaffected by changes to the wall clock or by the server offset.
        return SystemClock.elapsedRealtime();
    }

    /**
     * Stores the server time offset, so currentTimeMillis follows the server's clock.
     */
    public static void updateUtcRealtimeOffset(long offset, Context context) {
        utcOffset = offset;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply writes in the background; the in-memory offset is already in effect.
        preferences.edit().putLong(UTC_OFFSET_KEY, offset).apply();
    }

    /**
     * The first time after now that is a whole number of intervals since midnight UTC, so
     * every device runs on the same grid. For example, with a 15 minute interval 10:07 gives 10:15.
     */
    public static long syncTime(long now, long interval) {
        if (interval <= 0) {
            // A zero or negative interval would divide by zero or give no grid, so the time is
            // returned unchanged.
            return now;
        }
        // Integer division rounds down to the current slot, and one more slot is added. A time
        // exactly on the grid therefore also moves on: with a 900000 ms interval, 10:15:00.000
        // gives 10:30. Counting from the epoch, which starts at midnight UTC, keeps the grid the
        // same on every device.
        return (now / interval + 1) * interval;
    }

    private static String format(long utc, String pattern, boolean utcZone) {
        // A new SimpleDateFormat is made per call because that class is not thread safe. Locale.US
        // keeps month names and digits the same on every device.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        if (utcZone) {
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return format.format(new Date(utc));
    }

    public static String utcToTimestamp(long utc) {
        // Without the UTC flag, this form and the pretty form use the device's default time zone.
        return format(utc, "yyyy-MM-dd HH:mm:ss.SSS", false);
    }

    public static String utcToPrettyTimestamp(long utc) {
        return format(utc, "dd MMM yyyy HH:mm:ss", false);
    }

    /**
     * UTC time with no characters that are unsafe in file names or XML.
     */
    public static String utcToSafeTimestamp(long utc) {
        return format(utc, "yyyyMMdd'T'HHmmss.SSS'Z'", true);
    }

    /**
     * A duration in ms as "d:hh:mm:ss", for example 90061000 gives "1:01:01:01".
     */
    public static String ageToDigitString(long age) {
        long seconds = age / 1000;
        // Days are not wrapped, so an age of 100 days prints 100 before the first colon.
        return String.format(Locale.US, "%d:%02d:%02d:%02d", seconds / 86400, (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60);
    }

    public static String bytesToBase64(byte[] bytes) {
        // NO_WRAP keeps the output on one line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String sha256Hash(String value, boolean useSalt) {
        if (value == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // With salt, the hash is taken over the salt followed by the value, as UTF-8 bytes.
            byte[] hash = digest.digest((useSalt ? HASH_SALT + value : value).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                // Two lowercase hex digits per byte give a 64 character result.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // A failure is logged and returns null, the same as null input.
            logException(BralatroTools.class.getName(), e);
            return null;
        }
    }

    public static String makeXmlSafe(String data) {
        if (data == null) {
            return null;
        }
        // The ampersand is replaced first. Done later, it would turn the entities made by the
        // other replacements into forms such as &amp;lt;.
        return data.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Drops characters that cannot be written as UTF-8.
     */
    public static String forceCharEncoding(String data) {
        if (data == null) {
            return null;
        }
        // Every U+FFFD left after the UTF-8 round trip is removed, including any that were already
        // in the input.
        return new String(data.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8).replace("\uFFFD", "");
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getBaseAppVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // An empty version name, or code 0, when the package info cannot be read.
        return info != null ? info.versionName : "";
    }

    public static int getBaseAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    public static String getAppName(Context context, String defaultName) {
        try {
            CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
            return label != null ? label.toString() : defaultName;
        } catch (Exception e) {
            return defaultName;
        }
    }

    public static String getImei(Context context) {
        try {
            // Each identifier lookup returns null on any exception.
            return BralatroTelephonyManager.getInstance(context).getImei();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getImsi(Context context) {
        try {
            return BralatroTelephonyManager.getInstance(context).getSubscriberId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getSimSerialNumber(Context context) {
        try {
            return BralatroTelephonyManager.getInstance(context).getSimSerialNumber();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The SIM's MCC and MNC from its operator code, -1 each when there is no readable SIM.
     */
    public static BralatroMobileCountryNetworkCode getSimMccMncInt(Context context) {
        String operator = null;
        try {
            operator = BralatroTelephonyManager.getInstance(context).getSimOperator(context);
        } catch (Exception e) {
        }
        // A null operator makes the substring call in fromOperator throw, and fromOperator turns
        // that into -1 and -1. The same happens for a code of three characters or fewer, or one
        // with non-digits.
        return BralatroMobileCountryNetworkCode.fromOperator(operator);
    }
}
