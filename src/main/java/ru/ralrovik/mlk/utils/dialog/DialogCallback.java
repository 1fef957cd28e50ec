/*
 * Request-queue callback that shows a non-cancelable indeterminate progress dialog when the
 * request is added and cancels it in onPostExecute. If no text is given, the loading string
 * resource is used and kept for later runs. The dialog is shown only when the activity is not
 * finishing and, if it implements IRunState, reports itself as running.
 */
package ru.ralrovik.mlk.utils.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

import eu.branebex.labs.android.robotools.app.IRunState;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;

import ru.ralrovik.mlk.R;

public class DialogCallback<T> extends SimpleCallback<T> {

	private final Activity mActivity;
	private String mProgressText;
	private MaterialDialog mDialog;

	public DialogCallback(Activity activity) {
		mActivity = activity;
	}

	public DialogCallback(Activity activity, String progressText) {
		mActivity = activity;
		mProgressText = progressText;
	}

	@Override
	public void onAdded(RequestQueue queue) {
		// Cancels any dialog from an earlier run of this callback so that only one is shown at a
		// time.
		cancelDialog();
		if (TextUtils.isEmpty(mProgressText)) {
			mProgressText = mActivity.getString(R.string.loading);
		}
		mDialog = new MaterialDialog.Builder(mActivity)
				.content(mProgressText).cancelable(false)
				.progress(true, 0)
				.build();
		// show is attempted only for a live activity, and any exception it throws is printed and
		// ignored.
		try {
			if (!mActivity.isFinishing() && !(mActivity instanceof IRunState && !((IRunState) mActivity).isRunning())) {
				mDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void cancelDialog() {
		if (mDialog != null) {
			mDialog.cancel();
			mDialog = null;
		}
	}

	@Override
	public void onError(RequestQueue queue, Throwable t) {
	}

	@Override
	public void onPostExecute(RequestQueue queue) {
		cancelDialog();
	}
}
