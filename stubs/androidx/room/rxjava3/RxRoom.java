// Stand-in for RxRoom of room-rxjava3, which the registry does not serve here. Built on room-runtime's
// InvalidationTracker like the rxjava2 stand-in (androidx.room.RxRoom): the query runs once on
// subscription and again whenever one of its tables changes, on the database's query executor; a null
// result emits nothing.
package androidx.room.rxjava3;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableEmitter;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        return Flowable.<Boolean>create(source -> {
            FlowableEmitter<Boolean> emitter = source.serialize();
            InvalidationTracker.Observer watcher = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(Boolean.TRUE);
                }
            };
            database.getInvalidationTracker().addObserver(watcher);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(watcher));
            emitter.onNext(Boolean.TRUE);
        }, BackpressureStrategy.LATEST).subscribeOn(scheduler).observeOn(scheduler).concatMapMaybe(change -> Maybe.fromCallable(callable));
    }
}
