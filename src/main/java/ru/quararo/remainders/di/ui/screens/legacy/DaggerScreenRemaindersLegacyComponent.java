/*
 * Injects the legacy remainders screen using only RemaindersDependencyProvider. Each inject call
 * builds a new DataRemainders over the data API, hands it with the profile and data APIs to a new
 * LoaderRemaindersLegacy, and sets that loader, the status bar color provider and the tracker on
 * the screen.
 */
package ru.quararo.remainders.di.ui.screens.legacy;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.remainders.di.RemaindersDependencyProvider;
import ru.quararo.remainders.logic.loader.LoaderRemaindersLegacy;
import ru.quararo.remainders.storage.data.adapters.DataRemainders;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;
import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy_MembersInjector;

public final class DaggerScreenRemaindersLegacyComponent implements ScreenRemaindersLegacyComponent {
  private final RemaindersDependencyProvider remaindersDependencyProvider;

  private final DaggerScreenRemaindersLegacyComponent screenRemaindersLegacyComponent = this;

  private DaggerScreenRemaindersLegacyComponent(
      RemaindersDependencyProvider remaindersDependencyProviderParam) {
    this.remaindersDependencyProvider = remaindersDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A fresh adapter per call; a null data API from the provider throws NullPointerException.
   */
  private DataRemainders dataRemainders() {
    return new DataRemainders(Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.dataApi()));
  }

  /**
   * dataApi() is called twice per loader, once directly and once inside dataRemainders(), so
   * whether loader and adapter share one data API object depends on the provider.
   */
  private LoaderRemaindersLegacy loaderRemaindersLegacy() {
    return new LoaderRemaindersLegacy(Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.dataApi()), dataRemainders());
  }

  private ScreenRemaindersLegacy injectScreenRemaindersLegacy(ScreenRemaindersLegacy instance) {
    // The inherited ScreenFeature field is set before the screen's own loader and tracker.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.statusBarColorApi()));
    ScreenRemaindersLegacy_MembersInjector.injectLoader(instance, loaderRemaindersLegacy());
    ScreenRemaindersLegacy_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(remaindersDependencyProvider.trackerDataApi()));
    return instance;
  }

  @Override
  public void inject(ScreenRemaindersLegacy screen) {
    injectScreenRemaindersLegacy(screen);
  }

  public static final class Builder {
    private RemaindersDependencyProvider remaindersDependencyProvider;

    private Builder() {
    }

    public Builder remaindersDependencyProvider(
        RemaindersDependencyProvider remaindersDependencyProvider) {
      // A null argument throws NullPointerException; a later call replaces the stored provider.
      this.remaindersDependencyProvider = Preconditions.checkNotNull(remaindersDependencyProvider);
      return this;
    }

    public ScreenRemaindersLegacyComponent build() {
      // Throws IllegalStateException if build runs before a provider was given.
      Preconditions.checkBuilderRequirement(remaindersDependencyProvider, RemaindersDependencyProvider.class);
      return new DaggerScreenRemaindersLegacyComponent(remaindersDependencyProvider);
    }
  }
}
