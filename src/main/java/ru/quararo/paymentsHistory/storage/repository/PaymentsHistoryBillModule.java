/*
 * Wires the payment bill storage into the dependency graph. It provides the Room database and its
 * DAO, and it binds interfaces to implementations for the schedulers, remote service, remote data
 * strategy and repository. The nested BaseBind holds the @Binds methods and is pulled in through
 * includes, so installing this module installs both. As a result the graph resolves
 * PaymentsHistoryBillRepository to PaymentsHistoryBillRepositoryImpl, which receives the strategy
 * and schedulers bound here.
 */
package ru.quararo.paymentsHistory.storage.repository;

import android.content.Context;

import androidx.room.RoomDatabase;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.common.RoomRxSchedulersImpl;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.quararo.paymentsHistory.storage.repository.db.PaymentsHistoryBillDataBase;
import ru.quararo.paymentsHistory.storage.repository.db.dao.PaymentsHistoryBillDao;
import ru.quararo.paymentsHistory.storage.repository.db.entities.IPaymentsHistoryBillPersistenceEntity;
import ru.quararo.paymentsHistory.storage.repository.remote.PaymentsHistoryBillRemoteService;
import ru.quararo.paymentsHistory.storage.repository.remote.PaymentsHistoryBillRemoteServiceImpl;
import ru.quararo.paymentsHistory.storage.repository.strategies.PaymentsHistoryBillStrategy;

@dagger.Module(includes = PaymentsHistoryBillModule.BaseBind.class)
public class PaymentsHistoryBillModule {

    @Provides
    PaymentsHistoryBillDataBase provideDataBase(Context context) {
        // Obtains the database through getInstance instead of constructing it; whether instances
        // are shared is up to that method.
        return PaymentsHistoryBillDataBase.getInstance(context);
    }

    @Provides
    PaymentsHistoryBillDao provideDao(PaymentsHistoryBillDataBase dataBase) {
        return dataBase.paymentBillDao();
    }

    @dagger.Module
    public interface BaseBind {

        /**
         * Any request for a plain RoomDatabase receives the bill database.
         */
        @Binds
        RoomDatabase bindDataBase(PaymentsHistoryBillDataBase dataBase);

        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(RoomRxSchedulersImpl schedulersImpl);

        @Binds
        PaymentsHistoryBillRemoteService bindRemoteService(PaymentsHistoryBillRemoteServiceImpl remoteService);

        @Binds
        IRemoteDataStrategy<PaymentsHistoryBillRequest, IPaymentsHistoryBillPersistenceEntity> bindStrategy(PaymentsHistoryBillStrategy strategy);

        @Binds
        PaymentsHistoryBillRepository bindRepository(PaymentsHistoryBillRepositoryImpl repository);
    }
}
