/*
 * Request body for creating a family group: a long productOfferingId and a list of member
 * parameters, both fixed in the constructor. It extends no base class, so it has none of the
 * presence helpers used by the other entities.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

public class DataEntityFamilyGroupCreate {

    private long productOfferingId;
    private List<DataEntityFamilyGroupMemberParam> members;

    public DataEntityFamilyGroupCreate(long productOfferingId, List<DataEntityFamilyGroupMemberParam> members) {
        this.productOfferingId = productOfferingId;
        this.members = members;
    }
}
