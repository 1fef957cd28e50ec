/*
 * Implements assent signing by copying the repository-level request into a
 * DataEntityMfoAssentSignRequest body and sending it on the mfo_assent_sign key.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.form;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentSign;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentSignRequest;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRequest;

public class MfoAssentSignRemoteServiceImpl implements MfoAssentSignRemoteService {

    @Inject
    public MfoAssentSignRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityMfoAssentSign> load(MfoAssentSignRequest request) {
        // The constructor arguments are positional, so modal id, assent state and sign flag must
        // keep the order of the entity's constructor parameters; a null request fails here, before
        // any call is made.
        DataEntityMfoAssentSignRequest requestData = new DataEntityMfoAssentSignRequest(
                request.getModalId(),
                request.getStateAssent(),
                request.isSign());

        // The body is passed with its class for conversion, and this is the only load in these
        // services chained with noCache.
        return Data.requestApi("mfo_assent_sign")
                .body(requestData, DataEntityMfoAssentSignRequest.class)
                .noCache()
                .load();
    }
}
