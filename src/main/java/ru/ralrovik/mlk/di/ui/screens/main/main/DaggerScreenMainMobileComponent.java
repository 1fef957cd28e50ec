/*
 * Assembles the main mobile screen's family data chain and injects it into ScreenMainMobile.
 * AppProvider supplies the context, the Rx schedulers and the database, and the database yields
 * three family DAOs. Each DAO feeds a strategy together with a remote service, a mapper and the
 * load settings. The three strategies, plus the schedulers and the context, build
 * FamilyGeneralRepositoryImpl, which backs LoaderFamilyGeneral. The builder must receive an
 * AppProvider before build, and the constructor runs initialize, so every provider exists before
 * inject can be called.
 */
package ru.ralrovik.mlk.di.ui.screens.main.main;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyGeneralDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyGroupDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.family.FamilyModule_FamilyOfferingsDaoFactory;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule_ProvideConfigFactory;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral;
import ru.ralrovik.mlk.logic.loaders.LoaderFamilyGeneral_Factory;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepositoryImpl_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGeneralMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyGroupMapper_Factory;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyOfferingsMapper_Factory;
import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteServiceImpl_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGeneralStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGeneralStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGroupStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGroupStrategy_Factory;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyOfferingsStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyOfferingsStrategy_Factory;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile_MembersInjector;

public final class DaggerScreenMainMobileComponent implements ScreenMainMobileComponent {
  private final DaggerScreenMainMobileComponent screenMainMobileComponent = this;

  private Provider<Context> provideContextProvider;

  private Provider<RoomRxSchedulers> provideRxSchedulersProvider;

  private Provider<AppDataBase> provideAppDataBaseProvider;

  private Provider<FamilyGroupDao> familyGroupDaoProvider;

  private Provider<LoadDataStrategySettings> provideConfigProvider;

  private Provider<FamilyGroupStrategy> familyGroupStrategyProvider;

  private Provider<FamilyGeneralDao> familyGeneralDaoProvider;

  private Provider<FamilyGeneralStrategy> familyGeneralStrategyProvider;

  private Provider<FamilyOfferingsDao> familyOfferingsDaoProvider;

  private Provider<FamilyOfferingsStrategy> familyOfferingsStrategyProvider;

  private Provider<FamilyGeneralRepositoryImpl> familyGeneralRepositoryImplProvider;

  /**
   * The only provider handed to the screen; every other provider field exists to feed this one.
   */
  private Provider<LoaderFamilyGeneral> loaderFamilyGeneralProvider;

