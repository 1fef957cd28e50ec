/*
 * A load request that adds nothing to BaseRequest; getRequestName reports "GameRequest" for it.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.game;

import ru.ralrovik.mlk.storage.repository.remote.base.BaseRequest;

public class GameRequest extends BaseRequest {

    public GameRequest(long msisdn, boolean shouldFetch) {
        super(msisdn, shouldFetch);
    }
}
