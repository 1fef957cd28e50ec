/*
 * Sends a call-forwarding setting to the backend and reports a boolean outcome. The caller stores
 * the entity through setCallForwarding, which returns the loader for chaining. The entity must be
 * set before load runs, because load reads it without a null check. load makes one
 * DataCallForwarding.set call and turns its callback into data(true) or an error message.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityCallForwarding;
import ru.ralrovik.mlk.logic.selectors.SelectorCallForwarding;
import ru.ralrovik.mlk.storage.data.adapters.DataCallForwarding;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderCallForwardingSet extends BaseLoaderData<Boolean> {

    private EntityCallForwarding callForwarding;

    public LoaderCallForwardingSet() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "settings_call_forwardings_set";
    }

    @Override
    protected void load() {

        // The no-response value is sent only when the entity carries a period; otherwise null is
        // passed.
        String noResponseValue = callForwarding.hasNoResponsePeriod() ? SelectorCallForwarding.getNoResponseValue(callForwarding.getNoResponsePeriod()) : null;

        DataCallForwarding.set(callForwarding.getPhone().cleanFull(), callForwarding.getForwardingType(), noResponseValue, disposer, result -> {
            if (result.isSuccess()) {
                data(true);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    public LoaderCallForwardingSet setCallForwarding(EntityCallForwarding callForwarding) {
        this.callForwarding = callForwarding;
        return this;
    }
}
