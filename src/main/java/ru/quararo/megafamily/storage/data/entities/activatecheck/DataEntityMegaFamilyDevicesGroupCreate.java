/*
 * Request body for creating a device group from a product offering id and member params; unlike
 * its neighbours it extends no base entity.
 */
package ru.quararo.megafamily.storage.data.entities.activatecheck;

import java.util.List;

public class DataEntityMegaFamilyDevicesGroupCreate {

    private String productOfferingId;
    private List<DataEntityMegaFamilyDevicesGroupMemberParam> members;

    public DataEntityMegaFamilyDevicesGroupCreate(String productOfferingId, List<DataEntityMegaFamilyDevicesGroupMemberParam> members) {
        this.productOfferingId = productOfferingId;
        // Keeps the caller's list reference, so later changes to that list show here.
        this.members = members;
    }
}
