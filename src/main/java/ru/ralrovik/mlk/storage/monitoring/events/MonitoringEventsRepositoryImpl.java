/*
 * Routes monitoring events to MonitoringEventsStrategy. Single events go through a lazily created
 * PublishSubject and are saved one by one on the transaction scheduler. Batch saves and flushes
 * are wrapped in deferred Completables that make the strategy call when subscribed. hasEvents and
 * the default args are answered directly.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.di.qualifiers.Monitoring;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.strategies.events.MonitoringEventsStrategy;

public class MonitoringEventsRepositoryImpl implements MonitoringEventsRepository {

    private static final String TAG = "MonitoringEventsRepository";

    private final MonitoringEventDefaultArgs defaultEventArgs;
    private final MonitoringEventsStrategy strategy;
    private final RoomRxSchedulers schedulers;

    private PublishSubject<IEventPersistenceEntity> eventSubject;
    private Disposable eventDisposable;

    @Inject
    public MonitoringEventsRepositoryImpl(
            MonitoringEventDefaultArgs defaultArgs,
            MonitoringEventsStrategy strategy,
            @Monitoring RoomRxSchedulers schedulers
    ) {
        this.strategy = strategy;
        this.defaultEventArgs = defaultArgs;
        this.schedulers = schedulers;
    }

    @Override
    public void event(IEventPersistenceEntity event) {
        // Builds the subject and its subscription under the lock. They are rebuilt when missing or
        // disposed, which happens after processEvent throws, because the error ends the
        // subscription.
        synchronized (this) {
            if (eventSubject == null || eventDisposable == null || eventDisposable.isDisposed()) {
                eventSubject = PublishSubject.create();
                eventDisposable = eventSubject
                        .observeOn(schedulers.getTransactionScheduler())
                        .subscribe(
                                this::processEvent,
                                e -> Log.e(TAG, "Event error", e)
                        );
            }
        }
        // Returns without waiting; the save runs later on the transaction scheduler, in the order
        // the events were emitted.
        eventSubject.onNext(event);
    }

    @Override
    public Completable events(List<IEventPersistenceEntity> events) {
        return prepareAction(() -> strategy.saveEvents(events));
    }

    @Override
    public Completable flush(int numberOfEvents, Long limitTime, boolean onlyDbEvents) {
        // The boolean is passed to strategy.flush as its third argument, unchanged.
        return prepareAction(() -> flushPortion(numberOfEvents, limitTime, onlyDbEvents));
    }

    @Override
    public boolean hasEvents() {
        return strategy.hasEvents();
    }

    @Override
    public MonitoringEventDefaultArgs getDefaultEventArgs() {
        return defaultEventArgs;
    }

    private void processEvent(IEventPersistenceEntity event) {
        strategy.saveEvent(event);
    }

    private void flushPortion(int numberOfEvents, Long limitTime, boolean sendAll) {
        strategy.flush(numberOfEvents, limitTime, sendAll);
    }

    private Completable prepareAction(Runnable action) {
        // Nothing runs until a subscriber arrives, and the action then runs on the subscribing
        // thread. An exception from the action becomes an onError signal, which is logged and
        // still passed downstream.
        return Completable.create(emitter -> {
            action.run();
            emitter.onComplete();
        })
        .doOnError(e -> Log.e(TAG, "Action error", e));
    }

}
