/*
 * Dagger component that fills a ScreenMegaFamilyMain with its screen services and a
 * LoaderMegaFamily built from a local database, remote services and load strategies. The Builder
 * gathers three storage modules plus a required ScreenMegaFamilyMainDependencyProvider, and
 * inject() then walks the private factory methods. Each factory method builds new objects on every
 * call, and this class caches none of them. All outside values come through the dependency
 * provider and are null-checked as they are read, so a null from any of its methods stops
 * injection with an exception.
 */
package ru.quararo.megafamily.di.ui.screens.main;

import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule_MegafamilyDataBaseFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyGeneralRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGeneralRepositoryModule_MegafamilyGeneralDaoFactory;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory;
import ru.quararo.megafamily.logic.loader.LoaderMegaFamily;
import ru.quararo.megafamily.storage.repository.db.MegaFamilyDataBase;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGeneralDao;
import ru.quararo.megafamily.storage.repository.db.dao.MegaFamilyGroupsInfoDao;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGeneralMapper;
import ru.quararo.megafamily.storage.repository.mappers.MegaFamilyGroupsInfoMapper;
import ru.quararo.megafamily.storage.repository.remote.general.MegaFamilyGeneralRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.remote.groupsinfo.MegaFamilyGroupsInfoRemoteServiceImpl;
import ru.quararo.megafamily.storage.repository.repositories.general.MegaFamilyGeneralRepositoryImpl;
import ru.quararo.megafamily.storage.repository.repositories.groupsinfo.MegaFamilyGroupsInfoRepositoryImpl;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGeneralStrategy;
import ru.quararo.megafamily.storage.repository.strategies.MegaFamilyGroupsInfoStrategy;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyBase_MembersInjector;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain_MembersInjector;

public final class DaggerScreenMegaFamilyMainComponent implements ScreenMegaFamilyMainComponent {
    /**
     * Module instances come from the Builder, either the caller's own or defaults created in
     * build(), so none of them is ever null.
     */
    private final MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

    private final DaggerScreenMegaFamilyMainComponent screenMegaFamilyMainComponent = this;

    private final MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModule;

    private final MegaFamilyDataBaseModule megaFamilyDataBaseModule;

    /**
     * Source of every outside object: context, data gateway, profile, strategy settings, status
     * bar colour, SIM order and tracker APIs. It is queried afresh on each factory-method call;
     * nothing from it is copied into fields.
     */
    private final ScreenMegaFamilyMainDependencyProvider screenMegaFamilyMainDependencyProvider;

