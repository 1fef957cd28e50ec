/*
 * Declares the feature-scoped component that injects ScreenMnpNumber, taking its
 * NavigationController from a dependency provider and its FAQ bindings from FaqModule.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber;

@FeatureScope
@Component(
    dependencies = NavigationController.class,
    modules = {
        FaqModule.class
    }
)
public interface ScreenMnpNumberComponent {

    // Sets only the navigation controller, so build fills FaqModule, LoadDataStrategyModule and
    // ProfileModule with default instances.
    static ScreenMnpNumberComponent create(ScreenMnpNumberDependencyProvider dp) {
        return DaggerScreenMnpNumberComponent.builder()
                .navigationController(dp.getController())
                .build();
    }

    void inject(ScreenMnpNumber screen);

}
