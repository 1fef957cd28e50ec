/*
 * Injects a ScreenPersonalDataInputGeneral through Dagger from five providers. injectMembers sets
 * the inherited fields first, from the base screen to the form class, then the screen's own config
 * field through injectConfig. Two providers have the type AppConfigProvider: appConfigProvider
 * goes to the form base class and configProvider goes to this screen's config. Each is asked for a
 * value separately.
 */
package ru.quararo.personalData.ui.screens;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPersonalDataInputGeneral_MembersInjector implements MembersInjector<ScreenPersonalDataInputGeneral> {
    private final Provider<AppConfigProvider> appConfigProvider;
    private final Provider<AppConfigProvider> configProvider;
    private final Provider<InteractorPersonalDataInput> interactorProvider;
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;

    /**
     * provider3 and provider5 share a type, so their order matters. provider3 fills the form base
     * class, and provider5 fills the config used by the date wheel.
     */
    public ScreenPersonalDataInputGeneral_MembersInjector(Provider<StatusBarColorProviderApi> provider, Provider<InteractorPersonalDataInput> provider2, Provider<AppConfigProvider> provider3, Provider<FeatureTrackerDataApi> provider4, Provider<AppConfigProvider> provider5) {
        this.statusBarColorProvider = provider;
        this.interactorProvider = provider2;
        this.appConfigProvider = provider3;
        this.trackerProvider = provider4;
        this.configProvider = provider5;
    }

    public static MembersInjector<ScreenPersonalDataInputGeneral> create(Provider<StatusBarColorProviderApi> provider, Provider<InteractorPersonalDataInput> provider2, Provider<AppConfigProvider> provider3, Provider<FeatureTrackerDataApi> provider4, Provider<AppConfigProvider> provider5) {
        return new ScreenPersonalDataInputGeneral_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public void injectMembers(ScreenPersonalDataInputGeneral screenPersonalDataInputGeneral) {
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(screenPersonalDataInputGeneral, this.statusBarColorProvider.get());
        // The lazy wrapper creates the interactor on first access and then reuses it for this
        // screen.
        ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(screenPersonalDataInputGeneral, DoubleCheck.lazy(this.interactorProvider));
        ScreenPersonalDataInputStepForm_MembersInjector.injectAppConfigProvider(screenPersonalDataInputGeneral, this.appConfigProvider.get());
        ScreenPersonalDataInputStepForm_MembersInjector.injectTracker(screenPersonalDataInputGeneral, this.trackerProvider.get());
        // The screen's own field is set after all inherited fields.
        injectConfig(screenPersonalDataInputGeneral, this.configProvider.get());
    }

    /**
     * Writes the field directly, so config must stay non-private and in this package for this to
     * compile.
     */
    public static void injectConfig(ScreenPersonalDataInputGeneral screenPersonalDataInputGeneral, AppConfigProvider appConfigProvider) {
        screenPersonalDataInputGeneral.config = appConfigProvider;
    }
}
