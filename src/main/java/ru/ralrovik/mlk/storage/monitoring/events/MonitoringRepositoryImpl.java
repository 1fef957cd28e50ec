/*
 * Stores monitoring events in a local database and later sends them to a remote service, but only
 * while the app config reports e2e monitoring as enabled. Saving goes through commands that return
 * how many stored items they removed, logged as a storage-limit overflow. Flushing fetches stored
 * events, maps them for the network, sends them and deletes each event the server did not ask to
 * resend. The Completable methods do nothing until subscribed, while eventAsync pushes into a
 * subject drained on the database transaction scheduler; the enable flag is loaded once and then
 * kept current by a subscription that destroy cancels.
 */
package ru.ralrovik.mlk.storage.monitoring.events;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.data.interfaces.IDataListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringEvents;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMonitoringResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.monitoring.commands.events.EventSaveCommand;
import ru.ralrovik.mlk.storage.monitoring.commands.events.EventsDeleteCommand;
import ru.ralrovik.mlk.storage.monitoring.commands.events.EventsFetchCommand;
import ru.ralrovik.mlk.storage.monitoring.commands.events.EventsRequestCommand;
import ru.ralrovik.mlk.storage.monitoring.commands.events.EventsSaveCommand;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;
import ru.ralrovik.mlk.storage.monitoring.db.dao.EventsDao;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.mappers.events.EventsMapper;
import ru.ralrovik.mlk.storage.monitoring.remote.events.EventsRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.cache.SimpleCacheController;
import ru.ralrovik.mlk.storage.repository.cache.cachestrategy.CacheStrategyFactory;
import ru.ralrovik.mlk.storage.repository.commands.factory.CommandFactory;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.sp.adapters.SpDebugSettings;

public class MonitoringRepositoryImpl implements MonitoringRepository {

    /**
     * The random suffix makes this tag, which also keys the app_config subscription, differ from
     * one class load to the next.
     */
    private static final String TAG = "MonitoringRepositoryImpl" + new Random().nextInt();

    private final EventsFetchCommand fetchCommand;
    private final EventSaveCommand saveCommand;
    private final EventsSaveCommand saveMultipleCommand;
    private final EventsDeleteCommand deleteCommand;
    private final EventsRequestCommand requestCommand;
    private final EventsMapper mapper;
    private final RoomRxSchedulers schedulers;

    private MonitoringRepositoryImpl(EventsFetchCommand fetchCommand,
                                     EventSaveCommand saveCommand,
                                     EventsSaveCommand saveMultipleCommand,
                                     EventsDeleteCommand deleteCommand,
                                     EventsRequestCommand requestCommand,
                                     EventsMapper mapper, RoomRxSchedulers schedulers) {
        this.fetchCommand = fetchCommand;
        this.saveCommand = saveCommand;
        this.saveMultipleCommand = saveMultipleCommand;
        this.deleteCommand = deleteCommand;
        this.requestCommand = requestCommand;
        this.mapper = mapper;
        this.schedulers = schedulers;

        // The debug setting is read only when enableLogs is still null, so an earlier
        // enableLogs(...) call takes precedence over the stored setting.
        if (enableLogs == null) {
            enableLogs = SpDebugSettings.monitoringEnableLogs();
        }
    }

    /**
     * The four storage commands share the DAO of the single monitoring database instance, only the
     * request command uses the remote service, and the schedulers are built from the same
     * database.
     */
    public static MonitoringRepositoryImpl create(Context context) {
        CommandFactory commands = CommandFactory.getInstance();
        SimpleCacheController simpleCacheController = new SimpleCacheController();
        CacheStrategyFactory cacheStrategyFactory = new CacheStrategyFactory();
        EventsRemoteServiceImpl service = new EventsRemoteServiceImpl();
        MonitoringDataBase db = MonitoringDataBase.getInstance(context);
        EventsDao dao = db.eventsDao();

        return new MonitoringRepositoryImpl(commands.getFetchCommand(EventsFetchCommand.class, dao, simpleCacheController, cacheStrategyFactory),
                commands.getSaveCommand(EventSaveCommand.class, dao),
                commands.getSaveCommand(EventsSaveCommand.class, dao),
                commands.getDeleteCommand(EventsDeleteCommand.class, dao),
                commands.getRequestCommand(EventsRequestCommand.class, service),
                new EventsMapper(),
                new MonitoringRoomRxSchedulersImpl(db));
    }

