/*
 * Fills ScreenPaymentsFormNewDesign screens from a single
 * ScreenPaymentsFormNewDesignDependencyProvider. The Builder checks that the provider was
 * supplied, and the constructor stores it and runs initialize() once. initialize() builds a graph
 * of Provider objects: small adapter classes turn provider methods into Providers, and factories
 * compose DataPayments, LoaderFinancesCategory and ActionPayment on top of them. Each inject()
 * call then fills the screen's members. Three values are fetched and null-checked at once, while
 * the rest are handed over as Lazy wrappers that resolve and cache on first get(). The Provider
 * fields are written only during construction and are read by every later injection.
 */
package ru.quararo.payments.di.ui.form.newdesign;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.features.api.topUp.TopUpApi;
import ru.quararo.components.logic.formatters.FormatterMoney_Factory;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.actions.ActionPayment;
import ru.quararo.payments.logic.actions.ActionPayment_Factory;
import ru.quararo.payments.logic.loaders.LoaderFinancesCategory;
import ru.quararo.payments.logic.loaders.LoaderFinancesCategory_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentsFormNewDesign_MembersInjector;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesDataApi;
import ru.quararo.paymentsTemplates.api.FeaturePaymentsTemplatesPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenPaymentsFormNewDesignComponent implements ScreenPaymentsFormNewDesignComponent {
  /**
   * Kept for the three values inject() fetches eagerly; the Lazy paths reach the provider through
   * the adapter Providers instead.
   */
  private final ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider;

  private final DaggerScreenPaymentsFormNewDesignComponent screenPaymentsFormNewDesignComponent = this;

  /**
   * These Provider fields are assigned once in initialize() and shared by every inject() on this
   * component, so one component can fill several screens without rebuilding the graph.
   */
  private Provider<TopUpApi> topUpApiProvider;

  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinancesCategory> loaderFinancesCategoryProvider;

  private Provider<ActionPayment> actionPaymentProvider;

  private Provider<FeaturePaymentsTemplatesDataApi> featurePaymentsTemplatesDataApiProvider;

  private Provider<FeaturePaymentsTemplatesPresentationApi> featurePaymentsTemplatesPresentationApiProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * provider.
   */
  private DaggerScreenPaymentsFormNewDesignComponent(
      ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProviderParam) {
    this.screenPaymentsFormNewDesignDependencyProvider = screenPaymentsFormNewDesignDependencyProviderParam;
    // Builds the Provider graph once here rather than on every injection.
    initialize(screenPaymentsFormNewDesignDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProviderParam) {
    // The adapters must come first. Each factory create() below captures the field's value at the
    // moment it is called, so if dataApiProvider or profileApiProvider were assigned later, the
    // factories would hold null and fail on their first get().
    this.topUpApiProvider = new ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_topUpApi(screenPaymentsFormNewDesignDependencyProviderParam);
    this.dataApiProvider = new ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_dataApi(screenPaymentsFormNewDesignDependencyProviderParam);
    this.profileApiProvider = new ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_profileApi(screenPaymentsFormNewDesignDependencyProviderParam);
    // DataPayments is built from dataApi alone, and this same Provider object is then handed to
    // both the loader and the action factories below.
    this.dataPaymentsProvider = DataPayments_Factory.create(dataApiProvider);
    // Depends on dataPaymentsProvider, so this line has to follow the one above for the same
    // reason.
    this.loaderFinancesCategoryProvider = LoaderFinancesCategory_Factory.create(dataApiProvider, profileApiProvider, dataPaymentsProvider);
    this.actionPaymentProvider = ActionPayment_Factory.create(dataPaymentsProvider);
    // The two template APIs feed only the Lazy injections, so their position after the factories
    // does not matter.
    this.featurePaymentsTemplatesDataApiProvider = new ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_featurePaymentsTemplatesDataApi(screenPaymentsFormNewDesignDependencyProviderParam);
    this.featurePaymentsTemplatesPresentationApiProvider = new ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_featurePaymentsTemplatesPresentationApi(screenPaymentsFormNewDesignDependencyProviderParam);
  }

  /**
   * Injects the base-class status bar color first through ScreenFeature_MembersInjector, then the
   * screen's own members, and returns the same instance it was given.
   */
  private ScreenPaymentsFormNewDesign injectScreenPaymentsFormNewDesign(
      ScreenPaymentsFormNewDesign instance) {
    // Eager: the dependency provider is called now, and a null result throws NullPointerException
    // before any later member is set.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentsFormNewDesignDependencyProvider.statusBarColor()));
    ScreenPaymentsFormNewDesign_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentsFormNewDesignDependencyProvider.trackerApi()));
    // DoubleCheck.lazy gives this screen its own Lazy. Its first get() calls topUpApi() through
    // the adapter, checks the result for null and caches it, and later gets reuse that value. A
    // new Lazy is made on every inject(), so two screens do not share the cache.
    ScreenPaymentsFormNewDesign_MembersInjector.injectTopUpApiLazy(instance, DoubleCheck.lazy(topUpApiProvider));
    // Eager like the tracker: this value is fetched and null-checked at injection time.
    ScreenPaymentsFormNewDesign_MembersInjector.injectModalPhoneContactsDependencyProviderProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentsFormNewDesignDependencyProvider.modalPhoneContactsDependencyProvider()));
    ScreenPaymentsFormNewDesign_MembersInjector.injectLoaderFinancesCategoryLazy(instance, DoubleCheck.lazy(loaderFinancesCategoryProvider));
    ScreenPaymentsFormNewDesign_MembersInjector.injectActionPayment(instance, DoubleCheck.lazy(actionPaymentProvider));
    // FormatterMoney_Factory.create() takes no inputs, so no Provider field is stored for it; the
    // Lazy still defers building the formatter until its first use.
    ScreenPaymentsFormNewDesign_MembersInjector.injectFormatterMoney(instance, DoubleCheck.lazy(FormatterMoney_Factory.create()));
    ScreenPaymentsFormNewDesign_MembersInjector.injectFeaturePaymentsTemplatesDataApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesDataApiProvider));
    ScreenPaymentsFormNewDesign_MembersInjector.injectFeaturePaymentsTemplatesPresentationApi(instance, DoubleCheck.lazy(featurePaymentsTemplatesPresentationApiProvider));
    return instance;
  }

  /**
   * The only entry point for callers; it delegates to the private injector and drops its return
   * value.
   */
  @Override
  public void inject(ScreenPaymentsFormNewDesign screen) {
    injectScreenPaymentsFormNewDesign(screen);
  }

  /**
   * Collects the single required dependency. build() may be called more than once, and each call
   * gives an independent component over the same provider.
   */
  public static final class Builder {
    private ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider;

    private Builder() {
    }

    public Builder screenPaymentsFormNewDesignDependencyProvider(
        ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider) {
      // Rejects null at once with NullPointerException, so a null provider can never reach
      // build().
      this.screenPaymentsFormNewDesignDependencyProvider = Preconditions.checkNotNull(screenPaymentsFormNewDesignDependencyProvider);
      return this;
    }

    public ScreenPaymentsFormNewDesignComponent build() {
      // Throws IllegalStateException naming the provider class if the setter was never called.
      Preconditions.checkBuilderRequirement(screenPaymentsFormNewDesignDependencyProvider, ScreenPaymentsFormNewDesignDependencyProvider.class);
      return new DaggerScreenPaymentsFormNewDesignComponent(screenPaymentsFormNewDesignDependencyProvider);
    }
  }

  /**
   * Adapts the dependency provider's topUpApi() method to Provider. It keeps no cache, so every
   * get() calls the method again and throws NullPointerException on a null result. The four
   * classes that follow work the same way for their own methods.
   */
  private static final class ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_topUpApi implements Provider<TopUpApi> {
    private final ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_topUpApi(ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider) {
      this.screenPaymentsFormNewDesignDependencyProvider = screenPaymentsFormNewDesignDependencyProvider;
    }

    @Override
    public TopUpApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormNewDesignDependencyProvider.topUpApi());
    }
  }

  /**
   * Shared by the DataPayments and LoaderFinancesCategory factories, and each of its get() calls
   * queries dataApi() again.
   */
  private static final class ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_dataApi(ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider) {
      this.screenPaymentsFormNewDesignDependencyProvider = screenPaymentsFormNewDesignDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormNewDesignDependencyProvider.dataApi());
    }
  }

  /**
   * Used only by the loader factory, the sole consumer of profileApi in this graph.
   */
  private static final class ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_profileApi(ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider) {
      this.screenPaymentsFormNewDesignDependencyProvider = screenPaymentsFormNewDesignDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormNewDesignDependencyProvider.profileApi());
    }
  }

  /**
   * Consumed only by a screen's Lazy, which caches the result, so its get() runs at most once per
   * injected screen.
   */
  private static final class ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_featurePaymentsTemplatesDataApi implements Provider<FeaturePaymentsTemplatesDataApi> {
    private final ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_featurePaymentsTemplatesDataApi(ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider) {
      this.screenPaymentsFormNewDesignDependencyProvider = screenPaymentsFormNewDesignDependencyProvider;
    }

    @Override
    public FeaturePaymentsTemplatesDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormNewDesignDependencyProvider.featurePaymentsTemplatesDataApi());
    }
  }

  /**
   * Same as the data API adapter above: its get() runs at most once per injected screen, through
   * that screen's Lazy.
   */
  private static final class ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_featurePaymentsTemplatesPresentationApi implements Provider<FeaturePaymentsTemplatesPresentationApi> {
    private final ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_form_newdesign_ScreenPaymentsFormNewDesignDependencyProvider_featurePaymentsTemplatesPresentationApi(ScreenPaymentsFormNewDesignDependencyProvider screenPaymentsFormNewDesignDependencyProvider) {
      this.screenPaymentsFormNewDesignDependencyProvider = screenPaymentsFormNewDesignDependencyProvider;
    }

    @Override
    public FeaturePaymentsTemplatesPresentationApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentsFormNewDesignDependencyProvider.featurePaymentsTemplatesPresentationApi());
    }
  }
}
