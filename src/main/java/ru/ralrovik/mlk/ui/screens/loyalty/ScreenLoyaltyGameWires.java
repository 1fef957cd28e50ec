/*
 * Wires variant of the loyalty game screen: it gives the base screen a wires block and layout, a
 * starting scenario of 1, and a tracking level for the mechanics or the video state.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameBase;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameWires;

public class ScreenLoyaltyGameWires<T extends ScreenLoyaltyGameBase.Navigation> extends ScreenLoyaltyGameBase<T> {

    @Override
    protected BlockLoyaltyGameBase<?, ?> prepareGame(int scenario) {
        // The scenario argument is not used, so every scenario gets the same wires block.
        return new BlockLoyaltyGameWires(activity, getView(), getGroup(), tracker);
    }

    @Override
    protected void initTrackingLevel(boolean isGame) {
        TrackerNavigation.level(isGame ? "loyalty_game_wires_mechanics" : "loyalty_game_wires_video");
    }

    @Override
    protected int getInitialGameScenario() {
        return 1;
    }

    @Override
    protected int getMechanicsLayoutRes(int scenario) {
        // The layout is also the same for every scenario.
        return R.layout.block_loyalty_game_wires;
    }
}
