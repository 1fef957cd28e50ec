/*
 * Hands the payments feature its dependencies through the PaymentsDependencyProvider interface.
 * Each injected field is a Dagger Lazy, so a dependency is only resolved the first time its
 * accessor calls get(). The fields are filled by field injection after the empty constructor runs,
 * either from PaymentsDependencyProviderImpl_Factory.get() or from
 * PaymentsDependencyProviderImpl_MembersInjector.injectMembers(). Until then every field is null.
 * context() goes through the router instead of holding a Context of its own.
 */
package ru.ralrovik.mlk.di.features.payments;

import android.content.Context;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.navigation.PaymentsOuterNavigation;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.di.features.components.TopUpApiImpl;

public class PaymentsDependencyProviderImpl implements PaymentsDependencyProvider {

    /**
     * The fields are protected rather than private because the members injector in this package
     * assigns them directly. Each one is wrapped with DoubleCheck.lazy, so repeated get() calls on
     * one instance return the same cached object.
     */
    @Inject
    protected Lazy<FeatureRouter> router;

    @Inject
    protected Lazy<LoadDataStrategySettings> loadDataStrategySettings;
    @Inject
    protected Lazy<FeatureProfileDataApi> profileApi;
    @Inject
    protected Lazy<PaymentsOuterNavigation> outerNavigation;

    @Inject
    protected Lazy<ImagesApi> imagesApi;

    @Inject
    protected Lazy<StatusBarColorProviderApi> statusBarColorProviderApi;

    @Inject
    protected Lazy<DataApi> dataApi;
    @Inject
    protected Lazy<FeatureTrackerDataApi> trackerDataApi;

    @Inject
    protected Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi;
    @Inject
    protected Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazy;

    /**
     * The constructor takes no arguments, so Dagger can create the object before filling any
     * field. No accessor may run before injection finishes, because the fields are still null at
     * that point.
     */
    @Inject
    public PaymentsDependencyProviderImpl() {

    }

    @Override
    public Context context() {
        // Resolves the router first, so this needs the router to have a current activity. The
        // application context is returned rather than the activity, so callers that keep it are
        // not tied to that activity's lifetime.
        return router.get().getActivity().getApplicationContext();
    }

    @Override
    public DataApi dataApi() {
        return dataApi.get();
    }

    @Override
    public FeaturePaymentsTemplatesDataApi featurePaymentsTemplatesDataApi() {
        return featurePaymentsTemplatesDataApi.get();
    }

    @Override
    public FeaturePaymentsTemplatesPresentationApi featurePaymentsTemplatesPresentationApi() {
        return featurePaymentsTemplatesPresentationApiLazy.get();
    }

    @Override
    public FeatureRouter router() {
        return router.get();
    }

    @Override
    public LoadDataStrategySettings dataStrategySettings() {
        return loadDataStrategySettings.get();
    }

    @Override
    public FeatureProfileDataApi profileApi() {
        return profileApi.get();
    }

    @Override
    public FeatureTrackerDataApi trackerApi() {
        return trackerDataApi.get();
    }

    @Override
    public ImagesApi imagesApi() {
        return imagesApi.get();
    }

    @Override
    public ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProvider() {
        // Unlike the Lazy-backed accessors, this builds a new provider on every call and caches
        // nothing.
        return new ModalPhoneContactsDependencyProviderImpl();
    }

    @Override
    public TopUpApi topUpApi() {
        // As with the contacts provider, each call returns a new TopUpApiImpl, so callers do not
        // share state through this method.
        return new TopUpApiImpl();
    }

    @Override
    public PaymentsOuterNavigation outerNavigation() {
        return outerNavigation.get();
    }

    @Override
    public StatusBarColorProviderApi statusBarColor() {
        return statusBarColorProviderApi.get();
    }
}
