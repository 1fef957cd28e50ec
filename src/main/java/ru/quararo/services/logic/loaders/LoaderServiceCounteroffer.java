/*
 * Loads a counteroffer for a service and copies it into a display entity. setData fills the
 * request arguments, isResultValid accepts a result only when it is complete enough to show, and
 * prepare maps the data fields one by one into the entity.
 */
package ru.quararo.services.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServiceCounteroffer;
import ru.zenbeno.data.core.DataResult;

public class LoaderServiceCounteroffer extends BaseLoaderDataApiSingle<DataEntityServiceCounteroffer, EntityServiceCounteroffer> {

    @Inject
    public LoaderServiceCounteroffer(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        return ServicesDataType.SERVICES_COUNTEROFFER;
    }

    /**
     * Valid only when the base check passes and the entity has a title, subtitle and image URL
     * plus either a promo action id or an offer id with its type. For example, a complete entity
     * with an offer id but no offer type and no promo id is rejected.
     */
    @Override
    protected boolean isResultValid(DataResult<DataEntityServiceCounteroffer> result) {
        boolean isEntityValid = false;
        boolean isPromocodeValueValid = false;
        boolean isOfferValueValid = false;

        DataEntityServiceCounteroffer entity = result.value;

        if (entity != null) {
            isEntityValid = entity.hasTitle() && entity.hasSubtitle() && entity.hasDescriptionImageUrl();
        }

        // Guarded by isEntityValid, so these checks never run on a null entity.
        if (isEntityValid) {
            isPromocodeValueValid = entity.hasPromoActionId();
            isOfferValueValid = entity.hasOfferId() && entity.hasOfferType();
        }

        return super.isResultValid(result) && (isPromocodeValueValid || isOfferValueValid);
    }

    @Override
    protected EntityServiceCounteroffer prepare(DataEntityServiceCounteroffer dataEntity) {
        EntityServiceCounteroffer blockEntity = new EntityServiceCounteroffer();
        blockEntity.setPromoActionId(dataEntity.getPromoActionId());
        blockEntity.setOfferId(dataEntity.getOfferId());
        blockEntity.setOfferType(dataEntity.getOfferType());
        blockEntity.setOfferName(dataEntity.getOfferName());
        // The description image URL becomes the entity's image URL.
        blockEntity.setImageUrl(dataEntity.getDescriptionImageUrl());
        blockEntity.setTitle(dataEntity.getTitle());
        blockEntity.setSubtitle(dataEntity.getSubtitle());
        return blockEntity;
    }

    public LoaderServiceCounteroffer setData(String serviceId, Integer autoPayAnswerId) {
        setArg("{serviceId}", serviceId);
        // A null answer id is sent as the text "null" because String.valueOf(Object) is used, and
        // the promo flag is always "true".
        setArg("{idAnswer}", String.valueOf(autoPayAnswerId));
        setArg("isPromocode", String.valueOf(true));

        return this;
    }
}
