/*
 * Shows a bottom sheet asking for requirements only while the overlay permission is missing. Its
 * button closes the sheet, tracks the tap and asks each set requirements feature to request them;
 * closing it notifies the optional listener and tracks that too.
 */
package ru.ralrovik.mlk.ui.modals;

import android.Manifest;
import android.app.Activity;
import android.widget.Button;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.feature.FeatureRequirements;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;

public class ModalZkzRequirements extends ModalBottomSheet {

    private IEventListener closeListener;
    private FeatureRequirements featureRequirements;
    /**
     * Either feature type may be set, and when both are, both are asked.
     */
    private ru.ralrovik.mlk.ui.features.FeatureRequirements appFeatureRequirements;

    private final TrackerApi trackerApi;

    public ModalZkzRequirements(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    /**
     * Tracks clicks under this sheet's onboarding entity ids.
     */
    private void trackButton(String name) {

        trackerApi.trackClick(
                name,
                getResString(R.string.tracker_entity_id_zkz_onboarding),
                getResString(R.string.tracker_entity_name_zkz_onboarding),
                getResString(R.string.tracker_entity_type_zkz_onboarding));
    }

    public ModalZkzRequirements addCloseListener(IEventListener listener) {
        this.closeListener = listener;
        return this;
    }

    public ModalZkzRequirements setRequirementsFeature(FeatureRequirements feature) {
        this.featureRequirements = feature;
        return this;
    }

    /**
     * The app's own requirements feature (the app's service screen), asked the same way.
     */
    public ModalZkzRequirements setRequirementsFeature(ru.ralrovik.mlk.ui.features.FeatureRequirements feature) {
        this.appFeatureRequirements = feature;
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_zkz_requirements;
    }

    @Override
    protected void init() {

        Button button = findView(R.id.button);
        // Hides first, tracks the button's current label, then calls each feature that is set.
        button.setOnClickListener(v -> {
            hide();
            trackButton(button.getText().toString());
            if (featureRequirements != null) featureRequirements.requestRequirements(true);
            if (appFeatureRequirements != null) appFeatureRequirements.requestRequirements(true);
        });

        // The listener runs before the close tap is tracked.
        setCloseListener(() -> {
            if (closeListener != null) closeListener.event();

            trackButton(getResString(R.string.tracker_click_zkz_onboarding_close));
        });
    }

    /**
     * Returns true when the sheet was shown because SYSTEM_ALERT_WINDOW is missing, and false when
     * the permission is held and nothing is shown.
     */
    public boolean showIfNeeded() {
        if (!KitUtilPermission.hasPermission(activity, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            show();
            return true;
        }
        return false;
    }
}
