/*
 * Builds FeaturePaymentsTemplatesDataApiImpl objects for the injection container from six
 * providers. get() first runs the constructor with the dependency provider, and that constructor
 * already fills the fields through FeaturePaymentsTemplatesDataComponent. It then assigns each of
 * the five fields again through the static setters of
 * FeaturePaymentsTemplatesDataApiImpl_MembersInjector. The values left in the object are therefore
 * the ones from this factory's providers. Every get() asks each provider anew, so whether
 * instances are shared depends on the providers passed in.
 */
package ru.quararo.paymentsTemplates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.di.PaymentsTemplatesDependencyProvider;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateCreate;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateEdit;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;

public final class FeaturePaymentsTemplatesDataApiImpl_Factory implements Factory<FeaturePaymentsTemplatesDataApiImpl> {
  /**
   * Supplies only the constructor argument; the other five providers feed field assignments after
   * construction.
   */
  private final Provider<PaymentsTemplatesDependencyProvider> providerProvider;

  private final Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider;

  private final Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider;

  private final Provider<ActionPaymentTemplateCreate> actionPaymentTemplateCreateProvider;

  private final Provider<ActionPaymentTemplateEdit> actionPaymentTemplateEditProvider;

  private final Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider;

  public FeaturePaymentsTemplatesDataApiImpl_Factory(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider,
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
      Provider<ActionPaymentTemplateCreate> actionPaymentTemplateCreateProvider,
      Provider<ActionPaymentTemplateEdit> actionPaymentTemplateEditProvider,
      Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider) {
    this.providerProvider = providerProvider;
    this.loaderPaymentTemplatesProvider = loaderPaymentTemplatesProvider;
    this.spPaymentsTemplatesProvider = spPaymentsTemplatesProvider;
    this.actionPaymentTemplateCreateProvider = actionPaymentTemplateCreateProvider;
    this.actionPaymentTemplateEditProvider = actionPaymentTemplateEditProvider;
    this.actionPaymentTemplateDeleteProvider = actionPaymentTemplateDeleteProvider;
  }

  @Override
  public FeaturePaymentsTemplatesDataApiImpl get() {
    // Construction must come first because the setters need the instance; each assignment below
    // replaces the value the constructor's own injection set.
    FeaturePaymentsTemplatesDataApiImpl instance = newInstance(providerProvider.get());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectLoaderPaymentTemplates(instance, loaderPaymentTemplatesProvider.get());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectSpPaymentsTemplates(instance, spPaymentsTemplatesProvider.get());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectActionPaymentTemplateCreate(instance, actionPaymentTemplateCreateProvider.get());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectActionPaymentTemplateEdit(instance, actionPaymentTemplateEditProvider.get());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectActionPaymentTemplateDelete(instance, actionPaymentTemplateDeleteProvider.get());
    // The returned object has passed through both wiring steps, in the order constructor
    // injection, then loader, preferences, create, edit, delete.
    return instance;
  }

  /**
   * Static entry point that only stores the six providers; no provider is queried until get()
   * runs.
   */
  public static FeaturePaymentsTemplatesDataApiImpl_Factory create(
      Provider<PaymentsTemplatesDependencyProvider> providerProvider,
      Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider,
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
      Provider<ActionPaymentTemplateCreate> actionPaymentTemplateCreateProvider,
      Provider<ActionPaymentTemplateEdit> actionPaymentTemplateEditProvider,
      Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider) {
    return new FeaturePaymentsTemplatesDataApiImpl_Factory(providerProvider, loaderPaymentTemplatesProvider, spPaymentsTemplatesProvider, actionPaymentTemplateCreateProvider, actionPaymentTemplateEditProvider, actionPaymentTemplateDeleteProvider);
  }

  /**
   * Runs just the constructor, so fields hold only what FeaturePaymentsTemplatesDataComponent put
   * there, with no reassignment from this factory's providers.
   */
  public static FeaturePaymentsTemplatesDataApiImpl newInstance(
      PaymentsTemplatesDependencyProvider provider) {
    return new FeaturePaymentsTemplatesDataApiImpl(provider);
  }
}
