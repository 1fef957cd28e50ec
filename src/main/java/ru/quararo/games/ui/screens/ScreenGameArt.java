/*
 * Plugs the art game into the shared game screen flow. It always starts at scenario 0, uses the
 * same art mechanics layout for every scenario, reports screen levels under the art names and
 * builds a BlockGameArt for each round.
 */
package ru.quararo.games.ui.screens;

import ru.quararo.games.R;
import ru.quararo.games.di.ui.screens.gameart.ScreenGameArtComponent;
import ru.quararo.games.di.ui.screens.gameart.ScreenGameArtDependencyProvider;
import ru.quararo.games.ui.blocks.BlockGameArt;
import ru.quararo.games.ui.blocks.BlockGameBase;

public class ScreenGameArt extends ScreenGameBase {

    private ScreenGameArtDependencyProvider provider;

    @Override
    protected int getInitialGameScenario() {
        return 0;
    }

    @Override
    protected int getMechanicsLayoutRes(int scenario) {
        return R.layout.games_block_art;
    }

    @Override
    protected void initTrackingLevel(boolean isMechanics) {
        tracker.trackScreenLevel(isMechanics ? "game_art_mechanics" : "game_art_video");
    }

    @Override
    protected BlockGameBase<?, ?> prepareGame(int scenario) {
        return new BlockGameArt(activity, getView(), getGroup(), provider.blockGameArtDependencyProvider());
    }

    public ScreenGameArt setDependencyProvider(ScreenGameArtDependencyProvider provider) {
        // Injection must run before the screen initialises, since it sets the inherited tracker
        // that initTrackingLevel uses; the stored provider is read later by prepareGame.
        ScreenGameArtComponent.create(provider).inject(this);

        this.provider = provider;

        return this;
    }

    @Override
    public ScreenGameArt setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }
}
