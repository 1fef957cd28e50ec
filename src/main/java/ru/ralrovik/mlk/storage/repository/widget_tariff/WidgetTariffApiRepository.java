/*
 * Contract for clearing stored widget tariff data tied to a request.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public interface WidgetTariffApiRepository {
    void clearCache(LoadDataRequest request);
}
