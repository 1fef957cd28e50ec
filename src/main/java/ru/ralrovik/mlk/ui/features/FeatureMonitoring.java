/*
 * Ties the periodic sending of monitoring events to the activity lifecycle: construction injects
 * the action and starts it with a timer bound to the feature's disposer, resume starts the timer
 * again, and pause stops it.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;

import javax.inject.Inject;

import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.di.ui.features.monitoring.MonitoringFeatureComponent;
import ru.ralrovik.mlk.logic.actions.ActionMonitoringSendEvents;

public class FeatureMonitoring extends Feature {

    @Inject
    protected ActionMonitoringSendEvents action;

    public FeatureMonitoring(Activity activity, Group group) {
        super(activity, group);

        init();
    }

    private void init() {

        MonitoringFeatureComponent.create(activity.getApplicationContext()).inject(this);

        action.withTimer().execute(getDisposer());
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        action.withTimer().execute();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();

        action.stopTimer();
    }

}
