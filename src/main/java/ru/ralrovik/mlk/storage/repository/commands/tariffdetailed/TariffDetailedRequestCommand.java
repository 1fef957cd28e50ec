/*
 * Requests the detailed tariff from the remote service and wraps the DataResult it returns as an
 * ExpirableResponse, forming the network step of a RequestCommand. The constructor passes the
 * service to the base class, which exposes it as remoteService. Unlike the base step, run is
 * declared public here.
 */
package ru.ralrovik.mlk.storage.repository.commands.tariffdetailed;

import javax.inject.Inject;

import ru.zenbeno.data.core.DataResult;

import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.ralrovik.mlk.storage.repository.commands.base.RequestCommand;
import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.tariffdetailed.TariffDetailedRemoteService;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

public class TariffDetailedRequestCommand extends RequestCommand<TariffDetailedRequest, DataEntityTariffDetail, TariffDetailedRemoteService> {

    @Inject
    public TariffDetailedRequestCommand(TariffDetailedRemoteService remoteService) {
        super(remoteService);
    }

    @Override
    public ExpirableResponse<DataEntityTariffDetail> run(TariffDetailedRequest request) {
        // The request goes to the remote service, which reads only its without-options flag; the
        // msisdn does not affect what is loaded.
        DataResult<DataEntityTariffDetail> response = remoteService.load(request);

        // createResponse, inherited from RequestCommand, converts the DataResult into the
        // expirable form. Whatever outcome the DataResult holds is passed on without being checked
        // here.
        return createResponse(response);
    }
}
