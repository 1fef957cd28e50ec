/*
 * Searches addresses for SIM activation, either as one free-text line or level by level (locality,
 * street, house, apartment) under a parent id, and maps the hits to EntityTeleportAddressItem
 * lists. Callers configure it through chained setters (setData, optionally setOneLine, then
 * setSearchText) before load runs, because load reads searchText directly. Queries shorter than
 * the minimum length skip the request and deliver a Result flagged isEmpty. Otherwise a
 * DataActivation callback delivers either items via data or the server message via error.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityTeleportAddressItem;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationAddress;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationOneLineAddress;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationOneLineSuggestion;
import ru.quararo.components.storage.data.entities.DataEntityAddressData;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderActivationSearchAddress extends BaseLoaderData<LoaderActivationSearchAddress.Result> {

    private final static int MIN_SEARCH_LENGTH = 3;
    private final static int MIN_SEARCH_LENGTH_NUMBER = 1;

    private int addressType;
    private int parentId;
    private String searchText;
    /**
     * Starts at three characters; setData lowers it to one for types 2 and 3, and nothing raises
     * it back on the same instance.
     */
    private int minSearchLength = MIN_SEARCH_LENGTH;
    /**
     * Only setOneLine changes this flag, and it can only turn one-line mode on.
     */
    private boolean oneLine = false;

    public LoaderActivationSearchAddress() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    public LoaderActivationSearchAddress setData(int addressType, int parentId) {
        this.addressType = addressType;
        this.parentId = parentId;

        // house (2) and apartment (3) numbers may be searched by a single character
        if (addressType == 2 || addressType == 3)
            this.minSearchLength = MIN_SEARCH_LENGTH_NUMBER;

        return this;
    }

    public LoaderActivationSearchAddress setOneLine() {
        this.oneLine = true;
        return this;
    }

    public LoaderActivationSearchAddress setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }

    /**
     * Results are cached by mode, address type, parent id and search text, so type 1 under parent 5
     * with "Len" gives the key "false_1_5_Len".
     */
    @Override
    protected String cacheIndex() {
        return oneLine + "_" + addressType + "_" + parentId + "_" + searchText;
    }

    @Override
    protected void load() {
        Result result = new Result();
        // With type 1 and text "Le" (length 2 < 3), no request is made; with type 2, the text "7"
        // (length 1) is enough.
        if (searchText.length() >= minSearchLength) {
            if (oneLine) {
                // One-line mode ignores addressType and parentId; the response value is cast to
                // DataEntityActivationOneLineAddress and its suggestions are mapped.
                DataActivation.searchAddressOneline(searchText, disposer, addressResult -> {
                    // A result counts only when it both has a value and reports success; anything
                    // else goes to error with the server message.
                    if (addressResult.hasValue() && addressResult.isSuccess()) {
                        result.items = processResultOneLine(((DataEntityActivationOneLineAddress) addressResult.value).getSuggestions());
                        data(result);
                    } else {
                        error(addressResult.getErrorMessage());
                    }
                });
            } else {
                // Level mode sends the type name from getTypeParam together with parentId, so the
                // search is limited to the chosen parent.
                DataActivation.searchAddress(getTypeParam(), searchText, parentId, disposer, addressResult -> {
                    if (addressResult.hasValue() && addressResult.isSuccess()) {
                        result.items = processResult(addressResult.value);
                        data(result);
                    } else {
                        error(addressResult.getErrorMessage());
                    }
                });
            }
        } else {
            // isEmpty lets the caller tell a too-short query from a search that found nothing;
            // items stays null in this case.
            result.isEmpty = true;
            data(result);
        }
    }

    private ArrayList<EntityTeleportAddressItem> processResult(List<DataEntityActivationAddress> list) {
        ArrayList<EntityTeleportAddressItem> items = new ArrayList<>();

        for (DataEntityActivationAddress data : list) {
            EntityTeleportAddressItem entity = new EntityTeleportAddressItem();
            entity.setId(data.getId());
            entity.setTitle(getTitle(data));
            // Only localities (type 0) get a subtitle, taken from the parent text.
            if (addressType == 0) {
                entity.setSubTitle(data.getParentText());
            }

            items.add(entity);
        }
        return items;
    }

    private ArrayList<EntityTeleportAddressItem> processResultOneLine(List<DataEntityActivationOneLineSuggestion> list) {
        ArrayList<EntityTeleportAddressItem> items = new ArrayList<>();

        for (DataEntityActivationOneLineSuggestion data : list) {
            EntityTeleportAddressItem entity = new EntityTeleportAddressItem();
            entity.setTitle(data.getValue());
            // fullAddress is true only when the suggestion carries address data that reports info;
            // a null data block counts as false.
            entity.setFullAddress(hasInfo(data));

            items.add(entity);
        }
        return items;
    }

    private boolean hasInfo(DataEntityActivationOneLineSuggestion data) {
        DataEntityAddressData addressData = data.getData();
        return addressData != null && addressData.hasInfo();
    }

    /**
     * Apartments (type 3) are titled by their number field, and every other type by its text.
     */
    private String getTitle(DataEntityActivationAddress data) {
        if (addressType == 3)
            return data.getNumber();
        else
            return data.getText();
    }

    private String getTypeParam() {
        switch (addressType) {
            case 0:
                return "LOCALITY";
            case 1:
                return "STREET";
            case 2:
                return "HOUSE";
            case 3:
                return "APARTMENT";
            // Any unknown type falls back to LOCALITY, the same as type 0.
            default:
                return "LOCALITY";
        }
    }

    @Override
    protected String dataType() {
        return "sim_activation_address";
    }

    /**
     * items is filled only on a successful search, and isEmpty is set only for queries that are
     * too short.
     */
    public static class Result {
        public ArrayList<EntityTeleportAddressItem> items;
        public boolean isEmpty;
    }
}
