/*
 * Resolves a permission scheme name to the Android permissions a service asks for.
 */
package ru.quararo.services.logic.selectors;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SelectorServicesPermissions {

    private static final String[] PERMISSIONS_VA = {Manifest.permission.READ_CONTACTS};
    private static final String[] PERMISSIONS_ZKZ = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW};

    /**
     * Returns the same string only for VA or ZKZ. Null and any other name give null, so a non-null
     * result marks a known scheme.
     */
    public static String getPermissionsScheme(String scheme) {
        if (scheme == null) return null;
        switch (scheme) {
            case "VA": return "VA";
            case "ZKZ": return "ZKZ";
            default: return null;
        }
    }

    /**
     * Null or unknown schemes give an empty list. VA returns a fixed-size list backed by the
     * static array. ZKZ copies into a new ArrayList so that READ_CALL_LOG can be appended below
     * API level Q, giving four entries there and three on Q or later.
     */
    public static List<String> getPermissions(String scheme) {
        if (scheme == null) return Collections.emptyList();
        switch (scheme) {
            case "VA": return Arrays.asList(PERMISSIONS_VA);
            case "ZKZ":
                List<String> permissions = new ArrayList<>(Arrays.asList(PERMISSIONS_ZKZ));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) permissions.add(Manifest.permission.READ_CALL_LOG);
                return permissions;
            default: return Collections.emptyList();
        }
    }
}
