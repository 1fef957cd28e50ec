/*
 * Fills the injectable fields of a ScreenAuth screen from three Providers: the status-bar colour
 * provider, the images API and the feature tracker. The constructor and create only store the
 * Providers. Each injectMembers call asks every Provider for a value with get() and assigns it, so
 * values are fetched once per injected screen rather than when the injector is built. The
 * status-bar colour goes through ScreenFeature_MembersInjector, whose static method accepts this
 * screen type. The other two fields are set by static helpers in this class.
 */
package ru.quararo.auth.ui.screens;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;

public final class ScreenAuth_MembersInjector<T extends BaseNavigationScreen.BaseScreenNavigation> implements MembersInjector<ScreenAuth<T>> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<ImagesApi> imagesApiProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;

    public ScreenAuth_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.imagesApiProvider = imagesApiProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static factory that does the same as the constructor, with the screen's navigation type
     * inferred from the call site.
     */
    public static <T extends BaseNavigationScreen.BaseScreenNavigation> MembersInjector<ScreenAuth<T>> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<ImagesApi> imagesApiProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
        return new ScreenAuth_MembersInjector<>(statusBarColorProvider, imagesApiProvider, trackerProvider);
    }

    /**
     * Writes the field directly, so ScreenAuth must keep imagesApi and tracker visible to this
     * package; callers holding a ready value can use these helpers without any Provider.
     */
    public static <T extends BaseNavigationScreen.BaseScreenNavigation> void injectImagesApi(ScreenAuth<T> instance, ImagesApi imagesApi) {
        instance.imagesApi = imagesApi;
    }

    public static <T extends BaseNavigationScreen.BaseScreenNavigation> void injectTracker(ScreenAuth<T> instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    @Override
    public void injectMembers(ScreenAuth<T> instance) {
        // Assigns in a fixed order: status bar, images, tracker. If a later get() throws, the
        // fields already assigned stay set.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        injectImagesApi(instance, imagesApiProvider.get());
        injectTracker(instance, trackerProvider.get());
    }
}
