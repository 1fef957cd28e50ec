/*
 * Launcher screen that decides whether the loyalty game can open. It loads the config, and only
 * when the config allows the game does it fetch the game link and pass it to navigation.game. A
 * missing config, a disabled flag or a null link all end in the error stub, whose button leads to
 * the main loyalty screen.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.widget.Button;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.loaders.LoaderConfig;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyHezzlGameLink;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyHezzlGameMain<T extends ScreenLoyaltyHezzlGameMain.Navigation> extends Screen<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_hezzl_game_main;
    }

    @Override
    protected void init() {
        LoaderConfig configLoader = new LoaderConfig();

        configLoader.start(getDisposer(), config -> {

            // A null config is treated the same as the game being turned off.
            boolean canShowGame = config != null && config.showHezzlGame();

            if (canShowGame) {
                LoaderLoyaltyHezzlGameLink linkLoader = new LoaderLoyaltyHezzlGameLink();
                linkLoader.start(getDisposer(), link -> {
                    if (link != null) {
                        navigation.game(link);
                    } else {
                        showErrorStub();
                    }
                });
            } else {
                showErrorStub();
            }
        });
    }

    /**
     * Swaps the progress view for the stub; each call sets a new click listener, replacing the
     * earlier one.
     */
    private void showErrorStub() {
        gone(findView(R.id.loader));
        visible(findView(R.id.stub_container));
        findView(R.id.button).setOnClickListener(v -> {
            trackClick((Button) v);
            navigation.mainLoyalty();
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void game(String url);

        void mainLoyalty();
    }
}
