/*
 * Converts the network offers summary into its persistence entity. It copies the counters and the
 * availability flag and, only when a stub banner is present, the banner's display fields.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty.summary;

import javax.inject.Inject;

import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.summary.OffersSummaryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.summary.OffersSummaryRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;

public class OffersSummaryMapper extends DataSourceMapper<OffersSummaryPersistenceEntity, DataEntityLoyaltyOffersSummary, OffersSummaryRequest> {

    @Inject
    public OffersSummaryMapper() {
    }

    @Override
    public OffersSummaryPersistenceEntity mapNetworkToDb(DataEntityLoyaltyOffersSummary entity) {
        // A null summary maps to null, unlike the offers list mapper, which returns an empty list.
        if (entity == null) {
            return null;
        }

        // hasStub records whether a banner came with the summary, so readers of the entity can
        // tell unset stub fields apart from empty ones.
        OffersSummaryPersistenceEntity.Builder builder = OffersSummaryPersistenceEntity.Builder.aOffersSummaryPersistenceEntity()
                .count(entity.getCount())
                .isOfferAvailable(entity.isOfferAvailable())
                .newCount(entity.getNewCount())
                .newCountAll(entity.getNewCountAll())
                .newSuperOfferCount(entity.getNewSuperOfferCount())
                .subscriptionCount(entity.getSubscriptionCount())
                .newSubscriptionCount(entity.getNewSubscriptionCount())
                .allNewOffersCount(entity.getAllNewOffersCount())
                .hasStub(entity.hasStubBanner());

        // getStubBanner is read only behind this check; without a banner the stub fields keep the
        // builder's defaults.
        if (entity.hasStubBanner()) {
            builder.stubShow(entity.getStubBanner().show())
                    .stubImageUrl(entity.getStubBanner().getImageUrl())
                    .stubTitle(entity.getStubBanner().getTitle())
                    .stubSubtitle(entity.getStubBanner().getSubTitle())
                    .stubTextButton(entity.getStubBanner().getTextButton())
                    .stubLinkButton(entity.getStubBanner().getLinkButton());
        }

        return builder.build();
    }
}
