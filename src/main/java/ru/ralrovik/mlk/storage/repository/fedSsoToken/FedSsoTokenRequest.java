/*
 * A load request holding just an msisdn and a shouldFetch flag, both forwarded as they are to
 * BaseRequest.
 */
package ru.ralrovik.mlk.storage.repository.fedSsoToken;

import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class FedSsoTokenRequest extends BaseRequest {

    public FedSsoTokenRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }
}
