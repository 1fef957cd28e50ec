/*
 * Adapts the Room database's two executors to RxJava schedulers, one for queries and one for
 * transactions, so repository streams run their work on Room's threads.
 */
package ru.ralrovik.mlk.storage.repository.common;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.repository.db.AppDataBase;

public class RoomRxSchedulersImpl implements RoomRxSchedulers {

    private final AppDataBase roomDataBase;

    @Inject
    public RoomRxSchedulersImpl(AppDataBase roomDataBase) {
        this.roomDataBase = roomDataBase;
    }

    @Override
    public Scheduler getQueryScheduler() {
        // Schedulers.from wraps the executor again on every call, so callers get a new Scheduler
        // object each time, backed by the database's query executor.
        return Schedulers.from(roomDataBase.getQueryExecutor());
    }

    @Override
    public Scheduler getTransactionScheduler() {
        return Schedulers.from(roomDataBase.getTransactionExecutor());
    }

}
