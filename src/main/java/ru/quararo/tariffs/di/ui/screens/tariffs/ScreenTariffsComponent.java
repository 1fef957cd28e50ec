/*
 * Declares the Dagger component that injects a ScreenTariffs screen using only what a
 * ScreenTariffsDependencyProvider supplies; create builds it from that provider in one call.
 */
package ru.quararo.tariffs.di.ui.screens.tariffs;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffs;

@Component(
    dependencies = {ScreenTariffsDependencyProvider.class}
)
public interface ScreenTariffsComponent {
  void inject(ScreenTariffs screen);

  static ScreenTariffsComponent create(ScreenTariffsDependencyProvider screenTariffsDependencyProvider) {
    return DaggerScreenTariffsComponent.builder().screenTariffsDependencyProvider(screenTariffsDependencyProvider).build();
  }
}
