/*
 * Injects a ScreenFaqCategory from a single ScreenFaqCategoryDependencyProvider. The status bar
 * color provider and tracker are read from the dependency at injection time. The category loader
 * is wrapped in a Lazy whose first get builds a LoaderFaqCategory from the data and profile APIs.
 * Two small adapter classes turn those dependency methods into Provider objects for the loader
 * factory. The Builder requires the dependency, and the constructor stores it and wires the
 * providers before inject can run.
 */
package ru.quararo.faq.di.ui.screens.category;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.faq.logic.loader.LoaderFaqCategory;
import ru.quararo.faq.logic.loader.LoaderFaqCategory_Factory;
import ru.quararo.faq.ui.screens.ScreenFaqCategory;
import ru.quararo.faq.ui.screens.ScreenFaqCategory_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerScreenFaqCategoryComponent implements ScreenFaqCategoryComponent {
  /**
   * Kept in a field because injectScreenFaqCategory reads statusBarColor and trackerApi from it on
   * each inject call.
   */
  private final ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProvider;

  private final DaggerScreenFaqCategoryComponent screenFaqCategoryComponent = this;

  private Provider<DataApi> dataApiProvider;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<LoaderFaqCategory> loaderFaqCategoryProvider;

  private DaggerScreenFaqCategoryComponent(
      ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProviderParam) {
    this.screenFaqCategoryDependencyProvider = screenFaqCategoryDependencyProviderParam;
    initialize(screenFaqCategoryDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProviderParam) {
    // The adapters call the dependency only inside their get methods, so the data and profile APIs
    // are not requested here while wiring.
    this.dataApiProvider = new DataApiProvider(screenFaqCategoryDependencyProviderParam);
    this.profileApiProvider = new ProfileApiProvider(screenFaqCategoryDependencyProviderParam);
    this.loaderFaqCategoryProvider = LoaderFaqCategory_Factory.create(dataApiProvider, profileApiProvider);
  }

  private ScreenFaqCategory injectScreenFaqCategory(ScreenFaqCategory screenFaqCategory) {
    // checkNotNullFromComponent throws NullPointerException if the dependency returns null, so a
    // missing status bar color or tracker fails during inject rather than later inside the screen.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(screenFaqCategory, Preconditions.checkNotNullFromComponent(screenFaqCategoryDependencyProvider.statusBarColor()));
    ScreenFaqCategory_MembersInjector.injectTracker(screenFaqCategory, Preconditions.checkNotNullFromComponent(screenFaqCategoryDependencyProvider.trackerApi()));
    // DoubleCheck.lazy gives a Lazy that builds the loader on its first get and returns that same
    // loader afterwards; a new Lazy is made on each inject call, so two injected screens do not
    // share a loader.
    ScreenFaqCategory_MembersInjector.injectLoaderProvider(screenFaqCategory, DoubleCheck.lazy(loaderFaqCategoryProvider));
    return screenFaqCategory;
  }

  @Override
  public void inject(ScreenFaqCategory screenFaqCategory) {
    injectScreenFaqCategory(screenFaqCategory);
  }

  /**
   * Adapts dataApi() to a Provider; every get calls the dependency again and rejects a null result
   * with NullPointerException.
   */
  private static final class DataApiProvider implements Provider<DataApi> {
    private final ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProvider;

    DataApiProvider(
        ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProviderParam) {
      this.screenFaqCategoryDependencyProvider = screenFaqCategoryDependencyProviderParam;
    }

    @Override
    public DataApi get() {
      return Preconditions.checkNotNullFromComponent(screenFaqCategoryDependencyProvider.dataApi());
    }
  }

  /**
   * Same adapter for profileApi(), used as the loader factory's second input.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProvider;

    ProfileApiProvider(
        ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProviderParam) {
      this.screenFaqCategoryDependencyProvider = screenFaqCategoryDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenFaqCategoryDependencyProvider.profileApi());
    }
  }

  public static final class Builder {
    private ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProvider;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if the dependency provider was never set; this component has no
     * module, so that provider is its only input.
     */
    public ScreenFaqCategoryComponent build() {
      Preconditions.checkBuilderRequirement(screenFaqCategoryDependencyProvider, ScreenFaqCategoryDependencyProvider.class);
      return new DaggerScreenFaqCategoryComponent(screenFaqCategoryDependencyProvider);
    }

    /**
     * checkNotNull rejects null here with a NullPointerException.
     */
    public Builder screenFaqCategoryDependencyProvider(
        ScreenFaqCategoryDependencyProvider screenFaqCategoryDependencyProvider) {
      this.screenFaqCategoryDependencyProvider = Preconditions.checkNotNull(screenFaqCategoryDependencyProvider);
      return this;
    }
  }
}
