/*
 * Implements the game center's outward navigation on the shared FeatureRouter, whose one action
 * returns the user to the main loyalty screen.
 */
package ru.ralrovik.mlk.di.features.gamecenter;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.gamecenter.ui.navigation.GameCenterOuterNavigation;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class GameCenterOuterNavigationImpl implements GameCenterOuterNavigation {

    private final FeatureRouter router;

    @Inject
    public GameCenterOuterNavigationImpl(FeatureRouter router) {
        this.router = router;
    }

    @Override
    public void backToMainLoyalty() {
        // When backToScreen returns false for ScreenMainLoyalty, the router goes back to
        // ScreenMainMobile and then opens Screens.mainLoyalty(); the two calls must stay in this
        // order so the loyalty screen ends up on top.
        if (!router.backToScreen(ScreenMainLoyalty.class)) {
            router.backToScreen(ScreenMainMobile.class);
            router.openScreen(Screens.mainLoyalty());
        }
    }
}
