/*
 * Sets the two Provider fields of a FeaturePersonalDataPresentationApiImpl. injectMembers passes
 * the Provider objects themselves and never calls get, so no screen is built during injection. A
 * screen is created only later, when one of the impl's getters calls get.
 */
package ru.quararo.personalData;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.personalData.ui.screens.ScreenPersonalDataInputAgreement;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;

public final class FeaturePersonalDataPresentationApiImpl_MembersInjector implements MembersInjector<FeaturePersonalDataPresentationApiImpl> {
    private final Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdateProvider;
    private final Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreementProvider;

    public FeaturePersonalDataPresentationApiImpl_MembersInjector(
            Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdateProvider,
            Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreementProvider
    ) {
        this.screenPersonalDataUpdateProvider = screenPersonalDataUpdateProvider;
        this.screenPersonalDataInputAgreementProvider = screenPersonalDataInputAgreementProvider;
    }

    /**
     * Creates an injector that holds the two providers in the same order as the constructor:
     * update screen first, then input agreement.
     */
    public static MembersInjector<FeaturePersonalDataPresentationApiImpl> create(
            Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdateProvider,
            Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreementProvider) {
        return new FeaturePersonalDataPresentationApiImpl_MembersInjector(screenPersonalDataUpdateProvider, screenPersonalDataInputAgreementProvider);
    }

    /**
     * Writes the field directly from this class, so the impl's field must not be private; it is
     * declared protected.
     */
    public static void injectScreenPersonalDataInputAgreement(
            FeaturePersonalDataPresentationApiImpl instance,
            Provider<ScreenPersonalDataInputAgreement> screenPersonalDataInputAgreement
    ) {
        instance.screenPersonalDataInputAgreement = screenPersonalDataInputAgreement;
    }

    public static void injectScreenPersonalDataUpdate(FeaturePersonalDataPresentationApiImpl instance, Provider<ScreenPersonalDataUpdate> screenPersonalDataUpdate) {
        instance.screenPersonalDataUpdate = screenPersonalDataUpdate;
    }

    @Override
    public void injectMembers(FeaturePersonalDataPresentationApiImpl instance) {
        // Neither line resolves a screen, so the order of these two writes has no effect, and a
        // failing screen binding shows up only when a getter is called.
        injectScreenPersonalDataUpdate(instance, screenPersonalDataUpdateProvider);
        injectScreenPersonalDataInputAgreement(instance, screenPersonalDataInputAgreementProvider);
    }
}
