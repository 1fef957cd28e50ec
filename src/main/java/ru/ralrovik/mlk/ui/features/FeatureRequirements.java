/*
 * Checks and requests a configurable set of requirements: runtime permissions, the overlay
 * permission, notifications on a channel and call screening. It then leads the user through the
 * missing ones one at a time. Setters fill requirementsOriginal with a request mode per
 * requirement, and requestRequirements copies it into requirementsToRequest, refreshes
 * requirementsStates and starts the chain in requestMissingRequirements. Each step either asks the
 * system directly or shows a dialog that opens a settings screen, then removes or changes its
 * entry so the next pass moves on. Activity results and dialog buttons re-enter the chain until
 * nothing is pending, and then the finish listener runs.
 */
package ru.ralrovik.mlk.ui.features;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.device.UtilNotification;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.ui.navigation.intents.IntentConfig;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class FeatureRequirements extends Feature {

    /**
     * Configured requirements with the mode to use first. It survives across scenarios; the
     * setters change it and clearRequirements empties it.
     */
    private final HashMap<RequirementType, RequestMode> requirementsOriginal = new HashMap<>();
    /**
     * Working copy for one scenario. Entries are removed once handled or switched from INTERNAL to
     * EXTERNAL after a direct request, which is how the chain advances.
     */
    private final HashMap<RequirementType, RequestMode> requirementsToRequest = new HashMap<>();
    /**
     * Holds states only for configured requirements. PERMISSION_ALERT never gets one, so
     * needRequestRequirement treats it as not granted.
     */
    private final HashMap<RequirementType, State> requirementsStates = new HashMap<>();

    private IFinishListener listener;

    private String[] requiredPermissions;
    private String[] missingPermissions;

    private String requiredNotificationChannel;

    /**
     * When true, the overlay screen opens at the start and the later overlay dialog step is
     * skipped.
     */
    private boolean alertPermissionForced;
    private boolean isScenarioRunning;

    /**
     * Built on first use and reused. The cancel button is set once, while the text and the go
     * button change per requirement.
     */
    private DialogMessage dialog;

    private final TrackerApi tracker;

    public FeatureRequirements(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group);
        this.tracker = tracker;
    }

    public FeatureRequirements setListener(IFinishListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A null or empty array removes the permissions requirement rather than adding an empty one.
     */
    public FeatureRequirements setRequiredPermissions(String[] requiredPermissions) {

        this.requiredPermissions = requiredPermissions;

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

    public FeatureRequirements addCallScreeningRequirement() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requirementsOriginal.put(RequirementType.CALL_SCREENING, RequestMode.INTERNAL);
        }

        return this;
    }

    /**
     * With nothing configured the state map is empty and the result is true.
     */
    public boolean meetsAllRequirements() {

        updateRequirementsStates();

        for (Map.Entry<RequirementType, State> entry : requirementsStates.entrySet()) {
            if (State.NOT_GRANTED == entry.getValue()) {
                return false;
            }
        }

        return true;
    }

    public void requestRequirements() {
        requestRequirements(false);
    }

    /**
     * States are checked only here; during the scenario the chain moves by editing
     * requirementsToRequest. When forced, the overlay screen opens first and its result re-enters
     * the chain through onActivityResultIntent.
     */
    public void requestRequirements(boolean alertPermissionForced) {

        isScenarioRunning = true;
        this.alertPermissionForced = alertPermissionForced;

        requirementsToRequest.clear();
        requirementsToRequest.putAll(requirementsOriginal);

        updateRequirementsStates();

        if (alertPermissionForced) {
            IntentSender.sendIntentSettingsOverlayForResult(activity);
        } else {
            requestMissingRequirements();
        }
    }

    /**
     * Keeps the listener and dialog; only reset drops those.
     */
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

    /**
     * For the scenario's request codes this continues the chain and returns false without calling
     * super. A RESULT_OK call screening result drops that entry; otherwise the entry was already
     * switched to EXTERNAL, so the next pass shows its dialog.
     */
    @Override
    public boolean onActivityResultIntent(int requestCode, int resultCode, Intent intent) {

        if (isScenarioRunning
                && (requestCode == KitUtilPermission.REQUEST_CODE_CALL_SCREENING
                || requestCode == KitUtilPermission.REQUEST_CODE_PERMISSIONS
                || requestCode == IntentConfig.Codes.REQUEST_CODE_OVERLAY
                || requestCode == IntentConfig.Codes.REQUEST_CODE_NOTIFICATIONS
                || requestCode == IntentConfig.Codes.REQUEST_CODE_DEFAULT_APPS)) {

            if (requestCode == KitUtilPermission.REQUEST_CODE_CALL_SCREENING && resultCode == Activity.RESULT_OK) {
                requirementsToRequest.remove(RequirementType.CALL_SCREENING);
            }

            requestMissingRequirements();

            return false;
        } else {
            return super.onActivityResultIntent(requestCode, resultCode, intent);
        }
    }

    /**
     * Call screening counts as granted below Android Q. For permissions, an empty
     * missingPermissions means granted, and that field is refreshed here for later use by
     * requestPermissions.
     */
    private void updateRequirementsStates() {

        requirementsStates.clear();

        if (requirementsOriginal.containsKey(RequirementType.NOTIFICATIONS)) {

            boolean notificationsOn = UtilNotification.areNotificationsEnabled(
                    NotificationManagerCompat.from(activity), requiredNotificationChannel);

            addRequirementState(RequirementType.NOTIFICATIONS, notificationsOn);
        }

        if (requirementsOriginal.containsKey(RequirementType.CALL_SCREENING)) {

            boolean callScreeningPermissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    || KitUtilPermission.checkCallScreeningPermission(activity);

            addRequirementState(RequirementType.CALL_SCREENING, callScreeningPermissionGranted);
        }

        if (requirementsOriginal.containsKey(RequirementType.PERMISSIONS)) {

            missingPermissions = KitUtilPermission.hasPermissions(activity, requiredPermissions);

            addRequirementState(RequirementType.PERMISSIONS, UtilCollections.isEmpty(missingPermissions));
        }
    }

    /**
     * Handles one requirement per call, in fixed priority: permissions by system request,
     * permissions by dialog, the overlay dialog unless it was forced at the start, call screening,
     * then notifications. When nothing is pending, the flags are cleared before finish is called,
     * so a new scenario can be started from the listener.
     */
    private void requestMissingRequirements() {

        if (canRequestInternally(RequirementType.PERMISSIONS)) {
            requestPermissions();
        } else if (canRequestExternally(RequirementType.PERMISSIONS)) {
            requestRequirementExternally(RequirementType.PERMISSIONS, R.string.requirements_dialog_permissions, () -> {
                KitUtilPermission.openAppPermissionScreenForResult(activity);
            });
        } else if (!alertPermissionForced && canRequestExternally(RequirementType.PERMISSION_ALERT)) {
            requestRequirementExternally(RequirementType.PERMISSION_ALERT, R.string.requirements_dialog_permissions_alert, () -> {
                IntentSender.sendIntentSettingsOverlayForResult(activity);
            });
        } else if (needRequestRequirement(RequirementType.CALL_SCREENING)) {
            requestCallScreening();
        } else if (needRequestRequirement(RequirementType.NOTIFICATIONS)) {
            requestRequirementExternally(RequirementType.NOTIFICATIONS, R.string.requirements_dialog_notifications, () -> {
                IntentSender.sendIntentSettingsForResult(activity);
            });
        } else {
            isScenarioRunning = false;
            alertPermissionForced = false;
            IFinishListener listener = this.listener;
            if (listener != null) {
                listener.finish();
            }
        }
    }

    /**
     * The no-rationale list is taken before the system dialog so the result can be compared
     * against it.
     */
    private void requestPermissions() {

        ArrayList<String> rationaleList = getRationaleList(missingPermissions);

        KitUtilPermission.checkAndRequestPermissions(activity, missingPermissions, permissions -> {
            checkPermissionsResult(permissions, rationaleList);
        });
    }

    /**
     * A permission with no rationale both before and after the request goes to the settings path.
     * Example: before the request, CAMERA and SYSTEM_ALERT_WINDOW both have no rationale, and
     * afterwards both still have none. Then useAlertRequest is true, 2 - 1 = 1 makes
     * useDefaultRequest true, and both entries become EXTERNAL. With only SYSTEM_ALERT_WINDOW
     * left, PERMISSIONS is removed instead. Either way PERMISSIONS leaves INTERNAL, so the system
     * request is not repeated.
     */
    private void checkPermissionsResult(String[] permissions, ArrayList<String> rationaleList) {

        ArrayList<String> desiredList = getRationaleList(permissions);
        desiredList.retainAll(rationaleList);

        boolean useAlertRequest = desiredList.contains(Manifest.permission.SYSTEM_ALERT_WINDOW);
        boolean useDefaultRequest = (desiredList.size() - (useAlertRequest ? 1 : 0)) > 0;

        if (useDefaultRequest) {
            requirementsToRequest.put(RequirementType.PERMISSIONS, RequestMode.EXTERNAL);
        } else {
            requirementsToRequest.remove(RequirementType.PERMISSIONS);
        }

        if (useAlertRequest) {
            requirementsToRequest.put(RequirementType.PERMISSION_ALERT, RequestMode.EXTERNAL);
        }

        requestMissingRequirements();
    }

    /**
     * The entry is switched to EXTERNAL before the system request, so unless a RESULT_OK result
     * removes it, the next pass shows the dialog. If the default apps screen cannot be opened, the
     * chain continues at once.
     */
    private void requestCallScreening() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return;

        if (canRequestInternally(RequirementType.CALL_SCREENING)) {

            requirementsToRequest.put(RequirementType.CALL_SCREENING, RequestMode.EXTERNAL);

            KitUtilPermission.requestCallScreeningPermission(activity);
        } else {
            requestRequirementExternally(RequirementType.CALL_SCREENING, R.string.requirements_dialog_call_screening, () -> {
                if (!IntentSender.sendIntentDefaultAppsSettingsForResult(activity)) {
                    requestMissingRequirements();
                }
            });
        }
    }

    /**
     * Removing the entry first lets both buttons move on to the next requirement: cancel calls
     * requestMissingRequirements, and go's screen result re-enters through onActivityResultIntent.
     */
    private void requestRequirementExternally(RequirementType requirementType, int message, IClickListener action) {

        requirementsToRequest.remove(requirementType);

        if (dialog == null) {
            dialog = new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                    .setButtonLeft(R.string.button_cancellation, this::requestMissingRequirements);
        }

        dialog.setText(message)
                .setButtonRight(R.string.button_go, action::click)
                .show();
    }

    private void addRequirementState(RequirementType requirementType, boolean meetsRequirement) {
        requirementsStates.put(requirementType, meetsRequirement ? State.GRANTED : State.NOT_GRANTED);
    }

    /**
     * A requirement absent from the state map counts as not granted.
     */
    private boolean needRequestRequirement(RequirementType requirementType) {
        return requirementsToRequest.containsKey(requirementType) && !State.GRANTED.equals(requirementsStates.get(requirementType));
    }

    private boolean canRequestInternally(RequirementType requirementType) {
        return canUseRequestMode(requirementType, RequestMode.INTERNAL);
    }

    private boolean canRequestExternally(RequirementType requirementType) {
        return canUseRequestMode(requirementType, RequestMode.EXTERNAL);
    }

    private boolean canUseRequestMode(RequirementType requirementType, RequestMode requestMode) {
        return needRequestRequirement(requirementType) && requestMode.equals(requirementsToRequest.get(requirementType));
    }

    /**
     * Collects the permissions for which shouldShowRequestPermissionRationale returns false; null
     * or empty input gives an empty list.
     */
    private ArrayList<String> getRationaleList(String[] permissions) {

        ArrayList<String> rationaleList = new ArrayList<>();

        if (!UtilCollections.isEmpty(permissions)) {

            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    rationaleList.add(permission);
                }
            }
        }

        return rationaleList;
    }

    /**
     * INTERNAL asks the system directly; EXTERNAL shows a dialog leading to a settings screen.
     */
    public enum RequestMode {
        INTERNAL, EXTERNAL
    }

    public enum State {
        GRANTED, NOT_GRANTED
    }

    public enum RequirementType {
        PERMISSIONS, PERMISSION_ALERT, NOTIFICATIONS, CALL_SCREENING
    }
}
