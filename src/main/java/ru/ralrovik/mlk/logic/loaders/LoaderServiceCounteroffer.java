/*
 * Loads the counteroffer for a service and answer id. It accepts the response only when it has
 * complete screen data plus either a promo action id or an offer id and type, then copies its
 * fields into an EntityServiceCounteroffer.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.quararo.services.storage.entities.DataEntityServiceCounteroffer;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderServiceCounteroffer extends BaseLoaderDataApiSingle<DataEntityServiceCounteroffer, EntityServiceCounteroffer> {

    public LoaderServiceCounteroffer(String serviceId, Integer idAnswer) {
        super(new ProfileApiImpl(), new DataApiImpl());

        setArg("{serviceId}", serviceId);
        // A null idAnswer becomes the string "null" here, because String.valueOf(Object) is chosen
        // for an Integer.
        setArg("{idAnswer}", String.valueOf(idAnswer));
        setArg("isPromocode", String.valueOf(true));
    }

    @Override
    protected String dataType() {
        return "services_counteroffer";
    }

    @Override
    protected boolean isResultValid(DataResult<DataEntityServiceCounteroffer> result) {
        DataEntityServiceCounteroffer dataEntity = result.value;

        // Title, subtitle and image are required for both variants. For example, a response with
        // all three and an offer id but no offer type and no promo action id is rejected.
        boolean isValidBase = dataEntity != null && dataEntity.hasTitle() && dataEntity.hasSubtitle()
                && dataEntity.hasDescriptionImageUrl();

        boolean isValidPromoAction = isValidBase && dataEntity.hasPromoActionId();

        boolean isValidOffer = isValidBase && dataEntity.hasOfferId() && dataEntity.hasOfferType();

        // The base class check must also pass; either the promo action or the offer variant is
        // then enough.
        return super.isResultValid(result) && (isValidPromoAction || isValidOffer);
    }

    @Override
    protected EntityServiceCounteroffer prepare(DataEntityServiceCounteroffer data) {
        // All ids are copied whichever variant passed validation, so fields of the other variant
        // may be absent.
        EntityServiceCounteroffer entity = new EntityServiceCounteroffer();
        // ID
        entity.setPromoActionId(data.getPromoActionId());
        entity.setOfferId(data.getOfferId());
        entity.setOfferType(data.getOfferType());
        entity.setOfferName(data.getOfferName());
        // Screen data
        entity.setImageUrl(data.getDescriptionImageUrl());
        entity.setTitle(data.getTitle());
        entity.setSubtitle(data.getSubtitle());

        return entity;
    }
}
