/*
 * Builds the object graph for the payment category screen from a single dependency provider and
 * fills in that screen's injected members. The builder checks the provider and passes it to the
 * constructor, which stores it and wires providers once in initialize. Adapters that read the data
 * and profile APIs from the dependency provider feed the factories for DataPayments and
 * LoaderFinanceCategories. inject then sets the status bar color provider, tracker and images API
 * straight from the dependency provider and hands the screen a lazy handle to the loader. No
 * binding is scoped, so each inject call gives the screen its own lazy loader.
 */
package ru.quararo.payments.di.ui.categorynewdesign;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign;
import ru.quararo.payments.ui.screens.payments.newdesign.ScreenPaymentCategoryNewDesign_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenPaymentCategoryNewDesignComponent implements ScreenPaymentCategoryNewDesignComponent {
  /**
   * Kept for injection time: the three eagerly injected members are read from it on every inject
   * call, not through stored providers.
   */
  private final ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProvider;

  private final DaggerScreenPaymentCategoryNewDesignComponent screenPaymentCategoryNewDesignComponent = this;

  /**
   * Adapter over the dependency provider; it asks the provider again on each get and does not
   * cache.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  /**
   * Unscoped factory over dataApiProvider, so each get builds a new DataPayments.
   */
  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private DaggerScreenPaymentCategoryNewDesignComponent(
      ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProviderParam) {
    this.screenPaymentCategoryNewDesignDependencyProvider = screenPaymentCategoryNewDesignDependencyProviderParam;
    initialize(screenPaymentCategoryNewDesignDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProviderParam) {
    // Both adapters must be assigned before the factories below, because create captures the
    // provider references it is given; reordering would hand the factories null.
    this.dataApiProvider = new ru_quararo_payments_di_ui_categorynewdesign_ScreenPaymentCategoryNewDesignDependencyProvider_dataApi(screenPaymentCategoryNewDesignDependencyProviderParam);
    this.profileApiProvider = new ru_quararo_payments_di_ui_categorynewdesign_ScreenPaymentCategoryNewDesignDependencyProvider_profileApi(screenPaymentCategoryNewDesignDependencyProviderParam);
    this.dataPaymentsProvider = DataPayments_Factory.create(dataApiProvider);
    // The loader's data and profile APIs are read from the dependency provider when the loader is
    // built, not when the component is.
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create(dataApiProvider, profileApiProvider, dataPaymentsProvider);
  }

  private ScreenPaymentCategoryNewDesign injectScreenPaymentCategoryNewDesign(
      ScreenPaymentCategoryNewDesign instance) {
    // These three values are fetched at inject time; checkNotNullFromComponent throws a
    // NullPointerException if the dependency provider returns null, so a missing value fails while
    // the screen is being injected.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoryNewDesignDependencyProvider.statusBarColor()));
    ScreenPaymentCategoryNewDesign_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoryNewDesignDependencyProvider.trackerApi()));
    ScreenPaymentCategoryNewDesign_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoryNewDesignDependencyProvider.imagesApi()));
    // The loader is not built until the screen first calls get; DoubleCheck caches it, so later
    // gets on this lazy return the same loader, while another inject call makes a new lazy.
    ScreenPaymentCategoryNewDesign_MembersInjector.injectLoaderFinanceCategories(instance, DoubleCheck.lazy(loaderFinanceCategoriesProvider));
    return instance;
  }

  @Override
  public void inject(ScreenPaymentCategoryNewDesign screen) {
    injectScreenPaymentCategoryNewDesign(screen);
  }

  /**
   * Bridges one dependency provider method to a Provider so factories can depend on it; each get
   * re-reads the value and rejects null.
   */
  private static final class ru_quararo_payments_di_ui_categorynewdesign_ScreenPaymentCategoryNewDesignDependencyProvider_dataApi implements Provider<DataApi> {
    private final ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_categorynewdesign_ScreenPaymentCategoryNewDesignDependencyProvider_dataApi(
        ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProviderParam) {
      this.screenPaymentCategoryNewDesignDependencyProvider = screenPaymentCategoryNewDesignDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentCategoryNewDesignDependencyProvider.dataApi());
    }
  }

  /**
   * Same bridge for the profile API; a null from profileApi surfaces when the loader is first
   * built, not when the component is created.
   */
  private static final class ru_quararo_payments_di_ui_categorynewdesign_ScreenPaymentCategoryNewDesignDependencyProvider_profileApi implements Provider<FeatureProfileDataApi> {
    private final ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProvider;

    ru_quararo_payments_di_ui_categorynewdesign_ScreenPaymentCategoryNewDesignDependencyProvider_profileApi(
        ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProviderParam) {
      this.screenPaymentCategoryNewDesignDependencyProvider = screenPaymentCategoryNewDesignDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenPaymentCategoryNewDesignDependencyProvider.profileApi());
    }
  }

  public static final class Builder {
    private ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProvider;

    private Builder() {
    }

    public Builder screenPaymentCategoryNewDesignDependencyProvider(
        ScreenPaymentCategoryNewDesignDependencyProvider screenPaymentCategoryNewDesignDependencyProvider) {
      // Rejects null here, in the setter, with a NullPointerException.
      this.screenPaymentCategoryNewDesignDependencyProvider = Preconditions.checkNotNull(screenPaymentCategoryNewDesignDependencyProvider);
      return this;
    }

    public ScreenPaymentCategoryNewDesignComponent build() {
      // Throws an IllegalStateException naming the interface if the setter was never called.
      Preconditions.checkBuilderRequirement(screenPaymentCategoryNewDesignDependencyProvider, ScreenPaymentCategoryNewDesignDependencyProvider.class);
      return new DaggerScreenPaymentCategoryNewDesignComponent(screenPaymentCategoryNewDesignDependencyProvider);
    }
  }
}
