/*
 * Reads the B2B segment profile through DataSegment, either as a background load tied to a
 * disposer or as synchronous checks on two profile flags. Each call fetches separately and passes
 * clearCache straight through.
 */
package ru.ralrovik.mlk.di.features.components;

import javax.inject.Inject;

import ru.quararo.components.features.api.DataSegmentApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataSegment;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2b;

public class DataSegmentApiImpl implements DataSegmentApi {

    @Inject
    public DataSegmentApiImpl() {
    }

    @Override
    public void b2b(TasksDisposer disposer, boolean clearCache) {
        // The loaded value is not returned to the caller here.
        DataSegment.b2b(disposer, clearCache);
    }

    @Override
    public boolean isPersAccActivated(boolean clearCache) {
        DataResult<DataEntitySegmentProfileB2b> result = DataSegment.b2b(clearCache);
        // hasValue is checked before reading value, so a missing profile gives false rather than
        // an exception.
        return result.hasValue() && result.value.isPersAccActivated();
    }

    @Override
    public boolean isPersDataFilled(boolean clearCache) {
        DataResult<DataEntitySegmentProfileB2b> result = DataSegment.b2b(clearCache);
        // A separate fetch from isPersAccActivated, so asking both can load twice.
        return result.hasValue() && result.value.isPersDataFilled();
    }
}