    /**
     * Owns the app_config subscription made in isE2EAllowed; destroy cancels it.
     */
    private final TasksDisposer disposer = new TasksDisposer();

    /**
     * With eventSubject this forms the eventAsync pipeline; both are replaced under the instance
     * lock whenever the disposable is missing or disposed.
     */
    private Disposable eventDisposable;

    private PublishSubject<IEventPersistenceEntity> eventSubject;

    /**
     * Null means not loaded yet or the load failed; once set, the app_config listener may
     * overwrite it from another thread.
     */
    private Boolean isE2EAllowed;

    public static void enableLogs(boolean value) {
        enableLogs = value;
    }

    /**
     * Static, so shared by every instance; while null, log() prints nothing.
     */
    private static Boolean enableLogs = null;
    /**
     * Longer messages are split; a 5000-character message prints as chunks of 2048, 2048 and 904.
     */
    private static final int MAX_LOG_LENGTH = 2 * 1024;

    private void flushPortion() {
        // No batch size is known here: -1, which the query's LIMIT reads as all stored events.
        List<IEventPersistenceEntity> events = fetchCommand.execute(new EventsRequest(-1)).getData();
        // An empty fetch is what ends the recursion below.
        if (UtilCollections.isEmpty(events)) {
            return;
        }
        Pair<Boolean, ArrayList<String>> sendResult = sendEvents(mapper.mapDbToNetwork(events));
        // On a failed send nothing is deleted and sendResult.second is null, so this return must
        // come before the list is read; all events stay stored for a later flush.
        if (!sendResult.first) return;
        ArrayList<String> rejected = sendResult.second;
        ArrayList<IEventPersistenceEntity> eventsToDelete = new ArrayList<>();
        // Events whose id the server asked to resend stay stored; with a, b and c fetched and b
        // rejected, a and c are deleted and b is kept.
        for (IEventPersistenceEntity event : events) {
            if (!rejected.contains(event.getEventId())) eventsToDelete.add(event);
        }
        log("Delete events: " + Arrays.toString(eventsToDelete.toArray()));
        deleteCommand.execute(new EventsRequest(eventsToDelete));
        // Recursing only when nothing was rejected picks up events saved in the meantime; after a
        // rejection the next fetch would return the same rejected events again.
        if (rejected.size() == 0) {
            flushPortion();
        }
    }

    /**
     * On the first call it loads app_config synchronously under the lock, so concurrent callers
     * wait for that one load, then subscribes so later config updates refresh the flag.
     */
    private boolean isE2EAllowed() {
        synchronized (this) {
            try {
                if (isE2EAllowed == null) {
                    DataResult<DataEntityAppConfig> result = Data.requestApi("app_config").load();
                    this.isE2EAllowed = result != null && result.hasValue() && result.value.e2eMonitoringEnabled();
                    IDataListener<DataEntityAppConfig> listener = dataResult -> isE2EAllowed = dataResult.hasValue() && dataResult.value.e2eMonitoringEnabled();
                    Data.requestApi("app_config").subscribe(TAG, disposer, listener);
                }
            } catch (Exception e) {
                // A failure before the field is assigned leaves it null, so this call reports
                // false and the next call retries the load.
                Log.e(TAG, e);
            }
        }

        // Copied to a local because the listener may reassign the field after the lock is
        // released; only a non-null true gives true.
        Boolean allowed = isE2EAllowed;
        return !(allowed == null || !allowed);
    }

    private static void log(String msg) {
        if (enableLogs != null && enableLogs) {
            int i = 0;
            // Steps through the message in MAX_LOG_LENGTH strides, clamping the substring end so
            // the last chunk may be shorter.
            while (i < msg.length()) {
                Log.d(TAG, msg.substring(i, Math.min(msg.length(), i + MAX_LOG_LENGTH)));
                i += MAX_LOG_LENGTH;
            }
        }
    }

