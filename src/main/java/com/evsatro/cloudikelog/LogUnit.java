/*
 * Buffers tagged log lines in memory for one named channel, echoes each line to the Android log
 * unless the SystemLogController claims it, and appends the buffer to a session file in Logger's
 * logs directory. Each level method formats its line in appendToLog, which trims the buffer with
 * truncateLog and calls flushSessionLog at most once per five seconds to write and clear it. The
 * first flush creates a timestamped file headed by package and device details. Once a file passes
 * 30 MiB, writing moves to a numbered part file, and each file creation first deletes the oldest
 * matching session files beyond the count limit. When Logger has no logs directory, nothing is
 * buffered or written.
 */
package com.evsatro.cloudikelog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class LogUnit {

	/**
	 * Only files ending in this suffix are counted and pruned by trimFullsessionLogFiles and
	 * renamed by sessionLogPartName.
	 */
	public static final String STR_LOG_FILE_EXT = ".sessionlogfull";
	private static final String LOG_HEADER = "Application Log {{{\n";
	private static final String LOG_FOOTER = "}}} Application log on ";

	/**
	 * A trim leaves nine older files so that the file about to be created brings the total to ten.
	 */
	private static final int MAX_FULLSESSION_LOG_FILES_COUNT = 10;
	private static final long MAX_FULLSESSION_LOG_SIZE = 30 * 1024 * 1024;

	private static final long FLUSH_LOG_INTERVAL = 5000L;
	/**
	 * Limit in characters for the in-memory buffer, counting the header and footer that
	 * getSessionLog wraps around it.
	 */
	private static final int MAX_LOG_LENGTH = 512 * 1024;

	/**
	 * Static, so a filter added through addFilter applies to every LogUnit at once.
	 */
	private static ArrayList<String> blackList = new ArrayList<String>();

	/**
	 * Zero makes the first appendToLog flush immediately, since the current time is always more
	 * than five seconds past it.
	 */
	private long mLastFlushSessionLogTime = 0;
	/**
	 * Null until the first flush and again during rotation; flushSessionLog creates it on demand.
	 */
	private File mSessionLogFile = null;
	private boolean mDebugMode = false;
	private StringBuilder mSessionLog = new StringBuilder(LOG_HEADER);
	private String mSessionLogPrefix;
	private Context mContext;
	private Logger.SystemLogController mSystemLogController;

	public LogUnit(Context context, String prefix, Logger.SystemLogController systemLogController) {
		mContext = context;
		mSessionLogPrefix = prefix;
		mSystemLogController = systemLogController;
	}

	public static void addFilter(String str) {
		blackList.add(str);
	}

	public void setDebugMode(boolean enabled) {
		mDebugMode = enabled;
	}

	public int i(String tag, String msg) {
		msg = filteredMessage(msg);
		// A true return means the controller handled the line, so android.util.Log is skipped; the
		// line is buffered for the file either way.
		if (!systemLog(Log.INFO, tag, msg))
			Log.i(tag, msg);

		return appendToLog("I: " + tag, msg);
	}

	public int d(String tag, String msg) {
		// Without debug mode, debug lines are neither sent to the system log nor buffered;
		// Logger.logUnit refreshes this flag on each lookup.
		if (!mDebugMode) return 0;

		if (!systemLog(Log.DEBUG, tag, msg))
			Log.d(tag, msg);

		return appendToLog("D: " + tag, msg);
	}

	public int v(String tag, String msg) {
		msg = filteredMessage(msg);
		if (!systemLog(Log.VERBOSE, tag, msg))
			Log.v(tag, msg);

		return appendToLog("V: " + tag, msg);
	}

	public int w(String tag, String msg) {
		msg = filteredMessage(msg);
		if (!systemLog(Log.WARN, tag, msg))
			Log.w(tag, msg);

		return appendToLog("W: " + tag, msg);
	}

	public int e(String tag, String msg) {
		msg = filteredMessage(msg);
		if (!systemLog(Log.ERROR, tag, msg))
			Log.e(tag, msg);

		return appendToLog("E: " + tag, msg);
	}

	public int d(String tag, String msg, Throwable tr) {
		if (!mDebugMode) return 0;

		// The trace lines follow the message and are indented by a tab in appendToLog.
		msg += '\n' + Log.getStackTraceString(tr);
		if (!systemLog(Log.DEBUG, tag, msg))
			Log.d(tag, msg);

		return appendToLog("D: " + tag, msg);
	}

	public int i(String tag, String msg, Throwable tr) {
		msg = filteredMessage(msg);
		// Filtering runs before the trace is appended, so filter strings are never removed from
		// trace text.
		msg += '\n' + Log.getStackTraceString(tr);
		if (!systemLog(Log.INFO, tag, msg))
			Log.i(tag, msg);

		return appendToLog("I: " + tag, msg);
	}

	public int w(String tag, String msg, Throwable tr) {
		msg = filteredMessage(msg);
		msg += '\n' + Log.getStackTraceString(tr);
		if (!systemLog(Log.WARN, tag, msg))
			Log.w(tag, msg);

		return appendToLog("W: " + tag, msg);
	}

	public int e(String tag, String msg, Throwable tr) {
		msg = filteredMessage(msg);
		msg += '\n' + Log.getStackTraceString(tr);
		if (!systemLog(Log.ERROR, tag, msg))
			Log.e(tag, msg);

		return appendToLog("E: " + tag, msg);
	}

	public synchronized void forceFlushSessionLog() {
		// Writes regardless of the five-second throttle and restarts that interval.
		if (getLogsDir() == null) return;
		flushSessionLog();
		mLastFlushSessionLogTime = System.currentTimeMillis();
	}

	/**
	 * Returns lines not yet flushed to disk, wrapped in header and footer, or an empty string when
	 * file logging is off.
	 */
	public synchronized String getSessionLog() {
		if (getLogsDir() == null) return "";

		mSessionLog.append("\n");
		truncateLog();
		mSessionLog.insert(0, LOG_HEADER);
		mSessionLog.append(LOG_FOOTER);
		String ret = mSessionLog.toString();
		mSessionLog.delete(0, mSessionLog.length() - 1);
		return ret;
	}

	private synchronized boolean systemLog(int priority, String tag, String msg) {
		if (mSystemLogController == null) return false;
		return mSystemLogController.log(priority, tag, msg);
	}

	private synchronized int appendToLog(String tag, String msg) {
		if (getLogsDir() == null) return 0;

		try {
			// Continuation lines get a leading tab so they stay visually under their entry; the
			// finished line is date, tag such as "E: Net" and message, separated by tab, colon,
			// tab.
			msg = msg.replace("\n", "\n\t");

			StringBuilder sbmsg = new StringBuilder();
			sbmsg.append(new Date().toString()).append("\t:").append('\t');
			sbmsg.append(tag).append('\t').append(':').append('\t');
			sbmsg.append(msg).append('\n');
			msg = sbmsg.toString();

			mSessionLog.append(msg);
			truncateLog();
			// Lines arriving within five seconds of the last flush only accumulate in memory.
			if (System.currentTimeMillis() - mLastFlushSessionLogTime > FLUSH_LOG_INTERVAL) {
				flushSessionLog();
				mLastFlushSessionLogTime = System.currentTimeMillis();
			}
			// Returns the formatted line's length, or 0 when file logging is off or formatting
			// fails.
			return msg.length();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	// Keeps room for the header and footer added in getSessionLog()
	private void truncateLog() {
		// The header is 20 characters and the footer 23, so the buffer keeps at most 524245; at
		// 524300 characters idx is 55 and the 55 oldest characters are dropped.
		int idx = mSessionLog.length() - (MAX_LOG_LENGTH - LOG_HEADER.length() - LOG_FOOTER.length());
		if (idx > 0) {
			mSessionLog.delete(0, idx);
		}
	}

	private synchronized void createSessionLogFile() {
		createSessionLogFile(null, true);
	}

	private synchronized void createSessionLogFile(String strName, boolean checkCount) {
		try {
			// Pruning runs before every creation, including part files made during rotation.
			trimFullsessionLogFiles();
			if (mSessionLogFile == null) {
				if ((strName == null) || (strName.trim().length() <= 0)) {
					StringBuilder logname = new StringBuilder();
					logname.append(mSessionLogPrefix).append((mSessionLogPrefix.length() > 0)? "_" : "");

					Calendar cal = Calendar.getInstance();
					// Day, month, year, underscore, 24-hour hour, minutes, seconds, 12-hour hour;
					// with an empty prefix the name starts with digits and an underscore, which is
					// what the trim filter accepts for the unnamed channel.
					logname.append(String.format("%td%tm%tY_%tk%tM%tS%tl", cal,cal,cal,cal,cal,cal,cal));
					logname.append(STR_LOG_FILE_EXT);
					strName = logname.toString();
				}
				String strDeviceInfo = null;
				// Only a new session file gets the device info block; part files made by
				// checkLogFileSize pass false and start empty.
				if (checkCount) {
					strDeviceInfo = getDeviceInfo();
				}
				String path = saveAsFile(strDeviceInfo, strName);
				mSessionLogFile = new File(path);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private synchronized String saveAsFile(String strDeviceInfo, String strName) {
		try {
			File logsdir = getLogsDir();
			if (logsdir == null) return null;
			File fileToSave = new File(logsdir, strName);
			// A file that already exists is reused untouched and later flushes append to it.
			if (fileToSave.createNewFile()) {
				FileOutputStream fos = new FileOutputStream(fileToSave);
				strDeviceInfo = (strDeviceInfo == null)? "" : strDeviceInfo;
				fos.write(strDeviceInfo.getBytes());
				fos.close();
			}
			return fileToSave.getAbsolutePath();
		} catch (Exception e) {}
		// On null, new File(path) in createSessionLogFile throws, is caught there, and
		// mSessionLogFile stays null, so the buffer is kept for a later flush.
		return null;
	}

	private synchronized void flushSessionLog() {
		synchronized (mSessionLog) {
			try {
				if (mSessionLogFile == null) createSessionLogFile();
				if (mSessionLogFile != null) {
					// Both branches open the file in append mode; above ICE_CREAM_SANDWICH the
					// StringBuilder is fed to a BufferedWriter directly.
					if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
						BufferedWriter bf  = null;
						try {
							bf  = new BufferedWriter(new FileWriter(mSessionLogFile, true));
							bf.append(mSessionLog);
							bf.flush();
						} catch (IOException e) {
							e.printStackTrace();
							throw e;
						} finally {
							if (bf != null) bf.close();
						}
					} else {
						FileOutputStream fos = new FileOutputStream(mSessionLogFile, true);
						fos.write(mSessionLog.toString().getBytes());
						fos.close();
					}
					// Cleared only after a successful write, so lines survive a failed write for
					// the next attempt.
					mSessionLog.delete(0, mSessionLog.length());
					checkLogFileSize();
				}
			} catch (FileNotFoundException e) {
				// FileNotFoundException is a subclass of IOException and is caught first: a new
				// file is made and the flush retried only if that file exists.
				e.printStackTrace();
				mSessionLogFile = null;
				createSessionLogFile();
				if (mSessionLogFile != null && mSessionLogFile.exists()) {
					flushSessionLog();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	private synchronized File getLogsDir() {
		return Logger.getLogsDir();
	}

	private synchronized String getDeviceInfo() {
		StringBuilder b = new StringBuilder();
		try {
			PackageManager pm = mContext.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), 0);
			String version = pi.versionName;
			String code = String.valueOf(pi.versionCode);
			String packageName = pi.packageName;
			String model = Build.MODEL;
			String osVer = Build.VERSION.RELEASE;
			b.append("Version : ").append(version).append('\n')
					.append("Code : ").append(code).append('\n')
					.append("Package : ").append(packageName).append('\n')
					.append("Phone Model : ").append(model).append('\n')
					.append("Android Version : ").append(osVer).append('\n')
					.append("User : ").append(Build.USER).append('\n');
		} catch (Exception e) {
			e.printStackTrace();
		}
		return b.toString();
	}

	private synchronized void checkLogFileSize() {
		if (mSessionLogFile != null) {
			// The next file continues the name with a part number, for example X.sessionlogfull
			// becomes X_part2.sessionlogfull.
			if (mSessionLogFile.length() > MAX_FULLSESSION_LOG_SIZE) {
				String strName = sessionLogPartName(mSessionLogFile.getName());
				mSessionLogFile = null;
				createSessionLogFile(strName, false);
			}
		}
	}

	private String sessionLogPartName(String strOriginalName) {
		try {
			if ((strOriginalName == null) || (strOriginalName.trim().length() <= 0)) {
				return null;
			}
			StringBuilder newname = new StringBuilder();
			// For X_part2.sessionlogfull, rightside is "part2", partId 2, and the result is
			// X_part3.sessionlogfull; only the part segment is rewritten, so digits in the
			// timestamp are untouched.
			if (strOriginalName.contains("part")) {
				String leftside;
				String rightside;
				int idx = strOriginalName.indexOf("part");
				rightside = strOriginalName.substring(idx, strOriginalName.indexOf(LogUnit.STR_LOG_FILE_EXT));
				leftside = rightside.substring(4);
				int partId = Integer.valueOf(leftside);
				leftside = strOriginalName.substring(0, idx);
				newname.append(leftside);
				newname.append(rightside.replace(String.valueOf(partId), String.valueOf(partId + 1)));
				newname.append(LogUnit.STR_LOG_FILE_EXT);
			} else {
				int idx = strOriginalName.indexOf(LogUnit.STR_LOG_FILE_EXT);
				newname.append(strOriginalName.substring(0, idx));
				newname.append("_part2");
				newname.append(LogUnit.STR_LOG_FILE_EXT);
			}
			return newname.toString();
		} catch (Exception e) {}
		return null;
	}

	private synchronized void trimFullsessionLogFiles() {
		try {
			File logsdir = getLogsDir();
			if (logsdir == null) return;
			FilenameFilter filter = new FilenameFilter() {
				public boolean accept(File dir, String strFilename) {
					if (strFilename.endsWith(STR_LOG_FILE_EXT)) {
						// Named channels match by prefix; the unnamed channel matches names whose
						// text before the first underscore is all digits.
						if (mSessionLogPrefix.length() > 0) {
							return strFilename.startsWith(mSessionLogPrefix);
						} else {
							int index = strFilename.indexOf("_");
							if (index > 0) {
								String strTimeStamp = strFilename.substring(0, index);
								if (strTimeStamp.matches("^[0-9]+$")) return true;
							}
						}
					}
					return false;
				}
			};
			File delFiles[] = logsdir.listFiles(filter);
			if (delFiles == null) return;
			// Nothing is deleted while fewer than ten matching files exist.
			if (delFiles.length < MAX_FULLSESSION_LOG_FILES_COUNT) return;
			// Keys are modification times, so iteration runs oldest first.
			SortedMap<Long, File> sortedFiles = new TreeMap<Long, File>();
			for (int i = 0; i < delFiles.length; i++) {
				sortedFiles.put(delFiles[i].lastModified(), delFiles[i]);
			}
			Set<Long> keys = sortedFiles.keySet();
			Iterator<Long> iter = keys.iterator();
			int rem = delFiles.length;
			while (iter.hasNext()) {
				Long key = iter.next();
				// With 12 matching files of distinct times, rem runs 12, 11, 10 while the three
				// oldest are deleted, leaving nine.
				if (rem >= MAX_FULLSESSION_LOG_FILES_COUNT) {
					sortedFiles.get(key).delete();
				}
				rem--;
			}
		} catch (Exception e) {}
	}

	private String filteredMessage(String msg) {
		ArrayList<String> copyBlackList = new ArrayList<String>(blackList);
		for (String blackMsg : copyBlackList) {
			// A literal replace, not a regex, applied in the order filters were added.
			msg = msg.replace(blackMsg, "");
		}
		return msg;
	}

}
