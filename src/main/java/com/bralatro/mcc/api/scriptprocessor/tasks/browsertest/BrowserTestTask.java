/*
 * Loads one URL in a WebView and reports the page-load time, the received byte count and the time
 * until the page started to a TestTaskListener. doTask arms a timeout on the main looper and posts
 * the load there. The WebViewClient callbacks then record the first page start and build a
 * BrowserTestResult on finish or error. The timeout runnable builds one if the page takes too
 * long. Each reporting path checks isCancelled() and calls cancel() before notifying the listener,
 * which guards against a second report for the same task. The callbacks share testStartTime,
 * pageStartedTime and the byte samples.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.browsertest;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.BrowserTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;
import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.tools.BralatroTrafficStats;

public class BrowserTestTask extends TestTask {

	private WebView mWebView;
	public Handler mTimeoutHandler;
	
	public Runnable mTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			taskTimedOut();
		}
	};

	private long testStartTime = 0;
	private long pageStartedTime = 0;
	
	/**
	 * -1 marks a byte sample not yet taken; onPageFinished tests bytesStart to tell whether
	 * onPageStarted ever ran.
	 */
	private long bytesStart = -1;
	private long bytesEnd = -1;
	private long endTime;
	
	/**
	 * Lets the anonymous Runnable and the inner client pass the outer task to the listener, where
	 * this would name the inner object.
	 */
	private BrowserTestTask self = this;

	
	
	public BrowserTestTask(BaseTest test, TestTaskListener listener, WebView webView) {
		super(test, listener);
		mWebView = webView;
		setupWebView();
	}
	
	public BrowserTestTask(BaseTest test, TestTaskListener listener, Context context) {
		super(test, listener);
		mWebView = new WebView(context);
		setupWebView();
	}

	/**
	 * Clearing history, form data and cache and setting LOAD_NO_CACHE makes each load go to the
	 * network instead of reusing stored content.
	 */
	private void setupWebView() {
		BralatroTools.log(getClass().getName(), "Setting up webview");
		mWebView.stopLoading();
		mWebView.clearHistory();
		mWebView.clearFormData();
		mWebView.clearCache(true);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebView.setWebViewClient(new MyWebViewClient());
	}

	@Override
	public void cancelTask() {
		killTimeout();

		// Posted to the main looper so stopLoading runs on the thread the WebView is driven from;
		// any exception from it is ignored.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					mWebView.stopLoading();
				} catch (Exception ignore) {}
			}
		});
		
	}

	@Override
	protected void doTask() {
		try {
			// postDelayed takes milliseconds, so the test timeout is read as milliseconds.
			// testStartTime is taken after arming and later gives the ping time as pageStartedTime
			// minus testStartTime.
			mTimeoutHandler = new Handler(Looper.getMainLooper());
			mTimeoutHandler.postDelayed(mTimeoutRunnable, getTest().getTimeout());
			testStartTime = SystemClock.elapsedRealtime();

			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						String url = (((BrowserTest) getTest()).getUrl());
						BralatroTools.log(getClass().getName(), "Loading URL:" + (((BrowserTest) getTest()).getUrl()));
						mWebView.loadUrl(url);
					} catch (Exception e) {
						// A failure to start the load is reported as error code 3, with the URL
						// but no timings.
						if (!isCancelled()) {
							BralatroTools.logException(getClass().getName(), e);
							cancel();
							BrowserTestResult result = new BrowserTestResult();
							result.setUrl(((BrowserTest)getTest()).getUrl());
							result.setErrorCode(3);
							getListener().taskError(self, e, result);
						}
					}
				}
			});

		} catch (Exception e) {
			if (!isCancelled()) {
				BralatroTools.logException(getClass().getName(), e);
				cancel();
				BrowserTestResult result = new BrowserTestResult();
				result.setUrl(((BrowserTest)getTest()).getUrl());
				result.setErrorCode(3);
				getListener().taskError(self, e, result);
			}
		}
	}
	
	/**
	 * mTimeoutHandler is only created in doTask; calling this earlier throws on the null handler,
	 * and the catch ignores it.
	 */
	public void killTimeout() {
		try {
			mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
		}
		catch (Exception ignore) {}
	}
	
	/**
	 * Runs from mTimeoutRunnable after the test timeout and reports error code 4 with the
	 * timed-out flag, the same outcome as a WebView ERROR_TIMEOUT.
	 */
	public void taskTimedOut() {
		if (!isCancelled()) {
			cancel();
			String url = (((BrowserTest) getTest()).getUrl());
			BralatroTools.log(getClass().getName(), "Page timeout: " + url);
			BrowserTestResult result = new BrowserTestResult();
			result.setUrl(url);
			result.setTimedOut(true);
			result.setErrorCode(4);
			getListener().taskTimedOut(this, result);
		}
	}
	
	/**
	 * Callbacks arrive on the WebView's thread and write the outer task's timing and byte fields
	 * directly.
	 */
	private class MyWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			if (!isCancelled()) {
				// Only the first start counts; later starts are redirects
				if (pageStartedTime==0) {
					BralatroTools.log(getClass().getName(), "Page started: " + url);
					pageStartedTime = SystemClock.elapsedRealtime();
					// Element 0 of the uid's traffic sample is the received counter;
					// onPageFinished subtracts it from a second sample.
					long[] byteArray = BralatroTrafficStats.getUidRxTxBytes(android.os.Process.myUid());
					bytesStart = byteArray[0];
				} else {
					BralatroTools.log(getClass().getName(), "Redirect started: " + url);
				}
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
			if (!isCancelled()) {
				cancel();
				BralatroTools.log(getClass().getName(), "Page error: " + failingUrl);
				BrowserTestResult result = new BrowserTestResult();
				result.setUrl(((BrowserTest) getTest()).getUrl());
				// WebView codes map to result codes: timeout gives 4 and the timed-out flag, file
				// not found gives 1, bad URL gives 5, and anything else gives 2.
				if (errorCode==ERROR_TIMEOUT) {
					result.setTimedOut(true);
					result.setErrorCode(4);
				} else 	if (errorCode==ERROR_FILE_NOT_FOUND) {
					result.setErrorCode(1);
				} else if (errorCode==ERROR_BAD_URL) {
					result.setErrorCode(5);
				} else {
					result.setErrorCode(2);
				}
				getListener().taskError(self, new Exception(description), result);
			}
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			if (!isCancelled()) {

				cancel();
				BrowserTestResult result = new BrowserTestResult();

				endTime = SystemClock.elapsedRealtime();
				long[] byteArray = BralatroTrafficStats.getUidRxTxBytes(android.os.Process.myUid());
				bytesEnd = byteArray[0];

				// Example: test start 1000, page start 1250 and finish 3250 give a load time of
				// 2000 ms and a ping time of 250 ms. A byte sample of 50000 at the start and
				// 170000 at the end gives 120000 bytes.
				long pageLoadTime = endTime - pageStartedTime;
				long bytesReceived = (bytesEnd - bytesStart);

				BralatroTools.log(getClass().getName(), "Page finished: " + url + " (" + pageLoadTime + " ms, " + bytesReceived + " bytes)");

				result.setUrl(((BrowserTest) getTest()).getUrl());
				result.setPageLoadTime(pageLoadTime);
				result.setTestBytesReceived(bytesReceived);
				result.setPingTime((pageStartedTime - testStartTime));
				result.setOrder(((BrowserTest)getTest()).getOrder());
				result.setLabel(((BrowserTest)getTest()).getLabel());

				// Without a recorded page start the timings are meaningless, so the filled result
				// is dropped and error code 5 is sent instead.
				if (pageStartedTime != 0 && bytesStart != -1) {
					getListener().taskComplete(self, result);
				} else {
					BrowserTestResult errorResult = new BrowserTestResult();
					errorResult.setUrl(((BrowserTest) getTest()).getUrl());
					errorResult.setErrorCode(5);
					getListener().taskError(self, new Exception("Invalid URL"), errorResult);
				}

			}
		}
	}
	
}
