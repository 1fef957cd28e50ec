/*
 * Carries the buttons of the tariff widget details from an API response.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffWidgetDetails extends DataEntityApiResponse {

    private List<DataEntityTariffWidgetDetailsButton> buttons;

    public List<DataEntityTariffWidgetDetailsButton> getButtons() {
        return buttons;
    }

    /**
     * The list has no initializer and no setter here, so check this before iterating getButtons.
     */
    public boolean hasButtons() {
        return hasListValue(buttons);
    }
}
