/*
 * Loads personal data notifications through the data API and yields only the first one. The screen
 * argument, chosen with forMain or forFinances, is set before the load. A result counts as valid
 * only when it has a value with notifications, which lets prepare take element 0 without its own
 * empty check.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfileApiImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalDataNotification;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPersonalDataNotifications;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderPersonalDataNote extends BaseLoaderDataApiSingle<DataEntityPersonalDataNotifications, DataEntityPersonalDataNotification> {

    public LoaderPersonalDataNote() {
        super(new ControllerProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Returns this, so the screen choice can be chained after construction.
     */
    public LoaderPersonalDataNote forMain() {
        setArg("screen", "MAIN");
        return this;
    }

    public LoaderPersonalDataNote forFinances() {
        setArg("screen", "FINANCE");
        return this;
    }

    @Override
    protected String dataType() {
        return "personal_data_notifications";
    }

    @Override
    protected boolean isResultValid(DataResult<DataEntityPersonalDataNotifications> result) {
        return result.hasValue() && result.value.hasNotifications();
    }

    @Override
    protected DataEntityPersonalDataNotification prepare(DataEntityPersonalDataNotifications data) {
        // Relies on isResultValid having passed; the rest of the list is dropped.
        return data.getNotifications().get(0);
    }
}
