/*
 * Builds and injects a ScreenServicesRouterDetails screen by setting its status bar color provider
 * and a LoaderServicesIsCurrent. The loader's chain runs from loader to repository to strategy,
 * then to a remote service plus a mapper. The chain has no database or DAO, so the dependency
 * provider is the builder's only input. Each inject call constructs a new chain.
 */
package ru.quararo.services.di.ui.screens.routerdetails;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServicesIsCurrent;
import ru.quararo.services.storage.repository.mappers.ServicesIsCurrentMapper;
import ru.quararo.services.storage.repository.remote.isCurrent.ServicesIsCurrentRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.isCurrent.ServicesIsCurrentRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServicesIsCurrentStrategy;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails_MembersInjector;

public final class DaggerScreenServicesRouterDetailsComponent implements ScreenServicesRouterDetailsComponent {
  private final ScreenServicesRouterDetailsDependencyProvider screenServicesRouterDetailsDependencyProvider;

  private final DaggerScreenServicesRouterDetailsComponent screenServicesRouterDetailsComponent = this;

  private DaggerScreenServicesRouterDetailsComponent(ScreenServicesRouterDetailsDependencyProvider screenServicesRouterDetailsDependencyProviderParam) {
    this.screenServicesRouterDetailsDependencyProvider = screenServicesRouterDetailsDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The status bar provider is set before the loader, and every value from the dependency provider
   * is null-checked as it is read, so a null result throws during injection.
   */
  private ScreenServicesRouterDetails injectScreenServicesRouterDetails(
      ScreenServicesRouterDetails instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesRouterDetailsDependencyProvider.statusBarColor()));
    ScreenServicesRouterDetails_MembersInjector.injectLoader(instance, loaderServicesIsCurrent());
    return instance;
  }

  private LoaderServicesIsCurrent loaderServicesIsCurrent() {
    return new LoaderServicesIsCurrent(servicesIsCurrentRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenServicesRouterDetailsDependencyProvider.profileDataApi()));
  }

  /**
   * Wraps the data API from the dependency provider, and this is the chain's only remote source.
   */
  private ServicesIsCurrentRemoteServiceImpl servicesIsCurrentRemoteServiceImpl() {
    return new ServicesIsCurrentRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenServicesRouterDetailsDependencyProvider.dataApi()));
  }

  private ServicesIsCurrentRepositoryImpl servicesIsCurrentRepositoryImpl() {
    return new ServicesIsCurrentRepositoryImpl(servicesIsCurrentStrategy());
  }

  /**
   * Unlike the category strategy, this one gets no DAO and no load settings, only the remote
   * service and a new mapper.
   */
  private ServicesIsCurrentStrategy servicesIsCurrentStrategy() {
    return new ServicesIsCurrentStrategy(servicesIsCurrentRemoteServiceImpl(), new ServicesIsCurrentMapper());
  }

  @Override
  public void inject(ScreenServicesRouterDetails screen) {
    injectScreenServicesRouterDetails(screen);
  }

  public static final class Builder {
    private ScreenServicesRouterDetailsDependencyProvider screenServicesRouterDetailsDependencyProvider;

    private Builder() {
    }

    /**
     * Throws the builder requirement failure if the dependency provider setter was never called.
     */
    public ScreenServicesRouterDetailsComponent build() {
      Preconditions.checkBuilderRequirement(screenServicesRouterDetailsDependencyProvider, ScreenServicesRouterDetailsDependencyProvider.class);
      return new DaggerScreenServicesRouterDetailsComponent(screenServicesRouterDetailsDependencyProvider);
    }

    public Builder screenServicesRouterDetailsDependencyProvider(
        ScreenServicesRouterDetailsDependencyProvider screenServicesRouterDetailsDependencyProvider) {
      this.screenServicesRouterDetailsDependencyProvider = Preconditions.checkNotNull(screenServicesRouterDetailsDependencyProvider);
      return this;
    }
  }
}