    /**
     * Private, so instances come only from Builder.build(), which guarantees that all four
     * arguments are non-null.
     */
    private DaggerScreenMegaFamilyMainComponent(MegaFamilyDataBaseModule megaFamilyDataBaseModuleParam,
            MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModuleParam,
            MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModuleParam,
            ScreenMegaFamilyMainDependencyProvider screenMegaFamilyMainDependencyProviderParam) {

        this.screenMegaFamilyMainDependencyProvider = screenMegaFamilyMainDependencyProviderParam;
        this.megaFamilyGeneralRepositoryModule = megaFamilyGeneralRepositoryModuleParam;
        this.megaFamilyDataBaseModule = megaFamilyDataBaseModuleParam;
        this.megaFamilyGroupsInfoRepositoryModule = megaFamilyGroupsInfoRepositoryModuleParam;

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Injects in a fixed order: status bar provider, SIM order API, tracker, then the loader. The
     * loader comes last, so a null from any of the first three dependency methods throws before
     * any database, DAO or repository object is created.
     */
    private ScreenMegaFamilyMain injectScreenMegaFamilyMain(ScreenMegaFamilyMain instance) {
        ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.statusBarColor()));
        ScreenMegaFamilyBase_MembersInjector.injectSimOrderApi(instance, Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.simOrderApi()));
        ScreenMegaFamilyBase_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.trackerApi()));
        ScreenMegaFamilyMain_MembersInjector.injectLoader(instance, loaderMegaFamily());
        return instance;
    }

    /**
     * Builds a whole loader graph on each call: the profile API, then a general repository and a
     * groups-info repository, each with its own strategy, DAO, remote service, mapper and
     * schedulers.
     */
    private LoaderMegaFamily loaderMegaFamily() {
        return new LoaderMegaFamily(Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.profileApi()), megaFamilyGeneralRepositoryImpl(), megaFamilyGroupsInfoRepositoryImpl());
    }

    /**
     * Not cached here. One injection runs this four times, once for each DAO and once for each
     * RoomRxSchedulersImpl, so whether those calls share one database depends on the module's
     * megafamilyDataBase method.
     */
    private MegaFamilyDataBase megaFamilyDataBase() {
        return MegaFamilyDataBaseModule_MegafamilyDataBaseFactory.megafamilyDataBase(megaFamilyDataBaseModule, Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.appContext()));
    }

    private MegaFamilyGeneralDao megaFamilyGeneralDao() {
        return MegaFamilyGeneralRepositoryModule_MegafamilyGeneralDaoFactory.megafamilyGeneralDao(megaFamilyGeneralRepositoryModule, megaFamilyDataBase());
    }

    /**
     * Each remote service reads dataApi() separately, so the two repositories get two distinct
     * service objects over whatever gateway the provider returns.
     */
    private MegaFamilyGeneralRemoteServiceImpl megaFamilyGeneralRemoteServiceImpl() {
        return new MegaFamilyGeneralRemoteServiceImpl(Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.dataApi()));
    }

    /**
     * Each repository gets its own schedulers object, and each one triggers a separate
     * megaFamilyDataBase() call.
     */
    private RoomRxSchedulersImpl roomRxSchedulersImpl() {
        return new RoomRxSchedulersImpl(megaFamilyDataBase());
    }

    private MegaFamilyGeneralRepositoryImpl megaFamilyGeneralRepositoryImpl() {
        return new MegaFamilyGeneralRepositoryImpl(megaFamilyGeneralStrategy(), roomRxSchedulersImpl());
    }

    private MegaFamilyGeneralStrategy megaFamilyGeneralStrategy() {
        // The strategy combines the local DAO, the remote service, a new mapper and the strategy
        // settings; the settings are fetched and null-checked anew on every call.
        return new MegaFamilyGeneralStrategy(megaFamilyGeneralDao(), megaFamilyGeneralRemoteServiceImpl(), new MegaFamilyGeneralMapper(), Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.provideStrategySettings()));
    }

    private MegaFamilyGroupsInfoDao megaFamilyGroupsInfoDao() {
        return MegaFamilyGroupsInfoRepositoryModule_MegafamilyGroupsInfoDaoFactory.megafamilyGroupsInfoDao(megaFamilyGroupsInfoRepositoryModule, megaFamilyDataBase());
    }

    private MegaFamilyGroupsInfoRemoteServiceImpl megaFamilyGroupsInfoRemoteServiceImpl() {
        return new MegaFamilyGroupsInfoRemoteServiceImpl(Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.dataApi()));
    }

    private MegaFamilyGroupsInfoRepositoryImpl megaFamilyGroupsInfoRepositoryImpl() {
        return new MegaFamilyGroupsInfoRepositoryImpl(megaFamilyGroupsInfoStrategy(), roomRxSchedulersImpl());
    }

    /**
     * Mirrors megaFamilyGeneralStrategy for groups-info data, with its own DAO, remote service and
     * mapper but the same provideStrategySettings() source.
     */
    private MegaFamilyGroupsInfoStrategy megaFamilyGroupsInfoStrategy() {
        return new MegaFamilyGroupsInfoStrategy(megaFamilyGroupsInfoDao(), megaFamilyGroupsInfoRemoteServiceImpl(), new MegaFamilyGroupsInfoMapper(), Preconditions.checkNotNullFromComponent(
                screenMegaFamilyMainDependencyProvider.provideStrategySettings()));
    }

    /**
     * The only entry point; it returns nothing and changes the passed screen in place.
     */
    @Override
    public void inject(ScreenMegaFamilyMain screen) {
        injectScreenMegaFamilyMain(screen);
    }

    public static final class Builder {
        private MegaFamilyDataBaseModule megaFamilyDataBaseModule;

        private MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModule;

        private MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule;

        private ScreenMegaFamilyMainDependencyProvider screenMegaFamilyMainDependencyProvider;

        private Builder() {
        }

        /**
         * Modules left unset fall back to new default instances, so create() needs to supply only
         * the dependency provider. That provider has no default, and checkBuilderRequirement
         * throws IllegalStateException if it was never set.
         */
        public ScreenMegaFamilyMainComponent build() {
            if (megaFamilyDataBaseModule == null) {
                this.megaFamilyDataBaseModule = new MegaFamilyDataBaseModule();
            }
            if (megaFamilyGeneralRepositoryModule == null) {
                this.megaFamilyGeneralRepositoryModule = new MegaFamilyGeneralRepositoryModule();
            }
            if (megaFamilyGroupsInfoRepositoryModule == null) {
                this.megaFamilyGroupsInfoRepositoryModule = new MegaFamilyGroupsInfoRepositoryModule();
            }
            Preconditions.checkBuilderRequirement(screenMegaFamilyMainDependencyProvider, ScreenMegaFamilyMainDependencyProvider.class);
            return new DaggerScreenMegaFamilyMainComponent(megaFamilyDataBaseModule, megaFamilyGeneralRepositoryModule, megaFamilyGroupsInfoRepositoryModule, screenMegaFamilyMainDependencyProvider);
        }

        public Builder megaFamilyDataBaseModule(MegaFamilyDataBaseModule megaFamilyDataBaseModule) {
            // Each setter rejects null at once with NullPointerException, and a later call for the
            // same slot replaces the earlier value.
            this.megaFamilyDataBaseModule = Preconditions.checkNotNull(megaFamilyDataBaseModule);
            return this;
        }

        public Builder megaFamilyGeneralRepositoryModule(MegaFamilyGeneralRepositoryModule megaFamilyGeneralRepositoryModule) {
            this.megaFamilyGeneralRepositoryModule = Preconditions.checkNotNull(megaFamilyGeneralRepositoryModule);
            return this;
        }

        public Builder megaFamilyGroupsInfoRepositoryModule(MegaFamilyGroupsInfoRepositoryModule megaFamilyGroupsInfoRepositoryModule) {
            this.megaFamilyGroupsInfoRepositoryModule = Preconditions.checkNotNull(megaFamilyGroupsInfoRepositoryModule);
            return this;
        }

        public Builder screenMegaFamilyMainDependencyProvider(ScreenMegaFamilyMainDependencyProvider screenMegaFamilyMainDependencyProvider) {
            this.screenMegaFamilyMainDependencyProvider = Preconditions.checkNotNull(screenMegaFamilyMainDependencyProvider);
            return this;
        }
    }
}
