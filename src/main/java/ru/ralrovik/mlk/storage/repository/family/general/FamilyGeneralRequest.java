/*
 * A load request that carries only an msisdn and a shouldFetch flag, both passed unchanged to
 * BaseRequest.
 */
package ru.ralrovik.mlk.storage.repository.family.general;

import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class FamilyGeneralRequest extends BaseRequest {

    public FamilyGeneralRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }
}
