/*
 * Carries the chosen product offerings and a counter-offer id for activating a counter-offer; both
 * are fixed by the constructor, which keeps the caller's list reference as given.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTariffCounterOfferActivationRequest extends BaseEntity {

    private List<DataEntityTariffProductOffersId> productOfferings;
    private String counterOfferId;

    public DataEntityTariffCounterOfferActivationRequest(List<DataEntityTariffProductOffersId> productOfferings,
                                                         String counterOfferId) {
        this.productOfferings = productOfferings;
        this.counterOfferId = counterOfferId;
    }
}
