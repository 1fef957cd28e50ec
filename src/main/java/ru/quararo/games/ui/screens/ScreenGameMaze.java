/*
 * Supplies the maze-specific hooks that ScreenGameBase calls: the starting scenario, the mechanics
 * layout, the tracked screen-level name and the game block to build. setDependencyProvider must
 * run before prepareGame, because prepareGame reads the stored provider and would throw a
 * NullPointerException if it were still null.
 */
package ru.quararo.games.ui.screens;

import ru.quararo.games.R;
import ru.quararo.games.di.ui.screens.gamemaze.ScreenGameMazeComponent;
import ru.quararo.games.di.ui.screens.gamemaze.ScreenGameMazeDependencyProvider;
import ru.quararo.games.ui.blocks.BlockGameBase;
import ru.quararo.games.ui.blocks.BlockGameMaze;

public class ScreenGameMaze extends ScreenGameBase {

    private ScreenGameMazeDependencyProvider provider;

    protected int getInitialGameScenario() {
        return 3;
    }

    /**
     * The gameScenario argument is ignored, so every scenario gets the same maze layout.
     */
    protected int getMechanicsLayoutRes(int gameScenario) {
        return R.layout.games_block_maze;
    }

    protected void initTrackingLevel(boolean isMechanics) {
        // The level name depends only on isMechanics, giving "game_maze_mechanics" when true and
        // "game_maze_video" when false.
        tracker.trackScreenLevel(isMechanics ? "game_maze_mechanics" : "game_maze_video");
    }

    /**
     * gameScenario is ignored here too; the block always receives the maze sub-provider taken from
     * the stored provider.
     */
    protected BlockGameBase<?, ?> prepareGame(int gameScenario) {
        return new BlockGameMaze(activity, getView(), getGroup(), provider.blockGameMazeDependencyProvider());
    }

    public ScreenGameMaze setDependencyProvider(ScreenGameMazeDependencyProvider provider) {
        // The component is built from the same provider that is kept below.
        ScreenGameMazeComponent.create(provider).inject(this);
        this.provider = provider;
        return this;
    }

    public ScreenGameMaze setScreenNavigation(Navigation navigation) {
        // Overridden only to narrow the return type so calls can be chained.
        super.setScreenNavigation(navigation);
        return this;
    }
}
