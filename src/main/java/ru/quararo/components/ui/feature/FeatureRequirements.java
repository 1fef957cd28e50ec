/*
 * Checks and requests a set of requirements (runtime permissions, the overlay permission,
 * notifications for one channel, call screening) and calls the listener once nothing is left to
 * ask for. Callers add entries to requirementsOriginal, then call requestRequirements, which
 * copies them into requirementsToRequest, records which are granted and enters
 * requestMissingRequirements. That method handles one pending requirement per call, either asking
 * the system directly or showing a DialogMessage whose button opens a settings screen. The
 * permission callback, the dialog's cancel button and matching activity results all call it again,
 * and each handled entry is removed or switched to another mode, so the chain moves on until the
 * finish branch runs.
 */
package ru.quararo.components.ui.feature;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import ru.quararo.components.R;
import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.BaseFeature;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.device.UtilNotification;

public class FeatureRequirements extends BaseFeature {

    /**
     * Filled in by FeatureRequirements_MembersInjector; it opens the settings screens and supplies
     * the request codes matched in onActivityResultIntent.
     */
    @Inject protected IntentsApi intentsApi;

    /**
     * True when requestRequirements(true) opened the overlay settings up front; it stops
     * requestMissingRequirements from offering the overlay dialog again.
     */
    private boolean alertPermissionForced;
    /**
     * Activity results are taken only while a run is active; the finish branch and
     * clearRequirements reset it.
     */
    private boolean isScenarioRunning;
    private IFinishListener listener;

    private String requiredNotificationChannel;
    private DialogMessage dialog;

    private String[] requiredPermissions;
    /**
     * Set by updateRequirementsStates to the permissions not yet held; requestPermissions asks for
     * exactly these.
     */
    private String[] missingPermissions;

    public enum RequestMode {
        INTERNAL, EXTERNAL
    }

    public enum RequirementType {
        PERMISSIONS, PERMISSION_ALERT, NOTIFICATIONS, CALL_SCREENING
    }

    public enum State {
        GRANTED, NOT_GRANTED
    }

    /**
     * requirementsOriginal is the configured set and survives runs; requirementsToRequest is its
     * per-run copy, emptied as steps are handled; requirementsStates holds the result of the last
     * check.
     */
    private final HashMap<RequirementType, RequestMode> requirementsOriginal = new HashMap<>();
    private final HashMap<RequirementType, RequestMode> requirementsToRequest = new HashMap<>();
    private final HashMap<RequirementType, State> requirementsStates = new HashMap<>();

    public FeatureRequirements(Activity activity, Group group) {
        super(activity, group);
    }

