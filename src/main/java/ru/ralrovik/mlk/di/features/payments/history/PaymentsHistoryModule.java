/*
 * Declares how the payments history feature is wired into the object graph. The nested BaseBinds
 * maps the feature's dependency-provider and outer-navigation interfaces to implementations in
 * this package. Two provides methods then build the presentation and data APIs from that
 * dependency provider. The included modules add their bindings to any component that installs this
 * one.
 */
package ru.ralrovik.mlk.di.features.payments.history;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.paymentsHistory.FeaturePaymentsHistoryDataApiImpl;
import ru.quararo.paymentsHistory.FeaturePaymentsHistoryPresentationApiImpl;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Module(
        includes = {
                PaymentsHistoryModule.BaseBinds.class,
                LoadDataStrategyModule.class,
                FeaturesModule.class,
                ProfileModule.class,
                MultiaccModule.class
        }
)
public class PaymentsHistoryModule {

    // Kept as a separate interface because @Binds methods must be abstract, while the outer class
    // holds concrete @Provides methods.
    @Module
    public interface BaseBinds {

        /**
         * Requests for the interface are served by whatever binding creates
         * PaymentsHistoryDependencyProviderImpl; no new object is made by this method itself.
         */
        @Binds
        PaymentsHistoryDependencyProvider bindPaymentsHistoryDependencyProvider(PaymentsHistoryDependencyProviderImpl provider);

        @Binds
        PaymentsHistoryOuterNavigation bindPaymentsHistoryOuterNavigation(PaymentsHistoryOuterNavigationImpl router);

    }

    // No scope annotation is present, so each request creates a new implementation object around
    // the supplied provider.
    @Provides
    FeaturePaymentsHistoryPresentationApi bindApi(PaymentsHistoryDependencyProvider provider) {
        return new FeaturePaymentsHistoryPresentationApiImpl(provider);
    }

    @Provides
    FeaturePaymentsHistoryDataApi bindDataApi(PaymentsHistoryDependencyProvider provider) {
        return new FeaturePaymentsHistoryDataApiImpl(provider);
    }

}
