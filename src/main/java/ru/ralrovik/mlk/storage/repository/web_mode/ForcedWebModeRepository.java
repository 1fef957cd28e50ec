/*
 * Contract for forced web mode data: switching a local debug override on or off, loading the
 * current entity, and subscribing to updates tied to a disposer.
 */
package ru.ralrovik.mlk.storage.repository.web_mode;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.storage.repository.db.entities.web_mode.IForcedWebModePersistenceEntity;

public interface ForcedWebModeRepository {

    void enableDebugMode(String url);

    void disableDebugMode();

    Observable<Resource<IForcedWebModePersistenceEntity>> load(ForcedWebModeRequest request);

    void subscribe(TasksDisposer disposer, Consumer<IForcedWebModePersistenceEntity> consumer);
}
