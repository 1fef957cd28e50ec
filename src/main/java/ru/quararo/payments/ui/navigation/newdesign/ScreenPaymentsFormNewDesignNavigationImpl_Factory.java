/*
 * Builds the new-design form navigation on demand. get() pulls a dependency provider from the held
 * Provider each time and passes it to newInstance. Because newInstance uses new, every call yields
 * a separate navigation object with its own back flags.
 */
package ru.quararo.payments.ui.navigation.newdesign;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.payments.di.PaymentsDependencyProvider;

public final class ScreenPaymentsFormNewDesignNavigationImpl_Factory implements Factory<ScreenPaymentsFormNewDesignNavigationImpl> {
    private final Provider<PaymentsDependencyProvider> providerProvider;

    public ScreenPaymentsFormNewDesignNavigationImpl_Factory(Provider<PaymentsDependencyProvider> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public ScreenPaymentsFormNewDesignNavigationImpl get() {
        // No instance is cached here. Two get() calls give two objects whose back flags are
        // independent.
        return newInstance(providerProvider.get());
    }

    public static ScreenPaymentsFormNewDesignNavigationImpl_Factory create(Provider<PaymentsDependencyProvider> providerProvider) {
        return new ScreenPaymentsFormNewDesignNavigationImpl_Factory(providerProvider);
    }

    public static ScreenPaymentsFormNewDesignNavigationImpl newInstance(PaymentsDependencyProvider provider) {
        return new ScreenPaymentsFormNewDesignNavigationImpl(provider);
    }
}
