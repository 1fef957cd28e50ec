/*
 * Routes each entry of the debug main menu to its screen. Most screens come from the Screens
 * factory. The stories and tracker entries instead ask injected feature APIs for their own debug
 * screens, so those modules decide what is shown. The constructor fills both APIs through
 * MapDebugMainComponent before any action can run.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import javax.inject.Inject;

import ru.quararo.stories.api.FeatureStoriesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.debug.MapDebugMainComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugMain;

public class MapDebugMain extends Map implements ScreenDebugMain.Navigation {

    /**
     * Protected rather than private so that MapDebugMain_MembersInjector, which is in the same
     * package, can assign it directly.
     */
    @Inject
    protected FeatureStoriesPresentationApi storiesPresentationApi;
    @Inject
    protected FeatureTrackerPresentationApi trackerPresentationApi;

    public MapDebugMain(NavigationController navigation) {
        super(navigation);
        // Runs right after super, so both feature APIs are set before the object is returned.
        // Without it, storiesConfig and trackerConfig would throw NullPointerException.
        MapDebugMainComponent.create(navigation).inject(this);
    }

    @Override
    public void apiConfig() {
        openScreen(Screens.debugApi());
    }

    @Override
    public void cacheControl() {
        openScreen(Screens.debugCacheControl());
    }

    @Override
    public void deeplinks() {
        openScreen(Screens.debugDeeplinks());
    }

    @Override
    public void html() {
        openScreen(Screens.debugHtml());
    }

    @Override
    public void leaks() {
        openScreen(Screens.debugLeaks());
    }

    @Override
    public void sslCertifications() {
        openScreen(Screens.debugSslCertifications());
    }

    @Override
    public void storiesConfig() {
        openScreen(storiesPresentationApi.getScreenDebug());
    }

    @Override
    public void superApp() {
        openScreen(Screens.debugSuperApp());
    }

    @Override
    public void trackerConfig() {
        openScreen(trackerPresentationApi.getDebugScreenMain());
    }

    @Override
    public void uiKit() {
        openScreen(Screens.debugUiKit());
    }

    @Override
    public void webMode() {
        openScreen(Screens.debugWebMode());
    }
}
