/*
 * Adapts the injected RoomDatabase's query and transaction executors into RxJava schedulers, so Rx
 * work runs on the threads Room itself uses.
 */
package ru.quararo.components.storage.repository.common;

import androidx.room.RoomDatabase;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class RoomRxSchedulersImpl implements RoomRxSchedulers {

    private final RoomDatabase roomDataBase;

    @Inject
    public RoomRxSchedulersImpl(RoomDatabase roomDataBase) {
        this.roomDataBase = roomDataBase;
    }

    @Override
    public Scheduler getQueryScheduler() {
        // Builds a new Scheduler wrapper on each call, backed by the database's own query
        // executor.
        return Schedulers.from(roomDataBase.getQueryExecutor());
    }

    @Override
    public Scheduler getTransactionScheduler() {
        // Runs on the transaction executor, which keeps transactional work apart from the query
        // executor.
        return Schedulers.from(roomDataBase.getTransactionExecutor());
    }
}
