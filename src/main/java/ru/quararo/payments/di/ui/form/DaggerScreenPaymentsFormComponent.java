/*
 * Builds the object graph for the payments form screen from one dependency provider and fills in
 * the screen's injected members. The constructor stores the provider and runs initialize once.
 * initialize creates adapters over the provider's top-up, templates, data and profile methods and
 * chains the data and profile adapters into factories for DataPayments, LoaderFinancesCategory and
 * ActionPayment. inject sets the status bar color provider, tracker and phone contacts dependency
 * provider at once, and hands the screen lazy handles for the top-up API, both templates APIs, the
 * loader and the payment action. Nothing is scoped, so each inject call gets fresh lazies.
 */
package ru.quararo.payments.di.ui.form;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.actions.ActionPayment;
import ru.quararo.payments.logic.actions.ActionPayment_Factory;
import ru.quararo.payments.logic.loaders.LoaderFinancesCategory;
import ru.quararo.payments.logic.loaders.LoaderFinancesCategory_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentsForm_MembersInjector;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenPaymentsFormComponent implements ScreenPaymentsFormComponent {
  /**
   * Read directly at inject time for the three members that are not wrapped in providers.
   */
  private final ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider;

  private final DaggerScreenPaymentsFormComponent screenPaymentsFormComponent = this;

  /**
   * Each provider field below is assigned once in initialize and shared by every later inject call
   * on this component.
   */
  private Provider<TopUpApi> topUpApiProvider;

  private Provider<DataApi> dataApiProvider;

  /**
   * Unscoped, so each get builds a new DataPayments on top of the data API adapter.
   */
  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  /**
   * Depends on the data, profile and DataPayments providers, all of which must be assigned before
   * it.
   */
  private Provider<LoaderFinancesCategory> loaderFinancesCategoryProvider;

  /**
   * Uses the same DataPayments factory as the loader, but nothing here makes the two share one
   * DataPayments instance.
   */
  private Provider<ActionPayment> actionPaymentProvider;

  private Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  private DaggerScreenPaymentsFormComponent(
      ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProviderParam) {
    this.screenPaymentsFormDependencyProvider = screenPaymentsFormDependencyProviderParam;
    // Must finish before inject runs, since inject reads every provider field.
    initialize(screenPaymentsFormDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProviderParam) {
    // The top-up and templates adapters depend on nothing else here, so their position is free;
    // the data and profile adapters must come before the factories that capture them.
    this.topUpApiProvider = new ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_topUpApi(screenPaymentsFormDependencyProviderParam);
    this.featurePaymentsTemplatesDataApiProvider = new ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_featurePaymentsTemplatesDataApi(screenPaymentsFormDependencyProviderParam);
    this.dataApiProvider = new ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_dataApi(screenPaymentsFormDependencyProviderParam);
    this.profileApiProvider = new ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_profileApi(screenPaymentsFormDependencyProviderParam);
    // Has to precede the loader and action factories, because both capture this provider reference
    // when they are created.
    this.dataPaymentsProvider = DataPayments_Factory.create(dataApiProvider);
    this.loaderFinancesCategoryProvider = LoaderFinancesCategory_Factory.create(dataApiProvider, profileApiProvider, dataPaymentsProvider);
    this.actionPaymentProvider = ActionPayment_Factory.create(dataPaymentsProvider);
    // Placed last because only inject reads it and no factory here depends on it.
    this.featurePaymentsTemplatesPresentationApiProvider = new ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_featurePaymentsTemplatesPresentationApi(screenPaymentsFormDependencyProviderParam);
  }

  private ScreenPaymentsForm injectScreenPaymentsForm(ScreenPaymentsForm instance) {
    // The status bar color provider, tracker and phone contacts dependency provider are fetched
    // now; a null from the dependency provider throws a NullPointerException during injection.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentsFormDependencyProvider.statusBarColor()));
    ScreenPaymentsForm_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentsFormDependencyProvider.trackerApi()));
    // topUpApi is requested only on the screen's first get and then cached by this lazy, so a null
    // return throws at that get, not at inject.
    ScreenPaymentsForm_MembersInjector.injectTopUpApiLazy(instance, DoubleCheck.lazy(topUpApiProvider));
    ScreenPaymentsForm_MembersInjector.injectModalPhoneContactsDependencyProviderProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentsFormDependencyProvider.modalPhoneContactsDependencyProvider()));
    // Same lazy pattern: the templates data API is read from the dependency provider on first use
    // only.
    ScreenPaymentsForm_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    // Building the loader reads the data and profile APIs and creates a new DataPayments at that
    // moment.
    ScreenPaymentsForm_MembersInjector.injectLoaderFinancesCategoryLazy(instance, DoubleCheck.lazy(loaderFinancesCategoryProvider));
    // The action is built on first get with its own DataPayments from the unscoped factory.
    ScreenPaymentsForm_MembersInjector.injectActionPaymentLazy(instance, DoubleCheck.lazy(actionPaymentProvider));
    ScreenPaymentsForm_MembersInjector.injectFeaturePaymentsTemplatesPresentationApiLazy(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
    return instance;
  }

  @Override
  public void inject(ScreenPaymentsForm screen) {
    injectScreenPaymentsForm(screen);
  }

  /**
   * Bridges topUpApi to a Provider; each get re-reads the value and rejects null.
   */
  private static final class ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_topUpApi implements Provider<TopUpApi> {
    private final ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider;

    ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_topUpApi(
        ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProviderParam) {
      this.screenPaymentsFormDependencyProvider = screenPaymentsFormDependencyProviderParam;
    }

    @Override
    public TopUpApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormDependencyProvider.topUpApi());
    }
  }

  /**
   * Bridge for the data API, shared by the DataPayments and loader factories.
   */
  private static final class ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider;

    ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_dataApi(
        ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProviderParam) {
      this.screenPaymentsFormDependencyProvider = screenPaymentsFormDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormDependencyProvider.dataApi());
    }
  }

  /**
   * Bridge for the profile API, read when the loader is built.
   */
  private static final class ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider;

    ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_profileApi(
        ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProviderParam) {
      this.screenPaymentsFormDependencyProvider = screenPaymentsFormDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormDependencyProvider.profileApi());
    }
  }

  /**
   * Bridge for the templates data API, reached only through the screen's lazy.
   */
  private static final class ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_featurePaymentsTemplatesDataApi implements Provider<FeaturePaymentsTemplatesDataApi> {
    private final ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider;

    ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_featurePaymentsTemplatesDataApi(
        ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProviderParam) {
      this.screenPaymentsFormDependencyProvider = screenPaymentsFormDependencyProviderParam;
    }

    @Override
    public FeaturePaymentsTemplatesDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormDependencyProvider.featurePaymentsTemplatesDataApi());
    }
  }

  /**
   * Bridge for the templates presentation API, also reached only through a lazy.
   */
  private static final class ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_featurePaymentsTemplatesPresentationApi implements Provider<FeaturePaymentsTemplatesPresentationApi> {
    private final ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider;

    ru_quararo_payments_di_ui_form_ScreenPaymentsFormDependencyProvider_featurePaymentsTemplatesPresentationApi(
        ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProviderParam) {
      this.screenPaymentsFormDependencyProvider = screenPaymentsFormDependencyProviderParam;
    }

    @Override
    public FeaturePaymentsTemplatesPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormDependencyProvider.featurePaymentsTemplatesPresentationApi());
    }
  }

  public static final class Builder {
    private ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider;

    private Builder() {
    }

    public Builder screenPaymentsFormDependencyProvider(
        ScreenPaymentsFormDependencyProvider screenPaymentsFormDependencyProvider) {
      // Rejects null here, in the setter, with a NullPointerException.
      this.screenPaymentsFormDependencyProvider = Preconditions.checkNotNull(screenPaymentsFormDependencyProvider);
      return this;
    }

    public ScreenPaymentsFormComponent build() {
      // Throws an IllegalStateException naming the interface if the setter was never called.
      Preconditions.checkBuilderRequirement(screenPaymentsFormDependencyProvider, ScreenPaymentsFormDependencyProvider.class);
      return new DaggerScreenPaymentsFormComponent(screenPaymentsFormDependencyProvider);
    }
  }
}
