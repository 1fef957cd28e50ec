/*
 * Builds the objects the payment category screen needs from one dependency provider and sets them
 * on the screen. The builder insists on that provider, and the constructor stores it and wires a
 * chain of providers once. The data and profile API providers ask the dependency provider anew on
 * every get, and the loader factory takes the data API, the profile API and a DataPayments
 * factory. inject then sets the status bar color, tracker and images API straight from the
 * dependency provider. It also gives the screen a lazy wrapper around the loader provider, so the
 * loader is only built when the screen first asks for it.
 */
package ru.quararo.payments.di.ui.category;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories_Factory;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.storage.data.adapters.DataPayments_Factory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategory_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenPaymentCategoryComponent implements ScreenPaymentCategoryComponent {
  /**
   * Kept after construction because each inject call asks it again for the status bar color,
   * tracker and images API rather than reusing earlier results.
   */
  private final ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProvider;

  private final DaggerScreenPaymentCategoryComponent screenPaymentCategoryComponent = this;

  /**
   * Null until initialize runs, and stays the same object for the component's life, so every
   * inject shares it.
   */
  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<DataPayments> dataPaymentsProvider;

  private Provider<LoaderFinanceCategories> loaderFinanceCategoriesProvider;

  private DaggerScreenPaymentCategoryComponent(
      ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProviderParam) {
    this.screenPaymentCategoryDependencyProvider = screenPaymentCategoryDependencyProviderParam;
    // Wiring happens once per component, so repeated inject calls reuse the same provider chain
    // and only the lazy wrapper is new each time.
    initialize(screenPaymentCategoryDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the data and profile providers must be assigned before the factories that take
   * them, otherwise those factories would capture null fields; DataPayments likewise must exist
   * before the loader factory uses it.
   */
  private void initialize(final ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProviderParam) {
    this.dataApiProvider = new DataApiProvider(screenPaymentCategoryDependencyProviderParam);
    this.profileApiProvider = new ProfileApiProvider(screenPaymentCategoryDependencyProviderParam);
    this.dataPaymentsProvider = DataPayments_Factory.create(dataApiProvider);
    this.loaderFinanceCategoriesProvider = LoaderFinanceCategories_Factory.create(dataApiProvider, profileApiProvider, dataPaymentsProvider);
  }

  @Override
  public void inject(ScreenPaymentCategory screenPaymentCategory) {
    injectScreenPaymentCategory(screenPaymentCategory);
  }

  private ScreenPaymentCategory injectScreenPaymentCategory(ScreenPaymentCategory instance) {
    // checkNotNullFromComponent throws a NullPointerException if the dependency provider returns
    // null, so a missing dependency fails here during injection rather than later in the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoryDependencyProvider.statusBarColor()));
    ScreenPaymentCategory_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoryDependencyProvider.trackerApi()));
    ScreenPaymentCategory_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoryDependencyProvider.imagesApi()));
    // DoubleCheck.lazy builds the loader, with its DataPayments, on the first get and then returns
    // that same loader to this screen; a second screen injected later gets its own wrapper and so
    // its own loader.
    ScreenPaymentCategory_MembersInjector.injectLoaderFinanceCategoriesLazy(instance, DoubleCheck.lazy(loaderFinanceCategoriesProvider));
    return instance;
  }

  public static final class Builder {
    private ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProvider;

    private Builder() {
    }

    public Builder screenPaymentCategoryDependencyProvider(
        ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProvider) {
      // A null argument is rejected at once with a NullPointerException instead of surfacing at
      // build time.
      this.screenPaymentCategoryDependencyProvider = Preconditions.checkNotNull(screenPaymentCategoryDependencyProvider);
      return this;
    }

    public ScreenPaymentCategoryComponent build() {
      // Throws IllegalStateException if the setter above was never called, so a component can
      // never exist without its dependency provider.
      Preconditions.checkBuilderRequirement(screenPaymentCategoryDependencyProvider, ScreenPaymentCategoryDependencyProvider.class);
      return new DaggerScreenPaymentCategoryComponent(screenPaymentCategoryDependencyProvider);
    }
  }

  /**
   * Adapts the dependency provider's dataApi method to a Provider, so the factories can ask for
   * the data API lazily and repeatedly.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProvider;

    DataApiProvider(ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProvider) {
      this.screenPaymentCategoryDependencyProvider = screenPaymentCategoryDependencyProvider;
    }

    @Override
    public DataApi get() {
      // Null from dataApi fails here, at the moment a factory requests it, not when the component
      // is built.
      return Preconditions.checkNotNullFromComponent(screenPaymentCategoryDependencyProvider.dataApi());
    }
  }

  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProvider;

    ProfileApiProvider(ScreenPaymentCategoryDependencyProvider screenPaymentCategoryDependencyProvider) {
      this.screenPaymentCategoryDependencyProvider = screenPaymentCategoryDependencyProvider;
    }

    @Override
    public FeatureProfileDataApi get() {
      // Same lazy, null-checked hand-off as the data API provider, for the profile API that only
      // the loader factory consumes.
      return Preconditions.checkNotNullFromComponent(screenPaymentCategoryDependencyProvider.profileApi());
    }
  }
}
