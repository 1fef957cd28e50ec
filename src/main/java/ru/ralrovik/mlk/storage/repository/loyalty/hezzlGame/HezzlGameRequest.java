/*
 * A load request with no state of its own; the msisdn and shouldFetch flag go straight to
 * BaseRequest.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.hezzlGame;

import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class HezzlGameRequest extends BaseRequest {
    public HezzlGameRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }
}
