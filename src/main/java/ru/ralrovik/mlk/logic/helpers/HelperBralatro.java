/*
 * Supplies the two Android location permission names, coarse and fine, as a new array on each
 * call.
 */
package ru.ralrovik.mlk.logic.helpers;

public class HelperBralatro {
    public static String[] getRequiredPermissions() {
        return new String[]{
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
        };
    }
}
