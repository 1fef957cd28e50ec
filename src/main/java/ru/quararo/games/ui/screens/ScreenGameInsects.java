/*
 * Plugs the insects game into the shared game screen flow. It starts at scenario 2, uses one
 * insects mechanics layout for any scenario, reports screen levels under the insects names and
 * builds a BlockGameInsects for each round.
 */
package ru.quararo.games.ui.screens;

import ru.quararo.games.R;
import ru.quararo.games.di.ui.screens.gameinsects.ScreenGameInsectsComponent;
import ru.quararo.games.di.ui.screens.gameinsects.ScreenGameInsectsDependencyProvider;
import ru.quararo.games.ui.blocks.BlockGameBase;
import ru.quararo.games.ui.blocks.BlockGameInsects;

public class ScreenGameInsects extends ScreenGameBase {

    private ScreenGameInsectsDependencyProvider provider;

    @Override
    protected int getInitialGameScenario() {
        return 2;
    }

    @Override
    protected int getMechanicsLayoutRes(int scenario) {
        return R.layout.games_block_insects;
    }

    @Override
    protected void initTrackingLevel(boolean isMechanics) {
        tracker.trackScreenLevel(isMechanics ? "game_insects_mechanics" : "game_insects_video");
    }

    @Override
    protected BlockGameBase<?, ?> prepareGame(int scenario) {
        return new BlockGameInsects(activity, getView(), getGroup(), provider.blockGameInsectsDependencyProvider());
    }

    public ScreenGameInsects setDependencyProvider(ScreenGameInsectsDependencyProvider provider) {
        // Must run before the screen initialises: injection sets the inherited tracker used for
        // level tracking, and the stored provider feeds prepareGame.
        ScreenGameInsectsComponent.create(provider).inject(this);
        this.provider = provider;

        return this;
    }

    @Override
    public ScreenGameInsects setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }
}
