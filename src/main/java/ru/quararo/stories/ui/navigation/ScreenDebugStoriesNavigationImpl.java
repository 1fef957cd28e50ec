/*
 * Navigation for the stories debug screen. Finishing returns the router to its start screen.
 * Opening a story goes through a FeatureStories instance that is built on first use from the
 * router's activity and group and then reused for later stories.
 */
package ru.quararo.stories.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.stories.di.StoriesDependencyProvider;
import ru.quararo.stories.di.ui.features.FeatureStoriesDependencyProvider;
import ru.quararo.stories.ui.features.FeatureStories;
import ru.quararo.stories.ui.screens.ScreenDebugStories;

public class ScreenDebugStoriesNavigationImpl extends UiNavigation
    implements ScreenDebugStories.Navigation {

    /**
     * Stays null until the first openStory call; after that the same instance serves every later
     * call.
     */
    private FeatureStories featureStories;

    private final FeatureStoriesDependencyProvider featureStoriesProvider;

    @Inject
    public ScreenDebugStoriesNavigationImpl(
        StoriesDependencyProvider provider,
        FeatureStoriesDependencyProvider featureStoriesProvider) {
        super(provider.router());
        this.featureStoriesProvider = featureStoriesProvider;
    }

    /**
     * Creates the feature on first access from the router's activity and group plus the injected
     * feature dependency provider, then returns the cached instance.
     */
    private FeatureStories getFeatureStories() {
        if (featureStories == null) {
            featureStories = new FeatureStories(router.getActivity(), router.getGroup(), featureStoriesProvider);
        }
        return featureStories;
    }

    @Override
    public void finish() {
        // Leaves the debug screen by going back to the router's start screen rather than stepping
        // back one screen.
        router.backToStartScreen();
    }

    @Override
    public void openStory(String storiesId) {
        getFeatureStories().showStory(storiesId);
    }
}
