/*
 * Turns an address-search response into a list of variant entities for display, and marks which
 * variant matches an address the caller already picked. Callers configure it with the chainable
 * air, setSelected and setSearchAddress methods before the base loader runs. air and
 * setSearchAddress pass request arguments through setArg. setSelected only stores values that
 * prepare later compares against each suggestion.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityProfileEndUserSearchAddressVariant;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileEndUserSearchAddress;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfileEndUserSearchAddressVariant;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderProfileEndUserSearchAddress extends BaseLoaderDataApiSingle<DataEntityProfileEndUserSearchAddress, List<EntityProfileEndUserSearchAddressVariant>> {

    /**
     * Set by air; while true, every variant is flagged as a full address whatever its data holds.
     */
    private boolean isAir;

    private String addressId;
    private String addressText;

    public LoaderProfileEndUserSearchAddress() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderProfileEndUserSearchAddress air() {
        isAir = true;
        setArg("dataSource", "AIR");
        return this;
    }

    public LoaderProfileEndUserSearchAddress setSelected(String text, String id) {
        addressId = id;
        addressText = text;
        return this;
    }

    public LoaderProfileEndUserSearchAddress setSearchAddress(String value) {
        setArg("searchAddressValue", value);
        return this;
    }

    @Override
    protected List<EntityProfileEndUserSearchAddressVariant> prepare(DataEntityProfileEndUserSearchAddress data) {
        List<EntityProfileEndUserSearchAddressVariant> variants = new ArrayList<>();
        if (data.hasSuggestions()) {
            for (DataEntityProfileEndUserSearchAddressVariant v : data.getSuggestions()) {
                EntityProfileEndUserSearchAddressVariant variant = new EntityProfileEndUserSearchAddressVariant();
                variant.setAddressId(v.getAddressId());
                variant.setValue(v.getValue());
                // A variant counts as full when air mode is on, or when the suggestion carries
                // data that has info.
                variant.setIsFullAddress(isAir || (v.hasData() && v.getData().hasInfo()));
                // Matching by id comes first; the text is compared only when no id was selected or
                // the suggestion lacks an id. When neither branch applies, isSelected is left at
                // the entity default. Example: selected id "7" and suggestion id "7" mark it
                // selected even if the texts differ.
                if (!TextUtils.isEmpty(addressId) && v.hasAddressId()) {
                    variant.setIsSelected(v.getAddressId().equals(addressId));
                } else if (!TextUtils.isEmpty(addressText) && v.hasValue()) {
                    variant.setIsSelected(v.getValue().equals(addressText));
                }
                variants.add(variant);
            }
        }
        // When the response has no suggestions, the result is an empty list, not null.
        return variants;
    }

    @Override
    protected String dataType() {
        return "profile_end_user_search_address";
    }
}
