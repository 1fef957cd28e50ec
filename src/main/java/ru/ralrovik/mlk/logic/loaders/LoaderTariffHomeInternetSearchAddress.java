/*
 * Turns an address search query into a list of suggested addresses. Callers set the query with
 * setSearchAddress before load runs, and load sends it to DataTariff.homeInternetSearchAddress.
 * prepare builds one variant for each suggestion that has a value, with its house FIAS id and a
 * flag saying whether the address is complete enough.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetSearchAddressVariant;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddress;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddressData;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddressVariant;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTariffHomeInternetSearchAddress extends BaseLoaderData<List<EntityTariffHomeInternetSearchAddressVariant>> {

    private String searchAddress;

    public LoaderTariffHomeInternetSearchAddress(TasksDisposer disposer) {
        super(new ProfileApiImpl(), new DataApiImpl());
        this.disposer = disposer;
    }

    public LoaderTariffHomeInternetSearchAddress setSearchAddress(String searchAddress) {
        this.searchAddress = searchAddress;
        return this;
    }

    @Override
    protected void load() {
        DataTariff.homeInternetSearchAddress(searchAddress, disposer, result -> {
            if (result.isSuccess()) {
                result(prepare(result.value));
            } else {
                result(result.getErrorMessage(), result.getErrorCode());
            }
        });
    }

    protected List<EntityTariffHomeInternetSearchAddressVariant> prepare(DataEntityTariffHomeInternetSearchAddress value) {

        // The returned list is never null. It is empty when the payload is null or has no
        // suggestions.
        List<EntityTariffHomeInternetSearchAddressVariant> list = new ArrayList<>();

        if (value != null && value.hasSuggestions()) {
            for (DataEntityTariffHomeInternetSearchAddressVariant v : value.getSuggestions()) {

                // Suggestions without a value are skipped, so the list can be shorter than the
                // suggestion count.
                if (!v.hasValue()) {
                    continue;
                }

                list.add(
                    EntityTariffHomeInternetSearchAddressVariant.Builder.entityBuilder()
                        .houseFiasId(v.getData() != null ? v.getData().getHouseFiasId() : null)
                        .address(v.getValue())
                        .isFullAddress(checkIsAddressFull(v))
                        .build()
                );
            }
        }

        return list;
    }

    /**
     * An address counts as full when its data exists and has a house FIAS id, a house or a block.
     * For example, a street-only suggestion whose data has none of the three gives false.
     */
    private boolean checkIsAddressFull(DataEntityTariffHomeInternetSearchAddressVariant variant) {
        DataEntityTariffHomeInternetSearchAddressData data = variant.getData();
        return data != null && (data.hasHouseFiasId() || data.hasHouse() || data.hasBlock());
    }

    @Override
    protected String dataType() {
        return "tariff_home_internet_search_address";
    }
}
