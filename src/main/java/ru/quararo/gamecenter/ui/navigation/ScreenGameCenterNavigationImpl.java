/*
 * Carries out the game-center screen's Navigation calls through the router inherited from
 * UiNavigation. A game opens a new partner game screen configured with the game, the tracking name
 * and full-screen mode, and a story is shown through the stories API with the router's activity
 * and group. The stories API is held as a Lazy, so it is resolved only on the first openStory
 * call.
 */
package ru.quararo.gamecenter.ui.navigation;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.logic.entities.EntityPartnerGame;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;
import ru.quararo.gamecenter.ui.screens.ScreenPartnerGame;
import ru.quararo.stories.api.FeatureStoriesPresentationApi;

public class ScreenGameCenterNavigationImpl extends UiNavigation implements ScreenGameCenter.Navigation {

    private final Provider<ScreenPartnerGame> screenPartnerGame;
    private final Lazy<FeatureStoriesPresentationApi> storiesApi;

    @Inject
    public ScreenGameCenterNavigationImpl(GameCenterDependencyProvider dependencyProvider, Provider<ScreenPartnerGame> screenPartnerGame, Lazy<FeatureStoriesPresentationApi> storiesApi) {
        super(dependencyProvider.router());
        this.screenPartnerGame = screenPartnerGame;
        this.storiesApi = storiesApi;
    }

    @Override
    public void game(EntityPartnerGame game, String trackingName) {
        // Each call asks the provider for the screen and configures it with chained setters before
        // handing it to the router.
        router.openScreen(screenPartnerGame.get().setGame(game).setTrackingName(trackingName).setFullScreen());
    }

    @Override
    public void openStory(String storyId) {
        // The first get resolves the stories API, and later calls reuse that same instance.
        storiesApi.get().showStory(router.getActivity(), router.getGroup(), storyId);
    }
}
