/*
 * Loads one service offer by service id and turns the storage record into the display entity the
 * offer screen uses. The base loader does the fetching and hands each record to prepare. prepare
 * copies the plain fields and runs HTML descriptions through one shared formatter. It also derives
 * type flags from the offer type, chooses the service URL in setUrl, and adds subscriptions,
 * badges and important-info items only when the record reports having them.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityServiceOfferDetail;
import ru.ralrovik.mlk.logic.entities.EntityServiceOfferSubscription;
import ru.ralrovik.mlk.logic.entities.badges.adapters.EntityBadgeAdapter;
import ru.ralrovik.mlk.logic.entities.services.adapters.EntityServiceImportantAdapter;
import ru.quararo.services.storage.entities.DataEntityServiceImportant;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServiceOfferDetail;
import ru.quararo.services.storage.entities.DataEntityServiceOfferRedirectUrl;
import ru.quararo.services.storage.entities.DataEntityServiceOfferSubscription;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.zkz.gateways.Zkz;

public class LoaderServiceOfferDetails extends BaseLoaderDataApiSingle<DataEntityServiceOfferDetail, EntityServiceOfferDetail> {

    /**
     * Shared by prepare and createSubscriptions, so the offer description and every subscription
     * description get the same formatting.
     */
    private KitFormatterHtml formatterHtml = new KitFormatterHtml();

    public LoaderServiceOfferDetails(String serviceId) {
        super(new ProfileApiImpl(), new DataApiImpl());
        // Stores the id under the "{serviceId}" key through the base class, so every load of this
        // instance is tied to that one service.
        setArg("{serviceId}", serviceId);
    }

    @Override
    protected String dataType() {
        return "services_offer";
    }

    @Override
    protected EntityServiceOfferDetail prepare(DataEntityServiceOfferDetail dataEntity) {
        EntityServiceOfferDetail entity = new EntityServiceOfferDetail();
        entity.setTitle(dataEntity.getName());
        entity.setId(dataEntity.getId());
        entity.setJobId(dataEntity.getJobId());
        entity.setPriceId(dataEntity.getPriceId());
        entity.setSubscriptionCount(dataEntity.getSubscriptionCount());
        entity.setDescription(formatterHtml.format(dataEntity.getDescription()));
        String offerType = dataEntity.getOfferType();
        entity.setOfferType(offerType);
        // Each flag is an exact, case-sensitive match with the literal first, so a null offerType
        // leaves all three false. For example, "VAS-P" sets only typeVasp, while "vas-p" or
        // "other" sets none.
        entity.setTypeUrl("url".equals(offerType));
        entity.setTypeVasp("VAS-P".equals(offerType));
        entity.setTypeBilling("BILLING".equals(offerType));
        entity.setBannerUrl(dataEntity.getPictureUrl());
        setUrl(entity, dataEntity);
        // When there are no subscriptions the field is set to null rather than an empty list, so
        // readers must check for null.
        entity.setSubscriptions(
                dataEntity.hasSubscriptions() ?
                        createSubscriptions(dataEntity.getSubscriptions()) : null
        );
        entity.setButtonText(dataEntity.getButtonText());
        entity.setRemainingTime(dataEntity.getRemainingTime());

        // The badge stays unset unless the record reports badges.
        EntityBadgeAdapter badgeAdapter = new EntityBadgeAdapter();

        if (dataEntity.hasBadges()) {
            entity.setBadge(badgeAdapter.adaptBadges(dataEntity.getBadges()));
        }

        if (dataEntity.hasMainInfo()) {
            EntityServiceImportantAdapter importantAdapter = new EntityServiceImportantAdapter();

            for (DataEntityServiceImportant important : dataEntity.getMainInfo()) {
                // Items are appended in mainInfo order to the list the entity returns from
                // getImportant().
                entity.getImportant().add(importantAdapter.adapt(important));
            }
        }

        return entity;
    }

    /**
     * Builds one display subscription per input entry, keeping the input order. isZkz is worked
     * out from the subscription id alone.
     */
    private List<EntityServiceOfferSubscription> createSubscriptions(List<DataEntityServiceOfferSubscription> subscriptions) {
        List<EntityServiceOfferSubscription> offerSubscriptions = new ArrayList<>();
        for (DataEntityServiceOfferSubscription subscription: subscriptions) {
            EntityServiceOfferSubscription entity = new EntityServiceOfferSubscription();
            entity.setId(subscription.getId());
            entity.setName(subscription.getName());
            entity.setDescription(formatterHtml.format(subscription.getDescription()));
            entity.setTurnOnChangeRate(subscription.getTurnOnChangeRate());
            entity.setFees(subscription.getFees());
            entity.setActive(subscription.isActive());
            entity.setIsZkz(Zkz.isZkzService(subscription.getId()));
            offerSubscriptions.add(entity);
        }
        return offerSubscriptions;
    }

    private void setUrl(EntityServiceOfferDetail entity, DataEntityServiceOfferDetail data) {
        // The plain service URL is the default. The first redirect whose type is exactly "mlk"
        // replaces it, and break keeps that first match. For example, redirects [web, mlk A, mlk
        // B] give A.
        entity.setServiceUrl(data.getServiceUrl());
        if (data.hasRedirectUrl()) {
            for (DataEntityServiceOfferRedirectUrl url : data.getRedirectUrl()) {
                if ("mlk".equals(url.getType())) {
                    entity.setServiceUrl(url.getUrl());
                    break;
                }
            }
        }
    }
}
