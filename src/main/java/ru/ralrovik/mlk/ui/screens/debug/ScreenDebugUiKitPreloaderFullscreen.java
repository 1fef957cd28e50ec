/*
 * A debug screen whose single button locks the screen immediately and unlocks it five seconds
 * later.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPreloaderFullscreen extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_preloader_fullscreen;
    }

    @Override
    protected void init() {
        // noinspection ConstantConditions
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_preloader_fullscreen);

        findView(R.id.button).setOnClickListener(v -> {
                    lockScreenNoDelay();
                    // The unlock is posted on the root view with a 5000 ms delay; each press posts
                    // its own unlock, so several quick presses schedule several unlocks.
                    getView().postDelayed(this::unlockScreen, 5000);
                }
        );
    }
}
