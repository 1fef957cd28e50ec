/*
 * Shows a loader, gets the game loader from the screen's DI container and starts it, then hands
 * the loaded game to navigation or shows a full-size error. The loader is tied to the screen's
 * disposer, so its work is bound to the screen's lifetime.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.game.ScreenLoyaltyGameDIContainer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGame;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyGameMain;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyGameMain<T extends ScreenLoyaltyGameMain.Navigation> extends Screen<T> {

    @Override
    protected void init() {
        visible(findView(R.id.loader));

        LoaderLoyaltyGameMain loader = new ScreenLoyaltyGameDIContainer(requireActivity()).getLoaderLoyaltyGameMain();
        // A null game is the failure signal; in that case the loader's own error text is toasted
        // together with a generic unavailable string.
        loader.start(getDisposer(), game -> {
            if (game != null) {
                hideErrorFullsize();
                navigation.game(game);
            } else {
                showErrorFullsize(R.id.content);
                toastNoEmpty(loader.getError(), getString(R.string.error_unavailable));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_game_main;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void game(EntityLoyaltyGame game);
    }
}
