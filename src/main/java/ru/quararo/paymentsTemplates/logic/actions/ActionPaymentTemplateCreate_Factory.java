/*
 * Builds ActionPaymentTemplateCreate instances for Dagger, holding a Provider of DataTemplates
 * rather than an instance. Each get call asks the provider for a DataTemplates and passes it to
 * the constructor through newInstance. Every call therefore returns a new action that has not been
 * configured, and its params must still be set before it runs.
 */
package ru.quararo.paymentsTemplates.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;

public final class ActionPaymentTemplateCreate_Factory implements Factory<ActionPaymentTemplateCreate> {
  private final Provider<DataTemplates> dataTemplatesProvider;

  public ActionPaymentTemplateCreate_Factory(Provider<DataTemplates> dataTemplatesProvider) {
    this.dataTemplatesProvider = dataTemplatesProvider;
  }

  @Override
  public ActionPaymentTemplateCreate get() {
    return newInstance(dataTemplatesProvider.get());
  }

  public static ActionPaymentTemplateCreate_Factory create(
      Provider<DataTemplates> dataTemplatesProvider) {
    return new ActionPaymentTemplateCreate_Factory(dataTemplatesProvider);
  }

  public static ActionPaymentTemplateCreate newInstance(DataTemplates dataTemplates) {
    return new ActionPaymentTemplateCreate(dataTemplates);
  }
}
