/*
 * Adds load to the cache-clearing contract; load pairs widget tariff data with MegaPowers data in
 * a stream of WidgetTariffResult.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import io.reactivex.rxjava3.core.Observable;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public interface WidgetTariffRepository extends WidgetTariffApiRepository {
    Observable<WidgetTariffResult> load(LoadDataRequest widgetRequest, MegaPowersRequest tariffRequest);
}
