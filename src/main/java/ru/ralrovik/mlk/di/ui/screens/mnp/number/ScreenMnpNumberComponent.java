/*
 * Declares the Dagger component for ScreenMnpNumber, with a NavigationController as a component
 * dependency and the bindings from FaqModule.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp.number;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpNumber;

@FeatureScope
@Component(
    dependencies = NavigationController.class,
    modules = FaqModule.class
)
public interface ScreenMnpNumberComponent {

    /**
     * Passes only the provider's controller, so every module comes from the builder's defaults.
     */
    static ScreenMnpNumberComponent create(ScreenMnpNumberDependencyProvider provider) {
        return DaggerScreenMnpNumberComponent.builder()
                .navigationController(provider.getController())
                .build();
    }

    void inject(ScreenMnpNumber screen);
}
