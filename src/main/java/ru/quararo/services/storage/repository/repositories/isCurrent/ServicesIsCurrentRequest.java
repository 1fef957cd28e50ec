/*
 * Request holding the subscriber number and refresh flag from the base class, plus a service id
 * that is set fluently after construction.
 */
package ru.quararo.services.storage.repository.repositories.isCurrent;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class ServicesIsCurrentRequest extends LoadDataRequest {

    /**
     * Stays null until setServiceId is called, because the constructor does not set it.
     */
    private String serviceId;

    public ServicesIsCurrentRequest(long msisdn, boolean isRefresh) {
        super(msisdn, isRefresh);
    }

    public String getServiceId() {
        return serviceId;
    }

    public ServicesIsCurrentRequest setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }
}
