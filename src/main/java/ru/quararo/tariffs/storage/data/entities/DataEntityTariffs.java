/*
 * API response holding the tariff carousels and an optional stub for available tariffs; both can
 * be set after construction.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffs extends DataEntityApiResponse {

    private List<DataEntityTariffsCarousel> carousels;

    private DataEntityTariffsStub availableTariffStub;

    public DataEntityTariffsStub getAvailableTariffStub() {
        return availableTariffStub;
    }

    public List<DataEntityTariffsCarousel> getCarousels() {
        return carousels;
    }

    /**
     * A plain null check, unlike hasCarousels, which goes through the list helper.
     */
    public boolean hasAvailableTariffStub() {
        return availableTariffStub != null;
    }

    public boolean hasCarousels() {
        return hasListValue(carousels);
    }

    /**
     * Replaces the stub reference; passing null makes hasAvailableTariffStub return false.
     */
    public void setAvailableTariffStub(DataEntityTariffsStub value) {
        availableTariffStub = value;
    }

    public void setCarousels(List<DataEntityTariffsCarousel> value) {
        carousels = value;
    }
}
