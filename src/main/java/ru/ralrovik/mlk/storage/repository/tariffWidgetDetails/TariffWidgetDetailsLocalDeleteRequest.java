/*
 * Names the msisdn for a local delete of tariff widget details; the value is set once in the
 * constructor and is only read after that.
 */
package ru.ralrovik.mlk.storage.repository.tariffWidgetDetails;

import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;

public class TariffWidgetDetailsLocalDeleteRequest extends LocalDeleteRequest {

    private final long msisdn;

    public TariffWidgetDetailsLocalDeleteRequest(long msisdn) {
        this.msisdn = msisdn;
    }

    public long getMsisdn() {
        return msisdn;
    }
}
