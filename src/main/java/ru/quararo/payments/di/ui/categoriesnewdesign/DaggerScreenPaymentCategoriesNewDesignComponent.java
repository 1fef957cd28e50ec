/*
 * Implements the categories screen component. At construction it stores one dependency provider
 * and wires a chain of Providers: DataApi and the profile API are read from that provider,
 * DataPayments is built on DataApi, and LoaderFinanceCategories is built on all three. inject then
 * sets the screen's status bar colour provider, tracker and images service straight from the
 * dependency provider, and hands the screen a lazy loader. None of the chain's Providers cache, so
 * each resolution builds fresh objects, apart from the memoising lazy wrapper.
 */
package ru.quararo.payments.di.ui.categoriesnewdesign;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoriesNewDesign_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenPaymentCategoriesNewDesignComponent implements ScreenPaymentCategoriesNewDesignComponent {
  private final ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProvider;

  private final DaggerScreenPaymentCategoriesNewDesignComponent screenPaymentCategoriesNewDesignComponent = this;

  /**
   * These two adapters call the dependency provider's dataApi or profileApi on every get, throwing
   * if the result is null.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  /**
   * These are unscoped factories, so each get builds a new DataPayments or loader along with the
   * inputs it needs.
   */
  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private DaggerScreenPaymentCategoriesNewDesignComponent(
      ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProviderParam) {

    this.screenPaymentCategoriesNewDesignDependencyProvider = screenPaymentCategoriesNewDesignDependencyProviderParam;
    // Fills every Provider field once, before any inject call can read them.
    initialize(screenPaymentCategoriesNewDesignDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProviderParam) {
    this.dataApiProvider = new ru_quararo_payments_di_ui_categoriesnewdesign_ScreenPaymentCategoriesNewDesignDependencyProvider_dataApi(screenPaymentCategoriesNewDesignDependencyProviderParam);

    this.profileApiProvider = new ru_quararo_payments_di_ui_categoriesnewdesign_ScreenPaymentCategoriesNewDesignDependencyProvider_profileApi(screenPaymentCategoriesNewDesignDependencyProviderParam);

    // DataPayments receives the Provider rather than a value, so dataApi is not called until a
    // DataPayments is actually built.
    this.dataPaymentsProvider = DataPayments_Factory.create(dataApiProvider);

    // Must come after dataPaymentsProvider is assigned: the factory keeps the reference passed in,
    // and an unassigned field would hand it null.
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create(dataApiProvider, profileApiProvider, dataPaymentsProvider);
  }

  @Override
  public void inject(ScreenPaymentCategoriesNewDesign screen) {
    injectScreenPaymentCategoriesNewDesign(screen);
  }

  private ScreenPaymentCategoriesNewDesign injectScreenPaymentCategoriesNewDesign(
      ScreenPaymentCategoriesNewDesign instance) {
    // The status bar colour goes through ScreenFeature's members injector before the screen's own
    // fields are set. Each eager value is null-checked, so a null from the provider stops
    // injection and leaves the later fields unset.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoriesNewDesignDependencyProvider.statusBarColor()));
    ScreenPaymentCategoriesNewDesign_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoriesNewDesignDependencyProvider.trackerApi()));
    ScreenPaymentCategoriesNewDesign_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoriesNewDesignDependencyProvider.imagesApi()));
    // Wrapping the loader in a Lazy means no DataApi, profile API, DataPayments or loader is
    // created until the screen first calls get. Later gets on the same Lazy return that same
    // loader. Each inject call makes a new Lazy, so two injected screens end up with separate
    // loaders.
    ScreenPaymentCategoriesNewDesign_MembersInjector.injectLoader(instance, DoubleCheck.lazy(loaderFinanceCategoriesProvider));
    return instance;
  }

  public static final class Builder {
    private ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProvider;

    private Builder() {
    }

    public Builder screenPaymentCategoriesNewDesignDependencyProvider(
        ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProvider) {
      // Null is rejected here, so build fails only when this setter was skipped.
      this.screenPaymentCategoriesNewDesignDependencyProvider = Preconditions.checkNotNull(screenPaymentCategoriesNewDesignDependencyProvider);
      return this;
    }

    public ScreenPaymentCategoriesNewDesignComponent build() {
      // Throws IllegalStateException when no dependency provider was set.
      Preconditions.checkBuilderRequirement(screenPaymentCategoriesNewDesignDependencyProvider, ScreenPaymentCategoriesNewDesignDependencyProvider.class);
      return new DaggerScreenPaymentCategoriesNewDesignComponent(screenPaymentCategoriesNewDesignDependencyProvider);
    }
  }

  /**
   * Bridges the dependency provider's dataApi into a Provider, calling it afresh on each get and
   * throwing if it returns null.
   */
  private static final class ru_quararo_payments_di_ui_categoriesnewdesign_ScreenPaymentCategoriesNewDesignDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_categoriesnewdesign_ScreenPaymentCategoriesNewDesignDependencyProvider_dataApi(
        ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProvider) {
      this.screenPaymentCategoriesNewDesignDependencyProvider = screenPaymentCategoriesNewDesignDependencyProvider;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentCategoriesNewDesignDependencyProvider.dataApi());
    }
  }

  /**
   * Same bridge for profileApi: it is called on each get and throws on a null result.
   */
  private static final class ru_quararo_payments_di_ui_categoriesnewdesign_ScreenPaymentCategoriesNewDesignDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_categoriesnewdesign_ScreenPaymentCategoriesNewDesignDependencyProvider_profileApi(
        ScreenPaymentCategoriesNewDesignDependencyProvider screenPaymentCategoriesNewDesignDependencyProvider) {
      this.screenPaymentCategoriesNewDesignDependencyProvider = screenPaymentCategoriesNewDesignDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentCategoriesNewDesignDependencyProvider.profileApi());
    }
  }
}
