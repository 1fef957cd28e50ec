/*
 * Sets the dependency fields of a ScreenPersonalDataInputDocument from nine Dagger providers.
 * injectMembers starts with the fields of the base classes: the status bar color provider for
 * ScreenFeature, a lazy interactor for ScreenPersonalDataInputStep, and config and tracker for
 * ScreenPersonalDataInputStepForm. It then sets the five fields declared on the document screen
 * through the static inject methods below. Each call pulls values from the providers again.
 * Whether two screens share an instance therefore depends on how each provider is bound.
 */
package ru.quararo.personalData.ui.screens;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Holds providers rather than instances, so one injector can serve many screen objects, and
 * nothing is resolved until injectMembers runs.
 */
public final class ScreenPersonalDataInputDocument_MembersInjector implements MembersInjector<ScreenPersonalDataInputDocument> {
    private final Provider<AppConfigProvider> appConfigProvider;
    /**
     * This second AppConfigProvider source feeds only the document screen's own field through
     * injectAppConfigProvider, while appConfigProvider feeds the form base class. Each injection
     * makes two separate get() calls, and whether they return the same object depends on the
     * binding.
     */
    private final Provider<AppConfigProvider> appConfigProvider2;
    private final Provider<DataApi> dataApiProvider;
    private final Provider<DataPersonalData> dataPersonalDataProvider;
    private final Provider<InteractorPersonalDataInput> interactorProvider;
    private final Provider<FeatureProfileDataApi> profileApiProvider;
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    /**
     * This tracker source serves the document screen's own tracker field and is kept apart from
     * trackerProvider, which serves the form base class.
     */
    private final Provider<FeatureTrackerDataApi> trackerProvider2;

    /**
     * Arguments are matched by position, not by type. provider3 and provider9 share a type, as do
     * provider4 and provider8, so swapping either pair still compiles but sends each value to the
     * other field.
     */
    public ScreenPersonalDataInputDocument_MembersInjector(Provider<StatusBarColorProviderApi> provider, Provider<InteractorPersonalDataInput> provider2, Provider<AppConfigProvider> provider3, Provider<FeatureTrackerDataApi> provider4, Provider<FeatureProfileDataApi> provider5, Provider<DataApi> provider6, Provider<DataPersonalData> provider7, Provider<FeatureTrackerDataApi> provider8, Provider<AppConfigProvider> provider9) {
        this.statusBarColorProvider = provider;
        this.interactorProvider = provider2;
        this.appConfigProvider = provider3;
        this.trackerProvider = provider4;
        this.profileApiProvider = provider5;
        this.dataApiProvider = provider6;
        this.dataPersonalDataProvider = provider7;
        this.trackerProvider2 = provider8;
        this.appConfigProvider2 = provider9;
    }

    public static MembersInjector<ScreenPersonalDataInputDocument> create(Provider<StatusBarColorProviderApi> provider, Provider<InteractorPersonalDataInput> provider2, Provider<AppConfigProvider> provider3, Provider<FeatureTrackerDataApi> provider4, Provider<FeatureProfileDataApi> provider5, Provider<DataApi> provider6, Provider<DataPersonalData> provider7, Provider<FeatureTrackerDataApi> provider8, Provider<AppConfigProvider> provider9) {
        return new ScreenPersonalDataInputDocument_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    @Override
    public void injectMembers(ScreenPersonalDataInputDocument screenPersonalDataInputDocument) {
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(screenPersonalDataInputDocument, this.statusBarColorProvider.get());
        // DoubleCheck.lazy wraps the provider instead of calling get() here. The interactor is
        // created on first access and that one instance is then reused by this screen.
        ScreenPersonalDataInputStep_MembersInjector.injectInteractorProvider(screenPersonalDataInputDocument, DoubleCheck.lazy(this.interactorProvider));
        ScreenPersonalDataInputStepForm_MembersInjector.injectAppConfigProvider(screenPersonalDataInputDocument, this.appConfigProvider.get());
        ScreenPersonalDataInputStepForm_MembersInjector.injectTracker(screenPersonalDataInputDocument, this.trackerProvider.get());
        // The fields declared on the document screen are set last, after every inherited field.
        injectProfileApi(screenPersonalDataInputDocument, this.profileApiProvider.get());
        injectDataApi(screenPersonalDataInputDocument, this.dataApiProvider.get());
        injectDataPersonalData(screenPersonalDataInputDocument, this.dataPersonalDataProvider.get());
        injectTracker(screenPersonalDataInputDocument, this.trackerProvider2.get());
        injectAppConfigProvider(screenPersonalDataInputDocument, this.appConfigProvider2.get());
    }

    /**
     * Writes the field directly with no null check, so the field must stay visible to this class
     * within the same package.
     */
    public static void injectProfileApi(ScreenPersonalDataInputDocument screenPersonalDataInputDocument, FeatureProfileDataApi featureProfileDataApi) {
        screenPersonalDataInputDocument.profileApi = featureProfileDataApi;
    }

    public static void injectDataApi(ScreenPersonalDataInputDocument screenPersonalDataInputDocument, DataApi dataApi) {
        screenPersonalDataInputDocument.dataApi = dataApi;
    }

    public static void injectDataPersonalData(ScreenPersonalDataInputDocument screenPersonalDataInputDocument, DataPersonalData dataPersonalData) {
        screenPersonalDataInputDocument.dataPersonalData = dataPersonalData;
    }

    public static void injectTracker(ScreenPersonalDataInputDocument screenPersonalDataInputDocument, FeatureTrackerDataApi featureTrackerDataApi) {
        screenPersonalDataInputDocument.tracker = featureTrackerDataApi;
    }

    public static void injectAppConfigProvider(ScreenPersonalDataInputDocument screenPersonalDataInputDocument, AppConfigProvider appConfigProvider) {
        screenPersonalDataInputDocument.appConfigProvider = appConfigProvider;
    }
}
