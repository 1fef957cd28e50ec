/*
 * Declares the Dagger component for the redesigned create-template screen, which depends on one
 * provider interface. create chains the builder so callers pass the provider and get a built
 * component in one step.
 */
package ru.quararo.paymentsTemplates.di.ui.screensnewdesign.create;

import dagger.Component;

import ru.quararo.paymentsTemplates.ui.screensnewdesign.ScreenPaymentTemplatesCreateNewDesign;

@Component(
    dependencies = ScreenPaymentTemplatesCreateNewDesignDependencyProvider.class
)
public interface ScreenPaymentTemplatesCreateNewDesignComponent {

  static ScreenPaymentTemplatesCreateNewDesignComponent create(ScreenPaymentTemplatesCreateNewDesignDependencyProvider dependency) {
    return DaggerScreenPaymentTemplatesCreateNewDesignComponent.builder().screenPaymentTemplatesCreateNewDesignDependencyProvider(dependency).build();
  }

  void inject(ScreenPaymentTemplatesCreateNewDesign screen);
}
