/*
 * Shows a nav bar screen whose title and optional badge counter are set from outside before init
 * runs.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitNavBarSimple extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Read by init, so setTitle must be called before the screen initialises.
     */
    protected String title;
    private boolean showBadge;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_navbar_simple;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, title);

        // With the badge on, the counter gets the fixed title "4/8", an icon and a color;
        // otherwise it is disabled.
        if (showBadge) {
            navBar.enableBadgeCounter(true)
                    .setBadgeCounterType(0)
                    .setBadgeCounterTitle("4/8")
                    .setBadgeCounterIcon(R.drawable.uikit_ic_lightning_full_16)
                    .setBadgeCounterColorRes(R.color.uikit_c_311_20);
        } else {
            navBar.enableBadgeCounter(false);
        }
    }

    /**
     * Both setters return this so they can be chained while the screen is being created.
     */
    public ScreenDebugUiKitNavBarSimple setTitle(String title) {
        this.title = title;
        return this;
    }

    public ScreenDebugUiKitNavBarSimple showBadge(boolean showBadge) {
        this.showBadge = showBadge;
        return this;
    }
}
