/*
 * Loads the list of cities for the SIM flow and wraps each one as a searchable modal item. load()
 * calls DataSim.cities() once. It fills the shared status fields through handleResponse, and on
 * success it converts the city list. It then publishes the Result with result() on every path.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCities;
import ru.ralrovik.mlk.storage.data.entities.DataEntityCity;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderSimCities extends LoaderSimMnp<LoaderSimCities.Result> {

    public LoaderSimCities() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "sim_cities";
    }

    @Override
    protected void load() {
        DataResult<DataEntityCities> response = DataSim.cities();

        Result result = new Result();
        // Status fields are filled first, so even a failed answer carries isSuccess, isTimeExpired
        // and the error message.
        handleResponse(response, result);

        if (response.hasValue()) {
            List<DataEntityCity> dataCities = response.value.getCities();

            // A null or empty city list yields an empty list rather than null.
            if (UtilCollections.isEmpty(dataCities)) {
                result.cities = Collections.emptyList();

                result(result);
                return;
            }

            List<EntityModalSearch<DataEntityCity>> cities = new ArrayList<>();
            for (DataEntityCity dataCity : dataCities) {
                cities.add(new EntityModalSearch<>(dataCity));
            }

            // On a failed answer this line is skipped and cities stays null.
            result.cities = cities;
        }

        result(result);
    }

    public static final class Result extends LoaderSimMnp.Result {
        public List<EntityModalSearch<DataEntityCity>> cities;
    }
}
