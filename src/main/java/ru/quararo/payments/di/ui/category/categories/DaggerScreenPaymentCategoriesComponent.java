/*
 * Builds and injects the payment categories screen from one dependency provider, keeping no
 * providers or cached objects of its own. Each inject call asks the dependency provider for the
 * status bar color, tracker and images API. It then builds a new LoaderFinanceCategories from the
 * data API, the profile API and a new DataPayments, and sets it on the screen at once. Unlike the
 * single category component, the loader is eager: it is created during injection, and two injected
 * screens never share one.
 */
package ru.quararo.payments.di.ui.category.categories;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.payments.logic.loaders.LoaderFinanceCategories;
import ru.quararo.payments.storage.data.adapters.DataPayments;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories;
import ru.quararo.payments.ui.screens.payments.ScreenPaymentCategories_MembersInjector;

public final class DaggerScreenPaymentCategoriesComponent implements ScreenPaymentCategoriesComponent {
  /**
   * The only state; every helper below calls back into it, so each injection sees whatever the
   * provider returns at that moment.
   */
  private final ScreenPaymentCategoriesDependencyProvider screenPaymentCategoriesDependencyProvider;

  private final DaggerScreenPaymentCategoriesComponent screenPaymentCategoriesComponent = this;

  private DaggerScreenPaymentCategoriesComponent(
      ScreenPaymentCategoriesDependencyProvider screenPaymentCategoriesDependencyProviderParam) {
    this.screenPaymentCategoriesDependencyProvider = screenPaymentCategoriesDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenPaymentCategories screenPaymentCategories) {
    injectScreenPaymentCategories(screenPaymentCategories);
  }

  private DataPayments dataPayments() {
    // Builds a new DataPayments on every call, asking the provider for the data API each time; a
    // null result throws a NullPointerException.
    return new DataPayments(Preconditions.checkNotNullFromComponent(screenPaymentCategoriesDependencyProvider.dataApi()));
  }

  private LoaderFinanceCategories loaderFinanceCategories() {
    // Arguments are built left to right, so the provider's dataApi is called twice per loader:
    // once directly and once inside dataPayments.
    return new LoaderFinanceCategories(Preconditions.checkNotNullFromComponent(screenPaymentCategoriesDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenPaymentCategoriesDependencyProvider.profileApi()), dataPayments());
  }

  private ScreenPaymentCategories injectScreenPaymentCategories(ScreenPaymentCategories instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoriesDependencyProvider.statusBarColor()));
    ScreenPaymentCategories_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoriesDependencyProvider.trackerApi()));
    ScreenPaymentCategories_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenPaymentCategoriesDependencyProvider.imagesApi()));
    // The loader is fully built before the screen receives it, so any failure in building it makes
    // inject fail.
    ScreenPaymentCategories_MembersInjector.injectLoader(instance, loaderFinanceCategories());
    return instance;
  }

  public static final class Builder {
    private ScreenPaymentCategoriesDependencyProvider screenPaymentCategoriesDependencyProvider;

    private Builder() {
    }

    public Builder screenPaymentCategoriesDependencyProvider(
        ScreenPaymentCategoriesDependencyProvider screenPaymentCategoriesDependencyProvider) {
      // A null argument is rejected at once with a NullPointerException.
      this.screenPaymentCategoriesDependencyProvider = Preconditions.checkNotNull(screenPaymentCategoriesDependencyProvider);
      return this;
    }

    public ScreenPaymentCategoriesComponent build() {
      // Throws IllegalStateException if no dependency provider was set.
      Preconditions.checkBuilderRequirement(screenPaymentCategoriesDependencyProvider, ScreenPaymentCategoriesDependencyProvider.class);
      return new DaggerScreenPaymentCategoriesComponent(screenPaymentCategoriesDependencyProvider);
    }
  }
}
