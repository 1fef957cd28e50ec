/*
 * Wraps an API response whose payload is a list of counter-offers; the list has only a getter, and
 * hasCounterOffers tests it with the inherited hasListValue check.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffCounterOffers extends DataEntityApiResponse {

    private List<DataEntityTariffCounterOffer> counterOffers;

    public List<DataEntityTariffCounterOffer> getCounterOffers() {
        return counterOffers;
    }

    public boolean hasCounterOffers() {
        return hasListValue(counterOffers);
    }
}
