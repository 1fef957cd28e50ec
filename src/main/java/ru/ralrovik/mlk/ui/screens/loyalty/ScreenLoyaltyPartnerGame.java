/*
 * Web view screen for the partner game given to setGame, whose URL becomes the page to load. While
 * the screen is visible the status bar is hidden; it is restored from saved flags when the screen
 * is left or the activity pauses, and at those points the web view is cleared, then restored when
 * the screen returns. URLs that match the external marker open outside the app. A resume after
 * more than ten minutes in the background closes the screen, and back must be pressed twice within
 * ten seconds to leave.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.view.View;

import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebView;

public class ScreenLoyaltyPartnerGame<T extends ScreenWebView.Navigation> extends ScreenWebView<T> {

    /**
     * URLs that match this marker go to navigation.openUrlExternal.
     */
    private static final String EXTERNAL_MARK = "externalBrowser=true";
    /**
     * Ten minutes in ms; onActivityResume compares it with the time since the last pause.
     */
    private static final int MAX_BACKGROUND_MILLIS = 600_000;
    /**
     * Ten seconds in ms between two back presses.
     */
    private static final int BACK_PRESSED_TIMEOUT_MILLIS = 10_000;

    private EntityLoyaltyPartnerGame game;
    private String trackingName;
    /**
     * Zero until the first press, so the first press always falls outside the window: the current
     * time minus 0 is far more than ten seconds.
     */
    private long lastBackPressedMillis;
    private long startBackgroundMillis;
    private int originalUiVisibilityFlags;
    private boolean statusBarHidden;

    public ScreenLoyaltyPartnerGame<T> setGame(EntityLoyaltyPartnerGame game) {
        this.game = game;
        setUrl(game.getUrl());
        return this;
    }

    public ScreenLoyaltyPartnerGame<T> setTrackingName(String trackingName) {
        this.trackingName = trackingName;
        return this;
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

        // setGame must come before init, because the game id is read here and setGame also sets
        // the URL.
        trackEntity(game.getGameId(), trackingName, getString(R.string.tracker_entity_type_loyalty_webview));
    }

    @Override
    protected void onScreenShow() {
        // The status bar is hidden again and the web view restored each time the screen is shown.
        onScreenReopened();
        super.onScreenShow();
    }

    @Override
    public void onActivityPause() {
        // Pause time is saved for the background check in onActivityResume.
        startBackgroundMillis = System.currentTimeMillis();
        onScreenClosed();
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();

        // After 11 minutes in the background, 660000 > 600000 and the screen closes; after 5
        // minutes it is restored.
        if (System.currentTimeMillis() - startBackgroundMillis > MAX_BACKGROUND_MILLIS) {
            navigation.back();
        } else {
            onScreenReopened();
        }
    }

    @Override
    public boolean onActivityBackPressed() {

        long nowMillis = System.currentTimeMillis();

        // Leave only on a second back press within the timeout
        if (nowMillis - lastBackPressedMillis < BACK_PRESSED_TIMEOUT_MILLIS) {
            onScreenClosed();
            navigation.back();
        } else {
            lastBackPressedMillis = nowMillis;
            try {
                // A failing toast is caught and printed, so the press still counts as the first of
                // the pair.
                toast(R.string.loyalty_game_back_text);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Back is always consumed here; the screen is left only through navigation.back above.
        return true;
    }

    private void onScreenClosed() {
        showStatusBar();
        if (webView != null) {
            webView.clearWebView();
        }
    }

    private void onScreenReopened() {
        hideStatusBar();
        if (webView != null) {
            webView.restoreWebView();
        }
    }

    private void hideStatusBar() {
        // Saves the flags from before hiding, so showStatusBar can put them back.
        if (!statusBarHidden) {
            // The guard keeps a repeated hide from overwriting the saved flags with the
            // full-screen flags already in force.
            originalUiVisibilityFlags = KitStatusBarHelper.getUiVisibility(activity);
        }
        statusBarHidden = true;
        KitStatusBarHelper.setFullScreen(activity);
        getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void showStatusBar() {
        // Puts back the flags saved by the first hide since the last show.
        KitStatusBarHelper.setUiVisibility(activity, originalUiVisibilityFlags);
        statusBarHidden = false;
    }
}
