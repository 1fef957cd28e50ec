/*
 * Injects the category remainders screen using only a RemaindersDependencyProvider, which the
 * builder requires. inject passes the screen to injectScreenRemaindersCategory, which sets its
 * status bar color provider, a new LoaderRemaindersCategory and the personal account, profile and
 * tracker APIs. Nothing is kept between calls, so every inject call asks the provider again and
 * builds a fresh loader.
 */
package ru.quararo.remainders.di.ui.screens.category;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.logic.loader.LoaderRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory;
import ru.quararo.remainders.ui.screens.ScreenRemaindersCategory_MembersInjector;

public final class DaggerScreenRemaindersCategoryComponent implements ScreenRemaindersCategoryComponent {
  private final RemaindersDependencyProvider remaindersDependencyProvider;

  private final DaggerScreenRemaindersCategoryComponent screenRemaindersCategoryComponent = this;

  private DaggerScreenRemaindersCategoryComponent(
      RemaindersDependencyProvider remaindersDependencyProviderParam) {
    this.remaindersDependencyProvider = remaindersDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new loader on every call from the provider's profile and data APIs;
   * checkNotNullFromComponent throws NullPointerException if either provider method returns null.
   */
  private LoaderRemaindersCategory loaderRemaindersCategory() {
    return new LoaderRemaindersCategory(Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.dataApi()));
  }

  private ScreenRemaindersCategory injectScreenRemaindersCategory(
      ScreenRemaindersCategory instance) {
    // The inherited ScreenFeature field is set first, then the screen's own fields; a null from
    // any provider method stops injection with a NullPointerException, leaving the fields already
    // set in place.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.statusBarColorApi()));
    ScreenRemaindersCategory_MembersInjector.injectLoader(instance, loaderRemaindersCategory());
    ScreenRemaindersCategory_MembersInjector.injectPersonalAccountApi(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.personalAccountApi()));
    // profileDataApi() is called again here, apart from the loader's call, so whether loader and
    // screen hold one object depends on the provider.
    ScreenRemaindersCategory_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.profileDataApi()));
    ScreenRemaindersCategory_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.trackerDataApi()));
    return instance;
  }

  @Override
  public void inject(ScreenRemaindersCategory screen) {
    injectScreenRemaindersCategory(screen);
  }

  public static final class Builder {
    private RemaindersDependencyProvider remaindersDependencyProvider;

    private Builder() {
    }

    public Builder remaindersDependencyProvider(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      // A null argument throws NullPointerException at once; calling again replaces the stored
      // provider.
      this.remaindersDependencyProvider = Preconditions.checkNotNull(remaindersDependencyProvider);
      return this;
    }

    public ScreenRemaindersCategoryComponent build() {
      // The provider has no default, so build throws IllegalStateException if it was never set.
      Preconditions.checkBuilderRequirement(remaindersDependencyProvider, RemaindersDependencyProvider.class);
      return new DaggerScreenRemaindersCategoryComponent(remaindersDependencyProvider);
    }
  }
}
