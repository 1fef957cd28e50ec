/*
 * Builds a debug menu screen with a single entry that opens a simple nav bar screen through the
 * typed navigation. The title field text and the badge checkbox state are read at tap time and
 * passed along.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * T lets the host supply a navigation object that has the simple method.
 */
public class ScreenDebugUiKitNavBar<T extends ScreenDebugUiKitNavBar.Navigation> extends Screen<T> {

    private AppCompatEditText fieldNavbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_navbar;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_navbar);

        fieldNavbarTitle = findView(R.id.field_title);

        new BlockMenu(activity, getView(), getGroup(), tracker)
                .addTitleItem(R.string.menu_debug_ui_kit_navbar_simple, () -> navigation.simple(getNavBarTitle(), ((CheckBox) findView(R.id.checkShowBadge)).isChecked()))
                .addSeparator();
    }

    private String getNavBarTitle() {
        // When getText returns null, null is passed on as the title.
        return (fieldNavbarTitle.getText() != null)?fieldNavbarTitle.getText().toString():null;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void simple(String title, boolean showBadge);
    }
}
