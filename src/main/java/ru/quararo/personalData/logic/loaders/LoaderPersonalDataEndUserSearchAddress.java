/*
 * Searches address suggestions and marks which of them matches a previously chosen address.
 * Callers configure it through the chaining setters before loading. setSearchAddress and air pass
 * arguments to the base request, while setSelected and air also set fields that prepare reads when
 * converting each suggestion. prepare then builds one variant per suggestion, setting whether it
 * is a full address and whether it is the selected one.
 */
package ru.quararo.personalData.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserSearchAddressVariant;
import ru.quararo.personalData.storage.config.PersonalDataDataType;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserSearchAddress;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserSearchAddressVariant;
import ru.quararo.profile.api.FeatureProfileDataApi;

public class LoaderPersonalDataEndUserSearchAddress extends BaseLoaderDataApiSingle<DataEntityPersonalDataEndUserSearchAddress, List<EntityPersonalDataEndUserSearchAddressVariant>> {

    /**
     * Set by air() and read in prepare; nothing in this class resets it once it is set.
     */
    private boolean isAir;
    private String addressId;
    private String addressText;

    public LoaderPersonalDataEndUserSearchAddress(FeatureProfileDataApi featureProfileDataApi, DataApi dataApi) {
        super(featureProfileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        return PersonalDataDataType.PERSONAL_DATA_END_USER_SEARCH_ADDRESS;
    }

    public LoaderPersonalDataEndUserSearchAddress setSearchAddress(String searchAddressValue) {
        setArg("searchAddressValue", searchAddressValue);
        return this;
    }

    /**
     * Stores the chosen address without touching the request arguments; it only affects how
     * prepare marks the variants.
     */
    public LoaderPersonalDataEndUserSearchAddress setSelected(String addressText, String addressId) {
        this.addressId = addressId;
        this.addressText = addressText;
        return this;
    }

    /**
     * Switches the request to the AIR data source and makes every returned variant count as a full
     * address.
     */
    public LoaderPersonalDataEndUserSearchAddress air() {
        isAir = true;
        setArg("dataSource", "AIR");

        return this;
    }

    @Override
    protected List<EntityPersonalDataEndUserSearchAddressVariant> prepare(DataEntityPersonalDataEndUserSearchAddress data) {
        List<EntityPersonalDataEndUserSearchAddressVariant> suggestions = new ArrayList<>();

        if (data.hasSuggestions()) {
            for (DataEntityPersonalDataEndUserSearchAddressVariant dataVariant : data.getSuggestions()) {
                EntityPersonalDataEndUserSearchAddressVariant variant = new EntityPersonalDataEndUserSearchAddressVariant();
                variant.setAddressId(dataVariant.getAddressId());
                variant.setValue(dataVariant.getValue());
                // Outside AIR mode, a variant is full only when it carries data that has info.
                variant.setIsFullAddress(isAir || (dataVariant.hasData() && dataVariant.getData().hasInfo()));
                // Id matching wins when an id was selected and the variant has one; otherwise the
                // value text is compared. For example, with no id and the text Lenina 1, only a
                // variant whose value equals that text exactly is selected. With neither an id nor
                // a text set, the selected flag is left untouched.
                if (!TextUtils.isEmpty(addressId) && dataVariant.hasAddressId()) {
                    variant.setIsSelected(dataVariant.getAddressId().equals(addressId));
                } else if (!TextUtils.isEmpty(addressText) && dataVariant.hasValue()) {
                    variant.setIsSelected(dataVariant.getValue().equals(addressText));
                }

                suggestions.add(variant);
            }
        }

        return suggestions;
    }
}
