/*
 * Loads the personal data for a SIM order under data type "sim_order_gos_personal_data", sending
 * the code and state given at construction as request arguments. The base loader fetches the raw
 * entity and passes it to prepare, which wraps it and lets the Gosuslugi formatter fill in the
 * display values.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityGosuslugiPersonalData;
import ru.ralrovik.mlk.logic.formatters.FormatterGosuslugi;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiPersonalData;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSimGosPersonalData extends BaseLoaderDataApiSingle<DataEntityGosuslugiPersonalData, EntityGosuslugiPersonalData> {

    /**
     * Created on first use by formatter() and then reused for every later prepare call on this
     * loader.
     */
    private FormatterGosuslugi formatter;

    protected FormatterGosuslugi formatter() {
        if (formatter == null) {
            formatter = new FormatterGosuslugi();
        }
        return formatter;
    }

    public LoaderSimGosPersonalData(String code, String state) {
        super(new ProfileApiImpl(), new DataApiImpl());
        setArg("code", code);
        setArg("state", state);
    }

    @Override
    protected EntityGosuslugiPersonalData prepare(DataEntityGosuslugiPersonalData data) {
        EntityGosuslugiPersonalData entity = new EntityGosuslugiPersonalData(data);
        // Formats the entity in place, and the same object is returned.
        formatter().formatPersonalData(entity);
        return entity;
    }

    @Override
    protected String dataType() {
        return "sim_order_gos_personal_data";
    }
}
