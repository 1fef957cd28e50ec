/*
 * Resets one call forwarding by type through DataCallForwarding. Success is published as true and
 * failure as an error carrying the response's message.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataCallForwarding;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderCallForwardingReset extends BaseLoaderData<Boolean> {

    private String type;

    public LoaderCallForwardingReset() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "settings_call_forwardings_reset";
    }

    @Override
    protected void load() {
        // Uses the type stored by setType; if setType was never called, it passes null.
        DataCallForwarding.reset(type, disposer, result -> {
            if (result.isSuccess()) {
                data(true);
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    /**
     * Returns this so the type can be chained onto construction before starting the loader.
     */
    public LoaderCallForwardingReset setType(String type) {
        this.type = type;
        return this;
    }
}
