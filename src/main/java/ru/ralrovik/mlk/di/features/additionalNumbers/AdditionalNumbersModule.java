/*
 * Wires the additional-numbers feature by including FeaturesModule and its own BaseBinds. It maps
 * three interfaces to their implementations and builds the presentation API from the dependency
 * provider. Because AdditionalNumbersDependencyProvider is bound to
 * AdditionalNumbersDependencyProviderImpl, bindApi receives an instance whose accessors resolve
 * their services lazily.
 */
package ru.ralrovik.mlk.di.features.additionalNumbers;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.additionalNumbers.FeatureAdditionalNumbersDataApiImpl;
import ru.quararo.additionalNumbers.FeatureAdditionalNumbersPresentationApiImpl;
import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersDataApi;
import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersPresentationApi;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;

@Module(includes = {
        AdditionalNumbersModule.BaseBinds.class,
        FeaturesModule.class
})
public class AdditionalNumbersModule {

    // The method has no scope annotation, so each request for
    // FeatureAdditionalNumbersPresentationApi builds a new
    // FeatureAdditionalNumbersPresentationApiImpl around the provider it is given.
    @Provides
    FeatureAdditionalNumbersPresentationApi bindApi(AdditionalNumbersDependencyProvider dependencyProvider) {
        return new FeatureAdditionalNumbersPresentationApiImpl(dependencyProvider);
    }

    @Module
    public interface BaseBinds {
        @Binds
        FeatureAdditionalNumbersDataApi bindFeatureDataApi(FeatureAdditionalNumbersDataApiImpl impl);

        @Binds
        AdditionalNumbersOuterNavigation bindOuterNavigation(AdditionalNumbersOuterNavigationImpl impl);

        /**
         * This binding is what supplies bindApi with the field-injected provider described above.
         */
        @Binds
        AdditionalNumbersDependencyProvider bindsDependencyProvider(AdditionalNumbersDependencyProviderImpl impl);
    }
}
