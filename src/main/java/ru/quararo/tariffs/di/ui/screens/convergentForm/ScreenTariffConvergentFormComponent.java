/*
 * Declares the component for the convergent form screen, fed only by a
 * ScreenTariffConvergentFormDependencyProvider; create wraps the builder, and inject supplies the
 * screen's members including a loader provider.
 */
package ru.quararo.tariffs.di.ui.screens.convergentForm;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffConvergentForm;

@Component(
    dependencies = {
        ScreenTariffConvergentFormDependencyProvider.class
    }
)
public interface ScreenTariffConvergentFormComponent {

  static ScreenTariffConvergentFormComponent create(
      ScreenTariffConvergentFormDependencyProvider screenTariffConvergentFormDependencyProvider) {
    return DaggerScreenTariffConvergentFormComponent
        .builder()
        .screenTariffConvergentFormDependencyProvider(screenTariffConvergentFormDependencyProvider)
        .build();
  }

  // Works on the given screen in place; repeated calls overwrite its fields.
  void inject(ScreenTariffConvergentForm screen);
}
