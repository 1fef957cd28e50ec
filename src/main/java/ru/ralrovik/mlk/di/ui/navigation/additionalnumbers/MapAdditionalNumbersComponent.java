/*
 * Declares the component that injects MapAdditionalNumbers, taking a NavigationController as its
 * dependency and FaqModule and ScreenBaseModule as modules.
 */
package ru.ralrovik.mlk.di.ui.navigation.additionalnumbers;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.ui.screens.ScreenBaseModule;
import ru.ralrovik.mlk.ui.navigation.maps.additionalnumbers.MapAdditionalNumbers;

@Component(
    dependencies = {
        NavigationController.class
    },
    modules = {
        FaqModule.class,
        ScreenBaseModule.class
    }
)
public interface MapAdditionalNumbersComponent {
  // Sets only the controller; a null one throws a NullPointerException, and every module falls
  // back to its default.
  static MapAdditionalNumbersComponent create(NavigationController navigationController) {
    return DaggerMapAdditionalNumbersComponent.builder()
        .navigationController(navigationController)
        .build();
  }

  void inject(MapAdditionalNumbers mapAdditionalNumbers);
}
