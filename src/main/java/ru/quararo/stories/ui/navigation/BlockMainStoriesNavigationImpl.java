/*
 * Serves the main stories block's single navigation action. It takes the router from the stories
 * dependency provider, and when favourites is called it opens the stories screen obtained from the
 * injected provider.
 */
package ru.quararo.stories.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.ui.blocks.BlockMainStories;
import ru.quararo.stories.ui.screens.ScreenStories;

public class BlockMainStoriesNavigationImpl extends UiNavigation
    implements BlockMainStories.Navigation {

    /**
     * Held as a Provider, so the stories screen is resolved only when favourites runs and not when
     * this navigation is built.
     */
    private final Provider<ScreenStories> screenStories;

    @Inject
    public BlockMainStoriesNavigationImpl(
        StoriesDependencyProvider provider,
        Provider<ScreenStories> screenStories) {
        super(provider.router());
        this.screenStories = screenStories;
    }

    @Override
    public void favourites() {
        router.openScreen(screenStories.get());
    }
}
