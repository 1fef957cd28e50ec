/*
 * Supplies RxJava schedulers for Room queries and Room transactions.
 */
package ru.quararo.components.storage.repository.common;

import io.reactivex.rxjava3.core.Scheduler;

public interface RoomRxSchedulers {

    Scheduler getQueryScheduler();

    Scheduler getTransactionScheduler();
}
