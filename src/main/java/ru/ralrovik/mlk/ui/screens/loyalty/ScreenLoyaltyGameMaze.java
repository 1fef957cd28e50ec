/*
 * Maze variant of the loyalty game screen: it gives the base screen a maze block and layout, a
 * starting scenario of 3, and a tracking level that depends on whether the mechanics or the video
 * is showing.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerNavigation;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameBase;
import ru.ralrovik.mlk.ui.blocks.loyalty.BlockLoyaltyGameMaze;

public class ScreenLoyaltyGameMaze<T extends ScreenLoyaltyGameBase.Navigation> extends ScreenLoyaltyGameBase<T> {

    @Override
    protected BlockLoyaltyGameBase<?, ?> prepareGame(int scenario) {
        return new BlockLoyaltyGameMaze(activity, getView(), getGroup(), tracker);
    }

    @Override
    protected void initTrackingLevel(boolean isGame) {
        TrackerNavigation.level(isGame ? "loyalty_game_maze_mechanics" : "loyalty_game_maze_video");
    }

    @Override
    protected int getInitialGameScenario() {
        return 3;
    }

    @Override
    protected int getMechanicsLayoutRes(int scenario) {
        // The layout is also the same for every scenario.
        return R.layout.block_loyalty_game_maze;
    }
}
