/*
 * Handles navigation for the cashback screen. The constructor injects a lazy stories API through
 * MapLoyaltyCashbackComponent, which openStory needs. mainLoyalty returns to the main loyalty
 * screen when backToScreen reports success. If it does not, it resets to the start screen and
 * pushes main loyalty instead. scan pushes the cashback scanner.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.loyalty.MapLoyaltyCashbackComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashback;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;

public class MapLoyaltyCashback extends Map
        implements ScreenLoyaltyCashback.Navigation {

    /**
     * This is filled by MapLoyaltyCashback_MembersInjector. The API is only resolved on the first
     * openStory call.
     */
    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    public MapLoyaltyCashback(NavigationController navigationController) {
        super(navigationController);

        // If this injection is skipped, storiesApi stays null and openStory fails.
        MapLoyaltyCashbackComponent
                .create(navigationController)
                .inject(this);
    }

    @Override
    public void mainLoyalty() {
        // backToScreen returns a boolean. When it is false, the fallback below runs.
        if (!backToScreen(ScreenMainLoyalty.class)) {
            // Resetting to the start screen first, then pushing main loyalty, leaves main loyalty
            // directly above the start screen. Either way the user ends on ScreenMainLoyalty.
            backToStartScreen();
            openScreen(Screens.mainLoyalty());
        }
    }

    @Override
    public void openStory(String storyId) {
        openStory(storiesApi.get(), storyId);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void scan() {
        openScreen(Screens
                .loyaltyCashbackScan()
        );
    }
}
