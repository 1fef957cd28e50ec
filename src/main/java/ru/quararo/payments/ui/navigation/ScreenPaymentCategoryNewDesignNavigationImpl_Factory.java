/*
 * Produces ScreenPaymentCategoryNewDesignNavigationImpl instances. get builds one from the
 * dependency provider and then sets its two screen-provider fields through the static setters of
 * ScreenPaymentCategoryNewDesignNavigationImpl_MembersInjector. This navigation has no profile
 * API, so no Lazy wrapping takes place, and both screen providers reach the navigation unchanged.
 * The backToFinances flag is never touched here, so each new instance starts with it false and
 * closes with router.back.
 */
package ru.quararo.payments.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;

public final class ScreenPaymentCategoryNewDesignNavigationImpl_Factory
        implements Factory<ScreenPaymentCategoryNewDesignNavigationImpl> {
    /**
     * Asked for a value on every get call; the two screen providers are never asked here.
     */
    private final Provider<PaymentsDependencyProvider> providerProvider;

    private final Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider;

    /**
     * Feeds the navigation field screenPaymentCategoryProviderNewDesign.
     */
    private final Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider;

    public ScreenPaymentCategoryNewDesignNavigationImpl_Factory(
            Provider<PaymentsDependencyProvider> providerProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider) {
        this.providerProvider = providerProvider;
        this.screenPaymentsFormNewDesignProvider = screenPaymentsFormNewDesignProvider;
        this.screenPaymentCategoryProviderNewDesignProvider = screenPaymentCategoryProviderNewDesignProvider;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static ScreenPaymentCategoryNewDesignNavigationImpl_Factory create(
            Provider<PaymentsDependencyProvider> providerProvider,
            Provider<ScreenPaymentsFormNewDesign> screenPaymentsFormNewDesignProvider,
            Provider<ScreenPaymentCategoryNewDesign> screenPaymentCategoryProviderNewDesignProvider) {
        return new ScreenPaymentCategoryNewDesignNavigationImpl_Factory(
                providerProvider, screenPaymentsFormNewDesignProvider, screenPaymentCategoryProviderNewDesignProvider);
    }

    /**
     * Runs the constructor only; both screen-provider fields stay null until injected.
     */
    public static ScreenPaymentCategoryNewDesignNavigationImpl newInstance(
            PaymentsDependencyProvider provider) {
        return new ScreenPaymentCategoryNewDesignNavigationImpl(provider);
    }

    @Override
    public ScreenPaymentCategoryNewDesignNavigationImpl get() {
        // Field injection has to follow construction, because the fields are not constructor
        // parameters.
        ScreenPaymentCategoryNewDesignNavigationImpl instance =
                newInstance(providerProvider.get());
        ScreenPaymentCategoryNewDesignNavigationImpl_MembersInjector.injectScreenPaymentsFormNewDesignProvider(
                instance, screenPaymentsFormNewDesignProvider);
        ScreenPaymentCategoryNewDesignNavigationImpl_MembersInjector.injectScreenPaymentCategoryProviderNewDesign(
                instance, screenPaymentCategoryProviderNewDesignProvider);
        return instance;
    }
}
