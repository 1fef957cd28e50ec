/*
 * Declares the feature-scoped component that joins the offers-summary and load-strategy modules
 * with an AppProvider dependency, and that fills InteractorAuthFinishDIContainer.
 */
package ru.ralrovik.mlk.di.logic.interactors.auth;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.summary.OffersSummaryModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
        modules = {
                OffersSummaryModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = {
                AppProvider.class
        }
)
public interface InteractorAuthFinishComponent {

    // Builds a new component on each call, leaving both modules at their default instances;
    // appProvider must be non-null or the builder throws.
    static InteractorAuthFinishComponent init(AppProvider appProvider) {
        return DaggerInteractorAuthFinishComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(InteractorAuthFinishDIContainer interactorAuthFinishDIContainer);
}
