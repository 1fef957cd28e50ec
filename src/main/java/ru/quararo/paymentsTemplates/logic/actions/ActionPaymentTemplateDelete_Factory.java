/*
 * Builds ActionPaymentTemplateDelete instances for Dagger from a Provider of DataTemplates. get
 * fetches a DataTemplates from the provider on each call and hands it to the constructor through
 * newInstance. Each call returns a separate action, and setTemplateId must still be called on it
 * before it runs.
 */
package ru.quararo.paymentsTemplates.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;

public final class ActionPaymentTemplateDelete_Factory implements Factory<ActionPaymentTemplateDelete> {
  private final Provider<DataTemplates> dataTemplatesProvider;

  public ActionPaymentTemplateDelete_Factory(Provider<DataTemplates> dataTemplatesProvider) {
    this.dataTemplatesProvider = dataTemplatesProvider;
  }

  @Override
  public ActionPaymentTemplateDelete get() {
    return newInstance(dataTemplatesProvider.get());
  }

  public static ActionPaymentTemplateDelete_Factory create(
      Provider<DataTemplates> dataTemplatesProvider) {
    return new ActionPaymentTemplateDelete_Factory(dataTemplatesProvider);
  }

  public static ActionPaymentTemplateDelete newInstance(DataTemplates dataTemplates) {
    return new ActionPaymentTemplateDelete(dataTemplates);
  }
}
