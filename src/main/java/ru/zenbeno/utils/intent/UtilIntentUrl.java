/*
 * Builds Android view intents from URL strings and starts them. normalizeUrl adds an http scheme
 * when the string has none, and intentFile makes a PDF-typed intent for PDF-looking URLs. openUrl
 * sends mailto: and tel: strings to the mail and call helpers; other URLs go to openUrlAsLink,
 * which tries the PDF path first and then a plain or class-targeted view intent. openUrlIntent is
 * the single launch point: it resolves, starts, and shows a toast on failure. market and openApp
 * target a package's store page and fall back to its web page through openUrl.
 */
package ru.zenbeno.utils.intent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import ru.zenbeno.utils.R;
import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.url.UtilLinks;

public class UtilIntentUrl {
	private static final String TAG = UtilIntentUrl.class.getSimpleName();
	
	private static final String EMPTY = "";
	private static final String MAIL_SCHEME = "mailto:";
	private static final String TEL_SCHEME = "tel:";
	private static final String PDF_EXT = ".pdf";
	private static final String PDF_EXT_WITH_ARGUMENTS = ".pdf?";
	private static final String PDF_TYPE = "application/pdf";
	private static final String URL_SCHEME_HTTP = "http://";
	private static final String URL_SCHEME_HTTPS = "https://";
	private static final String URL_SCHEME_SEPARATOR = "//";
	private static final String URL_SCHEME_SEPARATOR_FULL = "://";
	private static final String URL_PLAY_LOCAL = "market://details?id=";
	private static final String URL_PLAY_WEB = "http://play.google.com/store/apps/details?id=";
	
	public static Intent intent(String url) {
		Intent intent = null;
		url = normalizeUrl(url);
		Uri uri;
		
		intent = intentFile(url, false);
		if (intent == null) {
			uri = UtilLinks.getUri(url);
			if (uri != null) {
				intent = new Intent(Intent.ACTION_VIEW, uri);
			}
		}
		
		return intent;
	}
	
	/**
	 * Null or empty URLs give null; the suffix test is case-sensitive, and the ".pdf?" test also
	 * accepts query strings such as "a.pdf?page=2".
	 */
	private static Intent intentFile(String url, boolean forcePdf) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		Intent intent = null;
		
		if (forcePdf || url.endsWith(PDF_EXT) || url.contains(PDF_EXT_WITH_ARGUMENTS)) {
			Uri uri = UtilLinks.getUri(url);
			if (uri != null) {
				intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(uri, PDF_TYPE);
			}
		}
		
		return intent;
	}
	
	public static boolean isExternalDeepLink(String url) {
		String u = url.toLowerCase();
		if (!isLink(url) && u.contains(URL_SCHEME_SEPARATOR)) {
			return true;
		}
		return false;
	}
	
	public static boolean isLink(String url) {
		String u = url.toLowerCase();
		if (u.startsWith(URL_SCHEME_HTTP) || u.startsWith(URL_SCHEME_HTTPS)) {
			return true;
		}
		return false;
	}
	
	public static void market(Context context) {
		market(context, null);
	}
	
	/**
	 * Here url is a package name, null meaning this app; if the market URI can't be built or
	 * starting throws, the web details page opens instead, and that path may show the no-app
	 * toast.
	 */
	private static void market(Context context, String url) {
		if (url == null) {
			url = context.getPackageName();
		}
		final String urlMarket = URL_PLAY_LOCAL + url;
		final String urlMaketWeb = URL_PLAY_WEB + url;
		final Uri uri = UtilLinks.getUri(urlMarket);
		if (uri != null) {
			final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
				return;
			} catch (Exception e) {
				Log.e(TAG, "No applications supporting url: " + urlMarket, e);
			}
		}
		// Market app is unavailable, fall back to the web page
		openUrl(context, urlMaketWeb);
	}
	
	public static String normalizeUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			if (!url.contains(URL_SCHEME_SEPARATOR_FULL) && 
				!url.contains(TEL_SCHEME) && 
				!url.contains(MAIL_SCHEME)) {
				if (url.startsWith(URL_SCHEME_SEPARATOR)) {
					url = "http:" + url;
				} else {
					url = "http://" + url;
				}
			}
		}
		return url;
	}
	
	public static void openApp(Context context, String url) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(url);
		if (intent != null) {
			context.startActivity(intent);
		} else {
			market(context, url);
		}
	}
	
	public static boolean openFile(Context context, String url) {
		return openFile(context, url, false);
	}
	
	/**
	 * A non-PDF URL gives a null intent, so this returns false with no toast; openUrlAsLink relies
	 * on that to continue.
	 */
	public static boolean openFile(Context context, String url, boolean forcePdf) {
		url = normalizeUrl(url);
		Intent intent = intentFile(url, forcePdf);
		return openUrlIntent(context, intent, url);
	}
	
	/**
	 * Prefix checks are case-sensitive, and replace strips every occurrence of the prefix, not
	 * just the first.
	 */
	public static void openUrl(Context context, Class<?> clazz, String url) {
		if (url.startsWith(MAIL_SCHEME)) {
			UtilIntentMail.sendMail(context, url.replace(MAIL_SCHEME, EMPTY), EMPTY);
		} else if (url.startsWith(TEL_SCHEME)) {
			UtilIntentCall.call(context, url.replace(TEL_SCHEME, EMPTY));
		} else {
			openUrlAsLink(context, clazz, url);
		}
	}
	
	public static void openUrl(Context context, String url) {
		openUrl(context, null, url);
	}
	
	/**
	 * With clazz set, the URI is delivered as data to that activity, and SINGLE_TOP lets an
	 * instance already on top receive it instead of a new one starting.
	 */
	private static void openUrlAsLink(Context context, Class<?> clazz, String url) {
		String normalizedUrl = normalizeUrl(url);
		
		if (openFile(context, normalizedUrl)) {
			return;
		}
		
		Uri uri = UtilLinks.getUri(normalizedUrl);
		
		if (uri == null) {
			return;
		}
		
		if (clazz != null) {
			Intent intent = new Intent(context, clazz);
			intent.setData(uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			openUrlIntent(context, intent, url);
		} else {
			openUrlIntent(context, new Intent(Intent.ACTION_VIEW, uri), url);
		}
	}
	
	/**
	 * Checking resolveActivity first means a missing handler shows the error_no_app toast, filled
	 * with the intent's scheme.
	 */
	private static boolean openUrlIntent(Context context, Intent intent, String url) {
		if (context == null || intent == null) {
			return false;
		}
		
		boolean started = false;
		
		if (intent.resolveActivity(context.getPackageManager()) != null) {
			try {
				context.startActivity(intent);
				started = true;
			} catch (Exception e) {
				Log.e(TAG, "No applications supporting url: " + url, e);
				started = false;
			}
		} else {
			Log.w(TAG, "No applications supporting url: " + url);
			started = false;
		}
		
		if (!started) {
			Toast.makeText(context, context.getString(R.string.error_no_app, intent.getScheme()), Toast.LENGTH_LONG).show();
		}
		
		return started;
	}
	
}
