/*
 * Supplies the tariff storage graph: the database, two DAOs taken from it, and bindings of the
 * repository, remote service and strategy interfaces. These cover both detailed tariffs and
 * personal-offer change checks. Provider methods chain by type, so a Context yields TariffDataBase
 * and each DAO is read from that database. BaseBinds also exposes the database as a plain
 * RoomDatabase and supplies the Room Rx schedulers to consumers that ask for those general types.
 */
package ru.quararo.tariffs.di;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRepository;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRepositoryImpl;
import ru.quararo.tariffs.storage.repository.TariffChangePersonalOfferCheckRequest;
import ru.quararo.tariffs.storage.repository.TariffDetailedRepository;
import ru.quararo.tariffs.storage.repository.TariffDetailedRepositoryImpl;
import ru.quararo.tariffs.storage.repository.db.TariffDataBase;
import ru.quararo.tariffs.storage.repository.db.dao.TariffChangePersonalOfferCheckDao;
import ru.quararo.tariffs.storage.repository.db.dao.TariffDetailedDao;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffChangePersonalOfferCheckPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.remote.TariffChangePersonalOfferCheckRemoteService;
import ru.quararo.tariffs.storage.repository.remote.TariffChangePersonalOfferCheckRemoteServiceImpl;
import ru.quararo.tariffs.storage.repository.remote.TariffDetailedRemoteService;
import ru.quararo.tariffs.storage.repository.remote.TariffDetailedRemoteServiceImpl;
import ru.quararo.tariffs.storage.repository.strategies.TariffChangePersonalOfferCheckStrategy;
import ru.quararo.tariffs.storage.repository.strategies.TariffDetailedStrategy;

@dagger.Module(
        includes = TariffRepositoryModule.BaseBinds.class
)
public class TariffRepositoryModule {

    /**
     * Each call goes to TariffDataBase.getInstance with the injected Context. The method has no
     * scope annotation, so whether repeated calls share one database depends on getInstance.
     */
    @Provides
    TariffDataBase provideDataBase(Context context) {
        return TariffDataBase.getInstance(context);
    }

    /**
     * Takes the DAO from whatever TariffDataBase the graph supplies, so the DAO lives as long as
     * that database.
     */
    @Provides
    TariffDetailedDao provideDao(TariffDataBase dataBase) {
        return dataBase.tariffDetailedDao();
    }

    @Provides
    TariffChangePersonalOfferCheckDao provideTariffChangePersonalOfferCheckDao(TariffDataBase dataBase) { return dataBase.tariffChangePersonalOfferCheckDao(); }

    /**
     * Abstract Binds methods sit in this interface because a concrete module class with instance
     * Provides methods cannot also hold abstract methods.
     */
    @dagger.Module
    public interface BaseBinds {

        @Binds
        TariffDetailedRepository bindRepository(TariffDetailedRepositoryImpl repository);

        @Binds
        TariffDetailedRemoteService bindRemoteService(TariffDetailedRemoteServiceImpl remoteService);

        /**
         * The detailed-tariff strategy is keyed by LoadDataRequest, and the personal-offer
         * strategy below uses its own request type, so the two IRequestDataStrategy bindings do
         * not collide.
         */
        @Binds
        IRequestDataStrategy<LoadDataRequest, ITariffPersistenceEntity> bindStrategy(
                TariffDetailedStrategy strategy
        );

        /**
         * Lets code that depends on RoomDatabase receive the TariffDataBase instance made by
         * provideDataBase.
         */
        @Binds
        RoomDatabase bindDataBase(TariffDataBase tariffDatabase);

        /**
         * Maps the schedulers interface to its implementation, so storage classes in this graph
         * can request RoomRxSchedulers without naming the concrete type.
         */
        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);

        @Binds
        TariffChangePersonalOfferCheckRepository bindPersonalOfferRepository(TariffChangePersonalOfferCheckRepositoryImpl personalOfferRepository);

        @Binds
        TariffChangePersonalOfferCheckRemoteService bindPersonalOfferRemoteService(TariffChangePersonalOfferCheckRemoteServiceImpl personalOfferRemoteService);

        @Binds
        IRequestDataStrategy<TariffChangePersonalOfferCheckRequest, ITariffChangePersonalOfferCheckPersistenceEntity> bindPersonalOfferStrategy(TariffChangePersonalOfferCheckStrategy personalOfferStrategy);
    }
}
