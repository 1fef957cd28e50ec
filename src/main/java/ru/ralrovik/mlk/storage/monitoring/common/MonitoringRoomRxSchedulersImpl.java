/*
 * Supplies RxJava schedulers backed by the monitoring database's own executors, so query work and
 * transaction work run on those executors' threads.
 */
package ru.ralrovik.mlk.storage.monitoring.common;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;

public class MonitoringRoomRxSchedulersImpl implements RoomRxSchedulers {

    private final MonitoringDataBase roomDataBase;

    @Inject
    public MonitoringRoomRxSchedulersImpl(MonitoringDataBase roomDataBase) {
        this.roomDataBase = roomDataBase;
    }

    @Override
    public Scheduler getQueryScheduler() {
        // Each call wraps the query executor in a new Scheduler through Schedulers.from. The
        // executor is shared, but the Scheduler objects are not the same instance.
        return Schedulers.from(roomDataBase.getQueryExecutor());
    }

    @Override
    public Scheduler getTransactionScheduler() {
        return Schedulers.from(roomDataBase.getTransactionExecutor());
    }

}
