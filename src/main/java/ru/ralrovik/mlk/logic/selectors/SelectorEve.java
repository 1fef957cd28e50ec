/*
 * Normalises badge, provider and response strings for two provider schemes, "VA" and "ZKZ", and
 * derives what a scheme needs: the runtime permission list, plus a status string resource for a
 * ZkzAbonent.Conduct value. The string helpers return their input only when it is one of the known
 * values and return null otherwise, so callers can treat null as unsupported.
 */
package ru.ralrovik.mlk.logic.selectors;

import android.Manifest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.zkz.entities.ZkzAbonent;

public class SelectorEve {
    /**
     * The VA scheme needs contact access only.
     */
    private static final String[] PERMISSIONS_VA = {
            Manifest.permission.READ_CONTACTS
    };
    /**
     * Base ZKZ list; getPermissions copies it before appending anything, so this array itself is
     * not modified.
     */
    private static final String[] PERMISSIONS_ZKZ = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.SYSTEM_ALERT_WINDOW
    };

    @Nullable
    public static String getBadgeType(@Nullable String type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case "PRICE":
                return "PRICE";
            case "PERMISSIONS_REQUIRED":
                return "PERMISSIONS_REQUIRED";
        }

        return null;
    }

    /**
     * A null or unmatched status returns the default text, and MASS_CALLS maps to the "adv"
     * resource.
     */
    public static @StringRes int getCallStatus(ZkzAbonent.Conduct status) {
        if (status == null) {
            return R.string.eve_window_caller_status_default;
        }

        switch (status) {
            case USEFUL:
                return R.string.eve_window_caller_status_useful;
            case SPAM:
                return R.string.eve_window_caller_status_spam;
            case MASS_CALLS:
                return R.string.eve_window_caller_status_adv;
            default:
                return R.string.eve_window_caller_status_default;
        }
    }

    @Nullable
    public static String getConfigurationProvider(@Nullable String providerSchema) {
        if (providerSchema == null) return null;

        switch (providerSchema) {
            case "ZKZ":
                return "ZKZ";

            case "VA":
                return "VA";

            default:
                return null;
        }
    }

    /**
     * The VA result is a fixed-size list view backed by PERMISSIONS_VA, so callers must not add to
     * it; a null or unknown scheme gets an immutable empty list.
     */
    @NonNull
    public static List<String> getPermissions(@Nullable String schemaType) {
        if (schemaType == null) return Collections.emptyList();

        switch (schemaType) {
            case "VA":
                return Arrays.asList(PERMISSIONS_VA);

            case "ZKZ":
                // Copied into an ArrayList so that it can grow.
                List<String> permissions = new ArrayList<>(Arrays.asList(PERMISSIONS_ZKZ));
                // Below Android 10 (API 29), READ_CALL_LOG is appended: on API 28 the list has
                // four entries, and on API 29 or later it has three.
                if ((android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q)) {
                    permissions.add(Manifest.permission.READ_CALL_LOG);
                }
                return permissions;
        }

        return Collections.emptyList();
    }

    /**
     * Uses the same VA/ZKZ pass-through as getConfigurationProvider.
     */
    @Nullable
    public static String getProviderValue(@Nullable String provider) {
        if (provider == null) return null;

        switch (provider) {
            case "VA":
                return "VA";

            case "ZKZ":
                return "ZKZ";

            default:
                return null;
        }
    }

    /**
     * Uses the same VA/ZKZ pass-through as getProviderValue.
     */
    @Nullable
    public static String getSchemeForProvider(@Nullable String provider) {
        if (provider == null) return null;

        switch (provider) {
            case "VA":
                return "VA";

            case "ZKZ":
                return "ZKZ";

            default:
                return null;
        }
    }

    /**
     * Passes through only the three known response types; any other value becomes null.
     */
    @Nullable
    public static String getZkzResponseType(@Nullable String providerType) {
        if (providerType == null) return null;

        switch (providerType) {
            case "IGNORE":
                return "IGNORE";

            case "CATEGORY_CHANGED":
                return "CATEGORY_CHANGED";

            case "CATEGORY_APPROVED":
                return "CATEGORY_APPROVED";

            default:
                return null;
        }
    }
}
