/*
 * Request callback that shows a non-cancelable loading dialog with a randomly chosen tip while a
 * request is in progress. onAdded builds and shows the dialog, and onPostExecute cancels it;
 * onError does nothing by itself. mDialog is the state shared between these callbacks, and
 * cancelDialog keeps at most one dialog referenced at a time.
 */
package ru.ralrovik.mlk.utils.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import eu.branebex.labs.android.robotools.app.IRunState;
import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.SimpleCallback;

import java.util.Random;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class TipsDialogCallback<T> extends SimpleCallback<T> {

    private final Activity mActivity;
    private String mProgressText;
    private MaterialDialog mDialog;
    private String[] mTips;

    public TipsDialogCallback(Activity activity) {
        this.mActivity = activity;
        mTips = activity.getResources().getStringArray(R.array.splash_tips);
    }

    public TipsDialogCallback(Activity activity, String progressText) {
        this.mActivity = activity;
        this.mProgressText = progressText;
        mTips = activity.getResources().getStringArray(R.array.splash_tips);
    }

    @Override
    public void onAdded(RequestQueue queue) {
        // Drops any dialog left from an earlier onAdded, so a reused callback never stacks two
        // dialogs.
        cancelDialog();
        // A null or empty progress text falls back to the loading string; the fallback is stored,
        // so later adds reuse it.
        if (TextUtils.isEmpty(mProgressText)) {
            mProgressText = mActivity.getString(R.string.loading);
        }
        mDialog = new MaterialDialog.Builder(mActivity)
                .customView(buildLoadingView(mProgressText), false)
                .cancelable(false)
                .build();
        try {
            // The dialog is shown only if the activity is not finishing and, for activities
            // implementing IRunState, only while isRunning() is true. mDialog stays assigned even
            // when it is not shown, so onPostExecute still cancels it.
            if (!mActivity.isFinishing() && (!(mActivity instanceof IRunState) || ((IRunState) mActivity).isRunning())) {
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPostExecute(RequestQueue queue) {
        cancelDialog();
    }

    @Override
    public void onError(RequestQueue queue, Throwable error) {
    }

    private View buildLoadingView(String progressText) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_tips_dialog_callback, null);
        TextView progressTextView = (TextView) view.findViewById(R.id.tips_progress_text);
        progressTextView.setText(progressText);
        TextView tip = (TextView) view.findViewById(R.id.tips_text);
        tip.setText(mTips[index()]);
        return view;
    }

    private int index() {
        // Returns an index in [0, length); an empty tips array makes nextInt throw
        // IllegalArgumentException.
        return new Random().nextInt(mTips.length);
    }

    private void cancelDialog() {
        if (mDialog != null) {
            mDialog.cancel();
            // Clearing the field makes repeated cancel calls no-ops.
            mDialog = null;
        }
    }

}
