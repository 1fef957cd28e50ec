/*
 * Declares the component that injects ServiceCallScreening, which depends on AppProvider and is
 * tied to FeatureScope. init() wraps the builder chain so callers pass only the AppProvider.
 */
package ru.ralrovik.mlk.di.app.services;

import dagger.Component;

import ru.ralrovik.mlk.application.services.ServiceCallScreening;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;

@FeatureScope
@Component(dependencies = AppProvider.class)
public interface ServiceCallScreeningComponent {
    static ServiceCallScreeningComponent init(AppProvider appProvider) {
        return DaggerServiceCallScreeningComponent.builder()
                .appProvider(appProvider)
                .build();
    }

    void inject(ServiceCallScreening service);
}
