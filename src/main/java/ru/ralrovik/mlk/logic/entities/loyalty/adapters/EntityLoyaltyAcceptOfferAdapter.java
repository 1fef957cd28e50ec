/*
 * Turns server replies about accepting a loyalty offer into EntityLoyaltyAcceptOffer objects, and
 * builds error variants of the same type. The error variants cover insufficient balance, built
 * from a detailed offer's tariffs, and additional devices, built from a message. A separate method
 * pulls the first blocking conflict message out of a reply so that the caller can report it.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlan;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyAcceptOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.IActivationConflictPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerAccept.IOfferAcceptPersistenceEntity;

public class EntityLoyaltyAcceptOfferAdapter extends EntityAdapter<IOfferAcceptPersistenceEntity, EntityLoyaltyAcceptOffer.Builder> {

    public EntityLoyaltyAcceptOffer adapt(IOfferAcceptPersistenceEntity persistenceEntity) {
        // A missing reply maps to a null result rather than an empty entity.
        if (persistenceEntity == null) return null;

        EntityLoyaltyAcceptOffer.Builder builder = EntityLoyaltyAcceptOffer.Builder.anEntityLoyaltyAcceptOffer()
                .shoppingCartId(persistenceEntity.shoppingCartId())
                .successText(persistenceEntity.successText())
                .successButtonUrl(persistenceEntity.successButtonUrl())
                .successButtonName(persistenceEntity.successButtonName());
        // A redirect is attached only when the URL is non-empty. The type check ignores case, and
        // calling equalsIgnoreCase on the literal makes a null type simply fall through to the
        // web-view branch. So "browser" gives a browserUrl, while "WebView", null or anything else
        // gives a webViewUrl.
        if (!TextUtils.isEmpty(persistenceEntity.mlkRedirectUrl())) {
            if ("Browser".equalsIgnoreCase(persistenceEntity.mlkRedirectType())) {
                builder.browserUrl(persistenceEntity.mlkRedirectUrl());
            } else {
                builder.webViewUrl(persistenceEntity.mlkRedirectUrl());
            }
        }
        return builder.build();
    }

    /**
     * Expects a non-null detailed offer, since it is dereferenced without a check. The result is
     * always flagged as a balance error, even when no tariff supplies fee data.
     */
    public EntityLoyaltyAcceptOffer adaptInsufficientBalanceResult(EntityLoyaltyOfferDetailed persistenceEntity) {
        EntityLoyaltyAcceptOffer.Builder offerBuilder = EntityLoyaltyAcceptOffer.Builder.anEntityLoyaltyAcceptOffer()
                .isBalanceError(true);
        if (persistenceEntity.hasTariffs()) {
            // Each tariff with a rate plan overwrites the previous values, so the last tariff
            // carrying a value wins. For example, with costs 100 then 200 the fee ends up as the
            // text of 200.
            for (EntityTariff entityTariff : persistenceEntity.getTariffs()) {
                if (!entityTariff.hasRatePlan()) {
                    continue;
                }
                EntityTariffRatePlan ratePlan = entityTariff.getRatePlan();
                if (ratePlan.hasCostValueUnit()) {
                    offerBuilder.activationFee(ratePlan.getCostValueUnit());
                }

                if (ratePlan.hasCost()) {
                    // The fee is stored as the cost's toString form, not reformatted.
                    offerBuilder.fee(ratePlan.getCost().toString());
                }
            }

        }
        return offerBuilder.build();
    }
    public EntityLoyaltyAcceptOffer adaptAdditionalDevicesError(String errorMessage) {
        return EntityLoyaltyAcceptOffer.Builder.anEntityLoyaltyAcceptOffer()
                .additionalDevicesErrorMsg(errorMessage).build();
    }

    /**
     * Returns the message of the first conflict whose type equals ERROR ignoring case, and stops
     * there. It returns null when the reply is null, has no conflicts, or has only other conflict
     * types.
     */
    public String adaptConflicts(IOfferAcceptPersistenceEntity persistenceEntity) {
        String conflictMessage = null;
        if (persistenceEntity != null && !UtilCollections.isEmpty(persistenceEntity.activationConflicts())) {
            for (IActivationConflictPersistenceEntity conflict : persistenceEntity.activationConflicts()) {
                if ("ERROR".equalsIgnoreCase(conflict.type())) {
                    conflictMessage = conflict.message();
                    break;
                }
            }
        }
        return conflictMessage;
    }
}
