/*
 * Sets up the app's main navigation when the activity starts and decides what a back press does.
 * Dagger fills the injected fields first; start then prepares Screens, the screen listeners, the
 * bottom tabs and the intent handler, and the intent handler may show the start screen. The start
 * screen needs bottomTabs, so the bottom navigation is built before the intent handler runs. Back
 * presses go through a fixed chain that ends in a double-back-to-exit check, whose flag stays set
 * for DOUBLE_BACK_TIME after the first press.
 */
package ru.ralrovik.mlk.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import javax.inject.Inject;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.auth.ui.screens.ScreenAuthAuto;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.components.ui.popups.PopupDebugPanel;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.quararo.tracker.api.FeatureTrackerPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.listeners.DataSniffer;
import ru.ralrovik.mlk.application.services.ServiceNotificator;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainNavigation;
import ru.ralrovik.mlk.ui.features.FeatureOffline;
import ru.ralrovik.mlk.ui.features.FeatureVpn;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandler;
import ru.ralrovik.mlk.ui.navigation.intents.handlers.IntentHandlerDebug;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMainBottomNavigation;
import ru.ralrovik.mlk.ui.navigation.subscribers.MainBottomTabs;
import ru.ralrovik.mlk.ui.navigation.subscribers.OfflineScreenListener;
import ru.ralrovik.mlk.ui.navigation.subscribers.SnackBarScreenListener;
import ru.ralrovik.mlk.ui.navigation.subscribers.TrackerScreenListener;
import ru.ralrovik.mlk.ui.navigation.subscribers.WidgetScreenListener;

public class Navigator {

    /**
     * Delay given to Timer.setWaitTimer, after which a second back press no longer sends the app
     * to the background.
     */
    private static final int DOUBLE_BACK_TIME = 2000;
    private static final boolean DOUBLE_BACK_ENABLE = true;
    private static final int DOUBLE_BACK_MESSAGE = R.string.main_navigation_double_back;

    private final Activity activity;
    private final View activityView;
    private final Group activityGroup;
    private final ViewGroup activityContent;
    private final View onboardingContainer;
    private final View onboardingNewDesignContainer;
    private final FeatureVpn vpn;
    private final FeatureOffline offline;
    /**
     * True only between a first back press and the end of the timer that clears it.
     */
    private boolean doubleBackToExit = false;
    private IntentHandler intentHandler;
    private PopupDebugPanel<?> debugPanel;
    private IntentHandlerDebug intentHandlerDebug;
    private MainBottomTabs bottomTabs;

    /**
     * The injected fields are null until Navigator_MembersInjector assigns them, and start depends
     * on controller and featureAuth.
     */
    @Inject
    protected NavigationController controller;

    @Inject
    protected FeatureAuthPresentationApi featureAuth;

    @Inject
    protected FeatureTrackerDataApi trackerDataApi;

    @Inject
    protected FeatureTrackerPresentationApi trackerPresentationApi;

    public Navigator(Activity activity, Group activityGroup, View activityView, ViewGroup activityContent, View onboardingContainer, View onboardingNewDesignContainer, FeatureOffline offline, FeatureVpn vpn) {
        this.activity = activity;
        this.activityGroup = activityGroup;
        this.activityView = activityView;
        this.activityContent = activityContent;
        this.onboardingContainer = onboardingContainer;
        this.onboardingNewDesignContainer = onboardingNewDesignContainer;
        this.offline = offline;
        this.vpn = vpn;
    }

    /**
     * The handler is created once and reused. The start screen is shown only when the intent has
     * initial navigation, but the intent is always dispatched afterwards.
     */
    private void initIntentHandler(Intent intent) {
        if (intentHandler == null) {
            intentHandler = new IntentHandler(controller);
        }

        if (intentHandler.hasInitialNavigation(intent)) {
            initStartScreen();
        }

        intentHandler.intent(intent);
    }

    private void initDebugPanel() {
    }

    private void initMainBottomNavigation() {
        BlockMainNavigation.Builder bottomNavigation = new BlockMainNavigation.Builder(activity, activityView, activityGroup, trackerDataApi)
                .navigation(new MapMainBottomNavigation(controller));

        bottomTabs = new MainBottomTabs(controller, bottomNavigation, onboardingContainer, onboardingNewDesignContainer);
    }

