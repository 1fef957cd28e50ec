/*
 * Builds the dependency container for the ScreenTariffHomeInternetOptions screen and assembles its
 * data-loading chain. The Builder takes a required
 * ScreenTariffHomeInternetOptionsDependencyProvider and two modules; it creates default module
 * instances when they are not supplied. On each inject() call the container builds a new
 * LoaderTariffHomeInternetOptions. The loader wraps a repository, the repository a strategy, and
 * the strategy combines a database DAO, a remote service over DataApi, a mapper and strategy
 * settings. The image API and the option-tile dependency provider are handed to the screen as lazy
 * wrappers, so they are fetched from the provider only on first use.
 */
package ru.quararo.tariffs.di.ui.screens.homeInternetOptions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.tariffs.di.TariffHomeInternetOptionsModule;
import ru.quararo.tariffs.di.TariffHomeInternetOptionsModule_GetDaoFactory;
import ru.quararo.tariffs.di.TariffRepositoryModule;
import ru.quararo.tariffs.di.TariffRepositoryModule_ProvideDataBaseFactory;
import ru.quararo.tariffs.di.ui.modals.option.ModalTariffOptionTileDependencyProvider;
import ru.quararo.tariffs.logic.loaders.LoaderTariffHomeInternetOptions;
import ru.quararo.tariffs.storage.repository.TariffHomeInternetOptionsRepositoryImpl;
import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffHomeInternetOptionsDao;
import ru.quararo.tariffs.storage.repository.mappers.TariffHomeInternetOptionsMapper;
import ru.quararo.tariffs.storage.repository.remote.TariffHomeInternetOptionsRemoteServiceImpl;
import ru.quararo.tariffs.storage.repository.strategies.TariffHomeInternetOptionsStrategy;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions_MembersInjector;

public final class DaggerScreenTariffHomeInternetOptionsComponent implements ScreenTariffHomeInternetOptionsComponent {
  /**
   * Holds the module used to obtain the TariffDataBase from the application context.
   */
  private final TariffRepositoryModule tariffRepositoryModule;

  private final ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProvider;

  /**
   * Holds the module used to obtain the options DAO from the database.
   */
  private final TariffHomeInternetOptionsModule tariffHomeInternetOptionsModule;

  private final DaggerScreenTariffHomeInternetOptionsComponent screenTariffHomeInternetOptionsComponent = this;

  /**
   * Set once in initialize(), and read by each inject() call to make a fresh lazy wrapper.
   */
  private Provider<ImagesApi> imagesApiProvider;

  private Provider<ModalTariffOptionTileDependencyProvider> modalTariffOptionTileDependencyProvider;

