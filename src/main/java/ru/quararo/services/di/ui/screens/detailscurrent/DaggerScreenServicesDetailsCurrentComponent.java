/*
 * Builds the object graph for the current-service details screen and writes it into the screen's
 * fields. A single dependency provider supplies every outside value. The private factory methods
 * turn those values into DataServices, a config loader and a repository chain (remote service,
 * mapper, strategy, repository), and these feed one details loader. Nothing is cached, so each
 * inject call builds fresh objects and asks the provider again. Each provider value passes
 * Preconditions.checkNotNullFromComponent, so a null from any provider method ends injection with
 * a NullPointerException.
 */
package ru.quararo.services.di.ui.screens.detailscurrent;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.services.logic.loaders.LoaderServiceConfig;
import ru.quararo.services.logic.loaders.LoaderServiceDetailsCurrent;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.repository.mappers.ServiceDetailedCurrentMapper;
import ru.quararo.services.storage.repository.remote.detailedCurrent.ServiceDetailedCurrentRemoteServiceImpl;
import ru.quararo.services.storage.repository.repositories.detailedCurrent.ServiceDetailedCurrentRepositoryImpl;
import ru.quararo.services.storage.repository.strategies.ServiceDetailedCurrentStrategy;
import ru.quararo.services.ui.screens.ScreenServiceInfoBase_MembersInjector;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent_MembersInjector;

public final class DaggerScreenServicesDetailsCurrentComponent implements ScreenServicesDetailsCurrentComponent {
  /**
   * The only source of outside values. It is set once by the constructor, which only the Builder
   * calls, after its null checks.
   */
  private final ScreenServicesDetailsCurrentDependencyProvider screenServicesDetailsCurrentDependencyProvider;

  private final DaggerScreenServicesDetailsCurrentComponent screenServicesDetailsCurrentComponent = this;

  private DaggerScreenServicesDetailsCurrentComponent(
      ScreenServicesDetailsCurrentDependencyProvider screenServicesDetailsCurrentDependencyProviderParam) {

    this.screenServicesDetailsCurrentDependencyProvider = screenServicesDetailsCurrentDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new DataServices on every call. loaderServiceConfig also calls it, so one config
   * build asks the provider for dataApi twice.
   */
  private DataServices dataServices() {
    return new DataServices(Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.dataApi()));
  }

  /**
   * The arguments follow the LoaderServiceConfig constructor order: profile data, data API,
   * DataServices, API config, agent API, then the zkz API.
   */
  private LoaderServiceConfig loaderServiceConfig() {
    return new LoaderServiceConfig(Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.dataApi()), dataServices(), Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.apiConfig()), Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.agentEveApi()), Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.zkzApi()));
  }

  private ServiceDetailedCurrentRemoteServiceImpl serviceDetailedCurrentRemoteServiceImpl(
      ) {
    return new ServiceDetailedCurrentRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.dataApi()));
  }

  /**
   * The strategy is the middle link of the chain repository → strategy → remote service over
   * dataApi, and it gets a new mapper each time.
   */
  private ServiceDetailedCurrentStrategy serviceDetailedCurrentStrategy() {
    return new ServiceDetailedCurrentStrategy(serviceDetailedCurrentRemoteServiceImpl(), new ServiceDetailedCurrentMapper());
  }

  private ServiceDetailedCurrentRepositoryImpl serviceDetailedCurrentRepositoryImpl() {
    return new ServiceDetailedCurrentRepositoryImpl(serviceDetailedCurrentStrategy());
  }

  /**
   * Builds the loader bottom-up, so one call constructs a new repository chain and a new config.
   * It reads profileDataApi, agentEveApi and apiConfig both here and again inside the config.
   */
  private LoaderServiceDetailsCurrent loaderServiceDetailsCurrent() {
    return new LoaderServiceDetailsCurrent(serviceDetailedCurrentRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.profileDataApi()), loaderServiceConfig(), Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.agentEveApi()), Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.apiConfig()));
  }

  /**
   * Fields are filled in this order: the ScreenFeature field, then the ScreenServiceInfoBase
   * fields, then the screen's own. A null midway leaves earlier fields set and later ones unset.
   * For example, a null topUpApi leaves the status bar provider, tracker, images API and loader in
   * place, but the alerts, zkz and agent APIs empty.
   */
  private ScreenServicesDetailsCurrent injectScreenServicesDetailsCurrent(
      ScreenServicesDetailsCurrent instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.statusBarColor()));
    ScreenServiceInfoBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.trackerApi()));
    ScreenServiceInfoBase_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.imagesApi()));
    // A new loader is built for each injection, so two injected screens never share one loader.
    ScreenServicesDetailsCurrent_MembersInjector.injectLoader(instance, loaderServiceDetailsCurrent());
    ScreenServicesDetailsCurrent_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.topUpApi()));
    ScreenServicesDetailsCurrent_MembersInjector.injectAlertsApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.alertsApi()));
    ScreenServicesDetailsCurrent_MembersInjector.injectZkzApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.zkzApi()));
    ScreenServicesDetailsCurrent_MembersInjector.injectAgentEveApi(instance, Preconditions.checkNotNullFromComponent(screenServicesDetailsCurrentDependencyProvider.agentEveApi()));
    return instance;
  }

  @Override
  public void inject(ScreenServicesDetailsCurrent screen) {
    injectScreenServicesDetailsCurrent(screen);
  }

  /**
   * build() throws IllegalStateException if the setter was never called, and the setter rejects
   * null with a NullPointerException. Calling build() twice gives two components that share one
   * provider.
   */
  public static final class Builder {
    private ScreenServicesDetailsCurrentDependencyProvider screenServicesDetailsCurrentDependencyProvider;

    private Builder() {
    }

    public ScreenServicesDetailsCurrentComponent build() {
      Preconditions.checkBuilderRequirement(screenServicesDetailsCurrentDependencyProvider, ScreenServicesDetailsCurrentDependencyProvider.class);
      return new DaggerScreenServicesDetailsCurrentComponent(screenServicesDetailsCurrentDependencyProvider);
    }

    public Builder screenServicesDetailsCurrentDependencyProvider(
        ScreenServicesDetailsCurrentDependencyProvider screenServicesDetailsCurrentDependencyProvider) {
      this.screenServicesDetailsCurrentDependencyProvider = Preconditions.checkNotNull(screenServicesDetailsCurrentDependencyProvider);
      return this;
    }
  }
}
