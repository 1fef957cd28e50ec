/*
 * Implements the credits-info contract with one Data.requestApi call on the mfo_credits_info key
 * and no request-specific data.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoCreditsInfo;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class MfoCreditsInfoRemoteServiceImpl implements MfoCreditsInfoRemoteService {

    @Inject
    public MfoCreditsInfoRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityMfoCreditsInfo> load(LoadDataRequest loadDataRequest) {
        // loadDataRequest is ignored, so the result does not depend on the request object, and a
        // null request still works.
        return Data.requestApi("mfo_credits_info").load();
    }
}
