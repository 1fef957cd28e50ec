/*
 * Assembles the family feature's data layer for Dagger. Three instance provider methods each take
 * one DAO from AppDataBase, scoped to the feature component. BaseBinds maps three observable
 * strategies, three repositories and four remote services to their implementations. Including
 * FamilyStatusModule adds the status DAO, strategy, repository and remote service. Because the
 * provider methods are not static, Dagger needs a FamilyModule instance, which its factory classes
 * hold and call.
 */
package ru.ralrovik.mlk.di.storage.repository.family;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGeneralDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyGroupDao;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepository;
import ru.ralrovik.mlk.storage.repository.family.general.FamilyGeneralRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRepository;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;
import ru.ralrovik.mlk.storage.repository.family.offerings.FamilyOfferingsRepository;
import ru.ralrovik.mlk.storage.repository.family.offerings.FamilyOfferingsRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.family.general.FamilyGeneralRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.family.groupsinfo.FamilyGroupRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteService;
import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGeneralStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyGroupStrategy;
import ru.ralrovik.mlk.storage.repository.strategies.family.FamilyOfferingsStrategy;

/**
 * With FamilyStatusModule included, installing FamilyModule alone is enough; FamilyStatusModule
 * brings its own BaseBinds through its own includes.
 */
@dagger.Module(includes = {FamilyModule.BaseBinds.class, FamilyStatusModule.class})
public class FamilyModule {

    // Instance method, so Dagger calls it on a module object; @FeatureScope keeps one DAO per
    // component.
    @Provides
    @FeatureScope
    FamilyGeneralDao familyGeneralDao(AppDataBase dataBase) {
        return dataBase.familyGeneralDao();
    }

    // Same pattern as the general DAO: one FamilyGroupDao per feature component, taken from the
    // shared database.
    @Provides
    @FeatureScope
    FamilyGroupDao familyGroupDao(AppDataBase dataBase) {
        return dataBase.familyGroupDao();
    }


    // Feature-scoped like the other two DAOs.
    @Provides
    @FeatureScope
    FamilyOfferingsDao familyOfferingsDao(AppDataBase dataBase) {
        return dataBase.familyOfferingsDao();
    }


    @dagger.Module
    public interface BaseBinds {

        /**
         * These three strategies bind IRequestDataObsStrategy, while the status strategy in
         * FamilyStatusModule binds IRequestDataStrategy; asking for the wrong interface at an
         * injection site finds no binding.
         */
        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IFamilyGeneralPersistenceEntity> bindGeneralStrategy(FamilyGeneralStrategy impl);

        /**
         * Keyed on FamilyGroupRequest, not LoadDataRequest, so group consumers must ask for that
         * exact generic pair.
         */
        @Binds
        IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity> bindGroupStrategy(FamilyGroupStrategy impl);

        @Binds
        IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> bindOfferingsStrategy(FamilyOfferingsStrategy impl);

        @Binds
        FamilyGeneralRepository bindFamilyGeneralRepository(FamilyGeneralRepositoryImpl impl);

        @Binds
        FamilyGeneralRemoteService bindFamilyGeneralRemoteService(FamilyGeneralRemoteServiceImpl impl);

        @Binds
        FamilyGroupRepository bindFamilyGroupRepository(FamilyGroupRepositoryImpl impl);

        @Binds
        FamilyOfferingsRepository bindFamilyOfferingsRepository(FamilyOfferingsRepositoryImpl impl);

        /**
         * The offerings side binds its remote service under FamilyProductOfferingRemoteService, a
         * different name from its repository and strategy.
         */
        @Binds
        FamilyProductOfferingRemoteService bindFamilyProductOfferingRemoteService(FamilyProductOfferingRemoteServiceImpl impl);

        /**
         * The group remote service comes from the groupsinfo package.
         */
        @Binds
        FamilyGroupRemoteService bindsFamilyGroupRemoteService(FamilyGroupRemoteServiceImpl impl);
    }
}
