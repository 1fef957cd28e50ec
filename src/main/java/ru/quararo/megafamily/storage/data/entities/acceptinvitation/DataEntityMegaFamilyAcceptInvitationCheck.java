/*
 * Response entity for the accept-invitation check, carrying the tariffs offered.
 */
package ru.quararo.megafamily.storage.data.entities.acceptinvitation;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMegaFamilyAcceptInvitationCheck extends DataEntityApiResponse {

    private List<DataEntityMegaFamilyAcceptInvitationTariff> tariffs;

    /**
     * Nothing in this class assigns the list, so it may be null; call hasTariffs first.
     */
    public List<DataEntityMegaFamilyAcceptInvitationTariff> getTariffs() {
        return tariffs;
    }

    public boolean hasTariffs() {
        return hasListValue(tariffs);
    }
}
