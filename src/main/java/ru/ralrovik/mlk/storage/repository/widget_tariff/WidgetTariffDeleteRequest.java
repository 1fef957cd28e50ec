/*
 * Holds the msisdn that a local delete of the widget tariff applies to, fixed when the object is
 * built and never changed.
 */
package ru.ralrovik.mlk.storage.repository.widget_tariff;

import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;

public class WidgetTariffDeleteRequest extends LocalDeleteRequest {

    private final long msisdn;

    public WidgetTariffDeleteRequest(long msisdn) {
        this.msisdn = msisdn;
    }

    public long getMsisdn() {
        return msisdn;
    }
}
