// Stand-in for RxRoom of room-rxjava2, which the registry does not serve here. Built on room-runtime's
// InvalidationTracker: the query runs once on subscription and again whenever one of its tables
// changes, on the database's query executor; a null result emits nothing.
package androidx.room;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.Callable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class RxRoom {
    private RxRoom() {
    }

    public static <T> Flowable<T> createFlowable(RoomDatabase database, String[] tableNames, Callable<T> callable) {
        return createObservable(database, tableNames, callable).toFlowable(BackpressureStrategy.LATEST);
    }

    public static <T> Observable<T> createObservable(RoomDatabase database, boolean inTransaction, String[] tableNames, Callable<T> callable) {
        return createObservable(database, tableNames, callable);
    }

    public static <T> Observable<T> createObservable(RoomDatabase database, String[] tableNames, Callable<T> callable) {
        Scheduler scheduler = Schedulers.from(database.getQueryExecutor());
        return Observable.<Boolean>create(source -> {
            ObservableEmitter<Boolean> emitter = source.serialize();
            InvalidationTracker.Observer watcher = new InvalidationTracker.Observer(tableNames) {
                @Override
                public void onInvalidated(@NonNull Set<String> tables) {
                    emitter.onNext(Boolean.TRUE);
                }
            };
            database.getInvalidationTracker().addObserver(watcher);
            emitter.setCancellable(() -> database.getInvalidationTracker().removeObserver(watcher));
            emitter.onNext(Boolean.TRUE);
        }).subscribeOn(scheduler).observeOn(scheduler).concatMapMaybe(change -> Maybe.fromCallable(callable));
    }
}