    public FeatureRequirements setListener(IFinishListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Below Android Q nothing is added, so the requirement counts as met there.
     */
    public FeatureRequirements addCallScreeningRequirement() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requirementsOriginal.put(RequirementType.CALL_SCREENING, RequestMode.INTERNAL);
        }
        return this;
    }

    /**
     * An empty array removes the PERMISSIONS entry rather than storing an empty request.
     */
    public FeatureRequirements setRequiredPermissions(String[] permissions) {
        requiredPermissions = permissions;
        if (!UtilCollections.isEmpty(requiredPermissions)) {
            requirementsOriginal.put(RequirementType.PERMISSIONS, RequestMode.INTERNAL);
        } else {
            requirementsOriginal.remove(RequirementType.PERMISSIONS);
        }
        return this;
    }

    public FeatureRequirements addNotificationsRequirement(String channelId) {
        requiredNotificationChannel = channelId;
        requirementsOriginal.put(RequirementType.NOTIFICATIONS, RequestMode.EXTERNAL);
        return this;
    }

    private void updateRequirementsStates() {
        // Only configured types get a state; PERMISSION_ALERT never does, so
        // needRequestRequirement treats it as needed whenever it is queued.
        requirementsStates.clear();

        if (requirementsOriginal.containsKey(RequirementType.NOTIFICATIONS)) {
            boolean result = UtilNotification.areNotificationsEnabled(NotificationManagerCompat.from(activity), requiredNotificationChannel);
            addRequirementState(RequirementType.NOTIFICATIONS, result);
        }

        if (requirementsOriginal.containsKey(RequirementType.CALL_SCREENING)) {
            boolean result = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || KitUtilPermission.checkCallScreeningPermission(activity);
            addRequirementState(RequirementType.CALL_SCREENING, result);
        }

        if (requirementsOriginal.containsKey(RequirementType.PERMISSIONS)) {
            // Side effect: refreshes missingPermissions, which requestPermissions later sends.
            missingPermissions = KitUtilPermission.hasPermissions(activity, requiredPermissions);
            boolean result = UtilCollections.isEmpty(missingPermissions);
            addRequirementState(RequirementType.PERMISSIONS, result);
        }
    }

    private void addRequirementState(RequirementType requirement, boolean result) {
        requirementsStates.put(requirement, result ? State.GRANTED : State.NOT_GRANTED);
    }

    public boolean meetsAllRequirements() {
        updateRequirementsStates();
        for (State state : requirementsStates.values()) {
            if (State.NOT_GRANTED.equals(state)) return false;
        }
        return true;
    }

    public void clearRequirements() {
        requirementsOriginal.clear();
        requirementsToRequest.clear();
        requirementsStates.clear();

        requiredPermissions = null;
        missingPermissions = null;
        requiredNotificationChannel = null;

        alertPermissionForced = false;
        isScenarioRunning = false;
    }

    public void reset() {
        clearRequirements();
        listener = null;
        dialog = null;
    }

    public void requestRequirements() {
        requestRequirements(false);
    }

    public void requestRequirements(boolean requestAlertPermission) {
        isScenarioRunning = true;
        alertPermissionForced = requestAlertPermission;
        requirementsToRequest.clear();
        // Copied so a run can consume entries without losing the configuration for the next run.
        requirementsToRequest.putAll(requirementsOriginal);

        updateRequirementsStates();

        // When forced, the overlay settings open first, and the chain resumes in
        // onActivityResultIntent when that screen returns with the overlay request code.
        if (requestAlertPermission) {
            intentsApi.sendIntentSettingsOverlayForResult(activity);
        } else {
            requestMissingRequirements();
        }
    }

    /**
     * Priority order: permissions by system request, permissions by dialog, overlay dialog, call
     * screening, notifications dialog, then finish. For example, with permissions and
     * notifications both missing, the first call asks for the permissions; the result may move
     * PERMISSIONS to EXTERNAL, so the next call shows the permissions dialog, and the
     * notifications dialog comes after that.
     */
    private void requestMissingRequirements() {
        if (canRequestInternally(RequirementType.PERMISSIONS)) {
            requestPermissions();
        } else if (canRequestExternally(RequirementType.PERMISSIONS)) {
            requestRequirementExternally(RequirementType.PERMISSIONS, R.string.components_requirements_dialog_permissions, () -> KitUtilPermission.openAppPermissionScreenForResult(activity));
        } else if (!alertPermissionForced && canRequestExternally(RequirementType.PERMISSION_ALERT)) {
            requestRequirementExternally(RequirementType.PERMISSION_ALERT, R.string.components_requirements_dialog_permissions_alert, () -> intentsApi.sendIntentSettingsOverlayForResult(activity));
        } else if (needRequestRequirement(RequirementType.CALL_SCREENING)) {
            requestCallScreening();
        } else if (needRequestRequirement(RequirementType.NOTIFICATIONS)) {
            requestRequirementExternally(RequirementType.NOTIFICATIONS, R.string.components_requirements_dialog_notifications, () -> intentsApi.sendIntentSettingsForResult(activity));
        } else {
            isScenarioRunning = false;
            alertPermissionForced = false;
            if (listener != null) listener.finish();
        }
    }

    private void requestPermissions() {
        // Captured before asking: the permissions for which the system shows no rationale yet.
        ArrayList<String> rationaleList = getRationaleList(missingPermissions);
        KitUtilPermission.checkAndRequestPermissions(activity, missingPermissions, results -> checkPermissionsResult(results, rationaleList));
    }

    private void checkPermissionsResult(String[] permissions, ArrayList<String> rationaleList) {
        // Keeps the returned permissions that show no rationale both before and after the request.
        // If the results hold CAMERA and SYSTEM_ALERT_WINDOW and both are kept, needToShowAlert is
        // true and 2 - 1 = 1 > 0, so PERMISSIONS goes EXTERNAL and PERMISSION_ALERT is queued.
        ArrayList<String> evaluatedPermissions = getRationaleList(permissions);
        evaluatedPermissions.retainAll(rationaleList);

        boolean needToShowAlert = evaluatedPermissions.contains(Manifest.permission.SYSTEM_ALERT_WINDOW);
        // The overlay permission is left out of the count because it gets its own dialog step.
        boolean show = (evaluatedPermissions.size() - (needToShowAlert ? 1 : 0)) > 0;

        if (show) {
            requirementsToRequest.put(RequirementType.PERMISSIONS, RequestMode.EXTERNAL);
        } else {
            requirementsToRequest.remove(RequirementType.PERMISSIONS);
        }
        if (needToShowAlert) {
            requirementsToRequest.put(RequirementType.PERMISSION_ALERT, RequestMode.EXTERNAL);
        }

        requestMissingRequirements();
    }

    private ArrayList<String> getRationaleList(String[] permissions) {
        ArrayList<String> list = new ArrayList<>();
        if (!UtilCollections.isEmpty(permissions)) {
            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
                    list.add(permission);
            }
        }
        return list;
    }

    private void requestCallScreening() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        // The first pass asks directly and switches the entry to EXTERNAL, so if no RESULT_OK
        // comes back, the next pass offers the settings dialog instead.
        if (canRequestInternally(RequirementType.CALL_SCREENING)) {
            requirementsToRequest.put(RequirementType.CALL_SCREENING, RequestMode.EXTERNAL);
            KitUtilPermission.requestCallScreeningPermission(activity);
        } else {
            requestRequirementExternally(RequirementType.CALL_SCREENING, R.string.components_requirements_dialog_call_screening, () -> {
                // If the default apps screen cannot be opened, the chain continues at once instead
                // of waiting for an activity result.
                if (!intentsApi.sendIntentDefaultAppsSettingsForResult(activity)) {
                    requestMissingRequirements();
                }
            });
        }
    }

    private void requestRequirementExternally(RequirementType requirement, int messageRes, KitClickListener clickListener) {
        // Removed before the dialog shows, so whichever button the user picks, the next pass moves
        // on to another requirement.
        requirementsToRequest.remove(requirement);
        // The dialog is built once and reused; its cancel button always continues the chain, while
        // the right button's action is replaced on each call.
        if (dialog == null) {
            dialog = new DialogMessage(activity, getGroup())
                    .setButtonLeft(R.string.uikit_old_button_cancellation, this::requestMissingRequirements);
        }
        dialog.setText(messageRes).setButtonRight(R.string.uikit_old_button_go, clickListener).show();
    }

    private boolean needRequestRequirement(RequirementType requirement) {
        // A queued requirement with no recorded state counts as still needed.
        return requirementsToRequest.containsKey(requirement) && !State.GRANTED.equals(requirementsStates.get(requirement));
    }

    private boolean canUseRequestMode(RequirementType requirement, RequestMode mode) {
        return needRequestRequirement(requirement) && mode.equals(requirementsToRequest.get(requirement));
    }

    private boolean canRequestExternally(RequirementType requirement) {
        return canUseRequestMode(requirement, RequestMode.EXTERNAL);
    }

    private boolean canRequestInternally(RequirementType requirement) {
        return canUseRequestMode(requirement, RequestMode.INTERNAL);
    }

    @Override
    public boolean onActivityResultIntent(int requestCode, int resultCode, Intent data) {
        // Only results carrying the chain's own request codes, and only during a run, resume it.
        if (isScenarioRunning && (requestCode == KitUtilPermission.REQUEST_CODE_CALL_SCREENING
                || requestCode == KitUtilPermission.REQUEST_CODE_PERMISSIONS
                || requestCode == intentsApi.requestCodeOverlay()
                || requestCode == intentsApi.requestCodeNotifications()
                || requestCode == intentsApi.requestCodeDefaultApps()
        )) {

            // A successful call screening result drops the entry so the chain does not offer the
            // dialog for it.
            if (requestCode == KitUtilPermission.REQUEST_CODE_CALL_SCREENING && resultCode == Activity.RESULT_OK) {
                requirementsToRequest.remove(RequirementType.CALL_SCREENING);
            }
            requestMissingRequirements();
            return false;
        }
        return super.onActivityResultIntent(requestCode, resultCode, data);
    }

}
