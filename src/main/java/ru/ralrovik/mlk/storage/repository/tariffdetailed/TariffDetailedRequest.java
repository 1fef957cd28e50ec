/*
 * Carries a detailed tariff request. It holds the id and refresh flag passed to LoadDataRequest,
 * plus a withoutOptions flag that starts as false and is set through a chainable setter.
 */
package ru.ralrovik.mlk.storage.repository.tariffdetailed;

import ru.quararo.components.storage.repository.base.LoadDataRequest;

public class TariffDetailedRequest extends LoadDataRequest {

    private boolean withoutOptions;

    public TariffDetailedRequest(long id, boolean refresh) {
        super(id, refresh);
    }

    public boolean isWithoutOptions() {
        return withoutOptions;
    }

    /**
     * Returns this so the flag can be set in the same expression as construction, as in new
     * TariffDetailedRequest(id, true).setWithoutOptions(true).
     */
    public TariffDetailedRequest setWithoutOptions(boolean withoutOptions) {
        this.withoutOptions = withoutOptions;
        return this;
    }
}
