/*
 * Shows a fixed error page saying the app is not available, built from an image, a title and a
 * subtitle over a transparent status bar. The page has no buttons of its own. Whenever the
 * activity pauses, the screen calls navigation.reset().
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class ScreenAppNotAvailable<T extends ScreenAppNotAvailable.Navigation> extends Screen<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_app_not_available;
    }

    @Override
    protected void init() {
        ErrorView errorView = findView(R.id.error_view);
        ErrorViewOptions options = new ErrorViewOptions();
        options.setImage(R.drawable.uikit_error);
        options.setTitle(R.string.app_not_available_title);
        options.setSubtitle(R.string.app_not_available_subtitle);
        errorView.show(options);
    }

    @Override
    public void onActivityPause() {
        // Runs on every activity pause, not only when leaving this screen, so any interruption
        // triggers the reset.
        navigation.reset();
    }

    @Override
    protected void optionStatusBarColor(KitValueListener<StatusBarColor> onValueListener) {
        onValueListener.value(StatusBarColor.transparent(false));
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void reset();
    }
}
