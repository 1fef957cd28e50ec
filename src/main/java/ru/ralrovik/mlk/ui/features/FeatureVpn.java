/*
 * Shows a VPN warning while a VPN is found and the feature is enabled. activate builds the check
 * action, wires the alert's close and "more" buttons to tracking, and registers for process
 * lifecycle events. ON_RESUME starts a check. Closing the alert turns checks off until the app
 * goes to the background, because ON_STOP turns them back on. disable hides the alert, and enable
 * checks again. All four flags are read by vpnCheck and by its result callback.
 */
package ru.ralrovik.mlk.ui.features;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionVpnCheck;
import ru.ralrovik.mlk.ui.customviews.VpnAlert;

public class FeatureVpn extends Feature implements LifecycleEventObserver {

    private static final String TAG = "FeatureVpn";

    private final VpnAlert alert;
    private final FeatureTrackerDataApi tracker;

    private ActionVpnCheck action;

    /**
     * Set by enable and disable. It is also read when a check result arrives, so a disable call
     * made while a check is running still keeps the alert hidden.
     */
    private boolean enabled = true;
    /**
     * Becomes false when the user closes the alert, which stops further checks. A process ON_STOP
     * sets it back to true.
     */
    private boolean vpnActive = true;
    /**
     * Only one check runs at a time; a request made while a check is running is ignored, not
     * queued.
     */
    private boolean checking = false;
    private boolean isActive = false;

    public FeatureVpn(Activity activity, Group group, VpnAlert alert, FeatureTrackerDataApi tracker) {
        super(activity, group);
        this.alert = alert;
        this.tracker = tracker;
    }

    private void vpnActive(boolean enabled) {
        Log.i(TAG, "Set active " + enabled);
        vpnActive = enabled;
    }

    private void vpnCheck() {
        // Before activate, isActive is false and action is still null, so this guard is what makes
        // an early call do nothing.
        if (isActive && vpnActive && !checking) {
            Log.i(TAG, "VPN check");

            checking = true;
            // The callback recomputes the outcome from the current flags, so a close or a disable
            // that happens during the check is respected.
            action.execute(getDisposer(), vpn -> {
                checking = false;
                if (enabled && vpnActive && vpn) {
                    alert.show();
                } else {
                    alert.hide();
                }
            });
        }
    }

    private void trackEntity() {
        tracker.trackEntityImmediately(
                getResString(R.string.tracker_entity_id_vpn_card_informer),
                getResString(R.string.tracker_entity_name_vpn_alert),
                getResString(R.string.tracker_entity_type_view),
                true);
    }

    private void trackClose() {
        tracker.trackClick(
                getResString(R.string.tracker_entity_name_vpn_alert_close),
                getResString(R.string.tracker_entity_id_vpn_card_button),
                getResString(R.string.tracker_entity_name_vpn_alert_close),
                getResString(R.string.components_tracker_entity_type_button));
        // After each button click, the alert is also reported as a viewed entity.
        trackEntity();
    }

    private void trackHowToDisable() {
        tracker.trackClick(
                getResString(R.string.tracker_entity_name_vpn_how_to_disable_vpn),
                getResString(R.string.tracker_entity_id_vpn_card_button),
                getResString(R.string.tracker_entity_name_vpn_how_to_disable_vpn),
                getResString(R.string.components_tracker_entity_type_button));
        trackEntity();
    }

    public void activate() {
        // A second call returns at once, so the observers and listeners are registered once.
        if (isActive) {
            return;
        }
        isActive = true;

        action = new ActionVpnCheck((ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        alert.setCloseListener(() -> {
            trackClose();
            vpnActive(false);
        });
        alert.setOnMoreClickListener(this::trackHowToDisable);

        // The process lifecycle covers the whole app, so this observer is removed when the
        // activity is destroyed; otherwise it would stay registered after the activity is gone.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (owner, e) -> {
                if (e == Lifecycle.Event.ON_DESTROY) ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            });
        }
        vpnCheck();
    }

    public void disable() {
        Log.i(TAG, "Set enabled false");
        enabled = false;
        if (isActive) alert.hide();
    }

    public void enable() {
        Log.i(TAG, "Set enabled true");
        enabled = true;
        if (isActive) vpnCheck();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event.equals(Lifecycle.Event.ON_STOP)) {
            // Going to the background undoes the user's close, so the alert can be shown again on
            // the next resume.
            vpnActive(true);
        } else if (event.equals(Lifecycle.Event.ON_RESUME)) {
            vpnCheck();
        }
    }
}
