/*
 * Declares the Dagger component for ScreenMnpError, with a NavigationController as a component
 * dependency and the bindings from ProfileModule.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp.error;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.mnp.ScreenMnpError;

@FeatureScope
@Component(
    dependencies = NavigationController.class,
    modules = ProfileModule.class
)
public interface ScreenMnpErrorComponent {

    /**
     * Passes only the provider's controller, so ProfileModule comes from the builder's default. A
     * null controller is rejected by the builder's null check.
     */
    static ScreenMnpErrorComponent create(ScreenMnpErrorDependencyProvider provider) {
        return DaggerScreenMnpErrorComponent.builder()
                .navigationController(provider.getController())
                .build();
    }

    void inject(ScreenMnpError screen);
}
