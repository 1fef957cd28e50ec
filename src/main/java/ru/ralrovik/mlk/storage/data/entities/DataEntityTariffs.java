/*
 * Extends the API response type to carry the tariff carousels and an optional stub for available
 * tariffs. Both can be set and read. hasListValue is reached through the superclass chain, while
 * the stub is checked only against null.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsStub;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarousel;

/**
 * Extends DataEntityApiResponse rather than BaseEntity directly; hasListValue must be inherited
 * through that superclass for hasCarousels to compile.
 */
public class DataEntityTariffs extends DataEntityApiResponse {

    private List<DataEntityTariffsCarousel> carousels;
    private DataEntityTariffsStub availableTariffStub;

    public void setCarousels(List<DataEntityTariffsCarousel> carousels) {
        this.carousels = carousels;
    }

    public List<DataEntityTariffsCarousel> getCarousels() {
        return carousels;
    }

    public boolean hasCarousels() {
        return hasListValue(carousels);
    }

    public DataEntityTariffsStub getAvailableTariffStub() {
        return availableTariffStub;
    }

    public void setAvailableTariffStub(DataEntityTariffsStub availableTariffStub) {
        this.availableTariffStub = availableTariffStub;
    }

    public boolean hasAvailableTariffStub() {
        // A null check only, so any assigned stub object counts as present regardless of its
        // contents.
        return availableTariffStub != null;
    }
}
