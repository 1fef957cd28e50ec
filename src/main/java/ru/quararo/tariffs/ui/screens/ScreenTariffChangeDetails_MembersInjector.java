/*
 * Injects the @Inject fields of ScreenTariffChangeDetails from five providers. Only the status-bar
 * provider goes through the ScreenFeature injector; the tracker, profile and top-up APIs and the
 * lazy action are set through this class's own static helpers. injectMembers reads each provider
 * once per call and wraps the action provider in a Lazy instead of calling it.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.actions.ActionTariffChange;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffChangeDetails_MembersInjector implements MembersInjector<ScreenTariffChangeDetails> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    /**
     * Used only to back the Lazy set in injectMembers; get() is never called on it here.
     */
    private final Provider<ActionTariffChange> actionTariffChangeLazyProvider;
    private final Provider<FeatureTrackerDataApi> trackerApiProvider;
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;
    private final Provider<TopUpApi> topUpApiProvider;

    public ScreenTariffChangeDetails_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<ActionTariffChange> actionTariffChangeLazyProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<TopUpApi> topUpApiProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.actionTariffChangeLazyProvider = actionTariffChangeLazyProvider;
        this.trackerApiProvider = trackerApiProvider;
        this.profileDataApiProvider = profileDataApiProvider;
        this.topUpApiProvider = topUpApiProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<ScreenTariffChangeDetails> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<ActionTariffChange> actionTariffChangeLazyProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<TopUpApi> topUpApiProvider) {
        return new ScreenTariffChangeDetails_MembersInjector(statusBarColorProvider, actionTariffChangeLazyProvider, trackerApiProvider, profileDataApiProvider, topUpApiProvider);
    }

    public static void injectActionTariffChangeLazy(ScreenTariffChangeDetails instance, Lazy<ActionTariffChange> actionTariffChangeLazy) {
        instance.actionTariffChangeLazy = actionTariffChangeLazy;
    }

    public static void injectProfileDataApi(ScreenTariffChangeDetails instance, FeatureProfileDataApi profileDataApi) {
        instance.profileDataApi = profileDataApi;
    }

    public static void injectTopUpApi(ScreenTariffChangeDetails instance, TopUpApi topUpApi) {
        instance.topUpApi = topUpApi;
    }

    /**
     * Unlike the pre-constructor screen, the tracker field is set through this class's own helper
     * rather than a superclass injector.
     */
    public static void injectTrackerApi(ScreenTariffChangeDetails instance, FeatureTrackerDataApi trackerApi) {
        instance.trackerApi = trackerApi;
    }

    @Override
    public void injectMembers(ScreenTariffChangeDetails instance) {
        // Only the ScreenFeature field is delegated to another injector; the rest are written by
        // the helpers above.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, this.statusBarColorProvider.get());
        // A new Lazy per injected screen, so the action is created at most once per screen, on its
        // first get().
        injectActionTariffChangeLazy(instance, DoubleCheck.lazy(this.actionTariffChangeLazyProvider));
        injectTrackerApi(instance, this.trackerApiProvider.get());
        injectProfileDataApi(instance, this.profileDataApiProvider.get());
        injectTopUpApi(instance, this.topUpApiProvider.get());
    }
}
