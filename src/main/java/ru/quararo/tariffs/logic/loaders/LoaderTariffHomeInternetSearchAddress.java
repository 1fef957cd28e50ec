/*
 * Searches for addresses that match a typed string and returns them as a list of variant entities.
 * setSearchAddress must be called before load() runs. load() calls
 * DataTariff.homeInternetSearchAddress, and the callback passes either the prepared list or the
 * error message and code to result(). prepare() keeps each suggestion that has a value, takes its
 * house fias id, and marks whether the suggestion counts as a full address.
 */
package ru.quararo.tariffs.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetSearchAddressVariant;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddress;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddressData;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSearchAddressVariant;

public class LoaderTariffHomeInternetSearchAddress extends BaseLoaderData<List<EntityTariffHomeInternetSearchAddressVariant>> {

    private String searchAddress;

    private final DataTariff dataTariff;

    @Inject
    public LoaderTariffHomeInternetSearchAddress(FeatureProfileDataApi profileDataApi, DataApi dataApi, DataTariff dataTariff) {
        super(profileDataApi, dataApi);

        this.dataTariff = dataTariff;
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_HOME_INTERNET_SEARCH_ADDRESS;
    }

    /**
     * True when the suggestion's data exists and has any one of house fias id, house or block. For
     * example, a suggestion with only a house set counts as full, and one with null data does not.
     */
    private boolean checkIsAddressFull(DataEntityTariffHomeInternetSearchAddressVariant dataEntity) {
        DataEntityTariffHomeInternetSearchAddressData data = dataEntity.getData();

        return data != null && (data.hasHouseFiasId() || data.hasHouse() || data.hasBlock());
    }

    @Override
    protected void load() {
        dataTariff.homeInternetSearchAddress(searchAddress, disposer, data -> {
            if (data.isSuccess()) {
                result(prepare(data.value));
            } else {
                result(data.getErrorMessage(), data.getErrorCode());
            }
        });
    }

    protected List<EntityTariffHomeInternetSearchAddressVariant> prepare(DataEntityTariffHomeInternetSearchAddress result) {
        // Never returns null: a null result, or one without suggestions, yields an empty list.
        List<EntityTariffHomeInternetSearchAddressVariant> variants = new ArrayList<>();

        if (result != null && result.hasSuggestions()) {
            for (DataEntityTariffHomeInternetSearchAddressVariant dataEntity : result.getSuggestions()) {
                // Suggestions without a value are dropped, because the value becomes the address
                // text.
                if (!dataEntity.hasValue()) continue;

                DataEntityTariffHomeInternetSearchAddressData data = dataEntity.getData();
                // When data is null, houseFiasId is null and isFullAddress is false.
                variants.add(EntityTariffHomeInternetSearchAddressVariant.Builder.entityBuilder()
                        .houseFiasId(data != null ? data.getHouseFiasId() : null)
                        .address(dataEntity.getValue())
                        .isFullAddress(checkIsAddressFull(dataEntity))
                        .build()
                );
            }
        }

        return variants;
    }

    public LoaderTariffHomeInternetSearchAddress setSearchAddress(String searchAddress) {
        this.searchAddress = searchAddress;
        return this;
    }
}
