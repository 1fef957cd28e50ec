/*
 * Fills the agreement screen's injected fields from three providers. injectMembers passes the
 * status bar color provider to the ScreenFeature injector, the interactor to the step injector as
 * a lazy wrapper, and sets tracker itself; the first and third are read from their providers at
 * injection time, while the interactor is fetched only when first used.
 */
package ru.quararo.personalData.ui.screens;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPersonalDataInputAgreement_MembersInjector implements MembersInjector<ScreenPersonalDataInputAgreement> {
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<InteractorPersonalDataInput> interactorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;

    public ScreenPersonalDataInputAgreement_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<InteractorPersonalDataInput> interactorProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static factory equal to calling the constructor with the same three providers.
     */
    public static MembersInjector<ScreenPersonalDataInputAgreement> create(Provider<StatusBarColorProviderApi> statusBarColorProvider, Provider<InteractorPersonalDataInput> interactorProvider, Provider<FeatureTrackerDataApi> trackerProvider) {
        return new ScreenPersonalDataInputAgreement_MembersInjector(statusBarColorProvider, interactorProvider, trackerProvider);
    }

    @Override
    public void injectMembers(ScreenPersonalDataInputAgreement instance) {
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        // DoubleCheck.lazy calls interactorProvider.get() on first use and returns that same
        // instance on every later call.
        ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorProvider));
        injectTracker(instance, trackerProvider.get());
    }

    /**
     * Writes the protected tracker field directly, which works because both classes share a
     * package; static so it can be called without an injector instance.
     */
    public static void injectTracker(ScreenPersonalDataInputAgreement instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }
}
