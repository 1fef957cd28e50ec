/*
 * Plugs the insects game into the shared loyalty game screen. It starts at scenario 2, and builds
 * a BlockLoyaltyGameInsects over block_loyalty_game_insects whatever scenario a restart passes. It
 * reports tracker levels that tell the mechanics phase from the video phase.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameBase;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameInsects;

public class ScreenLoyaltyGameInsects<T extends ScreenLoyaltyGameBase.Navigation> extends ScreenLoyaltyGameBase<T> {

    @Override
    protected int getInitialGameScenario() {
        return 2;
    }

    @Override
    protected BlockLoyaltyGameBase<?, ?> prepareGame(int scenario) {
        return new BlockLoyaltyGameInsects(activity, getView(), getGroup(), tracker);
    }

    @Override
    protected int getMechanicsLayoutRes(int scenario) {
        return R.layout.block_loyalty_game_insects;
    }

    @Override
    protected void initTrackingLevel(boolean isMechanics) {
        TrackerNavigation.level(isMechanics ? "loyalty_game_insects_mechanics" : "loyalty_game_insects_video");
    }

}
