/*
 * Implements the assent-form contract by making one Data.requestApi call on the mfo_assent_form
 * key that carries the request's alternative-button flag.
 */
package ru.ralrovik.mlk.storage.repository.remote.mfo.form;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentForm;
import ru.ralrovik.mlk.storage.data.gateways.Data;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRequest;

public class MfoAssentFormRemoteServiceImpl implements MfoAssentFormRemoteService {

    @Inject
    public MfoAssentFormRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityMfoAssentForm> load(MfoAssentFormRequest request) {
        // The boolean goes through String.valueOf, so true is sent as "true" and false as "false";
        // request must not be null here.
        return Data.requestApi("mfo_assent_form").arg("supportAltButton", String.valueOf(request.isSupportAltButton())).load();
    }
}
