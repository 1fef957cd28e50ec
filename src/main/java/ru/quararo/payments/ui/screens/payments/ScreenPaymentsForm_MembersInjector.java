/*
 * Fills the injectable fields of a ScreenPaymentsForm from eight providers handed in at
 * construction. injectMembers sets the status bar color provider through the parent screen's
 * injector first, then the screen's own fields. The tracker and the phone contacts dependency
 * provider are resolved at once, while the other five are wrapped in DoubleCheck.lazy, so each is
 * built on its first get() and reused after that. The static inject methods each write one field
 * directly and are what injectMembers calls, so those fields must stay reachable from this
 * package.
 */
package ru.quararo.payments.ui.screens.payments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.components.di.ui.popups.ModalPhoneContactsDependencyProvider;
import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.ui.providers.StatusBarColorProviderApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.actions.ActionPayment;
import ru.quararo.payments.logic.loaders.LoaderFinancesCategory;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class ScreenPaymentsForm_MembersInjector implements MembersInjector<ScreenPaymentsForm> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks them again; a second
     * screen instance gets whatever the providers return at that time.
     */
    private final Provider<StatusBarColorProviderApi> statusBarColorProvider;
    private final Provider<FeatureTrackerDataApi> trackerProvider;
    /**
     * Despite the name, this is a plain Provider; the laziness is added only when injectMembers
     * wraps it.
     */
    private final Provider<TopUpApi> topUpApiLazyProvider;
    /**
     * Resolved eagerly, and the screen receives the object itself rather than a Provider.
     */
    private final Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProviderProvider;
    /**
     * Its name has no Lazy in it, yet injectMembers still wraps it in DoubleCheck.lazy and the
     * target field is a Lazy.
     */
    private final Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;
    private final Provider<LoaderFinancesCategory> loaderFinancesCategoryLazyProvider;
    private final Provider<ActionPayment> actionPaymentLazyProvider;
    private final Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider;

    /**
     * Only stores the providers; none of them is called until injectMembers runs.
     */
    public ScreenPaymentsForm_MembersInjector(Provider<StatusBarColorProviderApi> statusBarColorProvider,
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<TopUpApi> topUpApiLazyProvider,
            Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProviderProvider,
            Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
            Provider<LoaderFinancesCategory> loaderFinancesCategoryLazyProvider,
            Provider<ActionPayment> actionPaymentLazyProvider,
            Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider) {
        this.statusBarColorProvider = statusBarColorProvider;
        this.trackerProvider = trackerProvider;
        this.topUpApiLazyProvider = topUpApiLazyProvider;
        this.modalPhoneContactsDependencyProviderProvider = modalPhoneContactsDependencyProviderProvider;
        this.featurePaymentsTemplatesDataApiProvider = featurePaymentsTemplatesDataApiProvider;
        this.loaderFinancesCategoryLazyProvider = loaderFinancesCategoryLazyProvider;
        this.actionPaymentLazyProvider = actionPaymentLazyProvider;
        this.featurePaymentsTemplatesPresentationApiLazyProvider = featurePaymentsTemplatesPresentationApiLazyProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor and just forwards them.
     */
    public static MembersInjector<ScreenPaymentsForm> create(Provider<StatusBarColorProviderApi> statusBarColorProvider,
            Provider<FeatureTrackerDataApi> trackerProvider,
            Provider<TopUpApi> topUpApiLazyProvider,
            Provider<ModalPhoneContactsDependencyProvider> modalPhoneContactsDependencyProviderProvider,
            Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider,
            Provider<LoaderFinancesCategory> loaderFinancesCategoryLazyProvider,
            Provider<ActionPayment> actionPaymentLazyProvider,
            Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazyProvider) {
        return new ScreenPaymentsForm_MembersInjector(statusBarColorProvider, trackerProvider, topUpApiLazyProvider,
                modalPhoneContactsDependencyProviderProvider,
                featurePaymentsTemplatesDataApiProvider,
                loaderFinancesCategoryLazyProvider, actionPaymentLazyProvider,
                featurePaymentsTemplatesPresentationApiLazyProvider);
    }

    /**
     * Writes the field with no null check; the screen later calls get() on whatever Lazy is passed
     * here.
     */
    public static void injectActionPaymentLazy(ScreenPaymentsForm instance, Lazy<ActionPayment> actionPaymentLazy) {
        instance.actionPaymentLazy = actionPaymentLazy;
    }

    public static void injectFeaturePaymentsTemplatesDataApi(ScreenPaymentsForm instance,
                                                             Lazy<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApi) {
        instance.featurePaymentsTemplatesDataApi = featurePaymentsTemplatesDataApi;
    }

    public static void injectFeaturePaymentsTemplatesPresentationApiLazy(ScreenPaymentsForm instance,
                                                                         Lazy<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiLazy) {
        instance.featurePaymentsTemplatesPresentationApiLazy = featurePaymentsTemplatesPresentationApiLazy;
    }

    public static void injectLoaderFinancesCategoryLazy(ScreenPaymentsForm instance,
                                                        Lazy<LoaderFinancesCategory> loaderFinancesCategoryLazy) {
        instance.loaderFinancesCategoryLazy = loaderFinancesCategoryLazy;
    }

    /**
     * Takes the resolved object rather than a Provider, which matches the eager get() in
     * injectMembers.
     */
    public static void injectModalPhoneContactsDependencyProviderProvider(ScreenPaymentsForm instance,
                                                                          ModalPhoneContactsDependencyProvider modalPhoneContactsDependencyProviderProvider) {
        instance.modalPhoneContactsDependencyProviderProvider = modalPhoneContactsDependencyProviderProvider;
    }

    public static void injectTopUpApiLazy(ScreenPaymentsForm instance, Lazy<TopUpApi> topUpApiLazy) {
        instance.topUpApiLazy = topUpApiLazy;
    }

    public static void injectTracker(ScreenPaymentsForm instance, FeatureTrackerDataApi tracker) {
        instance.tracker = tracker;
    }

    @Override
    public void injectMembers(ScreenPaymentsForm instance) {
        // Filled through ScreenFeature_MembersInjector because this field is set by the parent
        // screen type's injector.
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, statusBarColorProvider.get());
        // The tracker, and below it the phone contacts provider, call get() now, so a failure to
        // build either one shows up during injection rather than on first use.
        injectTracker(instance, trackerProvider.get());
        // DoubleCheck.lazy defers get() until the screen first asks and then caches that result,
        // so repeated get() calls on one screen return one object. Each injectMembers call makes a
        // new Lazy, so two screens share an object only if the provider itself hands back a shared
        // one.
        injectTopUpApiLazy(instance, DoubleCheck.lazy(topUpApiLazyProvider));
        injectModalPhoneContactsDependencyProviderProvider(instance, modalPhoneContactsDependencyProviderProvider.get());
        injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
        injectLoaderFinancesCategoryLazy(instance, DoubleCheck.lazy(loaderFinancesCategoryLazyProvider));
        injectActionPaymentLazy(instance, DoubleCheck.lazy(actionPaymentLazyProvider));
        // Each line writes a different field and the lazies resolve nothing yet, so no line here
        // depends on the results of another.
        injectFeaturePaymentsTemplatesPresentationApiLazy(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiLazyProvider));
    }
}
