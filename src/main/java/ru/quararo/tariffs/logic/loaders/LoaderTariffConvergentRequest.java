/*
 * Sends a convergent tariff request built from a phone, a user name, a tariff name and a set of
 * option names, and returns the result entity unchanged.
 */
package ru.quararo.tariffs.logic.loaders;

import java.util.HashSet;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConvergentRequest;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConvergentResult;

public class LoaderTariffConvergentRequest extends BaseLoaderDataApiSingle<DataEntityTariffConvergentResult, DataEntityTariffConvergentResult> {

    @Inject
    public LoaderTariffConvergentRequest(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_CONVERGENT_REQUEST;
    }

    @Override
    protected DataEntityTariffConvergentResult prepare(DataEntityTariffConvergentResult entity) {
        // The result entity and the returned entity share a type, so no mapping is done.
        return entity;
    }

    public LoaderTariffConvergentRequest setData(String phone, String userName, String tariffName,
                                                 HashSet<String> optionsName) {

        // Options {a, b} become "a, b" or "b, a" because HashSet order is unspecified. An empty
        // set yields an empty string, and a null set makes String.join throw NullPointerException.
        String optionsPrepare = String.join(", ", optionsName);

        setBody(new DataEntityTariffConvergentRequest(phone, userName, tariffName, optionsPrepare));

        // Returns this so the call can be chained.
        return this;
    }
}
