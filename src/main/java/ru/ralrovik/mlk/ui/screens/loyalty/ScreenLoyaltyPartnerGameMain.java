/*
 * Resolves a partner game by the game and partner ids set beforehand, using a loader from the
 * screen's DI container. A non-null game entity goes straight to the game screen, while a null
 * result swaps the progress view for an error stub whose button leads back to the main loyalty
 * screen. Both setters must run before init, because init passes the fields to the loader once.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.widget.Button;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.partnerGame.ScreenLoyaltyPartnerGameMainDIContainer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyPartnerGame;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyPartnerGameMain<T extends ScreenLoyaltyPartnerGameMain.Navigation> extends Screen<T> {

    private String gameId;
    private String partnerId;

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void mainLoyalty();

        void game(EntityLoyaltyPartnerGame entity, String partnerId);
    }

    /**
     * Fluent setter whose value is read only in init, so calling it after init has no effect on
     * loading.
     */
    public ScreenLoyaltyPartnerGameMain<T> setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public ScreenLoyaltyPartnerGameMain<T> setPartnerId(String partnerId) {
        this.partnerId = partnerId;
        return this;
    }

    @Override
    protected void init() {
        new ScreenLoyaltyPartnerGameMainDIContainer(requireActivity()).getLoaderLoyaltyPartnerGameLink()
                .setGame(gameId, partnerId)
                .start(getDisposer(), gameEntity -> {
                    if (gameEntity != null) {
                        // The partner id passed on comes from the loaded entity, not from the
                        // partnerId field given to the loader.
                        navigation.game(gameEntity, gameEntity.getPartnerId());
                    } else {
                        showErrorStub();
                    }
                });
    }

    /**
     * Reached only on a null result; the click is tracked with the button view before navigating.
     */
    private void showErrorStub() {
        gone(findView(R.id.loader));
        visible(findView(R.id.stub_container));

        findView(R.id.button).setOnClickListener(v -> {
            trackClick((Button) v);
            navigation.mainLoyalty();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_partner_game_main;
    }
}
