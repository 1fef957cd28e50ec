/*
 * Declares the injector for MapMfoInfo, built from the payments, payments history and payments
 * templates modules plus a NavigationController supplied at creation.
 */
package ru.ralrovik.mlk.di.ui.navigation.mfo;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.ui.navigation.maps.mfo.MapMfoInfo;

@Component(
  dependencies = {
    NavigationController.class
  },
  modules = {
    PaymentsModule.class,
    PaymentsHistoryModule.class,
    PaymentsTemplatesModule.class
  }
)
public interface MapMfoInfoComponent {

    // Only the controller is passed, so build() creates default instances of all three modules.
    // Callers needing custom modules must use the builder directly.
    static MapMfoInfoComponent create(NavigationController controller) {
        return DaggerMapMfoInfoComponent.builder()
                .navigationController(controller)
                .build();
    }

    void inject(MapMfoInfo source);
}
