/*
 * Supplies the payments history module with the objects it depends on, each one held as a Lazy and
 * resolved the first time its accessor is called. Most accessors just return their Lazy's value,
 * so repeated calls give back the object cached by that Lazy. context() is the exception: it
 * reaches the router's current activity and returns that activity's application context. The empty
 * constructor leaves every field null, and the factory fills them all before handing out the
 * object.
 */
package ru.ralrovik.mlk.di.features.payments.history;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryOuterNavigation;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class PaymentsHistoryDependencyProviderImpl implements PaymentsHistoryDependencyProvider {

    /**
     * This one Lazy serves both router() and context(), so whichever is called first resolves it
     * for both.
     */
    @Inject
    protected Lazy<FeatureRouter> router;
    @Inject
    protected Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileApi;
    @Inject
    protected Lazy<PaymentsHistoryOuterNavigation> outerNavigation;
    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;
    @Inject
    protected Lazy<DataApi> dataApi;
    @Inject
    protected Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;
    @Inject
    protected Lazy<ImagesApi> imagesApi;
    @Inject
    protected Lazy<SpStorageApi> spStorageApi;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApi;

    /**
     * The constructor does nothing, because every field is set after construction and not through
     * constructor parameters.
     */
    @Inject
    public PaymentsHistoryDependencyProviderImpl() {

    }

    @Override
    public Context context() {
        // Returning the application context and not the activity hands the history module a
        // context that is not tied to one screen's lifecycle, but getting it depends on the router
        // having an activity when this is called.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        // On the first call this resolves the Lazy through its provider, and later calls return
        // the same cached value.
        return loadDataStrategySettings.get();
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
    public PaymentsHistoryOuterNavigation outerNavigation() {
        // The history module gets its exits through this object, so which screens it can leave to
        // depends on whatever implementation is bound here.
        return outerNavigation.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerDataApi.get();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public SpStorageApi spStorageApi() {
        return spStorageApi.get();
    }

    @Override
    public FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi() {
        return featurePaymentsTemplatesDataApi.get();
    }

    @Override
    public FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi() {
        // The templates data and presentation APIs are separate Lazies, so asking for one never
        // forces the other to be created.
        return featurePaymentsTemplatesPresentationApi.get();
    }
}
