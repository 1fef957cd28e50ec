/*
 * Carries out the banner block's Navigation calls through the router inherited from UiNavigation:
 * the games list opens as a screen, a story is shown by the dependency provider's stories API with
 * the router's activity and group, and a URL is handed to the router.
 */
package ru.quararo.gamecenter.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.gamecenter.di.GameCenterDependencyProvider;
import ru.quararo.gamecenter.ui.blocks.BlockGameCenterImpl;
import ru.quararo.gamecenter.ui.screens.ScreenGameCenter;

public class BlockGameCenterNavigationImpl extends UiNavigation implements BlockGameCenterImpl.Navigation {

    private final GameCenterDependencyProvider provider;
    private final Provider<ScreenGameCenter> screenGameCenter;

    @Inject
    public BlockGameCenterNavigationImpl(GameCenterDependencyProvider dependencyProvider, Provider<ScreenGameCenter> screenGameCenter) {
        super(dependencyProvider.router());
        this.provider = dependencyProvider;
        this.screenGameCenter = screenGameCenter;
    }

    @Override
    public void allGames() {
        // The provider is asked at tap time, so the screen object is built only when the games
        // list is actually opened.
        router.openScreen(screenGameCenter.get());
    }

    @Override
    public void openStory(String storyId) {
        provider.storiesApi().showStory(router.getActivity(), router.getGroup(), storyId);
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }
}
