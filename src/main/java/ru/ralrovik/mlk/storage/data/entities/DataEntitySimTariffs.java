/*
 * Exposes a list of tariff showcases stored in a field named forwards.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySimTariffs extends DataEntityApiResponse {

    /**
     * Has no initializer, so getTariffs returns null until the field is filled.
     */
    private List<DataEntityTariffShowcase> forwards;

    public List<DataEntityTariffShowcase> getTariffs() {
        return forwards;
    }

    public boolean hasTariffs() {
        return hasListValue(forwards);
    }
}
