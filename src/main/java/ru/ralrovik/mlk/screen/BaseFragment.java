/*
 * Base for the app's fragments that hands navigation, confirmation dialogs, action bar visibility
 * and the request queue to the hosting BaseActivity. It also logs a screen view on every resume
 * and hides the keyboard on every pause. The helper methods do nothing while the fragment has no
 * activity. The cast in getBaseActivity requires the host to be a BaseActivity.
 */
package ru.ralrovik.mlk.screen;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import eu.branebex.labs.android.robotools.app.RobotoolsFragment;
import eu.branebex.labs.android.robotools.os.Keyboard;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.screen.activity.BaseActivity;
import ru.ralrovik.mlk.screen.activity.BaseMainActivity;
import ru.ralrovik.mlk.tablet.MainTabletActivity;
import ru.ralrovik.mlk.widget.OnConfirmListener;
import ru.ralrovik.mlk.widget.OnYesNoListener;

/**
 * Base fragment for main activity's fragments, override some methods here if need
 */

public class BaseFragment extends RobotoolsFragment {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    // ------ Getters & Setters ------

    /**
     * Determine if it is tablet screen
     *
     * @return true if it is tablet screen
     */
    protected boolean isTablet() {
        // The flag comes from a boolean resource, so the resource qualifiers pick the value for
        // the current device configuration.
        return getResources().getBoolean(R.bool.isTablet);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every subclass then receives options menu callbacks without turning them on itself.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking runs in onResume rather than onCreate, so a return to this screen from another
        // one is logged again.
        trackScreen();
    }

    /**
     * Builds the analytics parameters from the fragment arguments and the action bar, then reports
     * them under the fragment's canonical class name.
     */
    protected void trackScreen() {
        Bundle params = new Bundle();
        if (getArguments() != null && getArguments().containsKey("login_part")) {
            // The "login_part" flag is copied only when the arguments hold it, so screens without
            // it send no such key.
            params.putBoolean("login_part", getArguments().getBoolean("login_part"));
        }
        // An explicit "additional_data" argument wins. Otherwise the current action bar title is
        // sent, and only when it is not empty. When neither is present the key is left out.
        if (getArguments() != null && getArguments().containsKey("additional_data")) {
            params.putString("additional_data", getArguments().getString("additional_data"));
        } else if (getBaseActivity().getSupportActionBar() != null && !TextUtils.isEmpty(getBaseActivity().getSupportActionBar().getTitle())) {
            params.putString("additional_data", getBaseActivity().getSupportActionBar().getTitle().toString());
        }
        App.trackScreen(getClass().getCanonicalName(), params);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any open soft keyboard is dismissed whenever the fragment leaves the foreground.
        Keyboard.hideKeyboard(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public RequestQueueHandler getRestLoader() {
        // The queue belongs to the activity, so all fragments of one activity share it. The result
        // is null while the fragment is detached.
        return getBaseActivity() != null ? getBaseActivity().getRestLoader() : null;
    }

    /**
     * Besides toggling the action bar, this keeps dependent chrome in step with it: the shadow on
     * main activities, and the side menu on the tablet activity.
     */
    public void showActionBar(boolean isShow) {
        if (getBaseActivity() != null) {
            getBaseActivity().showActionBar(isShow);
        }
        if (getBaseActivity() instanceof BaseMainActivity) {
            ((BaseMainActivity) getBaseActivity()).changeShadowVisibility(isShow);
        }
        if (getBaseActivity() instanceof MainTabletActivity) {
            // On tablets, showing the bar restores the menu to its saved state, while hiding it
            // closes both the menu layout and the menu itself.
            if (isShow) {
                ((MainTabletActivity) getBaseActivity()).updateMenuState();
            } else {
                ((MainTabletActivity) getBaseActivity()).hideMenuLayout();
                ((MainTabletActivity) getBaseActivity()).hideMenu();
            }
        }
    }

    public void confirm(int operation, int message, OnConfirmListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().confirm(operation, message, listener);
        }
    }

    /**
     * An operationId of 0 or below means "no title". For example, confirm(0, "Delete?", l) passes
     * a null operation string to the activity.
     */
    public void confirm(int operationId, String message, OnConfirmListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().confirm(operationId > 0 ? getString(operationId) : null, message, listener);
        }
    }

    public void confirm(String operation, String message, OnConfirmListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().confirm(operation, message, listener);
        }
    }

    /**
     * Both ids are resolved to strings here, so each must be a valid string resource.
     */
    public void confirm(int operation, int message, boolean isCancelable, OnConfirmListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().confirm(getString(operation), getString(message), isCancelable, listener);
        }
    }

    public void confirm(int operation, int message, OnYesNoListener listener) {
        if (getBaseActivity() != null) {
            getBaseActivity().confirm(getString(operation), getString(message), listener);
        }
    }

    /**
     * Asks the activity to go back stepCount steps in its navigation stack.
     */
    public void pop(int stepCount) {
        if (getBaseActivity() != null) {
            getBaseActivity().pop(stepCount);
        }
    }

    public void popAll(boolean dropLast) {
        if (getBaseActivity() != null) {
            getBaseActivity().popAll(dropLast);
        }
    }

    public void popAll() {
        if (getBaseActivity() != null) {
            getBaseActivity().popAll();
        }
    }


    /**
     * The cast throws ClassCastException if the host is not a BaseActivity, and gives null when
     * there is no activity.
     */
    private BaseActivity getBaseActivity() {
        return ((BaseActivity) getActivity());
    }
}
