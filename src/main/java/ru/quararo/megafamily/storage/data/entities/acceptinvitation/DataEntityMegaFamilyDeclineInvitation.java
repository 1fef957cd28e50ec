/*
 * Request body for declining an invitation, holding only the group id fixed at construction, with
 * no accessors.
 */
package ru.quararo.megafamily.storage.data.entities.acceptinvitation;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyDeclineInvitation extends BaseEntity {

    private final String subscriptionGroupId;

    public DataEntityMegaFamilyDeclineInvitation(String subscriptionGroupId) {
        this.subscriptionGroupId = subscriptionGroupId;
    }
}
