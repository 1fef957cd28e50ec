/*
 * Response describing one group of offers: a group id, a name, an order number and a list of
 * categories held in the digitalShelf field, each of which carries its own offers.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityServicesOffers extends DataEntityApiResponse {

    private String groupId;

    private String groupName;

    /**
     * Primitive int with no has-check, so an unset order reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int groupOrder;

    private List<DataEntityServicesOfferCategory> digitalShelf;

    public String getGroupId() {
        return groupId;
    }

    public boolean hasGroupId() {
        return hasStringValue(groupId);
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean hasGroupName() {
        return hasStringValue(groupName);
    }

    public int getGroupOrder() {
        return groupOrder;
    }

    public List<DataEntityServicesOfferCategory> getDigitalShelf() {
        return digitalShelf;
    }

    public boolean hasDigitalShelf() {
        return hasListValue(digitalShelf);
    }
}
