/*
 * Builds ActionPaymentTemplateEdit instances for Dagger from a Provider of DataTemplates. Each get
 * call draws a DataTemplates from the provider and passes it to the constructor through
 * newInstance. The result is a new action whose templateId and params still have to be set.
 */
package ru.quararo.paymentsTemplates.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;

public final class ActionPaymentTemplateEdit_Factory implements Factory<ActionPaymentTemplateEdit> {
  private final Provider<DataTemplates> dataTemplatesProvider;

  public ActionPaymentTemplateEdit_Factory(Provider<DataTemplates> dataTemplatesProvider) {
    this.dataTemplatesProvider = dataTemplatesProvider;
  }

  @Override
  public ActionPaymentTemplateEdit get() {
    return newInstance(dataTemplatesProvider.get());
  }

  public static ActionPaymentTemplateEdit_Factory create(
      Provider<DataTemplates> dataTemplatesProvider) {
    return new ActionPaymentTemplateEdit_Factory(dataTemplatesProvider);
  }

  public static ActionPaymentTemplateEdit newInstance(DataTemplates dataTemplates) {
    return new ActionPaymentTemplateEdit(dataTemplates);
  }
}
