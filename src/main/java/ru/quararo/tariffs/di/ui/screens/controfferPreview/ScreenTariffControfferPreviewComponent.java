/*
 * Declares the component for the controffer preview screen, whose only input is a
 * ScreenTariffControfferPreviewDependencyProvider; create is a shortcut over the builder, and
 * inject fills the screen's members from that provider.
 */
package ru.quararo.tariffs.di.ui.screens.controfferPreview;

import dagger.Component;

import ru.quararo.tariffs.ui.screens.ScreenTariffControfferPreview;

@Component(
    dependencies = {
        ScreenTariffControfferPreviewDependencyProvider.class
    }
)
public interface ScreenTariffControfferPreviewComponent {

  static ScreenTariffControfferPreviewComponent create(
      ScreenTariffControfferPreviewDependencyProvider screenTariffControfferPreviewDependencyProvider) {
    return DaggerScreenTariffControfferPreviewComponent
        .builder()
        .screenTariffControfferPreviewDependencyProvider(screenTariffControfferPreviewDependencyProvider)
        .build();
  }

  // Fills the given screen in place and returns nothing; calling it again overwrites the fields
  // with fresh values.
  void inject(ScreenTariffControfferPreview screen);
}
