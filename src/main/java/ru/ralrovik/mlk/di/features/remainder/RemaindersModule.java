/*
 * Wires the remainders feature into the graph. Two provider methods build its presentation and
 * data APIs from a RemaindersDependencyProvider, and the nested BaseBinds interface maps that
 * provider, the outer navigation and the menu badges API to their concrete classes.
 */
package ru.ralrovik.mlk.di.features.remainder;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.features.api.MenuBadgesApi;
import ru.quararo.remainders.FeatureRemaindersDataApiImpl;
import ru.quararo.remainders.FeatureRemaindersPresentationApiImpl;
import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.remainders.api.FeatureRemaindersPresentationApi;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.ui.navigation.RemaindersOuterNavigation;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.components.MenuBadgesApiImpl;
import ru.ralrovik.mlk.di.features.personalaccount.PersonalAccountModule;
import ru.ralrovik.mlk.di.features.spending.SpendingModule;

/**
 * Any component that installs this module also gets the bindings of these included modules;
 * BaseBinds has to be listed because it is a separate interface.
 */
@dagger.Module(includes = {
        FeaturesModule.class,
        RemaindersModule.BaseBinds.class,
        SpendingModule.class,
        PersonalAccountModule.class
})
public class RemaindersModule {

    // No scope annotation is present here, so every request for the presentation API creates a new
    // implementation around the dependency provider it receives.
    @Provides
    FeatureRemaindersPresentationApi bindApi(RemaindersDependencyProvider dependencyProvider) {
        return new FeatureRemaindersPresentationApiImpl(dependencyProvider);
    }

    @Provides
    FeatureRemaindersDataApi bindDataApi(RemaindersDependencyProvider dependencyProvider) {
        return new FeatureRemaindersDataApiImpl(dependencyProvider);
    }

    @dagger.Module
    public interface BaseBinds {

        /**
         * Requests for the interface are served by RemaindersDependencyProviderImpl, whose fields
         * the members injector above fills.
         */
        @Binds
        RemaindersDependencyProvider bindsDependencyProvider(RemaindersDependencyProviderImpl dependencyProviderImpl);

        @Binds
        RemaindersOuterNavigation bindOuterNavigation(RemaindersOuterNavigationImpl outerNavigationImpl);

        @Binds
        MenuBadgesApi bindMenuBadgesApi(MenuBadgesApiImpl menuBadgesApiImpl);
    }
}
