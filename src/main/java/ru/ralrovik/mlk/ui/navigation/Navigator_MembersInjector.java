/*
 * Fills Navigator's four @Inject fields for Dagger. It holds one Provider per field and, on each
 * injectMembers call, takes a value from each Provider and assigns it straight to the matching
 * protected field, which works because both classes share a package. Navigator must be injected
 * this way before its start method runs.
 */
package ru.ralrovik.mlk.ui.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.quararo.tracker.api.FeatureTrackerPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;

public final class Navigator_MembersInjector implements MembersInjector<Navigator> {
    private final Provider<NavigationController> controllerProvider;

    private final Provider<FeatureAuthPresentationApi> featureAuthProvider;

    private final Provider<FeatureTrackerDataApi> trackerDataApiProvider;

    private final Provider<FeatureTrackerPresentationApi> trackerPresentationApiProvider;

    public Navigator_MembersInjector(Provider<NavigationController> controllerProvider,
            Provider<FeatureAuthPresentationApi> featureAuthProvider,
            Provider<FeatureTrackerDataApi> trackerDataApiProvider,
            Provider<FeatureTrackerPresentationApi> trackerPresentationApiProvider) {
        this.controllerProvider = controllerProvider;
        this.featureAuthProvider = featureAuthProvider;
        this.trackerDataApiProvider = trackerDataApiProvider;
        this.trackerPresentationApiProvider = trackerPresentationApiProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same four providers.
     */
    public static MembersInjector<Navigator> create(
            Provider<NavigationController> controllerProvider,
            Provider<FeatureAuthPresentationApi> featureAuthProvider,
            Provider<FeatureTrackerDataApi> trackerDataApiProvider,
            Provider<FeatureTrackerPresentationApi> trackerPresentationApiProvider) {
        return new Navigator_MembersInjector(controllerProvider, featureAuthProvider, trackerDataApiProvider, trackerPresentationApiProvider);
    }

    /**
     * Each Provider's get is called once per injection, in the order controller, featureAuth,
     * trackerDataApi, trackerPresentationApi.
     */
    @Override
    public void injectMembers(Navigator instance) {
        injectController(instance, controllerProvider.get());
        injectFeatureAuth(instance, featureAuthProvider.get());
        injectTrackerDataApi(instance, trackerDataApiProvider.get());
        injectTrackerPresentationApi(instance, trackerPresentationApiProvider.get());
    }

    /**
     * Plain field assignment with no null check, so a caller can set one field without going
     * through a Provider.
     */
    public static void injectController(Navigator instance, NavigationController controller) {
        instance.controller = controller;
    }

    public static void injectFeatureAuth(Navigator instance, FeatureAuthPresentationApi featureAuth) {
        instance.featureAuth = featureAuth;
    }

    public static void injectTrackerDataApi(Navigator instance, FeatureTrackerDataApi trackerDataApi) {
        instance.trackerDataApi = trackerDataApi;
    }

    public static void injectTrackerPresentationApi(Navigator instance,
            FeatureTrackerPresentationApi trackerPresentationApi) {
        instance.trackerPresentationApi = trackerPresentationApi;
    }
}
