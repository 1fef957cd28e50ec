/*
 * Declares the Dagger component for the create-template screen, backed by one provider interface.
 * create wraps the builder so a caller supplies the provider in a single call.
 */
package ru.quararo.paymentsTemplates.di.ui.screens.create;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.screens.ScreenPaymentTemplatesCreate;

@Component(
    dependencies = ScreenPaymentTemplatesCreateDependencyProvider.class
)
public interface ScreenPaymentTemplatesCreateComponent {

  static ScreenPaymentTemplatesCreateComponent create(ScreenPaymentTemplatesCreateDependencyProvider dependency) {
    return DaggerScreenPaymentTemplatesCreateComponent.builder().screenPaymentTemplatesCreateDependencyProvider(dependency).build();
  }

  void inject(ScreenPaymentTemplatesCreate screen);
}
