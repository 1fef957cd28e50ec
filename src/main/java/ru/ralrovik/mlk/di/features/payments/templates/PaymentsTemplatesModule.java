/*
 * Wires the payments-templates feature into the dependency graph. The two provider methods build
 * the feature's presentation and data entry points around PaymentsTemplatesDependencyProviderImpl.
 * The nested BaseBinds interface maps the feature's dependency-provider and outer-navigation
 * interfaces onto this app's implementations. The included modules are installed with this one, so
 * any component using it also gets their bindings.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesDataApiImpl;
import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesPresentationApiImpl;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@Module(includes = {
        PaymentsTemplatesModule.BaseBinds.class,
        LoadDataStrategyModule.class,
        FeaturesModule.class,
        ProfileModule.class, MultiaccModule.class
})
public class PaymentsTemplatesModule {

    // The method has no scope annotation, so each request builds a new presentation API. It takes
    // the concrete provider class directly rather than the interface aliased in BaseBinds.
    @Provides
    FeaturePaymentsTemplatesPresentationApi bindApi(PaymentsTemplatesDependencyProviderImpl provider) {
        return new FeaturePaymentsTemplatesPresentationApiImpl(provider);
    }

    // Follows the same pattern as bindApi, but for the data API. Both entry points are constructed
    // around whatever provider instance the graph hands over at request time.
    @Provides
    FeaturePaymentsTemplatesDataApi bindDataApi(PaymentsTemplatesDependencyProviderImpl provider) {
        return new FeaturePaymentsTemplatesDataApiImpl(provider);
    }

    @Module
    public interface BaseBinds {

        @Binds
        PaymentsTemplatesDependencyProvider bindPaymentsTemplatesDependencyProvider(PaymentsTemplatesDependencyProviderImpl provider);

        /**
         * Requests for the navigation interface resolve to PaymentsTemplatesOuterNavigationImpl,
         * which is built by its own factory with field injection.
         */
        @Binds
        PaymentsTemplatesOuterNavigation bindPaymentsTemplatesOuterNavigation(PaymentsTemplatesOuterNavigationImpl navigation);
    }
}
