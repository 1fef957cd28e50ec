/*
 * Declares the contract for tariff widget details: one call clears locally cached entries matched
 * by a delete request, the other streams loaded details wrapped in Resource.
 */
package ru.ralrovik.mlk.storage.repository.tariffWidgetDetails;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffWidgetDetails.ITariffWidgetDetailsPersistenceEntity;

public interface TariffWidgetDetailsRepository {
	void clearTariffWidgetDetailsCache(TariffWidgetDetailsLocalDeleteRequest request);

	Observable<Resource<ITariffWidgetDetailsPersistenceEntity>> loadTariffWidgetDetails(WidgetTariffDetailsRequest request);
}
