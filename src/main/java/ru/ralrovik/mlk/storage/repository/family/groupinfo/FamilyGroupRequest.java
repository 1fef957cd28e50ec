/*
 * Load request for a family group that adds a flag for also loading offerings to the base request.
 * The flag defaults to false, and its setter returns this so calls can be chained.
 */
package ru.ralrovik.mlk.storage.repository.family.groupinfo;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class FamilyGroupRequest extends LoadDataRequest {

    private boolean shouldLoadOfferings;

    public FamilyGroupRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }

    public FamilyGroupRequest setShouldLoadOfferings(boolean shouldLoadOfferings) {
        this.shouldLoadOfferings = shouldLoadOfferings; return this;
    }

    public boolean shouldLoadOfferings() {
        return shouldLoadOfferings;
    }

}
