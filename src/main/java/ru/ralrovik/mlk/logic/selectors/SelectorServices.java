/*
 * Maps a service type key to a permission scheme, and a scheme to the Android runtime permissions
 * it needs. Unknown or null inputs give no scheme and an empty permission list.
 */
package ru.ralrovik.mlk.logic.selectors;

import android.Manifest;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SelectorServices {

	private static final String[] PERMISSIONS_VA = { Manifest.permission.READ_CONTACTS };
	private static final String[] PERMISSIONS_ZKZ = { Manifest.permission.READ_CONTACTS,
			Manifest.permission.READ_PHONE_STATE, Manifest.permission.SYSTEM_ALERT_WINDOW };

	public static List<String> getPermissions(String scheme) {
		if (scheme == null) {
			return Collections.emptyList();
		}

		switch (scheme) {
			case "VA":
				return Arrays.asList(PERMISSIONS_VA);
			case "ZKZ":
				List<String> permissions = new ArrayList<>(Arrays.asList(PERMISSIONS_ZKZ));
				// Call log reading is requested only below Android 10 (API 29). From that version
				// on, the list stays at three permissions.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
					permissions.add(Manifest.permission.READ_CALL_LOG);
				}
				return permissions;
		}

		return Collections.emptyList();
	}

	public static String getPermissionsScheme(String typeKey) {
		if (typeKey == null) {
			return null;
		}

		switch (typeKey) {
			case "VA":
				return "VA";
			case "ZKZ":
				return "ZKZ";
		}

		return null;
	}
}
