/*
 * Sets the spPaymentsTemplates field of an existing LoaderPaymentTemplates. It takes the value
 * either from a stored provider through injectMembers or from a given value through the static
 * injectSpPaymentsTemplates.
 */
package ru.quararo.paymentsTemplates.logic.loaders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;

@SuppressWarnings("all")
public final class LoaderPaymentTemplates_MembersInjector implements MembersInjector<LoaderPaymentTemplates> {
  private final Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider;

  public LoaderPaymentTemplates_MembersInjector(Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider) {
    this.spPaymentsTemplatesProvider = spPaymentsTemplatesProvider;
  }

  public static MembersInjector<LoaderPaymentTemplates> create(
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider) {
    return new LoaderPaymentTemplates_MembersInjector(spPaymentsTemplatesProvider);
  }

  public static void injectSpPaymentsTemplates(LoaderPaymentTemplates instance,
      SpPaymentsTemplates spPaymentsTemplates) {
    // Direct assignment works because the field is protected and this class shares the loader's
    // package.
    instance.spPaymentsTemplates = spPaymentsTemplates;
  }

  @Override
  public void injectMembers(LoaderPaymentTemplates instance) {
    // Reads the provider each time it injects.
    injectSpPaymentsTemplates(instance, spPaymentsTemplatesProvider.get());
  }
}
