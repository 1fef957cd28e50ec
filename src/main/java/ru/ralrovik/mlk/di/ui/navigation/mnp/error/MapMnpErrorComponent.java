/*
 * Declares the component that injects MapMnpError, using a NavigationController dependency plus
 * MapMnpErrorModule and AuthModule.
 */
package ru.ralrovik.mlk.di.ui.navigation.mnp.error;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.ui.navigation.maps.mnp.MapMnpError;

@Component(
        dependencies = NavigationController.class,
        modules = {
                MapMnpErrorModule.class,
                AuthModule.class,
        }
)
public interface MapMnpErrorComponent {

    void inject(MapMnpError flow);

    // Only the controller is supplied; build() creates default module instances for the rest.
    static MapMnpErrorComponent create(NavigationController controller) {
        return DaggerMapMnpErrorComponent.builder()
                .navigationController(controller)
                .build();
    }
}
