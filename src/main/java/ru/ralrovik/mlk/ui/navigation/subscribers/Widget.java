/*
 * Refreshes all widgets at two moments: when the main mobile screen follows one of the auth
 * screens, and when the main auth screen follows the main mobile screen. Two flags carry this
 * memory between screen changes, which arrive through a before-change listener, so the refresh
 * runs as navigation starts.
 */
package ru.ralrovik.mlk.ui.navigation.subscribers;

import ru.quararo.auth.ui.screens.ScreenAuthAuto;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthRefresh;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.IScreenListener;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.ui.navigation.Widgets;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class Widget implements IScreenListener {
    private static final String TAG = "WidgetsScreenListener";
    private final NavigationController controller;
    /**
     * Set by the refresh, auto and pincode auth screens, and cleared after it has triggered a
     * refresh on ScreenMainMobile.
     */
    private boolean wasAuth = false;
    /**
     * Set on ScreenMainMobile and cleared on ScreenAuthMain, which marks a return from the main
     * screen to the main auth screen.
     */
    private boolean wasMainScreen = false;

    public Widget(NavigationController controller) {
        this.controller = controller;
        controller.addScreenBeforeChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        // Exact class equality is used, so subclasses of these screens fall through and change no
        // flags.
        Class<? extends BaseNavigationScreen> screenClass = screen.getClass();
        boolean needRefresh = false;
        if (screenClass.equals(ScreenAuthRefresh.class) || screenClass.equals(ScreenAuthAuto.class) || screenClass.equals(ScreenAuthPincode.class)) {
            wasAuth = true;
        } else if (screenClass.equals(ScreenMainMobile.class)) {
            // For example, the sequence ScreenAuthPincode then ScreenMainMobile refreshes once,
            // and a second ScreenMainMobile after that does not, because wasAuth was reset.
            if (wasAuth) {
                needRefresh = true;
                wasAuth = false;
            }
            wasMainScreen = true;
        } else if (screenClass.equals(ScreenAuthMain.class)) {
            if (wasMainScreen) {
                needRefresh = true;
                wasMainScreen = false;
            }
            wasMainScreen = false;
        }
        if (needRefresh) {
            Log.i(TAG, "Refresh widgets");
            Widgets.refreshAll(controller.getActivity());
        }
    }
}
