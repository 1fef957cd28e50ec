/*
 * Debug helper for monitoring. It turns logging on or off both in the saved debug settings and in
 * the running repository, and it builds batches of synthetic events for the
 * MonitoringEventsRepository. generateEvents and generateErrors parse the count text and build
 * that many entities. save() then passes them to repository.events and reports true or false to
 * the listener on the main thread. Subscriptions are held in a CompositeDisposable that is cleared
 * when the given TasksDisposer runs its tasks.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.EnumDebugMonitoringGenerateErrorType;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventsRepository;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringRepositoryImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;

/**
 * Debug tools for monitoring: turns the monitoring log on or off, and stores the given number of
 * test events, or of test errors (a message, an exception's trace, or both) as crash events, for
 * the next send. A count that is not a positive number stores nothing and reports false.
 */
public class InteractorDebugMonitoring {

    private static final String CATEGORY_DEBUG = "debug";
    private static final String TYPE_DEBUG = "debug";

    private final MonitoringEventsRepository repository;
    /**
     * Cleared rather than disposed, so it can still accept new subscriptions after the disposer
     * has run.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public InteractorDebugMonitoring(TasksDisposer disposer, MonitoringEventsRepository repository) {
        this.repository = repository;
        if (disposer != null) {
            // With a null disposer, nothing in this class ever clears the subscriptions.
            disposer.addTask(disposables::clear);
        }
    }

    public void enableLogging(boolean enabled) {
        // The first call stores the choice; the second applies it to the repository that is
        // already running.
        SpDebugSettings.setMonitoringEnableLogs(enabled);
        MonitoringRepositoryImpl.enableLogs(enabled);
    }

    public void generateEvents(String count, ITaskResult<Boolean> listener) {
        int number = count(count);
        List<IEventPersistenceEntity> events = new ArrayList<>();
        // Counts from 1, so with a count of 3 the messages are "Debug event 1" to "Debug event 3".
        for (int i = 1; i <= number; i++) {
            events.add(EventPersistenceEntity.Builder.defaultEvent(repository.getDefaultEventArgs())
                    .category(CATEGORY_DEBUG)
                    .type(TYPE_DEBUG)
                    .message("Debug event " + i)
                    .build());
        }
        save(events, listener);
    }

    public void generateErrors(String text, EnumDebugMonitoringGenerateErrorType type, String count, ITaskResult<Boolean> listener) {
        // A null type makes the count 0, so nothing is stored and the listener gets false.
        int number = type != null ? count(count) : 0;
        List<IEventPersistenceEntity> events = new ArrayList<>();
        for (int i = 1; i <= number; i++) {
            EventPersistenceEntity.Builder event = EventPersistenceEntity.Builder.crashEvent(repository.getDefaultEventArgs());
            // MESSAGE sets only the message, EXCEPTION sets only the trace, and any other type
            // sets both. The trace comes from a new RuntimeException that carries the text, so it
            // shows the stack of this call.
            if (type != EnumDebugMonitoringGenerateErrorType.EXCEPTION) {
                event.message(text);
            }
            if (type != EnumDebugMonitoringGenerateErrorType.MESSAGE) {
                event.trace(Log.getStackTraceString(new RuntimeException(text)));
            }
            events.add(event.build());
        }
        save(events, listener);
    }

    private void save(List<IEventPersistenceEntity> events, ITaskResult<Boolean> listener) {
        if (events.isEmpty()) {
            // An empty batch is reported at once on the caller's thread, without calling the
            // repository.
            listener.result(false);
            return;
        }
        disposables.add(repository.events(events)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> listener.result(true), e -> listener.result(false)));
    }

    private static int count(String count) {
        try {
            // The text is trimmed, so " 3 " gives 3, and negative numbers clamp to 0, so "-2"
            // gives 0. Null, non-numeric text and values outside the int range are caught here and
            // also give 0.
            return Math.max(Integer.parseInt(count.trim()), 0);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }
}
