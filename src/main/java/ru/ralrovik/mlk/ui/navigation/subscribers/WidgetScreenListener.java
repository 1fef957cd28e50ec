/*
 * Refreshes widgets through Widgets.refreshAll when the screen sequence shows a session change,
 * tracked by two flags across before-change events. An auth refresh, auto or pincode screen
 * followed by the mobile main screen triggers a refresh. Reaching the auth main screen after the
 * mobile main screen has been shown also triggers one.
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

public class WidgetScreenListener implements IScreenListener {

    private final static String TAG = "WidgetsScreenListener";
    private final NavigationController controller;
    private boolean wasAuth = false;
    private boolean wasMainScreen = false;

    public WidgetScreenListener(NavigationController controller) {
        this.controller = controller;
        controller.addScreenBeforeChangedListener(this);
    }

    @Override
    public void screen(BaseNavigationScreen screen) {
        boolean doRefresh = false;
        Class c = screen.getClass();

        // Matches exact classes only, so subclasses of these screens do not count. Example:
        // pincode then mobile main refreshes once, and a later mobile main with no auth between
        // does not, because wasAuth was cleared.
        if (c.equals(ScreenAuthRefresh.class)
                || c.equals(ScreenAuthAuto.class)
                || c.equals(ScreenAuthPincode.class)
        ) {
            wasAuth = true;
        } else if (c.equals(ScreenMainMobile.class)) {
            doRefresh = wasAuth;

            wasAuth = false;
            wasMainScreen = true;
        } else if (c.equals(ScreenAuthMain.class)) {
            doRefresh = wasMainScreen;

            // Cleared so that repeated visits to auth main refresh only once for each mobile main
            // visit.
            wasMainScreen = false;
        }

        if (doRefresh) {
            Log.i(TAG, "Refresh widgets");

            Widgets.refreshAll(controller.getActivity());
        }
    }
}
