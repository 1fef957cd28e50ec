/*
 * An older version of the progress callback that uses the platform ProgressDialog with an optional
 * theme resource. onAdded replaces any earlier dialog, sets it non-cancelable, falls back to the
 * loading string when no text is given, and shows it unless an IRunState activity reports it is
 * not running. onPostExecute cancels the dialog; onError does nothing.
 */
package ru.ralrovik.mlk.utils.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.app.IRunState;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;

import ru.ralrovik.mlk.R;

public class OldDialogCallback<T> extends SimpleCallback<T> {

	private final Activity mActivity;
	private String mProgressText;
	private ProgressDialog mDialog;
	/**
	 * -1 means no style was given, so the dialog is built with the default theme.
	 */
	private int styleRes = -1;

	public OldDialogCallback(Activity activity) {
		mActivity = activity;
	}

	public OldDialogCallback(Activity activity, int styleRes, String progressText) {
		this.styleRes = styleRes;
		mActivity = activity;
		mProgressText = progressText;
	}

	@Override
	public void onAdded(RequestQueue queue) {
		cancelDialog();
		// A new dialog is built for each onAdded after the previous one is cancelled, so a
		// callback that is reused never leaves two dialogs open.
		mDialog = newInstance();
		mDialog.setCancelable(false);
		if (TextUtils.isEmpty(mProgressText)) {
			mProgressText = mActivity.getString(R.string.loading);
		}
		mDialog.setMessage(mProgressText);
		try {
			// Unlike DialogCallback, this does not check isFinishing. The only guard is the
			// IRunState running state, and exceptions from show are printed and ignored.
			if (!(mActivity instanceof IRunState && !((IRunState) mActivity).isRunning())) {
				mDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private ProgressDialog newInstance() {
		// Picks the two-argument constructor only when a style other than the -1 default was
		// supplied.
		return styleRes != -1 ? new ProgressDialog(mActivity, styleRes) : new ProgressDialog(mActivity);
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
