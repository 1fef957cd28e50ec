/*
 * Records a Throwable as a crash event and saves it through MonitoringCrashesStrategy. It also
 * loads the saved events back and clears them. The event's defaults come from defaultArgs, which
 * is set by field injection after the constructor runs. The save method needs that injection to
 * have happened first.
 */
package ru.ralrovik.mlk.storage.monitoring.crashes;

import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringThrowableHelper;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.EventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.db.entities.events.IEventPersistenceEntity;
import ru.ralrovik.mlk.storage.monitoring.events.MonitoringEventDefaultArgs;
import ru.ralrovik.mlk.storage.monitoring.strategies.crashes.MonitoringCrashesStrategy;

public class MonitoringCrashesRepositoryImpl implements MonitoringCrashesRepository {

    private final static String TAG = "MonitoringCrashesRepositoryImpl";

    /**
     * The field is package-private so that MonitoringCrashesRepositoryImpl_MembersInjector, in the
     * same package, can assign it directly. It stays null until injection.
     */
    @Inject
    MonitoringEventDefaultArgs defaultArgs;

    private final MonitoringCrashesStrategy storage;

    @Inject
    public MonitoringCrashesRepositoryImpl(MonitoringCrashesStrategy storage) {
        this.storage = storage;
    }

    @Override
    public void saveToTemporaryStorage(Throwable tr) {
        // tr must be non-null, because its class name is read for the message, such as
        // "IllegalStateException bad". The trace is taken without a header and is null for
        // UnknownHostException or SocketException.
        EventPersistenceEntity entity = EventPersistenceEntity.Builder.crashEvent(defaultArgs)
                .message(tr.getClass().getSimpleName() + " " + tr.getMessage())
                .trace(MonitoringThrowableHelper.getTraceForMonitoring(tr, false))
                .build();

        // The class token tells the strategy which concrete type it is storing, so the same type
        // can be passed back when loading.
        storage.saveCrashEvent(entity, EventPersistenceEntity.class);

        Log.i(TAG, "Saved crash to temporary storage: " + entity.toString());
    }

    @Override
    public List<IEventPersistenceEntity> loadFromTemporaryStorage() {
        // EventPersistenceEntity is passed as the type to read, the same type used when saving, so
        // the stored events can be read back as that class.
        return storage.loadCrashEvents(EventPersistenceEntity.class);
    }

    @Override
    public void clearTemporaryStorage() {
        storage.clearCrashEvents();

        Log.i(TAG, "Clear temporary storage");
    }
}
