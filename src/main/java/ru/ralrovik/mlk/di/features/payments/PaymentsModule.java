/*
 * Declares the Dagger graph for the payments feature. It binds the provider, outer navigation and
 * data API interfaces to their implementations through the nested BaseBinds interface, pulls in
 * the data-strategy, features, profile and multi-account modules, and builds the presentation API
 * from the bound dependency provider.
 */
package ru.ralrovik.mlk.di.features.payments;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.payments.FeaturePaymentsDataApiImpl;
import ru.quararo.payments.FeaturePaymentsPresentationApiImpl;
import ru.quararo.payments.api.FeaturePaymentsDataApi;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.di.PaymentsDependencyProvider;
import ru.quararo.payments.ui.navigation.PaymentsOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

/**
 * The included modules must supply what the impl classes request, for example
 * LoadDataStrategySettings. Otherwise the component does not compile.
 */
@dagger.Module(includes = {
        PaymentsModule.BaseBinds.class,
        LoadDataStrategyModule.class,
        FeaturesModule.class,
        ProfileModule.class,
        MultiaccModule.class
})
public class PaymentsModule {

    // This is an interface because @Binds methods are abstract. Keeping them here lets the outer
    // class stay instantiable for the @Provides method.
    @dagger.Module
    public interface BaseBinds {

        /**
         * Requests for the interface are served by the constructor-injected impl, through its
         * factory.
         */
        @Binds
        PaymentsDependencyProvider bindPaymentsDependencyProvider(PaymentsDependencyProviderImpl impl);

        @Binds
        PaymentsOuterNavigation bindPaymentsOuterNavigation(PaymentsOuterNavigationImpl impl);

        @Binds
        FeaturePaymentsDataApi bindFeaturePaymentsDataApi(FeaturePaymentsDataApiImpl impl);
    }

    @Provides
    FeaturePaymentsPresentationApi providePresentationApi(PaymentsDependencyProvider provider) {
        // Builds a new presentation API on each call and gives it the whole dependency provider
        // rather than separate dependencies.
        return new FeaturePaymentsPresentationApiImpl(provider);
    }
}
