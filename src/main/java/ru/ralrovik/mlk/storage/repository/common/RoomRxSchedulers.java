/*
 * Interface exposing two RxJava schedulers, one named for queries and one for transactions.
 */
package ru.ralrovik.mlk.storage.repository.common;

import io.reactivex.rxjava3.core.Scheduler;

public interface RoomRxSchedulers {

    public Scheduler getQueryScheduler();

    public Scheduler getTransactionScheduler();
}
