/*
 * Helpers for leaving the app through intents: sharing the log file, checking whether a package is
 * installed, and opening a store page or any activity. Every launching method catches failures
 * itself, shows the error text as a toast and reports success as a boolean instead of throwing. A
 * non-null request code means the context is cast to Activity so a result can be delivered; a null
 * code starts the activity with no result.
 */
package ru.ralrovik.mlk.utils.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import eu.branebex.labs.android.robotools.utils.Logger;

import ru.ralrovik.mlk.utils.Utils;

public class AppUtils {

	/**
	 * Builds a plain-text send intent that attaches the logger's file as a stream, then wraps it
	 * in a chooser titled "Send MLK log". Any failure, including a missing log file, is shown as a
	 * long toast of the exception class name and its message.
	 */
	public static void sendLog(Activity activity) {
		try {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"first.recipient@mail.example", "second.recipient@mail.example"});
			intent.putExtra(Intent.EXTRA_SUBJECT, "MLK Android log");
			intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(Logger.getLogFile()));
			activity.startActivity(Intent.createChooser(intent, "Send MLK log"));
		} catch (Exception ex) {
			Toast.makeText(activity,
					ex.getClass().getSimpleName() + ", " + ex.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Asks the package manager for the package and treats NameNotFoundException as "not
	 * installed", so this returns true only when the lookup succeeds.
	 */
	public static boolean isInstalled(Context ctx, String packageId) {
		boolean found = true;
		try {
			ctx.getPackageManager().getPackageInfo(packageId, PackageManager.GET_ACTIVITIES);
		} catch (PackageManager.NameNotFoundException e) {
			found = false;
		}
		return found;
	}

	public static boolean startMarketWithApp(Context ctx, String packageId) {
		return startMarketWithApp(ctx, packageId, null);
	}

	/**
	 * Tries the market: scheme first. If no app handles it, ActivityNotFoundException switches to
	 * the https store page, launched through startActivity without the request code. Any other
	 * exception is shown as a toast and gives false.
	 */
	public static boolean startMarketWithApp(Context ctx, String packageId, Integer requestCode) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId));
		boolean started;
		try {
			if (requestCode != null) {
				((Activity) ctx).startActivityForResult(intent, requestCode);
			} else {
				ctx.startActivity(intent);
			}
			started = true;
		} catch (ActivityNotFoundException anfe) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageId));
			started = startActivity(ctx, intent);
		} catch (Exception e) {
			Utils.showToast(ctx, e.getMessage());
			started = false;
		}
		return started;
	}

	public static boolean startActivity(Context ctx, Intent intent) {
		return startActivityForResult(ctx, intent, null);
	}

	/**
	 * A null requestCode takes the plain startActivity path. Every exception is turned into a
	 * toast of its message and a false result.
	 */
	public static boolean startActivityForResult(Context ctx, Intent intent, Integer requestCode) {
		try {
			if (requestCode != null) {
				((Activity) ctx).startActivityForResult(intent, requestCode);
				return true;
			} else {
				ctx.startActivity(intent);
				return true;
			}
		} catch (Exception e) {
			Utils.showToast(ctx, e.getMessage());
			return false;
		}
	}

}
