/*
 * Implements the badge-reset contract with one argument-free Data.requestApi call on the
 * loyalty_reset_badge key.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.post.resetBadge;

import javax.inject.Inject;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class ResetBadgeRemoteServiceImpl implements ResetBadgeRemoteService {

    @Inject
    public ResetBadgeRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityApiResponse> load(LoadDataRequest request) {
        // The request parameter is never read, so every call, even with a null request, issues the
        // same load with no arguments or body.
        return Data.requestApi("loyalty_reset_badge").load();
    }
}
