/*
 * Main debug settings screen. It shows the app version and a menu whose three items, set between
 * two separators, call the matching Navigation methods. Which screen opens for each item is left
 * to the navigation.
 */
package ru.ralrovik.mlk.ui.screens.settings;

import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenSettingsDebugMain<T extends ScreenSettingsDebugMain.Navigation> extends Screen<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_settings_debug_main;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_settings_debug);
        ((TextView) findView(R.id.version)).setText(App.getAppVersion());

        initMenu();
    }

    private void initMenu() {
        // The items appear in the order API, tracker, stories, and each one runs its Navigation
        // method directly when clicked.
        new BlockMenu(activity, view, getGroup(), tracker)
                .addSeparator()
                .addTitleItem(R.string.menu_debug_api_config, navigation::apiConfig)
                .addTitleItem(R.string.menu_debug_tracker_config, navigation::trackerConfig)
                .addTitleItem(R.string.menu_debug_stories_config, navigation::storiesConfig)
                .addSeparator();
    }

    /**
     * Implemented by a navigation map; each method is reached from exactly one menu item.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void apiConfig();

        void trackerConfig();

        void storiesConfig();
    }
}
