/*
 * Builds a fully wired ScreenPaymentCategoryNavigationImpl. get runs the constructor with the
 * dependency provider and then fills the four injectable fields through the static setters of
 * ScreenPaymentCategoryNavigationImpl_MembersInjector. During get, only the dependency provider is
 * actually asked for a value. The three screen providers are handed over unchanged, so the
 * navigation can ask them for a screen each time it opens one. The profile API provider is first
 * wrapped with DoubleCheck.lazy before it is assigned.
 */
package ru.quararo.payments.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenPaymentCategoryNavigationImpl_Factory
        implements Factory<ScreenPaymentCategoryNavigationImpl> {
    /**
     * Asked for a value once per get call, so each navigation instance is built from whatever the
     * provider returns at that moment.
     */
    private final Provider<PaymentsDependencyProvider> providerProvider;

    private final Provider<ScreenPaymentsForm> screenPaymentsFormProvider;

    private final Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;

    private final Provider<ScreenPaymentCategory> screenPaymentCategoryProvider;

    /**
     * Kept as a plain Provider here and turned into a Lazy only inside get.
     */
    private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

    public ScreenPaymentCategoryNavigationImpl_Factory(
            Provider<PaymentsDependencyProvider> providerProvider,
            Provider<ScreenPaymentsForm> screenPaymentsFormProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategory> screenPaymentCategoryProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
        this.providerProvider = providerProvider;
        this.screenPaymentsFormProvider = screenPaymentsFormProvider;
        this.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
        this.screenPaymentCategoryProvider = screenPaymentCategoryProvider;
        this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
    }

    /**
     * Static entry point that does the same as calling the constructor with the five providers.
     */
    public static ScreenPaymentCategoryNavigationImpl_Factory create(
            Provider<PaymentsDependencyProvider> providerProvider,
            Provider<ScreenPaymentsForm> screenPaymentsFormProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategory> screenPaymentCategoryProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
        return new ScreenPaymentCategoryNavigationImpl_Factory(
                providerProvider,
                screenPaymentsFormProvider,
                screenPaymentsFormNewDesignProvider,
                screenPaymentCategoryProvider,
                featureProfileDataApiLazyProvider);
    }

    /**
     * Runs only the constructor, so the returned instance has its injected fields still null until
     * the members-injector setters are applied.
     */
    public static ScreenPaymentCategoryNavigationImpl newInstance(
            PaymentsDependencyProvider provider) {
        return new ScreenPaymentCategoryNavigationImpl(provider);
    }

    @Override
    public ScreenPaymentCategoryNavigationImpl get() {
        // Construction must come first and field injection second: the fields are assigned after
        // the constructor returns, so the constructor cannot read any of them.
        ScreenPaymentCategoryNavigationImpl instance =
                newInstance(providerProvider.get());
        ScreenPaymentCategoryNavigationImpl_MembersInjector.injectScreenPaymentsFormProvider(
                instance, screenPaymentsFormProvider);
        ScreenPaymentCategoryNavigationImpl_MembersInjector.injectScreenPaymentsFormNewDesignProvider(
                instance, screenPaymentsFormNewDesignProvider);
        ScreenPaymentCategoryNavigationImpl_MembersInjector.injectScreenPaymentCategoryProvider(
                instance, screenPaymentCategoryProvider);
        // DoubleCheck.lazy yields a Lazy that calls the provider at most once and returns the
        // cached value on later get calls.
        ScreenPaymentCategoryNavigationImpl_MembersInjector.injectFeatureProfileDataApiLazy(
                instance, DoubleCheck.lazy(featureProfileDataApiLazyProvider));
        return instance;
    }
}
