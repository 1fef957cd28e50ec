/*
 * Plugs the art game into the shared loyalty game screen. It starts at scenario 0 and builds a
 * BlockLoyaltyGameArt over the block_loyalty_game_art layout whatever scenario is passed in. It
 * reports tracker levels that tell the mechanics phase from the video phase.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameArt;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameBase;

public class ScreenLoyaltyGameArt<T extends ScreenLoyaltyGameBase.Navigation> extends ScreenLoyaltyGameBase<T> {

    @Override
    protected int getInitialGameScenario() {
        return 0;
    }

    @Override
    protected BlockLoyaltyGameBase<?, ?> prepareGame(int scenario) {
        return new BlockLoyaltyGameArt(activity, getView(), getGroup(), tracker);
    }

    @Override
    protected int getMechanicsLayoutRes(int scenario) {
        return R.layout.block_loyalty_game_art;
    }

    @Override
    protected void initTrackingLevel(boolean isMechanics) {
        TrackerNavigation.level(isMechanics ? "loyalty_game_art_mechanics" : "loyalty_game_art_video");
    }

}
