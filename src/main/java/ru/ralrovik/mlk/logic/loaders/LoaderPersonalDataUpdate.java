/*
 * Submits a personal data update in two steps. Unless skipCheck was called, load first runs
 * updateCheck and moves on to updateUser only if the check reported neither conflicts nor an
 * error. Both calls report through handleResult, which publishes end-user conflicts as the result
 * list, publishes errors as an error result, or otherwise continues the flow. A completed update
 * publishes an empty conflict list. data must be set before load.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdate;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateConflict;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateResult;

public class LoaderPersonalDataUpdate extends BaseLoaderWithCache<List<EntityPersonalDataUpdateConflict>> {

    private DataEntityPersonalDataUpdate data;
    private boolean skipCheck;

    public LoaderPersonalDataUpdate() {
        super(new ProfileApiImpl());
    }

    public LoaderPersonalDataUpdate data(DataEntityPersonalDataUpdate data) {
        this.data = data;
        return this;
    }

    /**
     * Applies to one load only, because update clears the flag again, so a later load runs the
     * check once more.
     */
    public LoaderPersonalDataUpdate skipCheck() {
        skipCheck = true;
        return this;
    }

    @Override
    protected void load() {
        if (skipCheck) {
            update();
        } else {
            new DataPersonalData(new DataApiImpl()).updateCheck(data, disposer, result -> handleResult(result, this::update));
        }
    }

    private synchronized void update() {
        // Cleared here so that a skip requested through skipCheck covers a single update.
        skipCheck = false;
        new DataPersonalData(new DataApiImpl()).updateUser(data, disposer, result -> handleResult(result, () -> result(Collections.emptyList())));
    }

    /**
     * Conflicts take priority over an error, and flow runs only when neither is present. After the
     * check, flow is update; after the update, flow publishes the empty list.
     */
    private synchronized void handleResult(DataResult<DataEntityPersonalDataUpdateResult> result, IEventListener flow) {
        if (result.hasValue() && result.value.hasEndUserConflicts()) {
            result(prepareErrors(result.value.getEndUserConflicts()));
        } else if (result.hasError()) {
            result(result.getErrorMessage(), result.getErrorCode());
        } else {
            flow.event();
        }
    }

    /**
     * Maps each conflict one to one, keeping its code, type, path and message, in the same order.
     */
    private List<EntityPersonalDataUpdateConflict> prepareErrors(List<DataEntityPersonalDataUpdateConflict> errors) {
        List<EntityPersonalDataUpdateConflict> result = new ArrayList<>();
        for (DataEntityPersonalDataUpdateConflict error : errors) {
            result.add(new EntityPersonalDataUpdateConflict(error.getCode(), error.getType(), error.getPath(), error.getMessage()));
        }
        return result;
    }
}
