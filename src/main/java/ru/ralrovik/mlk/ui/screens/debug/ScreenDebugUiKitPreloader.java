/*
 * A debug screen with two Preloader views: one button toggles the first preloader's animation and
 * relabels itself, and another cycles the second preloader through color schemes. The toggle state
 * and the scheme index live in fields shared by the two click handlers.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPreloader extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Starts true, so the first press turns animation off and changes the button label to the
     * enable string.
     */
    private boolean enabled = true;
    /**
     * Scheme index, always kept in the range 0 to 2 by the color handler.
     */
    private int color = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_preloader;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_preloader);
        initOptions();
    }

    private void initOptions() {

        Preloader preloader = findView(R.id.preloader_animate);
        TextView button = findView(R.id.button_animate);
        button.setOnClickListener(v -> {
            enabled = !enabled;
            preloader.animate(enabled);
            button.setText(enabled ? R.string.debug_design_disable : R.string.debug_design_enable);
        });

        Preloader preloaderColor = findView(R.id.preloader_color);
        TextView buttonColor = findView(R.id.button_color);
        buttonColor.setOnClickListener(v -> {
            color++;
            // Wraps the index past 2 back to 0: presses give 1, 2, 0, 1 and so on, so the first
            // press applies scheme 1, not 0.
            if (color > 2) {color = 0;}
            preloaderColor.setColorScheme(color);
        });
    }
}
