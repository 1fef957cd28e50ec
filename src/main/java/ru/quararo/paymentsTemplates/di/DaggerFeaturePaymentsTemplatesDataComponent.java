/*
 * Wires the payments-templates data feature: a Builder takes one dependency provider, and inject
 * fills a FeaturePaymentsTemplatesDataApiImpl with a loader, an SpPaymentsTemplates and create,
 * edit and delete actions. Each private factory method builds a new object on every call, so
 * nothing is cached. The three actions each get their own DataTemplates, and the loader and the
 * api impl each get their own SpPaymentsTemplates. Every value taken from the provider passes a
 * not-null check, so a null from the provider fails during inject.
 */
package ru.quararo.paymentsTemplates.di;

import dagger.internal.Preconditions;

import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesDataApiImpl;
import ru.quararo.paymentsTemplates.FeaturePaymentsTemplatesDataApiImpl_MembersInjector;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateCreate;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateDelete;
import ru.quararo.paymentsTemplates.logic.actions.ActionPaymentTemplateEdit;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates_Factory;
import ru.quararo.paymentsTemplates.logic.loaders.LoaderPaymentTemplates_MembersInjector;
import ru.quararo.paymentsTemplates.storage.data.adapters.DataTemplates;
import ru.quararo.paymentsTemplates.storage.data.sp.SpPaymentsTemplates;

public final class DaggerFeaturePaymentsTemplatesDataComponent implements FeaturePaymentsTemplatesDataComponent {

  /**
   * Sole source of outside APIs; it is queried again each time a factory method runs, not once at
   * construction.
   */
  private final PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider;

  private final DaggerFeaturePaymentsTemplatesDataComponent featurePaymentsTemplatesDataComponent = this;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * provider.
   */
  private DaggerFeaturePaymentsTemplatesDataComponent(PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProviderParam) {

    this.paymentsTemplatesDependencyProvider = paymentsTemplatesDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FeaturePaymentsTemplatesDataApiImpl api) {
    injectFeaturePaymentsTemplatesDataApiImpl(api);
  }

  /**
   * Each action gets its own DataTemplates from dataTemplates(), so the three actions share no
   * instance.
   */
  private ActionPaymentTemplateCreate actionPaymentTemplateCreate() {return new ActionPaymentTemplateCreate(dataTemplates());}

  private ActionPaymentTemplateDelete actionPaymentTemplateDelete() {return new ActionPaymentTemplateDelete(dataTemplates());}

  private ActionPaymentTemplateEdit actionPaymentTemplateEdit() {return new ActionPaymentTemplateEdit(dataTemplates());}

  /**
   * Throws NullPointerException through the not-null check if the provider's dataApi() returns
   * null.
   */
  private DataTemplates dataTemplates() {return new DataTemplates(Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.dataApi()));}

  /**
   * Sets five members, each with a newly built object, and returns the same instance it was given.
   */
  private FeaturePaymentsTemplatesDataApiImpl injectFeaturePaymentsTemplatesDataApiImpl(FeaturePaymentsTemplatesDataApiImpl instance) {
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectLoaderPaymentTemplates(instance, loaderPaymentTemplates());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectSpPaymentsTemplates(instance, spPaymentsTemplates());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectActionPaymentTemplateCreate(instance, actionPaymentTemplateCreate());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectActionPaymentTemplateEdit(instance, actionPaymentTemplateEdit());
    FeaturePaymentsTemplatesDataApiImpl_MembersInjector.injectActionPaymentTemplateDelete(instance, actionPaymentTemplateDelete());
    return instance;
  }

  /**
   * The loader receives its SpPaymentsTemplates through member injection after construction, not
   * through its constructor.
   */
  private LoaderPaymentTemplates injectLoaderPaymentTemplates(LoaderPaymentTemplates instance) {
    LoaderPaymentTemplates_MembersInjector.injectSpPaymentsTemplates(instance, spPaymentsTemplates());
    return instance;
  }

  private LoaderPaymentTemplates loaderPaymentTemplates() {
    // The constructor takes profileApi() then dataApi(), and member injection runs on the new
    // loader before it is returned.
    return injectLoaderPaymentTemplates(LoaderPaymentTemplates_Factory.newInstance(Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.dataApi())));}

  /**
   * Returns a new SpPaymentsTemplates built from spStorageApi() on each call.
   */
  private SpPaymentsTemplates spPaymentsTemplates() {return new SpPaymentsTemplates(Preconditions.checkNotNullFromComponent(paymentsTemplatesDependencyProvider.spStorageApi()));}

  public static final class Builder {

    private PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider;

    private Builder() {
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if the provider setter was never
     * called.
     */
    public FeaturePaymentsTemplatesDataComponent build() {
      Preconditions.checkBuilderRequirement(paymentsTemplatesDependencyProvider, PaymentsTemplatesDependencyProvider.class);
      return new DaggerFeaturePaymentsTemplatesDataComponent(paymentsTemplatesDependencyProvider);
    }

    public Builder paymentsTemplatesDependencyProvider(
        PaymentsTemplatesDependencyProvider paymentsTemplatesDependencyProvider) {
      // Rejects null at once with NullPointerException instead of waiting for build.
      this.paymentsTemplatesDependencyProvider = Preconditions.checkNotNull(paymentsTemplatesDependencyProvider);
      return this;
    }
  }
}
