/*
 * Shows the end-of-game result block for the game passed to setGame, and wires the block's prize,
 * close and play-again actions to navigation. setGame must be called before init, because
 * initViews reads the game's offer title and its another-game flag as soon as the screen starts.
 * The prize button leads to the offer when the game has an offer id, and to an error dialog
 * otherwise.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyGame;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameResult;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyGameResult<T extends ScreenLoyaltyGameResult.Navigation> extends Screen<T> {

    /**
     * Locator ids for the block's close, target and extra buttons; built in initLocatorsBlocks and
     * handed to the block builder.
     */
    private BlockLoyaltyGameResult.Locators locators;

    private EntityLoyaltyGame game;

    public ScreenLoyaltyGameResult<T> setGame(EntityLoyaltyGame game) {
        this.game = game;
        return this;
    }

    @Override
    protected void init() {
        // The locators must exist before initViews, which passes them to the builder.
        initLocatorsBlocks();
        initViews();
    }

    private void initLocatorsBlocks() {
        locators = new BlockLoyaltyGameResult.Locators(
                R.id.locator_loyalty_screen_gameresult_button_close,
                R.id.locator_loyalty_screen_gameresult_button_target,
                R.id.locator_loyalty_screen_gameresult_button_extra
        );
    }

    private void initViews() {
        ScreenLoyaltyGameResult screen = this;
        BlockLoyaltyGameResult block = new BlockLoyaltyGameResult.Builder(getActivity(), getView(), getGroup(), tracker)
                .animation(getString(R.string.asset_game_result))
                .button(R.string.loyalty_game_prize_get, screen::showOffer)
                .closeListener(() -> navigation.back())
                .text(game.getOfferTitle())
                .playAgain(game.hasAnotherGame(), () -> navigation.game())
                .locators(locators)
                .build();
        block.visible();
        // The block is made visible first and only then asked to play its animation.
        block.playAnimation();
    }

    private void showOffer() {
        // Without an offer id there is nowhere to navigate, so a generic data error dialog with an
        // OK button is shown instead.
        if (game.hasOfferId()) {
            navigation.offer(game.getOfferId());
        } else {
            new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                    .setText(getString(R.string.error_data))
                    .setButtonOk()
                    .show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_game_result;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void offer(String offerId);

        void game();
    }
}