    /**
     * The action runs only on subscription and only if e2e monitoring is allowed, otherwise the
     * Completable just completes; an exception from the action becomes onError through
     * Completable.create, is printed by doOnError and still reaches the subscriber.
     */
    private Completable prepareAction(IEventListener action) {
        return Completable.create(emitter -> {
            if (isE2EAllowed()) action.event();
            emitter.onComplete();
        }).doOnError(Throwable::printStackTrace);
    }

    private void processEvent(IEventPersistenceEntity event) {
        log("Save event to DB: " + event.toString());
        int deleted = saveCommand.execute(new EventsRequest(event));
        if(deleted > 0) {
            log("Storage limit exceeded. Items deleted: " + deleted);
        }
    }

    /**
     * Returns whether the send succeeded together with the ids to resend: a possibly empty list on
     * success, null on failure.
     */
    private Pair<Boolean, ArrayList<String>> sendEvents(DataEntityMonitoringEvents events) {
        log("Send events: " + Arrays.toString(events.getEvents().toArray()));
        ExpirableResponse<DataEntityMonitoringResult> response = null;
        try {
            // Any exception from the request is logged and then handled like a failed response.
            response = requestCommand.execute(new EventsRequest(events));
        } catch (Exception e) {
            Log.e(TAG, e);
        }

        boolean isSent = response != null && !response.hasError() && response.getResponseData() != null;
        log("Events sent successfully: " + isSent);
        ArrayList<String> result = isSent ? new ArrayList<>() : null;
        if (result != null && response.getResponseData().hasEventsIdToResend()) {
            result.addAll(response.getResponseData().getEventsIdToResend());
            log("Rejected events: " + Arrays.toString(result.toArray()));
        }
        return new Pair<>(isSent, result);
    }

    /**
     * Afterwards eventAsync finds a disposed disposable and builds a fresh subject, while
     * isE2EAllowed keeps its last value.
     */
    public void destroy() {
        try {
            disposer.cancelTasks();
            if (eventDisposable != null && !eventDisposable.isDisposed()) {
                eventDisposable.dispose();
            }
        } catch (Exception e) {
            Log.e(TAG, e);
        }
    }

    @Override
    public Completable event(@NonNull IEventPersistenceEntity event) {
        // Nothing is saved until the returned Completable is subscribed, and the save runs on the
        // subscribing thread.
        return prepareAction(() -> processEvent(event));
    }

    @Override
    public void eventAsync(@NonNull IEventPersistenceEntity event) {
        // Checked on the caller's thread, so the first call may block on the app_config load.
        if (!isE2EAllowed()) return;

        boolean isNeedToBeSubscribed;
        synchronized (this) {
            // An exception thrown by processEvent disposes the subscription, so this also rebuilds
            // the pipeline after such a failure.
            isNeedToBeSubscribed = eventSubject == null || eventDisposable == null || eventDisposable.isDisposed();
            if (isNeedToBeSubscribed) {
                eventSubject = PublishSubject.create();
                eventDisposable = eventSubject.observeOn(schedulers.getTransactionScheduler())
                        .subscribe(this::processEvent, Throwable::printStackTrace);
            }
        }

        eventSubject.onNext(event);
    }

    @Override
    public Completable events(@NonNull List<IEventPersistenceEntity> events) {
        // Gated like event(), but the whole list goes to the save command in one call.
        return prepareAction(() -> {
            log("Save events to DB: " + Arrays.toString(events.toArray()));
            int deleted = saveMultipleCommand.execute(new EventsRequest(events));
            if(deleted > 0) {
                log("Storage limit exceeded. Items deleted: " + deleted);
            }
        });
    }

    @Override
    public Completable flush() {
        // The network and database calls of the whole send-and-delete loop run on the subscribing
        // thread.
        return prepareAction(this::flushPortion);
    }
}
