/*
 * Fills every `@Inject` field of `ScreenTariffChangeCurrentPreConstructor` from seven providers.
 * Three of these fields belong to its base classes and four to the screen itself. The constructor
 * and `create` only store the providers. `injectMembers` resolves them and assigns the base class
 * fields before the screen's own. Every dependency is obtained immediately with `get()` except the
 * options-change action, which is wrapped so that it is created on first use.
 */
package ru.quararo.tariffs.ui.screens;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.features.api.MegaPowerApi;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.api.FeatureMegaFamilyDataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.actions.ActionTariffOptionsChange;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenTariffChangeCurrentPreConstructor_MembersInjector implements MembersInjector<ScreenTariffChangeCurrentPreConstructor> {

    /**
     * One provider for each injected field. The first three feed fields declared in
     * `ScreenFeature` and `ScreenTariffChangePreConstructor`.
     */
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider;
    private final Provider<FeatureTrackerDataApi> trackerApiProvider;
    private final Provider<ActionTariffOptionsChange> actionTariffOptionsChangeProvider;
    private final Provider<MegaPowerApi> megaPowerApiProvider;
    private final Provider<FeatureProfileDataApi> profileApiProvider;
    private final Provider<TopUpApi> topUpApiProvider;

    /**
     * Only stores the providers. None is called until `injectMembers` runs.
     */
    public ScreenTariffChangeCurrentPreConstructor_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
                                                                   Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ActionTariffOptionsChange> actionTariffOptionsChangeProvider, Provider<MegaPowerApi> megaPowerApiProvider, Provider<FeatureProfileDataApi> profileApiProvider, Provider<TopUpApi> topUpApiProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.megaFamilyDataApiProvider = megaFamilyDataApiProvider;
        this.trackerApiProvider = trackerApiProvider;
        this.actionTariffOptionsChangeProvider = actionTariffOptionsChangeProvider;
        this.megaPowerApiProvider = megaPowerApiProvider;
        this.profileApiProvider = profileApiProvider;
        this.topUpApiProvider = topUpApiProvider;
    }

    /**
     * Static factory taking the providers in the same order as the constructor.
     */
    public static MembersInjector<ScreenTariffChangeCurrentPreConstructor> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<FeatureMegaFamilyDataApi> megaFamilyDataApiProvider, Provider<FeatureTrackerDataApi> trackerApiProvider, Provider<ActionTariffOptionsChange> actionTariffOptionsChangeProvider, Provider<MegaPowerApi> megaPowerApiProvider, Provider<FeatureProfileDataApi> profileApiProvider, Provider<TopUpApi> topUpApiProvider) {
        return new ScreenTariffChangeCurrentPreConstructor_MembersInjector(statusBarColorProvider, megaFamilyDataApiProvider, trackerApiProvider, actionTariffOptionsChangeProvider, megaPowerApiProvider, profileApiProvider, topUpApiProvider);
    }

    /**
     * These static setters each assign a single field. They are public so the assignments can be
     * made without an injector instance.
     */
    public static void injectActionTariffOptionsChange(ScreenTariffChangeCurrentPreConstructor instance, Lazy<ActionTariffOptionsChange> actionTariffOptionsChange) {
        instance.actionTariffOptionsChange = actionTariffOptionsChange;
    }

    public static void injectMegaPowerApi(ScreenTariffChangeCurrentPreConstructor instance, MegaPowerApi megaPowerApi) {
        instance.megaPowerApi = megaPowerApi;
    }

    public static void injectProfileApi(ScreenTariffChangeCurrentPreConstructor instance, FeatureProfileDataApi profileApi) {
        instance.profileApi = profileApi;
    }

    public static void injectTopUpApi(ScreenTariffChangeCurrentPreConstructor instance, TopUpApi topUpApi) {
        instance.topUpApi = topUpApi;
    }

    /**
     * Each call resolves fresh values from the providers, so injecting twice replaces the fields
     * with whatever the providers return at that moment.
     */
    @Override
    public void injectMembers(ScreenTariffChangeCurrentPreConstructor instance) {
        // Base class fields are assigned first, through the injectors of `ScreenFeature` and
        // `ScreenTariffChangePreConstructor`.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        ScreenTariffChangePreConstructor_MembersInjector.injectMegaFamilyDataApi(instance, megaFamilyDataApiProvider.get());
        ScreenTariffChangePreConstructor_MembersInjector.injectTrackerApi(instance, trackerApiProvider.get());
        // `DoubleCheck.lazy` calls the provider once, on the first `get()`, and caches the result
        // for later calls.
        injectActionTariffOptionsChange(instance, DoubleCheck.lazy(actionTariffOptionsChangeProvider));
        // Resolved eagerly, at injection time.
        injectMegaPowerApi(instance, megaPowerApiProvider.get());
        injectProfileApi(instance, profileApiProvider.get());
        injectTopUpApi(instance, topUpApiProvider.get());
    }
}
