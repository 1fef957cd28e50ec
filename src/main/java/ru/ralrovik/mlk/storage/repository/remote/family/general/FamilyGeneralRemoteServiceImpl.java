/*
 * Loads general family data from the remote API through the Data gateway, marking the call with
 * noCache.
 */
package ru.ralrovik.mlk.storage.repository.remote.family.general;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGeneral;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class FamilyGeneralRemoteServiceImpl implements FamilyGeneralRemoteService {

    @Inject
    public FamilyGeneralRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityFamilyGeneral> load(LoadDataRequest familyGeneralRequest) {
        // The request parameter is not read; the call always sets noCache, while the status and
        // offering loads leave it unset.
        return Data.requestApi("family_general")
                .noCache()
                .load();
    }
}
