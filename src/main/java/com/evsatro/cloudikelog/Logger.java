/*
 * Holds process-wide logging settings and hands out one cached LogUnit per channel name. init must
 * run before main() or albums(), which otherwise throw, and only the first init call takes effect.
 * Its isDebug argument decides whether a logs directory exists at all; every LogUnit skips
 * buffering and file writes while getLogsDir returns null.
 */
package com.evsatro.cloudikelog;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;
import java.util.Map;

public class Logger {

	private static Context sContext;

	private static File sLogDir;
	private static boolean isInitialized = false;
	private static boolean sDebugMode = false;
	private static Map<String, LogUnit> sLogUnits;
	private static SystemLogController sSystemLogController;

	public interface SystemLogController {
		boolean log(int priority, String tag, String msg);
	}

	public static void init(Context context) {
		// Before the first init the stored controller is null, so this call ends with the default
		// controller.
		init(context, sSystemLogController);
	}

	public static void init(Context context, SystemLogController controller) {
		init(context, controller, null, true);
	}

	public static void init(Context context, String logDirPath, boolean isDebug) {
		init(context, sSystemLogController, logDirPath, isDebug);
	}

	public static void init(Context context, SystemLogController controller, String logDirPath, boolean isDebug) {
		if(isInitialized) return;

		sContext = context;
		sSystemLogController = controller;
		if (sSystemLogController == null) {
			// The default declines every line, so LogUnit always falls through to
			// android.util.Log.
			sSystemLogController = new SystemLogController() {
				@Override
				public boolean log(int priority, String tag, String msg) {
					return false;
				}
			};
		}

		if(isDebug){
			if(logDirPath==null){
				// Without a path, logs go to a traces folder in the external cache, or the
				// internal cache when external storage is unavailable.
				sLogDir = Logger.sContext.getExternalCacheDir();
				if(sLogDir==null)
					sLogDir = Logger.sContext.getCacheDir();

				if(sLogDir!=null){
					sLogDir = new File(sLogDir, "traces");
					sLogDir.mkdirs();
				}
			}else{
				sLogDir = new File(logDirPath);
			}
		}else{
			sLogDir = null;
		}

		isInitialized = true;
	}

	public static void setDebugMode(boolean enabled) {
		sDebugMode = enabled;
	}

	private static LogUnit logUnit(String name) {
		if(sContext == null) throw new RuntimeException("Logger> context not initialized!");
		if (sLogUnits == null) sLogUnits = new HashMap<String, LogUnit>();
		if (name == null) name = "";
		LogUnit unit = sLogUnits.get(name);
		if (unit == null) {
			unit = new LogUnit(sContext, name, sSystemLogController);
			sLogUnits.put(name, unit);
		}
		// Applied on every lookup, so setDebugMode reaches existing units the next time they are
		// fetched.
		unit.setDebugMode(sDebugMode);
		return unit;
	}

	public synchronized static File getLogsDir() {
		return sLogDir;
	}

	public static File[] getSessionLogFiles() {
		if (getLogsDir() == null) return new File[] {};
		File mLogsDir = new File(getLogsDir(), "");
		FilenameFilter filter = new FilenameFilter() {
			public boolean accept(File dir, String strFilename) {
				// Same suffix as LogUnit.STR_LOG_FILE_EXT, so part files and files of every
				// channel are listed.
				return strFilename.endsWith(".sessionlogfull");
			}
		};
		return mLogsDir.listFiles(filter);
	}

	public static LogUnit main() {
		return logUnit("");
	}

	public static LogUnit albums() {
		return logUnit("Albums");
	}

}
