/*
 * Searches addresses through DataTeleport in one of two modes and delivers a Result through
 * BaseLoaderData. In level mode, setData picks the address level and parent id, and the level is
 * sent as a type string; each DataEntityTeleportAddress then becomes an item with an id and title.
 * In one-line mode, set by setOneLine, each suggestion becomes an item plus a matching
 * EntityModalSearch wrapper. Text shorter than the minimum length skips the request and returns a
 * Result with isEmpty set. setSearchText must be called before load, and setData before it when
 * the level matters.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.entities.DataEntityAddressData;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityTeleportAddressItem;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportAddress;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportOneLineAddress;
import ru.ralrovik.mlk.storage.data.entities.teleport.DataEntityTeleportOneLineSuggestion;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTeleportSearchAddress extends BaseLoaderData<LoaderTeleportSearchAddress.Result> {

    /**
     * Locality and street searches need 3 characters. setData lowers the limit to 1 for house and
     * apartment levels.
     */
    private final static int MIN_SEARCH_LENGTH = 3;
    private final static int MIN_SEARCH_LENGTH_NUMBER = 1;
    // Address level types passed to setData
    private final static int ADDRESS_LOCATION = 0;
    private final static int ADDRESS_STREET = 1;
    private final static int ADDRESS_HOME = 2;
    private final static int ADDRESS_APARTMENT = 3;
    /**
     * Holds one of the ADDRESS_* values and stays 0, the locality level, if setData is never
     * called.
     */
    private int addressType;
    private int parentId;
    private String searchText;
    /**
     * Starts at 3 and is changed only by setData.
     */
    private int minSearchLength = MIN_SEARCH_LENGTH;
    /**
     * false selects level search and true selects one-line search.
     */
    private boolean oneLine = false;

    public LoaderTeleportSearchAddress() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Builds two parallel lists with one entry per suggestion, in the same order. Both lists share
     * the same item objects.
     */
    private void fillData(Result result, List<DataEntityTeleportOneLineSuggestion> items) {

        ArrayList<EntityTeleportAddressItem> addressItems = new ArrayList<>();
        ArrayList<EntityModalSearch<EntityTeleportAddressItem>> modalSearchItems = new ArrayList<>();


        EntityTeleportAddressItem addressItem;

        for (DataEntityTeleportOneLineSuggestion item : items) {
            addressItem = new EntityTeleportAddressItem();
            addressItem.setTitle(item.getValue());
            // The full-address flag is true only when the suggestion has data and that data
            // reports info.
            addressItem.setFullAddress(hasInfo(item));

            addressItems.add(addressItem);
            modalSearchItems.add(new EntityModalSearch<>(addressItem));
        }

        result.items = addressItems;
        result.itemsModalSearch = modalSearchItems;
    }

    private String getTitle(DataEntityTeleportAddress address) {

        // Apartments are titled by their number, and every other level by its text.
        if (addressType == ADDRESS_APARTMENT) {
            return address.getNumber();
        }
        return address.getText();
    }

    /**
     * Any value outside the four levels falls back to "LOCALITY"; for example, addressType 7 sends
     * "LOCALITY".
     */
    private String getTypeParam() {
        switch (addressType) {
            case ADDRESS_LOCATION:
                return "LOCALITY";
            case ADDRESS_STREET:
                return "STREET";
            case ADDRESS_HOME:
                return"HOUSE";
            case ADDRESS_APARTMENT:
                return  "APARTMENT";
        }
        return "LOCALITY";
    }

    private boolean hasInfo(DataEntityTeleportOneLineSuggestion suggestion) {
        DataEntityAddressData data = suggestion.getData();
        return data != null && data.hasInfo();
    }

    private ArrayList<EntityTeleportAddressItem> processResult(List<DataEntityTeleportAddress> result) {
        ArrayList<EntityTeleportAddressItem> items = new ArrayList<>();
        EntityTeleportAddressItem item;
        for (DataEntityTeleportAddress address : result) {
            item = new EntityTeleportAddressItem();
            item.setId(address.getId());
            item.setTitle(getTitle(address));

            // Only locality items get a subtitle, taken from the parent text.
            if (addressType == ADDRESS_LOCATION) {
                item.setSubTitle(address.getParentText());
            }
            items.add(item);
        }
        return items;
    }

    @Override
    protected String cacheIndex() {
        // For example, type 1 under parent 5 in level search with the text "Len" gives the key "1_5_false_Len".
        return addressType + "_" + parentId + "_" + oneLine + "_" + searchText;
    }

    @Override
    protected String dataType() {
        // Together with cacheIndex, this gives the key under which BaseLoaderData files these
        // results.
        return "teleport_address";
    }

    @Override
    protected void load() {
        Result result = new Result();
        // For example, with the default minimum "Le" (2 characters) returns isEmpty without a
        // request, while at the house level "5" is searched.
        if (searchText.length() >= minSearchLength) {
            if (oneLine) {
                // A response without a value, or one that is not successful, is passed to error
                // with its message instead of producing data.
                DataTeleport.searchAddressOneline(searchText, disposer, response -> {
                    if (response.hasValue() && response.isSuccess()) {
                        DataEntityTeleportOneLineAddress address = response.value;
                        fillData(result, address.getSuggestions());
                        data(result);
                    } else {
                        error(response.getErrorMessage());
                    }
                });
            } else {
                DataTeleport.searchAddress(getTypeParam(), searchText, parentId, disposer, responseSearchAddress -> {
                    if (responseSearchAddress.hasValue() && responseSearchAddress.isSuccess()) {
                        // Level mode fills only items, so itemsModalSearch stays null.
                        result.items = processResult(responseSearchAddress.value);
                        data(result);
                    } else {
                        error(responseSearchAddress.getErrorMessage());
                    }
                });
            }
        } else {
            // Short input still goes through data(), so subscribers get a result without any
            // request being made.
            result.isEmpty = true;
            data(result);
        }
    }

    /**
     * Returns this for chaining, as do the other setters.
     */
    public LoaderTeleportSearchAddress setData(int addressType, int parentId) {
        this.addressType = addressType;
        this.parentId = parentId;
        if (this.addressType == ADDRESS_HOME
                || this.addressType == ADDRESS_APARTMENT) {
            minSearchLength = MIN_SEARCH_LENGTH_NUMBER;
        }
        return this;
    }

    public LoaderTeleportSearchAddress setOneLine() {
        oneLine = true;
        return this;
    }

    public LoaderTeleportSearchAddress setSearchText(String searchText) {
        this.searchText = searchText;
        return this;
    }

    /**
     * One-line mode fills both lists, level mode fills only items, and short input sets only
     * isEmpty.
     */
    public static class Result {

        public ArrayList<EntityTeleportAddressItem> items;
        public ArrayList<EntityModalSearch<EntityTeleportAddressItem>> itemsModalSearch;
        public boolean isEmpty;
    }
}
