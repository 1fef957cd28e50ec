/*
 * Submits a personal-data update in up to two steps and reports any conflicts the server returns.
 * load runs updateCheck first and, if that finds no conflicts and no error, calls update, which
 * sends updateUser; with skipCheck set it goes straight to update. Every response passes through
 * handleResult, so the result is a conflict list, an error, or an empty list meaning the update
 * went through. data must be set before load, since both calls send it.
 */
package ru.quararo.personalData.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdate;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateConflict;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataUpdateResult;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IEventListener;

public class LoaderPersonalDataUpdate extends BaseLoaderWithCache<List<EntityPersonalDataUpdateConflict>> {

    private DataEntityPersonalDataUpdate data;
    private DataPersonalData dataPersonalData;
    /**
     * Consumed by the next update, which clears it, so a later load runs the check again.
     */
    private boolean skipCheck;

    @Inject
    public LoaderPersonalDataUpdate(FeatureProfileDataApi featureProfileDataApi, DataPersonalData dataPersonalData) {
        super(featureProfileDataApi);

        this.dataPersonalData = dataPersonalData;
    }

    /**
     * Conflicts take precedence over an error. Only a response with neither runs the continuation:
     * update after the check, and an empty-list result after the update itself.
     */
    private synchronized void handleResult(DataResult<DataEntityPersonalDataUpdateResult> dataResult, IEventListener eventListener) {
        if (dataResult.hasValue() && dataResult.value.hasEndUserConflicts()) {
            result(prepareErrors(dataResult.value.getEndUserConflicts()));
        } else if (dataResult.hasError()) {
            result(dataResult.getErrorMessage(), dataResult.getErrorCode());
        } else {
            eventListener.event();
        }
    }

    public LoaderPersonalDataUpdate data(DataEntityPersonalDataUpdate data) {
        this.data = data;
        return this;
    }

    public LoaderPersonalDataUpdate skipCheck() {
        skipCheck = true;
        return this;
    }

    private List<EntityPersonalDataUpdateConflict> prepareErrors(List<DataEntityPersonalDataUpdateConflict> dataErrors) {
        List<EntityPersonalDataUpdateConflict> errors = new ArrayList<>();

        for (DataEntityPersonalDataUpdateConflict dataError : dataErrors) {
            errors.add(new EntityPersonalDataUpdateConflict(dataError.getCode(), dataError.getType(), dataError.getPath(), dataError.getMessage()));
        }

        return errors;
    }

    /**
     * Clears skipCheck first so that it applies to a single submission only.
     */
    private synchronized void update() {
        skipCheck = false;

        dataPersonalData.updateUser(data, disposer, dataResult -> {
            handleResult(dataResult, () -> result(Collections.emptyList()));
        });
    }

    @Override
    protected void load() {
        if (skipCheck) {
            update();
        } else {
            dataPersonalData.updateCheck(data, disposer, dataResult -> {
                handleResult(dataResult, this::update);
            });
        }
    }
}
