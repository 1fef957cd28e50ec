/*
 * Builds the dependency graph for a ScreenServicesDetails screen from one
 * ScreenServicesDetailsDependencyProvider and writes the results into the screen's members. The
 * Builder collects the provider, build() creates the component, and inject() hands the screen to
 * injectScreenServicesDetails. That method takes plain values straight from the provider and
 * builds a loader chain: LoaderServiceDetailedWithAlerts wraps LoaderServiceDetailed, which takes
 * a LoaderServiceConfig, and both of those take a DataServices. Nothing is cached, so every
 * inject() call builds a fresh loader chain and asks the provider again for each value; whether
 * objects are shared depends only on what the provider returns.
 */
package ru.quararo.services.di.ui.screens.details;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServiceConfig;
import ru.quararo.services.logic.loaders.LoaderServiceDetailed;
import ru.quararo.services.logic.loaders.LoaderServiceDetailedWithAlerts;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesDetails_MembersInjector;

public final class DaggerScreenServicesDetailsComponent implements ScreenServicesDetailsComponent {
  private final DaggerScreenServicesDetailsComponent screenServicesDetailsComponent = this;

  /**
   * The only state in the component; the builder sets it once, and every factory method below
   * reads it on each call.
   */
  private final ScreenServicesDetailsDependencyProvider screenServicesDetailsDependencyProvider;

  private DaggerScreenServicesDetailsComponent(
      ScreenServicesDetailsDependencyProvider screenServicesDetailsDependencyProviderParam) {
    this.screenServicesDetailsDependencyProvider = screenServicesDetailsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  private DataServices dataServices() {
    // Returns a new DataServices on every call, so one inject() makes two of them: one inside
    // loaderServiceConfig() and one passed directly to LoaderServiceDetailed.
    return new DataServices(Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.dataApi()));
  }

  private ScreenServicesDetails injectScreenServicesDetails(ScreenServicesDetails instance) {
    // checkNotNullFromComponent throws NullPointerException when the provider returns null, so a
    // null from any accessor stops injection partway and leaves the earlier members already set.
    // The status-bar color goes in first, through ScreenFeature_MembersInjector, before the
    // screen's own members.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.statusBarColor()));
    // Builds the whole loader chain on this call; across this method and the three loaders, one
    // injection asks the provider for profileDataApi() four times and for dataApi() four times.
    ScreenServicesDetails_MembersInjector.injectLoader(instance, loaderServiceDetailedWithAlerts());
    ScreenServicesDetails_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.trackerApi()));
    ScreenServicesDetails_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.profileDataApi()));
    ScreenServicesDetails_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.imagesApi()));
    ScreenServicesDetails_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.topUpApi()));
    ScreenServicesDetails_MembersInjector.injectAlertsApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.alertsApi()));
    return instance;
  }

  private LoaderServiceConfig loaderServiceConfig() {
    return new LoaderServiceConfig(Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.dataApi()), dataServices(), Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.apiConfig()), Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.agentEveApi()), Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.zkzApi()));
  }

  private LoaderServiceDetailed loaderServiceDetailed() {
    // Java evaluates arguments left to right, so this DataServices is built before the one inside
    // loaderServiceConfig().
    return new LoaderServiceDetailed(Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.dataApi()), dataServices(), Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.zkzApi()), loaderServiceConfig(), Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.apiConfig()));
  }

  private LoaderServiceDetailedWithAlerts loaderServiceDetailedWithAlerts() {
    return new LoaderServiceDetailedWithAlerts(Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.profileDataApi()), loaderServiceDetailed(), Preconditions.checkNotNullFromComponent(screenServicesDetailsDependencyProvider.alertsApi()));
  }

  @Override
  public void inject(ScreenServicesDetails screen) {
    injectScreenServicesDetails(screen);
  }

  public static final class Builder {
    private ScreenServicesDetailsDependencyProvider screenServicesDetailsDependencyProvider;

    private Builder() {
    }

    public ScreenServicesDetailsComponent build() {
      // Throws IllegalStateException if the provider setter was never called.
      Preconditions.checkBuilderRequirement(screenServicesDetailsDependencyProvider, ScreenServicesDetailsDependencyProvider.class);
      return new DaggerScreenServicesDetailsComponent(screenServicesDetailsDependencyProvider);
    }

    public Builder screenServicesDetailsDependencyProvider(
        ScreenServicesDetailsDependencyProvider screenServicesDetailsDependencyProvider) {
      // Rejects null at once, so a null provider fails here with NullPointerException rather than
      // at build().
      this.screenServicesDetailsDependencyProvider = Preconditions.checkNotNull(screenServicesDetailsDependencyProvider);
      return this;
    }
  }
}