    private void initNavigationSubscribers() {
        // Gives DataSniffer the offline feature's status request to call, along with the
        // application context.
        DataSniffer.setOfflineListener(offline::requestStatus, activity.getApplicationContext());

        new OfflineScreenListener(controller, offline);
        new TrackerScreenListener(controller);
        new WidgetScreenListener(controller);
        new SnackBarScreenListener(controller);
    }

    /**
     * The VPN is disabled while the welcome flow runs and enabled again when it finishes; the
     * finish also notifies the bottom tabs overlay. When the start screen is ready, the VPN and
     * offline features activate, and a token refresh sets up the push token only if a profile
     * exists.
     */
    private void initStartScreen() {
        featureAuth.addWelcomeStartListener(vpn::disable);
        featureAuth.addWelcomeFinishListener(vpn::enable);
        featureAuth.addWelcomeFinishListener(bottomTabs.getOverlayFinishListener());
        featureAuth.addWelcomeFinishListener(() -> bottomTabs.setOverlayFinished());

        controller.showStartScreen(Screens.start(() -> {
            vpn.activate();
            offline.activate();

            ServiceNotificator.setRefreshTokenListener(token -> {
                if (ControllerProfile.hasProfile()) {
                    ControllerApp.initPushToken();
                }
            });
        }));
    }

    /**
     * Bottom margin equals the debug panel height when the flag is true, otherwise 0.
     */
    private void updateContentMargin(Boolean debugPanel) {
        int height = debugPanel ? activity.getResources().getDimensionPixelSize(R.dimen.components_debug_panel_height) : 0;
        KitViewHelper.setLpMarginMatch(activityContent, KitViewHelper.Offsets.bottom(height));
    }

    private void updateDebugPanelVisibility(Boolean debugPanel) {
        if (this.debugPanel != null) {
            this.debugPanel.changeVisibility(!debugPanel);
        }
    }

    /**
     * intentHandler must already exist here. Default navigation runs only if both the result and
     * the intent allow it.
     */
    private void handleDebugResult(Intent intent, IntentHandlerDebug.Result result) {
        if (result.runDefaultNavigation && intentHandler.hasInitialNavigation(intent)) {
            initStartScreen();
        }

        if (result.runDefaultIntentHandler) {
            intentHandler.intent(intent);
        }
    }

    /**
     * Because && binds tighter than ||, on the pincode or auto-auth screen an unhandled press goes
     * straight to doubleBackToExit and never reaches backHandler. On other screens the order is
     * backHandler, then controller.backScreen, then doubleBackToExit. With DOUBLE_BACK_ENABLE true
     * the whole chain always returns true.
     */
    public boolean back(BackHandler backHandler) {
        boolean hasPincodeBackListener = controller.isActiveScreen(ScreenAuthPincode.class);
        boolean backHandled = hasPincodeBackListener && ((ScreenAuthPincode) controller.getActiveScreen()).onActivityBackPressed();

        return backHandled
                || (controller.isActiveScreen(ScreenAuthAuto.class) || hasPincodeBackListener) && doubleBackToExit()
                || backHandler.back()
                || controller.backScreen()
                || doubleBackToExit();
    }

    /**
     * The first press sets the flag, shows the toast and starts a timer that clears it. A second
     * press before then moves the task to the back instead of finishing the activity.
     */
    protected boolean doubleBackToExit() {
        if (DOUBLE_BACK_ENABLE) {
            if (doubleBackToExit) {
                activity.moveTaskToBack(true);
            } else {
                doubleBackToExit = true;

                Toast.makeText(activity, DOUBLE_BACK_MESSAGE, Toast.LENGTH_SHORT).show();
                Timer.setWaitTimer(DOUBLE_BACK_TIME, () -> doubleBackToExit = false);
            }
            return true;
        } else {
            return false;
        }
    }

    public BaseScreen<?> getActiveScreen() {
        return controller.getActiveScreen();
    }

    /**
     * Needs start to have run, because intentHandler is created there.
     */
    public boolean intent(Intent intent) {
        return intentHandler.intent(intent);
    }

    /**
     * Screens gets the controller before any listener or intent can navigate.
     */
    public void start(Intent intent) {
        Screens.init(() -> controller);

        initNavigationSubscribers();
        initMainBottomNavigation();
        initIntentHandler(intent);
        initDebugPanel();
    }

    /**
     * Returns true when the press was consumed, which stops the rest of the back chain.
     */
    public interface BackHandler {
        boolean back();
    }
}
