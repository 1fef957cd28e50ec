/*
 * Supplies the payments-templates feature with its collaborators by implementing
 * PaymentsTemplatesDependencyProvider, where each accessor forwards to one injected Lazy field.
 * The object is built with an empty constructor and its fields are filled in afterwards, so the
 * accessors only work once every field has been assigned. Each accessor calls get on its Lazy,
 * which defers creating the dependency until first use and then returns that same instance on
 * later calls. The one accessor that derives a value is context, which reaches the Android
 * application context through the router's current activity.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

/**
 * Every accessor resolves its dependency on demand, so building this provider does not create any
 * dependency.
 */
public class PaymentsTemplatesDependencyProviderImpl implements PaymentsTemplatesDependencyProvider {

    /**
     * The fields are protected and not final so the members-injector in this package can assign
     * them after construction; until then each field is null and its accessor throws
     * NullPointerException.
     */
    @Inject
    protected Lazy<DataApi> dataApi;
    @Inject
    protected Lazy<FeaturePaymentsDataApi> featurePaymentsDataApi;
    @Inject
    protected Lazy<FeaturePaymentsHistoryDataApi> featurePaymentsHistoryDataApi;
    @Inject
    protected Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistoryPresentationApi;
    @Inject
    protected Lazy<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;
    @Inject
    protected Lazy<ImagesApi> imagesApi;
    @Inject
    protected Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileApi;
    @Inject
    protected Lazy<FeatureRouter> router;
    @Inject
    protected Lazy<SpStorageApi> spStorageApi;
    @Inject
    protected Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;
    @Inject
    protected Lazy<PaymentsTemplatesOuterNavigation> outerNavigation;

    /**
     * Nothing is set here; the factory or injector must assign all the Lazy fields before any
     * accessor is called.
     */
    @Inject
    public PaymentsTemplatesDependencyProviderImpl() {
    }

    @Override
    public Context context() {
        // This resolves the router on first use and then asks for its current activity, so it
        // needs an activity to be attached at call time. Returning the application context rather
        // than the activity keeps callers from holding on to a single screen's lifetime.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public DataApi dataApi() {
        // Each accessor like this one returns whatever its Lazy yields, with no null check, and
        // yields the same instance on repeated calls.
        return dataApi.get();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeaturePaymentsDataApi featurePaymentsDataApi() {
        return featurePaymentsDataApi.get();
    }

    @Override
    public FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi() {
        return featurePaymentsHistoryDataApi.get();
    }

    @Override
    public FeaturePaymentsHistoryPresentationApi featurePaymentsHistoryPresentationApi() {
        return featurePaymentsHistoryPresentationApi.get();
    }

    @Override
    public FeaturePaymentsPresentationApi featurePaymentsPresentationApi() {
        return featurePaymentsPresentationApi.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public PaymentsTemplatesOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return profileApi.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerDataApi.get();
    }

}