  private DaggerScreenTariffHomeInternetOptionsComponent(
      TariffRepositoryModule tariffRepositoryModuleParam,
      TariffHomeInternetOptionsModule tariffHomeInternetOptionsModuleParam,
      ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProviderParam) {
    this.tariffRepositoryModule = tariffRepositoryModuleParam;
    this.screenTariffHomeInternetOptionsDependencyProvider = screenTariffHomeInternetOptionsDependencyProviderParam;
    this.tariffHomeInternetOptionsModule = tariffHomeInternetOptionsModuleParam;
    // The two Provider fields are assigned here, after the plain fields, so they are ready before
    // inject() can run.
    initialize(tariffRepositoryModuleParam, tariffHomeInternetOptionsModuleParam, screenTariffHomeInternetOptionsDependencyProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final TariffRepositoryModule tariffRepositoryModuleParam,
      final TariffHomeInternetOptionsModule tariffHomeInternetOptionsModuleParam,
      final ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProviderParam) {
    // Stores a Provider rather than the value itself, so imagesApi() is not called while the
    // component is being built.
    this.imagesApiProvider = new ImagesApiProvider(screenTariffHomeInternetOptionsDependencyProviderParam);
    this.modalTariffOptionTileDependencyProvider = new ModalTariffOptionTileDependencyProviderProvider(screenTariffHomeInternetOptionsDependencyProviderParam);
  }

  @Override
  public void inject(ScreenTariffHomeInternetOptions screenTariffHomeInternetOptions) {
    injectScreenTariffHomeInternetOptions(screenTariffHomeInternetOptions);
  }

  /**
   * Sets the status bar colour provider first, then the loader, images API, tracker and
   * option-tile provider. Eager values are read from the dependency provider now and must be
   * non-null, while the two lazy ones defer their null checks until first get().
   */
  private ScreenTariffHomeInternetOptions injectScreenTariffHomeInternetOptions(
      ScreenTariffHomeInternetOptions instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetOptionsDependencyProvider.statusBarColorProvider()));
    // Builds a new loader chain for this screen instance; two screens injected by one component do
    // not share a loader.
    ScreenTariffHomeInternetOptions_MembersInjector.injectLoader(instance, loaderTariffHomeInternetOptions());
    // DoubleCheck.lazy calls the Provider on the first get() and then returns that same value, so
    // each screen reads the images API at most once per lazy.
    ScreenTariffHomeInternetOptions_MembersInjector.injectImagesApi(instance, DoubleCheck.lazy(imagesApiProvider));
    ScreenTariffHomeInternetOptions_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetOptionsDependencyProvider.trackerApi()));
    ScreenTariffHomeInternetOptions_MembersInjector.injectModalTariffOptionTileDependencyProvider(instance, DoubleCheck.lazy(modalTariffOptionTileDependencyProvider));
    return instance;
  }

  /**
   * The loader pairs the repository with the profile data API, which is read from the dependency
   * provider and must not be null.
   */
  private LoaderTariffHomeInternetOptions loaderTariffHomeInternetOptions() {
    return new LoaderTariffHomeInternetOptions(tariffHomeInternetOptionsRepositoryImpl(), Preconditions.checkNotNullFromComponent(screenTariffHomeInternetOptionsDependencyProvider.profileDataApi()));
  }

  /**
   * The repository receives a strategy and Room-based schedulers, and both reach the database
   * through tariffDataBase().
   */
  private TariffHomeInternetOptionsRepositoryImpl tariffHomeInternetOptionsRepositoryImpl() {
    return new TariffHomeInternetOptionsRepositoryImpl(tariffHomeInternetOptionsStrategy(), roomRxSchedulersImpl());
  }

  private TariffHomeInternetOptionsStrategy tariffHomeInternetOptionsStrategy() {
    // The mapper is created inline with no arguments. The strategy settings come from
    // dataStrategySettings() and must be non-null.
    return new TariffHomeInternetOptionsStrategy(tariffHomeInternetOptionsDao(), tariffHomeInternetOptionsRemoteServiceImpl(), new TariffHomeInternetOptionsMapper(), Preconditions.checkNotNullFromComponent(screenTariffHomeInternetOptionsDependencyProvider.dataStrategySettings()));
  }

  /**
   * The DAO comes from the options module applied to the database returned by tariffDataBase().
   */
  private TariffHomeInternetOptionsDao tariffHomeInternetOptionsDao() {
    return TariffHomeInternetOptionsModule_GetDaoFactory.getDao(tariffHomeInternetOptionsModule, tariffDataBase());
  }

  /**
   * The component keeps no cached copy. It asks the repository module every time, and one loader
   * build asks twice, once for the DAO and once for the schedulers. Whether both get the same
   * database depends on what provideDataBase returns.
   */
  private TariffDataBase tariffDataBase() {
    return TariffRepositoryModule_ProvideDataBaseFactory.provideDataBase(tariffRepositoryModule, Preconditions.checkNotNullFromComponent(screenTariffHomeInternetOptionsDependencyProvider.appContext()));
  }

  private TariffHomeInternetOptionsRemoteServiceImpl tariffHomeInternetOptionsRemoteServiceImpl(
      ) {
    // The remote service wraps the DataApi from the dependency provider, so network access goes
    // through the caller's gateway.
    return new TariffHomeInternetOptionsRemoteServiceImpl(Preconditions.checkNotNullFromComponent(screenTariffHomeInternetOptionsDependencyProvider.dataApi()));
  }

  /**
   * Makes a second tariffDataBase() request for the same loader build.
   */
  private RoomRxSchedulersImpl roomRxSchedulersImpl() {
    return new RoomRxSchedulersImpl(tariffDataBase());
  }

  /**
   * Collects the two modules and the dependency provider before construction. Each setter rejects
   * null at once.
   */
  public static final class Builder {
    private TariffRepositoryModule tariffRepositoryModule;

    private TariffHomeInternetOptionsModule tariffHomeInternetOptionsModule;

    private ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProvider;

    private Builder() {
    }

    public Builder tariffRepositoryModule(TariffRepositoryModule tariffRepositoryModule) {
      this.tariffRepositoryModule = Preconditions.checkNotNull(tariffRepositoryModule);
      return this;
    }

    public Builder tariffHomeInternetOptionsModule(
        TariffHomeInternetOptionsModule tariffHomeInternetOptionsModule) {
      this.tariffHomeInternetOptionsModule = Preconditions.checkNotNull(tariffHomeInternetOptionsModule);
      return this;
    }

    public Builder screenTariffHomeInternetOptionsDependencyProvider(
        ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProvider) {
      this.screenTariffHomeInternetOptionsDependencyProvider = Preconditions.checkNotNull(screenTariffHomeInternetOptionsDependencyProvider);
      return this;
    }

    /**
     * Only the dependency provider is mandatory. Missing modules are replaced by instances built
     * with no-argument constructors, so calling create() alone still works.
     */
    public ScreenTariffHomeInternetOptionsComponent build() {
      if (tariffRepositoryModule == null) {
        this.tariffRepositoryModule = new TariffRepositoryModule();
      }
      if (tariffHomeInternetOptionsModule == null) {
        this.tariffHomeInternetOptionsModule = new TariffHomeInternetOptionsModule();
      }
      // Throws an IllegalStateException naming ScreenTariffHomeInternetOptionsDependencyProvider
      // if the setter was never called.
      Preconditions.checkBuilderRequirement(screenTariffHomeInternetOptionsDependencyProvider, ScreenTariffHomeInternetOptionsDependencyProvider.class);
      return new DaggerScreenTariffHomeInternetOptionsComponent(tariffRepositoryModule, tariffHomeInternetOptionsModule, screenTariffHomeInternetOptionsDependencyProvider);
    }
  }

  /**
   * Adapts the dependency provider's imagesApi() to a Provider, so a lazy wrapper can postpone the
   * call.
   */
  private static final class ImagesApiProvider implements Provider<ImagesApi> {
    private final ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProvider;

    ImagesApiProvider(
        ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProvider) {
      this.screenTariffHomeInternetOptionsDependencyProvider = screenTariffHomeInternetOptionsDependencyProvider;
    }

    @Override
    public ImagesApi get() {
      // Fails with a NullPointerException at first use if the dependency provider returns null.
      return Preconditions.checkNotNullFromComponent(screenTariffHomeInternetOptionsDependencyProvider.imagesApi());
    }
  }

  /**
   * Same deferral as ImagesApiProvider, applied to the option-tile dependency provider.
   */
  private static final class ModalTariffOptionTileDependencyProviderProvider implements Provider<ModalTariffOptionTileDependencyProvider> {
    private final ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProvider;

    ModalTariffOptionTileDependencyProviderProvider(
        ScreenTariffHomeInternetOptionsDependencyProvider screenTariffHomeInternetOptionsDependencyProvider) {
      this.screenTariffHomeInternetOptionsDependencyProvider = screenTariffHomeInternetOptionsDependencyProvider;
    }

    @Override
    public ModalTariffOptionTileDependencyProvider get() {
      // The dependency provider implementation may itself resolve this value lazily, so this call
      // can be the point where it is first created.
      return Preconditions.checkNotNullFromComponent(screenTariffHomeInternetOptionsDependencyProvider.modalTariffOptionTileDependencyProvider());
    }
  }
}
