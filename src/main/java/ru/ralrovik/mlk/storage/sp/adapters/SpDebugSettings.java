/*
 * Holds debug switches, a debug settings object and a debug push token version through
 * Sp.common(). Boolean reads pass explicit defaults: true for cache control and the error pool,
 * false for dark mode and monitoring logs.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.entities.SpEntityDebugSettings;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpDebugSettings {

	public static boolean cacheEnabled() {
		return Sp.common().getBool("debug_cache_control_enable", true);
	}

	public static boolean darkModeEnabled() {
		return Sp.common().getBool("debug_dark_mode_enable", false);
	}

	public static boolean errorPoolEnabled() {
		return Sp.common().getBool("error_pool_enabled", true);
	}

	/**
	 * Checks only that the key exists, so callers can test for saved settings before calling
	 * loadSettings.
	 */
	public static boolean hasSettings() {
		return Sp.common().exist("debug_settings");
	}

	public static SpEntityDebugSettings loadSettings() {
		return Sp.common().getObject("debug_settings", SpEntityDebugSettings.class);
	}

	public static String pushTokenVersion() {
		// Uses a key distinct from the push_token_version key in SpNotifications, so the two
		// versions never overwrite each other.
		return Sp.common().getString("debug_settings_push_token_version");
	}

	public static void savePushTokenVersion(String version) {
		Sp.common().setString("debug_settings_push_token_version", version);
	}

	public static boolean saveSettings(SpEntityDebugSettings settings) {
		// Passes back the boolean that setObject returns; the other writers here return nothing.
		return Sp.common().setObject("debug_settings", settings);
	}

	public static void setCacheControlEnabled(boolean enabled) {
		Sp.common().setBool("debug_cache_control_enable", enabled);
	}

	public static void setDarkModeEnabled(boolean enabled) {
		Sp.common().setBool("debug_dark_mode_enable", enabled);
	}

	public static void setErrorPoolEnabled(boolean enabled) {
		Sp.common().setBool("error_pool_enabled", enabled);
	}

	public static boolean monitoringEnableLogs() {
		return Sp.common().getBool("debug_monitoring_enable_logs", false);
	}

	public static void setMonitoringEnableLogs(boolean enabled) {
		Sp.common().setBool("debug_monitoring_enable_logs", enabled);
	}
}
