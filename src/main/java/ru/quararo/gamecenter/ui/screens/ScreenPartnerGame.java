/*
 * Shows a partner game in a full-screen web view. The status bar is hidden on init, on show and on
 * return from the background. On pause or on a confirmed back, the saved flags are restored and
 * the web view is cleared. Back needs two presses within ten seconds, and a pause longer than ten
 * minutes sends the user back instead of resuming. setDependencyProvider and setGame must be
 * called before init, which reads the tracker and the game.
 */
package ru.quararo.gamecenter.ui.screens;

import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.ui.screens.common.ScreenWebView;
import ru.quararo.gamecenter.R;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameComponent;
import ru.quararo.gamecenter.di.ui.screens.partnergame.ScreenPartnerGameDependencyProvider;
import ru.quararo.gamecenter.logic.entities.EntityPartnerGame;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;

public class ScreenPartnerGame extends ScreenWebView<ScreenWebView.Navigation> {

    private static final String EXTERNAL_MARK = "externalBrowser=true";
    private static final int MAX_BACKGROUND_MILLIS = 10 * 60 * 1000;
    private static final int BACK_PRESSED_TIMEOUT_MILLIS = 10 * 1000;

    @Inject
    protected FeatureTrackerDataApi trackerApi;

    private long startBackgroundMillis;
    private long lastBackPressedMillis;

    private EntityPartnerGame game;
    private String trackingName;

    private int originalUiVisibilityFlags;
    private boolean statusBarHidden;

    /**
     * The flags are captured only on the first hide after a show, because init and onScreenShow
     * can both hide. A second capture would save the already full-screen flags, and showStatusBar
     * could then not restore the original ones.
     */
    private void hideStatusBar() {
        if (!statusBarHidden) {
            originalUiVisibilityFlags = KitStatusBarHelper.getUiVisibility(activity);
            statusBarHidden = true;
        }

        KitStatusBarHelper.setFullScreen(activity);
        getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void showStatusBar() {
        KitStatusBarHelper.setUiVisibility(activity, originalUiVisibilityFlags);
        statusBarHidden = false;
    }

    private void onScreenClosed() {
        showStatusBar();
        if (webView != null) webView.clearWebView();
    }

    private void onScreenReopened() {
        hideStatusBar();
        if (webView != null) webView.restoreWebView();
    }

    @Override
    protected void init() {
        super.init();

        hideStatusBar();

        webView.setUrlListener(EXTERNAL_MARK, url -> {
            navigation.openUrlExternal(url);
            return true;
        });
        webView.disableFontScale();

        trackerApi.trackEntity(game.getGameId(), trackingName, getString(R.string.gamecenter_tracker_entity_type_webview));
    }

    @Override
    public boolean onActivityBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A second press within the timeout closes the game, the first one only shows a hint
        if (currentTimeMillis - lastBackPressedMillis < BACK_PRESSED_TIMEOUT_MILLIS) {
            onScreenClosed();
            navigation.back();
        } else {
            // Example: a first press stores its time t and shows the hint. A press at t + 4000
            // closes the screen, while one at t + 12000 only stores a new t and shows the hint
            // again.
            lastBackPressedMillis = currentTimeMillis;
            // A failure to show the hint is printed and swallowed, so the method still reaches
            // return true.
            try {
                toast(R.string.gamecenter_back_text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onActivityPause() {
        // The time is stored before closing so that onActivityResume can measure how long the
        // screen stayed in the background.
        startBackgroundMillis = System.currentTimeMillis();
        onScreenClosed();
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        long currentTimeMillis = System.currentTimeMillis();
        // Example: resumed 660000 ms after the pause, past the 600000 limit, the screen goes back.
        // After 300000 ms it hides the status bar again and restores the web view.
        if (currentTimeMillis - startBackgroundMillis > MAX_BACKGROUND_MILLIS) {
            navigation.back();
        } else {
            onScreenReopened();
        }
    }

    @Override
    protected void onScreenShow() {
        onScreenReopened();
        super.onScreenShow();
    }

    public ScreenPartnerGame setDependencyProvider(ScreenPartnerGameDependencyProvider provider) {
        ScreenPartnerGameComponent.create(provider)
                .inject(this);
        // setTracker needs trackerApi, which is set only once inject has run.
        setTracker(trackerApi);
        return this;
    }

    /**
     * game must be non-null, because its URL is read here and its id later in init.
     */
    public ScreenPartnerGame setGame(EntityPartnerGame game) {
        this.game = game;
        setUrl(game.getUrl());
        return this;
    }

    @Override
    public ScreenPartnerGame setScreenNavigation(ScreenWebView.Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }

    public ScreenPartnerGame setTrackingName(String trackingName) {
        this.trackingName = trackingName;
        return this;
    }
}
