/*
 * Exchanges the code and state from the Gosuslugi redirect URL for the user's data. If either
 * parameter is missing, the loader fails at once with URL_ERROR and sends no request. A successful
 * reply is wrapped in EntityGosuslugiUserInfo, formatted, and published. A failed reply reports
 * the raw message together with its error code.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityGosuslugiUserInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataIdentification;

public class LoaderIdentificationGosuslugiData extends LoaderGosuslugiData<EntityGosuslugiUserInfo> {

    public LoaderIdentificationGosuslugiData(String url) {
        super(url);
    }

    @Override
    protected String dataType() {
        return "identification_gosuslugi_data";
    }

    @Override
    protected void load() {
        // Must run first, because it resets code and state and then fills them from the URL.
        prepareData();

        if (code != null && state != null) {
            DataIdentification.gosuslugiData(code, state, disposer, result -> {
                if (result.hasValue()) {
                    EntityGosuslugiUserInfo entity = new EntityGosuslugiUserInfo(result.value);

                    formatter().formatPersonalData(entity);

                    data(entity);
                } else {
                    error(result.getRawErrorMessage(), result.getErrorCode());
                }
            });
        } else {
            error(URL_ERROR);
        }
    }
}
