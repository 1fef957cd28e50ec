/*
 * Fetches the phone number for a SIM order and returns it as a formatted EntityPhone.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.formatters.FormatterPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityNumber;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderOrderPhone extends BaseLoaderDataApiSingle<DataEntityNumber, EntityPhone> {

    public LoaderOrderPhone() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected EntityPhone prepare(DataEntityNumber data) {
        // A new FormatterPhone is created on each call, and only the number field of the response
        // is used.
        FormatterPhone formatter = new FormatterPhone();
        return formatter.format(data.getNumber());
    }

    @Override
    protected String dataType() {
        return "sim_order_phone";
    }
}
