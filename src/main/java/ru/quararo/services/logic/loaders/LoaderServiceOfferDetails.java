/*
 * Turns a single offer-details record from the data layer into the EntityServiceOfferDetail shown
 * to the user. The base loader fetches data of the SERVICES_OFFER type and hands each record to
 * prepare. prepare copies the plain fields, sets the offer-type flags, picks the service URL
 * through setUrl and builds subscriptions through createSubscriptions. One HTML formatter is
 * shared by the offer description and every subscription description. Callers pass the offer id
 * with setOfferId, which returns the loader so calls can be chained.
 */
package ru.quararo.services.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.features.api.zkz.ZkzApi;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.logic.entities.EntityServiceOfferDetail;
import ru.quararo.services.logic.entities.EntityServiceOfferSubscription;
import ru.quararo.services.logic.entities.adapters.EntityServiceImportantAdapter;
import ru.quararo.services.logic.entities.adapters.EntityServicesBadgeAdapter;
import ru.quararo.services.storage.data.config.ServicesDataType;
import ru.quararo.services.storage.entities.DataEntityServiceImportant;
import ru.quararo.services.storage.entities.DataEntityServiceOfferDetail;
import ru.quararo.services.storage.entities.DataEntityServiceOfferRedirectUrl;
import ru.quararo.services.storage.entities.DataEntityServiceOfferSubscription;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class LoaderServiceOfferDetails extends BaseLoaderDataApiSingle<DataEntityServiceOfferDetail, EntityServiceOfferDetail> {

    private final ZkzApi zkzApi;
    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();

    @Inject
    public LoaderServiceOfferDetails(FeatureProfileDataApi profileApi, DataApi dataApi, ZkzApi zkzApi) {
        super(profileApi, dataApi);

        this.zkzApi = zkzApi;
    }

    @Override
    protected String dataType() {
        return ServicesDataType.SERVICES_OFFER;
    }

    @Override
    protected EntityServiceOfferDetail prepare(DataEntityServiceOfferDetail data) {
        EntityServiceOfferDetail entity = new EntityServiceOfferDetail();
        entity.setTitle(data.getName());
        entity.setId(data.getId());
        entity.setJobId(data.getJobId());
        entity.setPriceId(data.getPriceId());
        entity.setSubscriptionCount(data.getSubscriptionCount());
        entity.setDescription(formatterHtml.format(data.getDescription()));
        // The three flags use exact, case-sensitive matches, so at most one is true. An offerType
        // of "VAS-P" sets only typeVasp, while "vas-p" or null leaves all three false and keeps
        // the raw string in offerType.
        String offerType = data.getOfferType();
        entity.setOfferType(offerType);
        entity.setTypeUrl("url".equals(offerType));
        entity.setTypeVasp("VAS-P".equals(offerType));
        entity.setTypeBilling("BILLING".equals(offerType));
        entity.setBannerUrl(data.getPictureUrl());
        // Sets serviceUrl from the record, and it may then be replaced by a redirect URL.
        setUrl(entity, data);
        // Subscriptions stay null, not an empty list, when the record reports none.
        entity.setSubscriptions(data.hasSubscriptions() ? createSubscriptions(data.getSubscriptions()) : null);
        entity.setButtonText(data.getButtonText());
        entity.setRemainingTime(data.getRemainingTime());

        EntityServicesBadgeAdapter servicesBadgeAdapter = new EntityServicesBadgeAdapter();
        // The badge is left unset when the record has no badges.
        if (data.hasBadges()) entity.setBadge(servicesBadgeAdapter.adaptBadges(data.getBadges()));

        // Each main-info item is adapted and appended, in record order, to the entity's important
        // list.
        if (data.hasMainInfo()) {
            EntityServiceImportantAdapter serviceImportantAdapter = new EntityServiceImportantAdapter();
            for (DataEntityServiceImportant important : data.getMainInfo()) {
                entity.getImportant().add(serviceImportantAdapter.adapt(important));
            }
        }

        return entity;
    }

    /**
     * Maps each subscription in order. Its description goes through the shared HTML formatter, and
     * isZkz comes from zkzApi.isZkzService for that subscription's id.
     */
    private List<EntityServiceOfferSubscription> createSubscriptions(List<DataEntityServiceOfferSubscription> dataList) {
        List<EntityServiceOfferSubscription> list = new ArrayList<>();

        for (DataEntityServiceOfferSubscription data : dataList) {
            EntityServiceOfferSubscription entity = new EntityServiceOfferSubscription();
            entity.setId(data.getId());
            entity.setName(data.getName());
            entity.setDescription(formatterHtml.format(data.getDescription()));
            entity.setTurnOnChangeRate(data.getTurnOnChangeRate());
            entity.setFees(data.getFees());
            entity.setActive(data.isActive());
            entity.setIsZkz(zkzApi.isZkzService(data.getId()));
            list.add(entity);
        }

        return list;
    }

    /**
     * Keeps the record's serviceUrl unless a redirect of type "mlk" exists, and only the first
     * such redirect is used. Example: redirects typed "web", "mlk" (url A), "mlk" (url B) give
     * serviceUrl A.
     */
    private void setUrl(EntityServiceOfferDetail entity, DataEntityServiceOfferDetail data) {
        entity.setServiceUrl(data.getServiceUrl());

        if (data.hasRedirectUrl()) {
            for (DataEntityServiceOfferRedirectUrl dataEntityServiceOfferRedirectUrl : data.getRedirectUrl()) {
                if ("mlk".equals(dataEntityServiceOfferRedirectUrl.getType())) {
                    entity.setServiceUrl(dataEntityServiceOfferRedirectUrl.getUrl());
                    break;
                }
            }
        }
    }

    /**
     * Stores offerId under the "{serviceId}" argument key through setArg and returns this loader
     * for chaining.
     */
    public LoaderServiceOfferDetails setOfferId(String offerId) {
        setArg("{serviceId}", offerId);
        return this;
    }
}
