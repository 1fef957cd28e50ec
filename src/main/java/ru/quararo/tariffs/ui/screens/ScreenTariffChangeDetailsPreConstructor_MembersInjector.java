/*
 * Injects every @Inject field of ScreenTariffChangeDetailsPreConstructor from six providers,
 * including fields declared in its superclasses. Fields belonging to ScreenFeature and
 * ScreenTariffChangePreConstructor are set through those classes' own static injector helpers, and
 * this class's three fields are set through its own helpers. Each injectMembers call reads each
 * provider once. The one exception is the action provider, which is wrapped in a Lazy and not
 * called.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.actions.ActionTariffChange;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffChangeDetailsPreConstructor_MembersInjector implements MembersInjector<ScreenTariffChangeDetailsPreConstructor> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider;
    private final Provider<FeatureTrackerDataApi> trackerApiProvider;
    /**
     * Never called directly in injectMembers; it only backs the Lazy that the screen resolves on
     * first click.
     */
    private final Provider<ActionTariffChange> actionLazyProvider;
    private final Provider<FeatureProfileDataApi> profileDataApiProvider;
    private final Provider<TopUpApi> topUpApiProvider;

    public ScreenTariffChangeDetailsPreConstructor_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ActionTariffChange> actionLazyProvider, Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<TopUpApi> topUpApiProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.megaFamilyDataApiProvider = megaFamilyDataApiProvider;
        this.trackerApiProvider = trackerApiProvider;
        this.actionLazyProvider = actionLazyProvider;
        this.profileDataApiProvider = profileDataApiProvider;
        this.topUpApiProvider = topUpApiProvider;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<ScreenTariffChangeDetailsPreConstructor> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ActionTariffChange> actionLazyProvider, Provider<FeatureProfileDataApi> profileDataApiProvider, Provider<TopUpApi> topUpApiProvider) {
        return new ScreenTariffChangeDetailsPreConstructor_MembersInjector(statusBarColorProvider, megaFamilyDataApiProvider, trackerApiProvider, actionLazyProvider, profileDataApiProvider, topUpApiProvider);
    }

    /**
     * Writes the protected field directly, which works because this class shares the screen's
     * package. Being static, it can be reused by anything that injects the same field.
     */
    public static void injectActionLazy(ScreenTariffChangeDetailsPreConstructor instance, Lazy<ActionTariffChange> actionLazy) {
        instance.actionLazy = actionLazy;
    }

    public static void injectProfileDataApi(ScreenTariffChangeDetailsPreConstructor instance, FeatureProfileDataApi profileDataApi) {
        instance.profileDataApi = profileDataApi;
    }

    public static void injectTopUpApi(ScreenTariffChangeDetailsPreConstructor instance, TopUpApi topUpApi) {
        instance.topUpApi = topUpApi;
    }

    @Override
    public void injectMembers(ScreenTariffChangeDetailsPreConstructor instance) {
        // The status-bar provider, mega-family API and tracker API are superclass fields, so they
        // are delegated to the parent injectors' helpers.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, this.statusBarColorProvider.get());
        ScreenTariffChangePreConstructor_MembersInjector.injectMegaFamilyDataApi(instance, this.megaFamilyDataApiProvider.get());
        ScreenTariffChangePreConstructor_MembersInjector.injectTrackerApi(instance, this.trackerApiProvider.get());
        // Each call wraps the provider in a new Lazy. Every injected screen therefore gets its own
        // action, created at most once on its first get().
        injectActionLazy(instance, DoubleCheck.lazy(this.actionLazyProvider));
        injectProfileDataApi(instance, this.profileDataApiProvider.get());
        injectTopUpApi(instance, this.topUpApiProvider.get());
    }
}
