/*
 * Debug screen that inflates the label showcase layout and sets only its navigation bar title.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitLabel extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_label;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_label);
    }
}
