/*
 * Dagger module for the mobile block that opens the spending database from the provider's context,
 * takes the report DAO from it, and through the nested BaseBinds maps the storage interfaces to
 * their implementations. The DAO depends on the database, which depends on
 * BlockSpendingMobileDependencyProvider, so the component must supply that provider.
 */
package ru.quararo.spending.di.ui.blocks.mobile;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRepository;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRepositoryImpl;
import ru.quararo.spending.storage.repository.SpendingReportCurrentMonthRequest;
import ru.quararo.spending.storage.repository.db.SpendingDataBase;
import ru.quararo.spending.storage.repository.db.dao.SpendingReportDao;
import ru.quararo.spending.storage.repository.db.entities.ISpendingReportPersistenceEntity;
import ru.quararo.spending.storage.repository.remote.SpendingReportCurrentMonthRemoteService;
import ru.quararo.spending.storage.repository.remote.SpendingReportCurrentMonthRemoteServiceImpl;
import ru.quararo.spending.storage.repository.strategies.SpendingReportCurrentMonthStrategy;

@dagger.Module(includes = BlockSpendingMobileModule.BaseBinds.class)
public class BlockSpendingMobileModule {

    /**
     * The DAO comes from the database instance rather than being built here, so it follows
     * whatever database provideDataBase returns.
     */
    @Provides
    SpendingReportDao provideDao(SpendingDataBase dataBase) {
        return dataBase.spendingReportDao();
    }

    @Provides
    SpendingDataBase provideDataBase(BlockSpendingMobileDependencyProvider provider) {
        return SpendingDataBase.getInstance(provider.context());
    }

    @dagger.Module
    public interface BaseBinds {

        /**
         * Lets any dependency that asks for a RoomDatabase receive the SpendingDataBase.
         */
        @Binds
        RoomDatabase bindDataBase(SpendingDataBase dataBase);

        /**
         * Satisfies RoomRxSchedulers requests with RoomRxSchedulersImpl, which the component
         * builds over the spending database.
         */
        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl roomRxSchedulers);

        @Binds
        SpendingReportCurrentMonthRemoteService bindRemoteService(SpendingReportCurrentMonthRemoteServiceImpl remoteService);

        /**
         * Maps the generic observable strategy for current-month requests and report entities to
         * SpendingReportCurrentMonthStrategy.
         */
        @Binds
        IRequestDataObsStrategy<SpendingReportCurrentMonthRequest, ISpendingReportPersistenceEntity> bindStrategy(SpendingReportCurrentMonthStrategy strategy);

        /**
         * Repository interface is served by SpendingReportCurrentMonthRepositoryImpl.
         */
        @Binds
        SpendingReportCurrentMonthRepository bindRepository(SpendingReportCurrentMonthRepositoryImpl repository);
    }
}
