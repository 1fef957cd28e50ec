/*
 * Builds ScreenPaymentsFormNavigationImpl. get constructs it from the dependency provider and then
 * sets its only injected field, the Lazy profile API, through
 * ScreenPaymentsFormNavigationImpl_MembersInjector. The three back flags are not set here, so each
 * new instance starts with all of them false.
 */
package ru.quararo.payments.ui.navigation;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenPaymentsFormNavigationImpl_Factory
        implements Factory<ScreenPaymentsFormNavigationImpl> {
    /**
     * Asked for a value once per get call.
     */
    private final Provider<PaymentsDependencyProvider> providerProvider;

    private final Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider;

    public ScreenPaymentsFormNavigationImpl_Factory(
            Provider<PaymentsDependencyProvider> providerProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
        this.providerProvider = providerProvider;
        this.featureProfileDataApiLazyProvider = featureProfileDataApiLazyProvider;
    }

    public static ScreenPaymentsFormNavigationImpl_Factory create(
            Provider<PaymentsDependencyProvider> providerProvider,
            Provider<FeatureProfileDataApi> featureProfileDataApiLazyProvider) {
        return new ScreenPaymentsFormNavigationImpl_Factory(providerProvider,
                featureProfileDataApiLazyProvider);
    }

    /**
     * Runs only the constructor, so featureProfileDataApiLazy is null until injected, and close's
     * fallback branch needs injection first.
     */
    public static ScreenPaymentsFormNavigationImpl newInstance(PaymentsDependencyProvider provider) {
        return new ScreenPaymentsFormNavigationImpl(provider);
    }

    @Override
    public ScreenPaymentsFormNavigationImpl get() {
        ScreenPaymentsFormNavigationImpl instance = newInstance(providerProvider.get());
        // DoubleCheck.lazy yields a Lazy that calls the provider at most once and caches the
        // result for later calls.
        ScreenPaymentsFormNavigationImpl_MembersInjector.injectFeatureProfileDataApiLazy(instance,
                DoubleCheck.lazy(featureProfileDataApiLazyProvider));
        return instance;
    }
}
