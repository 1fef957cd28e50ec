/*
 * Writes the five injected fields of FeaturePaymentsTemplatesDataApiImpl from providers.
 * injectMembers takes one value from each provider and stores it through static per-field setters.
 * FeaturePaymentsTemplatesDataApiImpl_Factory calls the same setters directly with its own
 * providers, bypassing injectMembers. The setters assign the protected fields directly, which
 * works because this class sits in the same package as the target. No value is checked, so a
 * provider returning null leaves that field null.
 */
package ru.quararo.paymentsTemplates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateCreate;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateEdit;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;

public final class FeaturePaymentsTemplatesDataApiImpl_MembersInjector implements MembersInjector<FeaturePaymentsTemplatesDataApiImpl> {
  /**
   * Only the five field types are held here; the constructor argument
   * PaymentsTemplatesDependencyProvider is not, since this class never constructs the target.
   */
  private final Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider;

  private final Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider;

  private final Provider<ActionPaymentTemplateCreate> actionPaymentTemplateCreateProvider;

  private final Provider<ActionPaymentTemplateEdit> actionPaymentTemplateEditProvider;

  private final Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider;

  /**
   * Stores the providers without querying them; values are fetched only when injectMembers runs.
   */
  public FeaturePaymentsTemplatesDataApiImpl_MembersInjector(
      Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider,
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
      Provider<ActionPaymentTemplateCreate> actionPaymentTemplateCreateProvider,
      Provider<ActionPaymentTemplateEdit> actionPaymentTemplateEditProvider,
      Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider) {
    this.loaderPaymentTemplatesProvider = loaderPaymentTemplatesProvider;
    this.spPaymentsTemplatesProvider = spPaymentsTemplatesProvider;
    this.actionPaymentTemplateCreateProvider = actionPaymentTemplateCreateProvider;
    this.actionPaymentTemplateEditProvider = actionPaymentTemplateEditProvider;
    this.actionPaymentTemplateDeleteProvider = actionPaymentTemplateDeleteProvider;
  }

  /**
   * Static entry point equivalent to the constructor, typed as the MembersInjector interface for
   * callers that need only injectMembers.
   */
  public static MembersInjector<FeaturePaymentsTemplatesDataApiImpl> create(
      Provider<LoaderPaymentTemplates> loaderPaymentTemplatesProvider,
      Provider<SpPaymentsTemplates> spPaymentsTemplatesProvider,
      Provider<ActionPaymentTemplateCreate> actionPaymentTemplateCreateProvider,
      Provider<ActionPaymentTemplateEdit> actionPaymentTemplateEditProvider,
      Provider<ActionPaymentTemplateDelete> actionPaymentTemplateDeleteProvider) {
    return new FeaturePaymentsTemplatesDataApiImpl_MembersInjector(loaderPaymentTemplatesProvider, spPaymentsTemplatesProvider, actionPaymentTemplateCreateProvider, actionPaymentTemplateEditProvider, actionPaymentTemplateDeleteProvider);
  }

  /**
   * Each provider's get() is called once per injection, in the order loader, preferences, create,
   * edit, delete, overwriting any value the field already held, including one set by the target's
   * own constructor.
   */
  @Override
  public void injectMembers(FeaturePaymentsTemplatesDataApiImpl instance) {
    injectLoaderPaymentTemplates(instance, loaderPaymentTemplatesProvider.get());
    injectSpPaymentsTemplates(instance, spPaymentsTemplatesProvider.get());
    injectActionPaymentTemplateCreate(instance, actionPaymentTemplateCreateProvider.get());
    injectActionPaymentTemplateEdit(instance, actionPaymentTemplateEditProvider.get());
    injectActionPaymentTemplateDelete(instance, actionPaymentTemplateDeleteProvider.get());
  }

  /**
   * Static so the factory can assign a single field without building an injector; the same pattern
   * holds for the four setters below.
   */
  public static void injectLoaderPaymentTemplates(FeaturePaymentsTemplatesDataApiImpl instance,
      LoaderPaymentTemplates loaderPaymentTemplates) {
    instance.loaderPaymentTemplates = loaderPaymentTemplates;
  }

  public static void injectSpPaymentsTemplates(FeaturePaymentsTemplatesDataApiImpl instance,
      SpPaymentsTemplates spPaymentsTemplates) {
    instance.spPaymentsTemplates = spPaymentsTemplates;
  }

  public static void injectActionPaymentTemplateCreate(FeaturePaymentsTemplatesDataApiImpl instance,
      ActionPaymentTemplateCreate actionPaymentTemplateCreate) {
    instance.actionPaymentTemplateCreate = actionPaymentTemplateCreate;
  }

  public static void injectActionPaymentTemplateEdit(FeaturePaymentsTemplatesDataApiImpl instance,
      ActionPaymentTemplateEdit actionPaymentTemplateEdit) {
    instance.actionPaymentTemplateEdit = actionPaymentTemplateEdit;
  }

  public static void injectActionPaymentTemplateDelete(FeaturePaymentsTemplatesDataApiImpl instance,
      ActionPaymentTemplateDelete actionPaymentTemplateDelete) {
    // Last field in the sequence; after this call every field that
    // FeaturePaymentsTemplatesDataApiImpl reads in its API methods has been assigned.
    instance.actionPaymentTemplateDelete = actionPaymentTemplateDelete;
  }
}
