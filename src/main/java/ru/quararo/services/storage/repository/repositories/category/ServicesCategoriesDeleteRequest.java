/*
 * Carries the msisdn as a long that is set once in the constructor and only read back through
 * getMsisdn, so one request names exactly one number.
 */
package ru.quararo.services.storage.repository.repositories.category;

import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;

/**
 * Removes the cached category lists of one number.
 */
public class ServicesCategoriesDeleteRequest extends LocalDeleteRequest {

    private final long msisdn;

    public ServicesCategoriesDeleteRequest(long msisdn) {
        this.msisdn = msisdn;
    }

    public long getMsisdn() {
        return msisdn;
    }
}
