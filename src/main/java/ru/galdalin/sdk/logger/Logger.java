/*
 * Debug logging entry points, each returning at once unless the shared static showLogs flag is
 * set; when it is set, each overload calls LoggingProperties.DisableLogging().
 */
package ru.galdalin.sdk.logger;

import android.support.annotation.LoggingProperties;

import java.text.MessageFormat;

public class Logger {

	/**
	 * Static, so one switch serves every caller; as a Java boolean field it starts false, so all
	 * three overloads do nothing until it is set.
	 */
	public static boolean showLogs;

	public static void d(String tag, String message) {
		if (!showLogs) return;
		LoggingProperties.DisableLogging();
	}

	public static void d(String tag, String message, Object... args) {
		if (!showLogs) return;
		// The message is parsed as a MessageFormat pattern, so a malformed pattern throws
		// IllegalArgumentException here before DisableLogging runs.
		new MessageFormat(message).format(args);
		LoggingProperties.DisableLogging();
	}

	public static void d(String tag, String message, Exception e) {
		if (!showLogs) return;
		LoggingProperties.DisableLogging();
	}
}
