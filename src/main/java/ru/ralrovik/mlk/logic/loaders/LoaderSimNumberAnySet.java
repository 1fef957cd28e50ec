/*
 * Reserves any federal simple number in one step. load() asks DataSim.numberFilterFirst for
 * numbers with the filter type "ALL". In its callback it reserves the first number returned with
 * DataSim.numberSet and copies that call's success, timeout flag and error into a Result. If the
 * lookup fails, only the timeout flag and error are copied. The Result is published with result()
 * on every path.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataSim;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberFilter;

public class LoaderSimNumberAnySet extends BaseLoaderWithCache<LoaderSimNumberAnySet.Result> {

    public LoaderSimNumberAnySet() {
        super(new ProfileApiImpl());
    }

    private DataEntitySimNumberFilter createFilterAny() {
        // For example, this gives category "federal", filter type "ALL" and number type "simple".
        return createFilter("ALL", "simple");
    }

    /**
     * Category is always "federal"; only the filter and number types vary.
     */
    public DataEntitySimNumberFilter createFilter(String filterType, String numberType) {
        DataEntitySimNumberFilter filter = new DataEntitySimNumberFilter();
        filter.setCategory("federal");
        filter.setFilterType(filterType);
        filter.setNumberType(numberType);

        return filter;
    }

    @Override
    protected void load() {
        DataSim.numberFilterFirst(createFilterAny(), disposer, result -> {
            Result response = new Result();

            if (result.hasValue()) {
                // If the lookup has a value but no numbers, the Result keeps its defaults:
                // isSuccess false, isTimeExpired false and error null.
                if (result.value.hasNumbers()) {
                    // Only the first number is reserved, and the call runs synchronously inside
                    // the callback.
                    DataResult<DataEntityApiResponse> numberSet = DataSim.numberSet(result.value.getNumbers().get(0));
                    response.isSuccess = numberSet.isSuccess();
                    response.isTimeExpired = numberSet.isErrorCode("sim.order.timeExpired");
                    response.error = numberSet.getErrorMessage();
                }
            } else {
                // isSuccess stays false on this path.
                response.isTimeExpired = result.isErrorCode("sim.order.timeExpired");
                response.error = result.getErrorMessage();
            }

            result(response);
        });
    }

    public static final class Result {
        public boolean isSuccess;
        public boolean isTimeExpired;
        public String error;
    }
}
