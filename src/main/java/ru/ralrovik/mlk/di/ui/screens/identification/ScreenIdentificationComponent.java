/*
 * Declares the identification screen's injection component, plus a factory that builds it from a
 * dependency provider by passing along only the navigation controller.
 */
package ru.ralrovik.mlk.di.ui.screens.identification;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationMain;

@FeatureScope
@Component(dependencies = {NavigationController.class}, modules = {FaqModule.class})
public interface ScreenIdentificationComponent {

    // Injects

    void inject(ScreenIdentificationMain screen);

    // Builder

    static ScreenIdentificationComponent create(ScreenIdentificationDependencyProvider depsProvider) {
        // FaqModule, LoadDataStrategyModule and ProfileModule fall back to default instances in
        // build(). If the provider returns a null controller, navigationController throws
        // NullPointerException.
        return DaggerScreenIdentificationComponent.builder()
                .navigationController(depsProvider.getController())
                .build();
    }
}
