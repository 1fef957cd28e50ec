/*
 * Web view screen for the loyalty game that runs full screen, saving the system UI flags first and
 * restoring them on pause or close. Back needs two presses within ten seconds: the first only
 * shows a hint toast, and the second clears the web view, refreshes the banner loader and
 * navigates back. Pausing records the time and does the same cleanup. Resuming after more than ten
 * minutes leaves the screen; otherwise it hides the status bar again and restores the web view.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.view.View;

import ru.zenbeno.uikit.tools.StatusBarHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.hezzlGame.ScreenLoyaltyHezzlGameDIContainer;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameBanner;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebView;

public class ScreenLoyaltyHezzlGame<T extends ScreenWebView.Navigation> extends ScreenWebView<T> {

    /**
     * URLs containing this text go to navigation.openUrlExternal, and the listener returns true
     * for them.
     */
    private static final String EXTERNAL_MARK = "externalBrowser=true";
    /**
     * A second press within 10,000 ms closes the screen; presses at 0 s and 12 s only show the
     * toast twice.
     */
    private static final int BACK_PRESSED_TIMEOUT_MILLIS = 10 * 1000;
    /**
     * 10 × 60 × 1000 = 600,000 ms, or ten minutes, of background time after which resume navigates
     * back.
     */
    private static final int MAX_BACKGROUND_MILLIS = 10 * 60 * 1000;

    private int originalUiVisibilityFlags;
    /**
     * Guards the saved flags so that a repeated hide does not overwrite them with the already
     * full-screen state.
     */
    private boolean statusBarHidden;

    private LoaderLoyaltyHezzlGameBanner loaderHezzl;

    /**
     * Starts at 0, so the first back press always falls outside the window.
     */
    private long lastBackPressedMillis;
    private long startBackgroundMillis;

    private void hideStatusBar() {
        // The flags from before hiding are saved, so showStatusBar can restore exactly what was there.
        if (!statusBarHidden) {
            originalUiVisibilityFlags = StatusBarHelper.getUiVisibility(activity);
            statusBarHidden = true;
        }
        StatusBarHelper.setFullScreen(activity);
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    private void onScreenClosed() {
        showStatusBar();
        if (webView != null) {
            webView.clearWebView();
        }
        if (loaderHezzl != null) {
            loaderHezzl.refresh(); //refresh the loyalty hezzl game banner
        }
    }

    private void onScreenReopened() {
        hideStatusBar();
        if (webView != null) {
            webView.restoreWebView();
        }
    }

    private void showStatusBar() {
        StatusBarHelper.setUiVisibility(activity, originalUiVisibilityFlags);
        statusBarHidden = false;
    }

    @Override
    protected void init() {
        super.init();

        hideStatusBar();

        loaderHezzl = new ScreenLoyaltyHezzlGameDIContainer(requireActivity()).getLoaderLoyaltyHezzlGameBanner();

        webView.setUrlListener(EXTERNAL_MARK, url -> {
            navigation.openUrlExternal(url);
            return true;
        });

        trackEntity(R.string.tracker_entity_id_loyalty_hezzl, R.string.tracker_entity_name_loyalty_hezzl, R.string.tracker_entity_type_loyalty_webview);
    }

    @Override
    public boolean onActivityBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressedMillis < BACK_PRESSED_TIMEOUT_MILLIS) {
            onScreenClosed();
            navigation.back();
        } else {
            lastBackPressedMillis = now;
            // A failure while showing the toast is caught and printed, so the method still returns
            // true and the screen stays.
            try {
                toast(R.string.loyalty_game_back_text);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onActivityPause() {
        startBackgroundMillis = System.currentTimeMillis();
        onScreenClosed();
        super.onActivityPause();
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        if (System.currentTimeMillis() - startBackgroundMillis > MAX_BACKGROUND_MILLIS) {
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
}