  /**
   * Private, so instances come only from Builder.build, which fills module defaults and checks the
   * AppProvider first.
   */
  private DaggerScreenMainMobileComponent(FamilyModule familyModuleParam,
      LoadDataStrategyModule loadDataStrategyModuleParam, AppProvider appProviderParam) {

    initialize(familyModuleParam, loadDataStrategyModuleParam, appProviderParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider casts below, which pass typed providers to the
   * factories without generic checks.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final FamilyModule familyModuleParam,
      final LoadDataStrategyModule loadDataStrategyModuleParam,
      final AppProvider appProviderParam) {
    // These three adapters call AppProvider on each get rather than storing a result, so they
    // return whatever AppProvider gives at that moment.
    this.provideContextProvider = new AppProviderContextProvider(appProviderParam);
    this.provideRxSchedulersProvider = new AppProviderRxSchedulersProvider(appProviderParam);
    this.provideAppDataBaseProvider = new AppProviderAppDataBaseProvider(appProviderParam);
    // DoubleCheck memoises the DAO factory. The first get obtains the DAO from the database, and
    // every later get, including from newly built strategies, returns that same DAO for this
    // component's lifetime.
    this.familyGroupDaoProvider = DoubleCheck.provider(FamilyModule_FamilyGroupDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));
    // Not wrapped in DoubleCheck, so no caching of the settings is added at this level.
    this.provideConfigProvider = LoadDataStrategyModule_ProvideConfigFactory.create(loadDataStrategyModuleParam);
    // Order matters: each factory captures the provider objects passed at this moment. A field
    // must be assigned before the line that uses it; running this line before the DAO line would
    // capture null and fail on the first get.
    this.familyGroupStrategyProvider = FamilyGroupStrategy_Factory.create(familyGroupDaoProvider, (Provider) FamilyGroupRemoteServiceImpl_Factory.create(), FamilyGroupMapper_Factory.create(), provideConfigProvider);
    this.familyGeneralDaoProvider = DoubleCheck.provider(FamilyModule_FamilyGeneralDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));
    this.familyGeneralStrategyProvider = FamilyGeneralStrategy_Factory.create(familyGeneralDaoProvider, (Provider) FamilyGeneralRemoteServiceImpl_Factory.create(), FamilyGeneralMapper_Factory.create(), provideConfigProvider);
    this.familyOfferingsDaoProvider = DoubleCheck.provider(FamilyModule_FamilyOfferingsDaoFactory.create(familyModuleParam, provideAppDataBaseProvider));
    this.familyOfferingsStrategyProvider = FamilyOfferingsStrategy_Factory.create(familyOfferingsDaoProvider, (Provider) FamilyProductOfferingRemoteServiceImpl_Factory.create(), FamilyOfferingsMapper_Factory.create(), provideConfigProvider);
    // Neither the strategy providers nor this repository provider is wrapped in DoubleCheck. Only
    // the DAOs are memoised here, and the rest of the chain gets no caching at this level.
    this.familyGeneralRepositoryImplProvider = FamilyGeneralRepositoryImpl_Factory.create((Provider) familyGroupStrategyProvider, (Provider) familyGeneralStrategyProvider, (Provider) familyOfferingsStrategyProvider, provideRxSchedulersProvider, provideContextProvider);
    this.loaderFamilyGeneralProvider = LoaderFamilyGeneral_Factory.create((Provider) familyGeneralRepositoryImplProvider);
  }

  @Override
  public void inject(ScreenMainMobile screenMainMobile) {
    injectScreenMainMobile(screenMainMobile);
  }

  private ScreenMainMobile injectScreenMainMobile(ScreenMainMobile instance) {
    // Passes the provider object itself rather than a loader instance built here.
    ScreenMainMobile_MembersInjector.injectLoaderFamilyGeneral(instance, loaderFamilyGeneralProvider);
    return instance;
  }

  /**
   * Collects the modules and the AppProvider. Each setter rejects null at once through
   * checkNotNull, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private FamilyModule familyModule;

    private LoadDataStrategyModule loadDataStrategyModule;

    private AppProvider appProvider;

    private Builder() {
    }

    public Builder familyModule(FamilyModule familyModule) {
      this.familyModule = Preconditions.checkNotNull(familyModule);
      return this;
    }

    /**
     * The module is null-checked and then discarded; initialize takes no ScreenMainMobileModule,
     * so passing one changes nothing.
     */
    @Deprecated
    public Builder screenMainMobileModule(ScreenMainMobileModule screenMainMobileModule) {
      Preconditions.checkNotNull(screenMainMobileModule);
      return this;
    }

    public Builder loadDataStrategyModule(LoadDataStrategyModule loadDataStrategyModule) {
      this.loadDataStrategyModule = Preconditions.checkNotNull(loadDataStrategyModule);
      return this;
    }

    public Builder appProvider(AppProvider appProvider) {
      this.appProvider = Preconditions.checkNotNull(appProvider);
      return this;
    }

    public ScreenMainMobileComponent build() {
      // Both modules are created here when not set, so callers such as
      // ScreenMainMobileComponent.create only need to supply the AppProvider.
      if (familyModule == null) {
        this.familyModule = new FamilyModule();
      }
      if (loadDataStrategyModule == null) {
        this.loadDataStrategyModule = new LoadDataStrategyModule();
      }
      // AppProvider has no default, so build throws IllegalStateException when it was never set.
      Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
      return new DaggerScreenMainMobileComponent(familyModule, loadDataStrategyModule, appProvider);
    }
  }

  /**
   * Adapts AppProvider.provideAppDataBase to a Provider; a null return fails with
   * NullPointerException at get time, not at build time.
   */
  private static final class AppProviderAppDataBaseProvider implements Provider<AppDataBase> {
    private final AppProvider appProvider;

    AppProviderAppDataBaseProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public AppDataBase get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideAppDataBase());
    }
  }

  private static final class AppProviderContextProvider implements Provider<Context> {
    private final AppProvider appProvider;

    AppProviderContextProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideContext());
    }
  }

  /**
   * Follows the same pattern as the context adapter above: each get asks AppProvider again and
   * null-checks the answer.
   */
  private static final class AppProviderRxSchedulersProvider implements Provider<RoomRxSchedulers> {
    private final AppProvider appProvider;

    AppProviderRxSchedulersProvider(AppProvider appProvider) {
      this.appProvider = appProvider;
    }

    @Override
    public RoomRxSchedulers get() {
      return Preconditions.checkNotNullFromComponent(appProvider.provideRxSchedulers());
    }
  }
}
