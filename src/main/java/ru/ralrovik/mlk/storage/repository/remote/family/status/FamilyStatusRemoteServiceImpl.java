/*
 * Loads family status from the remote API through the Data gateway under a fixed endpoint key.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.status;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyStatus;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class FamilyStatusRemoteServiceImpl implements FamilyStatusRemoteService {

    @Inject
    public FamilyStatusRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityFamilyStatus> load(LoadDataRequest loadDataRequest) {
        // The request argument is never read, and no noCache flag is set, unlike the general
        // family and group loads.
        return Data.requestApi("family_status")
                .load();
    }
}
