/*
 * Declares the reads for detailed tariff data as RxJava streams. A caller gets either the tariff
 * alone, wrapped in a Resource, or the tariff joined with alerts and banners into
 * TariffDetailedResult objects.
 */
package ru.ralrovik.mlk.storage.repository.tariffdetailed;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.alerts.AlertsRequest;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;

public interface TariffDetailedRepository {

    Observable<Resource<ITariffPersistenceEntity>> loadTariff(TariffDetailedRequest request);

    /**
     * Takes a separate request for each of the three sources, and each one is loaded on its own
     * stream.
     */
    Observable<TariffDetailedResult> loadTariffWithAlerts(TariffDetailedRequest request, AlertsRequest alertsRequest, BannerRequest bannerRequest);
}
