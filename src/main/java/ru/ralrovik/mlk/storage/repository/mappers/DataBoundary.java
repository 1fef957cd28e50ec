/*
 * Wraps a network response together with the request that produced it, so a mapper can read the
 * payload, the cache values and the request fields from one object.
 */
package ru.ralrovik.mlk.storage.repository.mappers;

import ru.ralrovik.mlk.storage.repository.remote.base.ExpirableResponse;
import ru.ralrovik.mlk.storage.repository.remote.base.LoadDataRequest;

public class DataBoundary<NETWORK_TYPE, REQUEST extends LoadDataRequest> extends LoadDataRequest {

    public ExpirableResponse<NETWORK_TYPE> response;
    public NETWORK_TYPE value;
    public REQUEST request;

    public DataBoundary(ExpirableResponse<NETWORK_TYPE> networkResponse, REQUEST request) {
        // Copies msisdn and shouldFetch from the wrapped request into the inherited fields, so a
        // null request throws NullPointerException here.
        super(request.getMsisdn(), request.isShouldFetch());
        this.response = networkResponse;
        this.value = networkResponse.getResponseData();
        this.request = request;
    }

    @Override
    public String getRequestName() {
        return request.getRequestName();
    }
}
