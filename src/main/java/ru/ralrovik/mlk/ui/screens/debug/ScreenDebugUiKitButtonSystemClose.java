/*
 * Debug screen that builds its content in code, filling a LinearLayout with close buttons for
 * themes 0 to 4, in that order, each followed by a spacer. No references are kept after init, and
 * the buttons get no click listeners.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitButtonSystemClose extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_button_system_close;
    }

    @Override
    protected void init() {
        NavBar navBar = findView(R.id.navbar);
        initNavBar(navBar, R.string.screen_title_debug_ui_kit_notification_button_system);

        LinearLayout container = findView(R.id.container);
        // one button for each close button theme
        addButton(container, 0);
        addButton(container, 1);
        addButton(container, 2);
        addButton(container, 3);
        addButton(container, 4);
    }

    /**
     * Appends the button and then a Space sized with the 1x item spacing dimension, so the last
     * button also gets a trailing spacer.
     */
    private void addButton(LinearLayout container, int type) {
        container.addView(createButtonClose(type));

        Space space = new Space(getContext());
        KitViewHelper.setLpMatchWidth(space, getResDimenPixels(R.dimen.uikit_old_item_spacing_1x));
        container.addView(space);
    }

    private View createButtonClose(Integer type){
        // Built with the activity as context and themed before it is returned; the int argument is
        // boxed into the Integer parameter.
        ButtonClose btnClose = new ButtonClose(activity);
        btnClose.setTheme(type);
        return btnClose;
    }
}
