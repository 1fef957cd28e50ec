/*
 * Screen for one on/off setting, either SMS notifications or auto-login, picked by the "type"
 * argument; getInstance also sets the starting state in "state". The type decides the title, the
 * description and which request is sent when the switch changes. mNotificationSwitchInitialized
 * keeps code-driven switch changes from sending requests. It becomes true only in initSwitch and
 * is cleared around each rollback. mNotified holds the last confirmed state, and the switch
 * returns to it when a request fails or answers false.
 */
package ru.ralrovik.mlk.screen.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import eu.branebex.labs.android.robotools.content.RequestQueue;
import eu.branebex.labs.android.robotools.content.RestRequest;
import eu.branebex.labs.android.robotools.injector.Extra;
import eu.branebex.labs.android.robotools.injector.Inject;
import eu.branebex.labs.android.robotools.injector.Listener;
import eu.branebex.labs.android.robotools.injector.Type;
import eu.branebex.labs.android.robotools.injector.Widget;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.requests.RalrovikRequest;
import ru.ralrovik.mlk.requests.settings.SetAutoLogin;
import ru.ralrovik.mlk.requests.settings.SetNotifications;
import ru.ralrovik.mlk.screen.BaseFragment;
import ru.ralrovik.mlk.utils.dialog.DialogCallback;
import ru.ralrovik.mlk.widget.TextView;

@Inject(R.layout.fragment_settings_toggle)
public class SettingsToggleFragment extends BaseFragment {

    @Widget(value = R.id.toggle_switch, handle = Type.CheckedChange)
    private CompoundButton mNotificationSwitch;

    @Widget(R.id.toggle_label)
    private TextView mToggleLabel;

    @Widget(R.id.toggle_sub_title)
    private TextView mToggleSubTitle;

    @Extra("type")
    private ToggleType mType;

    @Extra("state")
    private boolean mNotified;

    private boolean mNotificationSwitchInitialized;

    public static SettingsToggleFragment getInstance(ToggleType forType, boolean switchState) {
        SettingsToggleFragment fragment = new SettingsToggleFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", forType);
        args.putBoolean("state", switchState);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(getTitleForType(mType));
        mToggleLabel.setText(getString(getTitleForType(mType)));
        mToggleSubTitle.setText(getString(getTextForType(mType)));
        // Called last so setChecked runs while the flag is still false, which keeps the initial
        // state from sending a request.
        initSwitch();
    }

    private void initSwitch() {
        mNotificationSwitch.setChecked(mNotified);
        mNotificationSwitchInitialized = true;
    }

    private int getTitleForType(ToggleType toggleType) {
        // Stays -1 only for a value not handled in the switch; both enum values are handled.
        int resId = -1;

        switch (toggleType) {
            case SMS_NOTIFICATIONS:
                resId = R.string.account_label_sms;
                break;
            case AUTO_LOGIN:
                resId = R.string.account_label_autologin;
                break;
        }

        return resId;
    }

    private int getTextForType(ToggleType toggleType) {
        int resId = -1;

        switch (toggleType) {
            case SMS_NOTIFICATIONS:
                resId = R.string.sms_notification_description;
                break;
            case AUTO_LOGIN:
                resId = R.string.autologin_description;
                break;
        }

        return resId;
    }

    private RestRequest<Boolean> getRequestForType(ToggleType toggleType, boolean notified) {
        // Remains null for an unhandled type; both enum values currently map to a request.
        RalrovikRequest<Boolean> request = null;
        switch (toggleType) {
            case SMS_NOTIFICATIONS:
                request = new SetNotifications(notified);
                break;
            case AUTO_LOGIN:
                request = new SetAutoLogin(notified);
                break;
        }

        return request;
    }

    @Listener(R.id.toggle_switch)
    private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, final boolean notified) {
            // Skips changes made before initSwitch or during a rollback; only user changes reach
            // the server.
            if (mNotificationSwitchInitialized) {
                getRestLoader().exec(getRequestForType(mType, notified), new DialogCallback<Boolean>(getActivity()) {

                    @Override
                    public void onPreExecute(RequestQueue requestQueue) {
                        super.onPreExecute(requestQueue);
                        // Disabled while the request runs so the user cannot start a second one;
                        // onPostExecute enables it again.
                        mNotificationSwitch.setEnabled(false);
                    }

                    @Override
                    public void onPostExecute(RequestQueue requestQueue) {
                        super.onPostExecute(requestQueue);
                        mNotificationSwitch.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(RequestQueue requestQueue, Boolean aBoolean) {
                        super.onSuccess(requestQueue, aBoolean);
                        // True stores the new state. setChecked with the value already shown does
                        // not fire the listener again, so no second request follows.
                        if (aBoolean) {
                            mNotified = notified;
                            mNotificationSwitch.setChecked(notified);
                            showToast(R.string.success);
                        } else {
                            // False rolls back to mNotified with the flag cleared, so the revert
                            // itself sends no request; the flag is then restored.
                            boolean initialized = mNotificationSwitchInitialized;
                            mNotificationSwitchInitialized = false;
                            mNotificationSwitch.setChecked(mNotified);
                            mNotificationSwitchInitialized = initialized;
                            showToast(R.string.unsuccess);
                        }
                    }

                    @Override
                    public void onError(RequestQueue requestQueue, Throwable throwable) {
                        super.onError(requestQueue, throwable);
                        boolean initialized = mNotificationSwitchInitialized;
                        mNotificationSwitchInitialized = false;
                        // Same rollback as a false result: the switch returns to the last
                        // confirmed state without sending a request.
                        mNotificationSwitch.setChecked(mNotified);
                        mNotificationSwitchInitialized = initialized;
                    }
                });
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so a recreated view's initSwitch sets the saved state without sending a request.
        mNotificationSwitchInitialized = false;
    }

    public enum ToggleType {
        AUTO_LOGIN, SMS_NOTIFICATIONS
    }
}
