/*
 * Extends LoadDataRequest with a service id and passes msisdn and shouldFetch straight to the
 * parent constructor.
 */
package ru.quararo.services.storage.repository.repositories.detailedCurrent;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class ServiceDetailedCurrentRequest extends LoadDataRequest {

    /**
     * Not set by the constructor, so it stays null until setServiceId runs; the setter returns
     * this for chaining.
     */
    private String serviceId;

    public ServiceDetailedCurrentRequest(final long msisdn, final boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public String getServiceId() {
        return serviceId;
    }

    public ServiceDetailedCurrentRequest setServiceId(final String serviceId) {
        this.serviceId = serviceId;
        return this;
    }
}
