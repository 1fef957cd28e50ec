/*
 * Supplies DataEntityLoyaltyCashbackBanner remotely by delegating to the Data gateway. Its empty
 * @Inject constructor lets Dagger create instances without any dependencies.
 */
package ru.ralrovik.mlk.storage.repository.remote.loyalty.cashback;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyCashbackBanner;
import ru.ralrovik.mlk.storage.data.gateways.Data;

public class CashbackBannerRemoteServiceImpl implements CashbackBannerRemoteService {

    @Inject
    public CashbackBannerRemoteServiceImpl() {
    }

    @Override
    public DataResult<DataEntityLoyaltyCashbackBanner> load(LoadDataRequest request) {
        // Resolves the gateway API under this key and returns the DataResult its load() produces,
        // unchanged.
        return Data.requestApi("loyalty_cashback_banner")
                .load();
    }
}
