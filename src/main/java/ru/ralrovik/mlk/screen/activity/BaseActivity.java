/*
 * Base screen for the app's activities. onCreate installs a view factory before the superclass
 * runs, creates the request handler and caches the tablet flag. While the activity is resumed it
 * is registered with the Permissions singleton, which also receives permission results. Activity
 * results are posted to the app bus. Back presses pop fragments or run a one-shot listener, and
 * ask for confirmation before leaving once the back stack is empty. Helpers cover popping the back
 * stack, confirmation dialogs and the action bar.
 */
package ru.ralrovik.mlk.screen.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import eu.branebex.labs.android.robotools.app.RobotoolsActivity;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.permissions.Permissions;
import ru.ralrovik.mlk.screen.RequestQueueHandler;
import ru.ralrovik.mlk.utils.SupportViewFactory;
import ru.ralrovik.mlk.utils.Utils;
import ru.ralrovik.mlk.utils.app.ActivityResult;
import ru.ralrovik.mlk.utils.dialog.DialogFactory;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.OnYesNoListener;

public class BaseActivity extends RobotoolsActivity {

    /**
     * Static, so it is shared by all instances and overwritten from the resource by every
     * onCreate. It reads false until some activity has been created.
     */
    private static boolean isTablet;

    /**
     * Created in onCreate; getRestLoader also creates it lazily if it is used before then.
     */
    private RequestQueueHandler mRequestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Installed before super.onCreate so the factory is in place before the superclass or
        // subclasses inflate any views.
        SupportViewFactory.install(this);
        super.onCreate(savedInstanceState);
        mRequestQueue = new RequestQueueHandler(this);
        isTablet = getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public RequestQueueHandler getRestLoader() {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueueHandler(this);
        }
        return mRequestQueue;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A RuntimeException thrown while dispatching a touch is handed to
        // Utils.resolveRuntimeException and the event is reported as unhandled, instead of the
        // exception propagating.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (RuntimeException e) {
            Utils.resolveRuntimeException(e);
            return false;
        }
    }

    @Override
    protected void onResume() {
        // Registered before super.onResume and unregistered in onPause, so only the resumed
        // activity is registered. The unregister call takes no argument and clears whichever
        // activity is registered.
        Permissions.getInstance().registerActivity(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        Permissions.getInstance().unregisterActivity();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Posted to the bus before the superclass handles the result, so subscribers see every
        // result, including ones meant for fragments.
        App.getBus().post(new ActivityResult(this, requestCode, resultCode, data));
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permissions.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * One-shot: it is consulted only while the back stack is non-empty and is cleared after it
     * runs.
     */
    protected OnBackPressedListener mOnBackPressedListener;

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // Example: with two back-stack entries and a listener set, the first press runs the
        // listener and pops nothing, and the second press pops normally. Exceptions on this path
        // are printed and swallowed.
        if (fm.getBackStackEntryCount() > 0) {
            try {
                if (mOnBackPressedListener != null) {
                    mOnBackPressedListener.onBackPressed();
                    mOnBackPressedListener = null;
                } else {
                    super.onBackPressed();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // With an empty back stack the activity closes only if the user confirms the exit
            // dialog.
            confirm(R.string.alert_exit_title, R.string.alert_exit_message, new OnConfirmListener() {
                @Override
                public void onConfirm(Context ctx) {
                    finish();
                }
            });
        }
    }

    public void showActionBar(boolean show) {
        final ActionBar bar = getSupportActionBar();
        if (bar != null) {
            if (show) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }

    //Back Stack
    public void pop() {
        pop(1);
    }

    public void pop(int depth) {
        // Each iteration asks the FragmentManager for one pop, so depth 3 requests three. A depth
        // of zero or less does nothing, and the first exception stops the loop.
        for (int i = 0; i < depth; i++) {
            try {
                FragmentManager fm = getSupportFragmentManager();
                fm.popBackStack();
            } catch (Exception ex) {
                ex.printStackTrace();
                break;
            }
        }
    }

    public void popAll() {
        popAll(true);
    }

    public void popAll(boolean includeCurrent) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            // With a null name and POP_BACK_STACK_INCLUSIVE, every back-stack entry is popped.
            fm.popBackStack(null, includeCurrent ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //Easy Dialogs
    public void confirm(@StringRes int titleResId, @StringRes int textResId, @Nullable OnConfirmListener confirmListener) {
        // A titleResId of zero or less produces a dialog with no title. The text is always
        // resolved, and the negative button is always shown.
        confirm(titleResId > 0 ? getString(titleResId) : null, getString(textResId), true, confirmListener);
    }

    public void confirm(@Nullable String title, @NonNull String text, @Nullable OnConfirmListener confirmListener) {
        confirm(title, text, true, confirmListener);
    }

    public void confirm(@Nullable String title, @NonNull String text, boolean showNegative, @Nullable OnConfirmListener confirmListener) {
        DialogFactory.createConfirmDialog(this, title, text, showNegative, confirmListener).show();
    }

    public void confirm(@Nullable String title, @NonNull String text, OnYesNoListener onConfirmListener) {

        // The yes/no variant uses the accept string as its positive button label.
        DialogFactory.createDialog(this,
                title,
                text,
                getString(R.string.accept),
                onConfirmListener).show();
    }


    public interface OnBackPressedListener {
        void onBackPressed();
    }


    public void setOnBackPressedListener(OnBackPressedListener listener) {
        mOnBackPressedListener = listener;
    }


    /**
     * Reflects the resource value read by the most recent onCreate of any BaseActivity.
     */
    public static boolean isTablet() {
        return isTablet;
    }

    public int getScreenWidth() {
        // Queried fresh on each call, so it returns the default display's current width in pixels
        // for its current rotation.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics.widthPixels;
    }
}
