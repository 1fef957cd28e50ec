/*
 * Manual test screen that wires three buttons, each sending a call event of a different type to
 * ServiceZkz. The buttons are wired only once a permission check passes, and each wiring method
 * runs that same check again for its own button. When permissions are missing, the check only
 * triggers the system requests and wires nothing; nothing in this class retries after the user
 * answers.
 */
package ru.ralrovik.mlk.ui.screens;

import android.os.Build;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.async.interfaces.ITaskComplete;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.services.ServiceZkz;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;

public class ScreenTest extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Below Android M the listener runs at once. From M the overlay permission is checked, and
     * from Q call screening as well. Each missing one is requested, and the listener runs only if
     * none were missing at check time, e.g. with overlay granted and screening denied on Q it is
     * skipped.
     */
    protected void checkEvaStartConditions(ITaskComplete listener) {

        boolean grant = true;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!KitUtilPermission.checkCallScreeningPermission(requireContext())) {
                    grant = false;
                    KitUtilPermission.requestCallScreeningPermission(requireActivity());
                }
            }
            if (!KitUtilPermission.checkAlertWindowPermission(requireContext()) ) {
                grant = false;
                IntentSender.sendIntentSettingsOverlayForResult(activity);
            }
        }

        if (grant) {
            listener.complete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_test;
    }

    /**
     * The three calls run only after a single permission check up front passes.
     */
    @Override
    protected void init() {
        initNavBar(R.string.screen_title_test);

        // Wiring happens only inside this callback, so the buttons stay inert until a later init
        // finds every permission already granted.
        checkEvaStartConditions(() -> {
            initEvaCallIncoming();
            initEvaCallEnd();
            initEvaCallMissed();
        });
    }

    protected void initEvaCallEnd() {
        // Checked again here, so the button is wired only if the permissions still hold.
        checkEvaStartConditions(() ->
                findView(R.id.button_eva_end)
                        .setOnClickListener(v -> ServiceZkz.getInstance(requireContext())
                                .onCall(ServiceZkz.CallType.Ended, "+7-000-123-45-67")));
    }

    protected void initEvaCallIncoming() {
        checkEvaStartConditions(() ->
                findView(R.id.button_eva_incoming)
                        .setOnClickListener(v -> ServiceZkz.getInstance(requireContext())
                                .onCall(ServiceZkz.CallType.Received, "+7-000-123-45-67")));
    }

    protected void initEvaCallMissed() {
        checkEvaStartConditions(() ->
                findView(R.id.button_eva_missed)
                        .setOnClickListener(v -> ServiceZkz.getInstance(requireContext())
                                .onCall(ServiceZkz.CallType.Missed, "+7-000-123-45-67")));
    }
}
