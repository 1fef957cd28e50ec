/*
 * Lets the stories feature show a single story on the app's main screen: it navigates back to
 * ScreenMainMobile through the router and gives that screen the story id.
 */
package ru.ralrovik.mlk.di.features.stories;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.stories.ui.navigation.StoriesOuterNavigation;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class StoriesOuterNavigationImpl implements StoriesOuterNavigation {
    private final FeatureRouter router;

    @Inject
    public StoriesOuterNavigationImpl(FeatureRouter router) {
        this.router = router;
    }

    /**
     * The active screen is read only after backToScreen. Returns false when that screen is not a
     * ScreenMainMobile, including when it is null.
     */
    @Override
    public boolean screenForSingleStory(String storyId) {
        router.backToScreen(ScreenMainMobile.class);
        BaseScreen topScreen = router.getActiveScreen();
        if (topScreen instanceof ScreenMainMobile) {
            ((ScreenMainMobile) topScreen).setStory(storyId);
            return true;
        }
        return false;
    }
}
