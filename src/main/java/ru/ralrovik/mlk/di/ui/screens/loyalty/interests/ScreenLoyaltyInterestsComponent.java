/*
 * Declares the interests screen's Dagger component under FeatureScope, with four modules and
 * AppProvider as a dependency, and exposes inject for the screen's container.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.interests;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.InterestsModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.post.InterestsSaveModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(modules = {
        ContentAvailableModule.class,
        InterestsModule.class,
        InterestsSaveModule.class,
        LoadDataStrategyModule.class
}, dependencies = AppProvider.class)
public interface ScreenLoyaltyInterestsComponent {

    void inject(ScreenLoyaltyInterestsDIContainer screenLoyaltyInterestsContainer);

    // Builds a new component on every call with only AppProvider set, so the modules are the
    // builder's defaults and each container gets its own graph and DAO instances.
    static ScreenLoyaltyInterestsComponent init(AppProvider appProvider) {
        return DaggerScreenLoyaltyInterestsComponent.builder()
                .appProvider(appProvider)
                .build();
    }
}
