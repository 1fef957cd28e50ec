/*
 * Static helpers for the older screens: SDK-level checks, null-safe list handling, short toasts,
 * the keyguard and fingerprint services, and reading a picked contact's phone numbers through the
 * contacts provider. getPhoneNumber builds on getPhoneNumbers, and isFingerprintAvailable builds
 * on the version check and the service getter.
 */
package ru.ralrovik.mlk.utils;

import android.app.KeyguardManager;
import android.content.Context;
import android.database.Cursor;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.widget.Toast;

import eu.branebex.labs.android.robotools.utils.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.ralrovik.mlk.App;

/**
 * System versions, lists, toasts, fingerprint and contacts helpers of the older screens.
 */
public final class Utils {

    private Utils() {
    }

    public static boolean isLollipopAndHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * True on API 23 and every later level, not only on Marshmallow itself; isNougat likewise
     * covers 24 and up.
     */
    public static boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /** The list, or a new empty one for null. */
    public static <T> List<T> fixNullList(List<T> list) {
        // A new list is made on each null call, so callers may add to the result without affecting
        // anyone else.
        return list != null ? list : new ArrayList<T>();
    }

    /** A copy of the list without its null items and its {@link IEmpty} items that are empty. */
    public static <T> List<T> trimEmptyItems(List<T> list) {
        // Copying first leaves the caller's list untouched, and removing through the iterator
        // avoids a ConcurrentModificationException while filtering.
        List<T> result = new ArrayList<>(fixNullList(list));
        for (Iterator<T> it = result.iterator(); it.hasNext(); ) {
            T item = it.next();
            if (item == null || (item instanceof IEmpty && ((IEmpty) item).isEmpty())) {
                it.remove();
            }
        }
        return result;
    }

    /** Logs a runtime error that the screen goes on after. */
    public static void resolveRuntimeException(RuntimeException e) {
        Logger.print("RuntimeException", e);
    }

    public static void showToast(int messageRes) {
        showToast(App.getContext(), messageRes);
    }

    public static void showToast(Context context, int messageRes) {
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /** True on Android 6+ with a fingerprint reader. */
    public static boolean isFingerprintAvailable(Context context) {
        // FingerprintManager and its service exist from API 23 on, so older devices are answered
        // before the service is looked up; getSystemService may give null, hence the check below.
        if (!isMarshmallow()) {
            return false;
        }
        FingerprintManager manager = getFingerprintManager(context);
        return manager != null && manager.isHardwareDetected();
    }

    /** The phone numbers of the picked contact (empty when it has none). */
    public static List<String> getPhoneNumbers(Context context, Uri contactUri) {
        List<String> phones = new ArrayList<>();
        if (contactUri == null) {
            return phones;
        }
        String id = null;
        // The first query turns the picked contact's URI into its row ID; a null cursor or no row
        // leaves id null and the result empty. try-with-resources closes each cursor and skips a
        // null one.
        try (Cursor contact = context.getContentResolver().query(contactUri, new String[]{ContactsContract.Contacts._ID}, null, null, null)) {
            if (contact != null && contact.moveToFirst()) {
                id = contact.getString(0);
            }
        }
        if (id == null) {
            return phones;
        }
        // The second query reads every phone row of that contact, passing the ID as a selection
        // argument; rows come in provider order and duplicates are kept.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                phones.add(cursor.getString(0));
            }
        }
        return phones;
    }

    /** The first phone number of the picked contact, or null. */
    public static String getPhoneNumber(Context context, Uri contactUri) {
        List<String> phones = getPhoneNumbers(context, contactUri);
        // Only the first number in that order is returned, or null when the contact has none.
        return phones.isEmpty() ? null : phones.get(0);
    }
}
