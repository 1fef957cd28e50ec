/*
 * Bundles a network response with the request that produced it, so a mapper receives the payload,
 * the cache headers and the msisdn together. It is itself a LoadDataRequest: it copies the
 * request's msisdn and fetch flag, and it takes its name from that request.
 */
package ru.quararo.components.storage.repository.mappers;

import ru.quararo.components.storage.repository.base.ExpirableResponse;
import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class DataBoundary<NETWORK_TYPE, REQUEST extends LoadDataRequest> extends LoadDataRequest {

    public NETWORK_TYPE value;
    public ExpirableResponse<NETWORK_TYPE> response;
    public REQUEST request;

    public DataBoundary(ExpirableResponse<NETWORK_TYPE> response, REQUEST request) {
        super(request.getMsisdn(), request.isShouldFetch());
        this.response = response;
        // The payload is read once here, so value keeps what the response held at construction.
        this.value = response.getResponseData();
        this.request = request;
    }

    @Override public String getRequestName() {
        return request.getRequestName();
    }
}
