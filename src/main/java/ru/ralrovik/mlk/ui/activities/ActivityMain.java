/*
 * Main host activity. The base class drives the lifecycle hooks, and this class supplies the
 * layout, backgrounds, splash work and result routing. onActivityCreate sets a transparent status
 * bar and injects the tracker. It then builds a Navigator over the content, onboarding, offline
 * and VPN views and starts it with the launch intent. The active screen, back presses and new
 * intents are delegated to the Navigator. Each falls back to the base class and logs an error when
 * the Navigator is null. Resume and pause reset and record the tracker's screen time.
 */
package ru.ralrovik.mlk.ui.activities;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.quararo.tracker.storage.gateway.Tracker;
import ru.zenbeno.architecture.ui.BaseActivityMain;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.gms.payments.GooglePay;
import ru.zenbeno.uikit.tools.EditTextHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentPhoto;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.application.listeners.DataSniffer;
import ru.ralrovik.mlk.di.ui.activities.ActivityMainComponent;
import ru.ralrovik.mlk.di.ui.navigation.NavigationComponent;
import ru.ralrovik.mlk.ui.features.FeatureOffline;
import ru.ralrovik.mlk.ui.features.FeatureVpn;
import ru.ralrovik.mlk.ui.navigation.Navigator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentConfig;

public class ActivityMain extends BaseActivityMain {

    public static final String TAG = "ActivityMain";

    private static final int ID_LAYOUT = R.layout.activity_main;
    private static final int ID_VIEW = R.id.activity;
    public static final int ID_CONTENT = R.id.activity_content;
    private static final int ID_ONBOARDING = R.id.onboarding;
    private static final int ID_ONBOARDING_NEW_DESIGN = R.id.onboarding_new_design;
    private static final int ID_SCREENS = R.id.screen;
    private static final int ID_VPN_ALERT = R.id.vpn_alert;
    private static final int ID_OFFLINE = R.id.offline_badge;

    private static final int ID_BG_SPLASH = R.drawable.uikit_old_bg_splash;
    private static final int ID_BG_WINDOW = R.color.uikit_old_white;
    private static final int ID_BG_STATUS_BAR = R.id.system_status_bar_bg;

    /**
     * Set by ActivityMainComponent in onActivityCreate. FeatureOffline and FeatureVpn receive it
     * in initNavigator.
     */
    @Inject
    protected FeatureTrackerDataApi tracker;

    private Navigator navigator;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every touch before normal dispatch and releases edit focus when the touch lands
        // outside the field. The touch is still dispatched, and its result is returned.
        EditTextHelper.releaseEditFocusByTouchOutside(this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected BaseScreen<?> getActiveScreen() {
        if (navigator != null) {
            return navigator.getActiveScreen();
        }
        // Returns null when the navigator has not been built.
        Log.e(TAG, "Navigator is null in getActiveScreen()");
        return null;
    }

    @Override
    protected int getLayout() {
        return ID_LAYOUT;
    }

    @Override
    protected Integer getBackgroundSplash() {
        return ID_BG_SPLASH;
    }

    @Override
    protected int getBackgroundWindow() {
        return ID_BG_WINDOW;
    }

    @Override
    protected boolean isNullableIntent(int requestCode) {
        // Returns true for these request codes, including the two literal ones. For any other code
        // it asks the base class.
        return requestCode == GooglePay.REQUEST_CODE_DELETE_TOKEN
                || requestCode == 34964
                || requestCode == 34963
                || requestCode == KitUtilPermission.REQUEST_CODE_CALL_SCREENING
                || requestCode == KitUtilPermission.REQUEST_CODE_PERMISSIONS
                || requestCode == IntentConfig.Codes.REQUEST_CODE_OVERLAY
                || requestCode == IntentConfig.Codes.REQUEST_CODE_NOTIFICATIONS
                || requestCode == IntentConfig.Codes.REQUEST_CODE_DEFAULT_APPS
                || super.isNullableIntent(requestCode);
    }

    @Override
    public boolean onActivityBackPressed() {

        if (navigator != null) {
            // The navigator receives the base back handling as a fallback and decides whether to
            // invoke it.
            return navigator.back(() -> super.onActivityBackPressed());
        }
        Log.e(TAG, "Navigator is null in onActivityBackPressed()");
        return super.onActivityBackPressed();
    }

    @Override
    public void onActivityCreate() {
        super.onActivityCreate();
        KitStatusBarHelper.initTransparent(this, findViewById(ID_VIEW), findViewById(ID_BG_STATUS_BAR));
        DataSniffer.setDisposer(getDisposer(), getApplicationContext());
        // Injection comes before initNavigator because the features built there take the injected
        // tracker.
        ActivityMainComponent.create(getApplicationContext()).inject(this);
        initNavigator();
    }

    @Override
    protected boolean onActivityNewIntent(Intent intent) {
        if (navigator != null) {
            // The base class gets the intent first. The navigator sees it only if the base class
            // did not handle it.
            return super.onActivityNewIntent(intent) || navigator.intent(intent);
        }
        Log.e(TAG, "Navigator is null in onActivityNewIntent()");
        return super.onActivityNewIntent(intent);
    }

    @Override
    protected void onActivityPause() {
        super.onActivityPause();

        // Records screen time on pause. onActivityResume resets it, so each measurement covers one
        // resumed period.
        Tracker.screenTime();
    }

    @Override
    public void onActivityPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onActivityPermissionsResult(requestCode, permissions, grantResults);
        KitUtilPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected boolean onActivityResultIntent(int requestCode, int resultCode, Intent data) {
        // Handlers are tried in order, and the first one to return true ends the chain: GooglePay,
        // then photo intents, then the base class.
        return GooglePay.handleIntent(requestCode, resultCode, data)
                || KitUtilIntentPhoto.processIntent(this, requestCode, resultCode, data)
                || super.onActivityResultIntent(requestCode, resultCode, data);
    }

    @Override
    protected void onActivityResume() {
        super.onActivityResume();

        Tracker.resetScreenTime();
        // GooglePay is given the current activity again on every resume.
        GooglePay.initActivity(() -> this);
    }

    @Override
    protected void runSplashTasks() {
        // App.init runs as the base class's splash task.
        App.init();
    }

    private void initNavigator() {

        View viewMain = findViewById(ID_VIEW);
        ViewGroup viewContent = viewMain.findViewById(ID_CONTENT);
        View viewOnboarding = viewMain.findViewById(ID_ONBOARDING);
        View viewOnboardingNewDesign = viewMain.findViewById(ID_ONBOARDING_NEW_DESIGN);
        FeatureOffline featureOffline = new FeatureOffline(this, getGroup(), tracker, findViewById(ID_OFFLINE));
        FeatureVpn featureVpn = new FeatureVpn(this, getGroup(), findViewById(ID_VPN_ALERT), tracker);

        navigator = new Navigator(this, getGroup(), viewMain, viewContent, viewOnboarding, viewOnboardingNewDesign, featureOffline, featureVpn);

        // The navigator is injected with a component tied to the ID_SCREENS container before start
        // handles the launch intent.
        NavigationComponent.create(new NavigationComponent.NavigationParams(this, ID_SCREENS)).inject(navigator);

        navigator.start(getIntent());
    }
}
