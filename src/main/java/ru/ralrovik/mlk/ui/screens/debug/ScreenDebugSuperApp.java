/*
 * Menu screen for super-app debug options with three items, each forwarding to one Navigation
 * method. The menu is created for its effect on the view tree and is not stored. The generic
 * Navigation type lets a host supply an extended interface.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugSuperApp<T extends ScreenDebugSuperApp.Navigation> extends Screen<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_superapp;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_superapp);
        initMenu();
    }

    private void initMenu() {

        // Items appear in this order, which differs from the order of the methods in Navigation.
        new BlockMenu(activity, getView(), getGroup(), tracker)

                .addTitleItem(R.string.menu_debug_superapp_mftv, navigation::mftv)
                .addTitleItem(R.string.menu_debug_superapp_corporate_request, navigation::corporateRequest)
                .addTitleItem(R.string.menu_debug_superapp_start, navigation::start)
                .addSeparator();
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void start();

        void mftv();

        void corporateRequest();
    }
}
