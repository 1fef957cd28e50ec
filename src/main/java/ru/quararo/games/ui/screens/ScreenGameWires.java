/*
 * Supplies the wires-specific hooks that ScreenGameBase calls: the starting scenario, the layout,
 * the tracked level name and the block to build. prepareGame reads the provider stored by
 * setDependencyProvider, so it must not run before that setter does.
 */
package ru.quararo.games.ui.screens;

import ru.quararo.games.R;
import ru.quararo.games.di.ui.screens.gamewires.ScreenGameWiresComponent;
import ru.quararo.games.di.ui.screens.gamewires.ScreenGameWiresDependencyProvider;
import ru.quararo.games.ui.blocks.BlockGameBase;
import ru.quararo.games.ui.blocks.BlockGameWires;

public class ScreenGameWires extends ScreenGameBase {

    private ScreenGameWiresDependencyProvider provider;

    protected int getInitialGameScenario() {
        return 1;
    }

    /**
     * The same wires layout is returned whatever scenario is passed in.
     */
    protected int getMechanicsLayoutRes(int gameScenario) {
        return R.layout.games_block_wires;
    }

    protected void initTrackingLevel(boolean isMechanics) {
        // Returns "game_wires_mechanics" when isMechanics is true and "game_wires_video"
        // otherwise.
        tracker.trackScreenLevel(isMechanics ? "game_wires_mechanics" : "game_wires_video");
    }

    /**
     * gameScenario is ignored; the block always receives the wires sub-provider from the stored
     * provider.
     */
    protected BlockGameBase<?, ?> prepareGame(int gameScenario) {
        return new BlockGameWires(activity, getView(), getGroup(), provider.blockGameWiresDependencyProvider());
    }

    public ScreenGameWires setDependencyProvider(ScreenGameWiresDependencyProvider provider) {
        // The component is built from the same provider, which is then kept for prepareGame.
        ScreenGameWiresComponent.create(provider).inject(this);
        this.provider = provider;
        return this;
    }

    public ScreenGameWires setScreenNavigation(Navigation navigation) {
        super.setScreenNavigation(navigation);
        return this;
    }
}
