/*
 * One tariff in the accept-invitation check response, exposing its tariffId and a presence test
 * built on hasStringValue.
 */
package ru.quararo.megafamily.storage.data.entities.acceptinvitation;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityMegaFamilyAcceptInvitationTariff extends BaseEntity {

    private String tariffId;

    public String getTariffId() {
        return tariffId;
    }

    public boolean hasTariffId() {
        return hasStringValue(tariffId);
    }
}
