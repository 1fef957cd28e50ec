/*
 * Opens app guide stories chosen on the guide screen, using a stories feature API injected in the
 * constructor.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.appGuide.MapSettingsAppGuideComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.app_guide.ScreenAppGuide;

public class MapSettingsAppGuide extends Map implements ScreenAppGuide.Navigation {

    @Inject
    protected Lazy<FeatureStoriesPresentationApi> storiesApi;

    public MapSettingsAppGuide(NavigationController navigationController) {
        super(navigationController);
        MapSettingsAppGuideComponent.create(navigationController).inject(this);
    }

    @Override
    public void open(String key, String title) {
        // The key and title are passed unchanged to openStory, together with the API taken from
        // the lazy holder, which is resolved on its first use.
        openStory(storiesApi.get(), key, title);
    }
}
