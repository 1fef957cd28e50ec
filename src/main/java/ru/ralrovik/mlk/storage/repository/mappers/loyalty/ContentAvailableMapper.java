/*
 * Maps the loyalty content availability response into a ContentAvailablePersistenceEntity made of
 * a list of personal offers plus optional super offer, game and stub banner sections.
 * mapNetworkToDb sets the stub flag and the offer list, then fills each optional section only when
 * the response reports it present. mapOffers converts offers one by one through mapOffer,
 * recording each offer's position so the stored list can keep the source order.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferImportant;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.PersonalOfferPersistenceEntity;

public class ContentAvailableMapper extends DataSourceMapper<ContentAvailablePersistenceEntity, DataEntityLoyaltyContentAvailable, LoadDataRequest> {

    @Inject
    public ContentAvailableMapper() {
    }

    /**
     * position becomes orderNumber, the offer's index in the response list.
     */
    private PersonalOfferPersistenceEntity mapOffer(int position, DataEntityLoyaltyOffer dataOffer) {
        PersonalOfferPersistenceEntity.Builder dbBuilder = PersonalOfferPersistenceEntity.Builder.aLoyaltyOfferPersistenceEntity()
                .orderNumber(position)
                .channel(dataOffer.getChannel())
                .offerId(dataOffer.getId())
                .title(dataOffer.getTitle())
                .subTitle(dataOffer.getSubTitle())
                .previewBannerUrl(dataOffer.getPreviewBannerUrl())
                .partnerLogoUrl(dataOffer.getPartnerLogoUrl())
                .remainingTime(dataOffer.getRemainingTime())
                .badges(dataOffer.getBadges())
                .eyeCatcherBadge(dataOffer.getEyeCatcherBadge());

        // Only the first entry of the preview important information list is stored, and
        // hasImportantInfo is set only here; hasPreviewImportantInformation() gates the get(0)
        // call below.
        if (dataOffer.hasPreviewImportantInformation()) {
            DataEntityLoyaltyOfferImportant importantInfo = dataOffer.getPreviewImportantInformation().get(0);
            dbBuilder.hasImportantInfo(true)
                    .infoImageUrl(importantInfo.getImageUrl())
                    .infoTitle(importantInfo.getTitle())
                    .infoCrossedTitle(importantInfo.getCrossedTitle())
                    .infoContentColorCode(importantInfo.getContentColorCode())
                    .infoBackgroundColorCode(importantInfo.getBackgroundColorCode());
        }

        return dbBuilder.build();
    }

    /**
     * A null list yields an empty list, not null. Indices come from the loop, so for offers [A, B,
     * C], C is stored with orderNumber 2.
     */
    private List<PersonalOfferPersistenceEntity> mapOffers(List<DataEntityLoyaltyOffer> networkData) {
        List<PersonalOfferPersistenceEntity> dbOffers = new ArrayList<>();
        if (networkData != null) {
            for (int i = 0; i < networkData.size(); i++) {
                dbOffers.add(mapOffer(i, networkData.get(i)));
            }
        }
        return dbOffers;
    }

    @Override
    public ContentAvailablePersistenceEntity mapNetworkToDb(DataEntityLoyaltyContentAvailable networkData) {

        // A null response yields null instead of an empty entity.
        if (networkData == null) return null;

        // hasStub comes straight from hasStubBanner(), so the flag is set even when no stub fields
        // follow.
        ContentAvailablePersistenceEntity.Builder dbEntityBuilder = ContentAvailablePersistenceEntity.Builder.aContentAvailablePersistenceEntity()
                .hasStub(networkData.hasStubBanner())
                .offers(mapOffers(networkData.getOffersList()));

        // When a section is absent, its builder fields are left unset rather than cleared, so the
        // entity carries whatever the builder's defaults are.
        if (networkData.hasSuperOffer()) {
            dbEntityBuilder.isSuperOfferAvailable(networkData.getSuperOffer().isAvailable())
                    .superOfferImagePreview(networkData.getSuperOffer().getImagePreview())
                    .superOfferTextButton(networkData.getSuperOffer().getTextButton());
        }
        // The game count from the response is stored under gamesAmount.
        if (networkData.hasGame()) {
            dbEntityBuilder.isGameAvailable(networkData.getGame().isAvailable())
                    .gameBannerUrl(networkData.getGame().getGameBannerUrl())
                    .gamesAmount(networkData.getGame().getGameCount());
        }
        // The banner's picture type is stored as the stub image name.
        if (networkData.hasStubBanner()) {
            dbEntityBuilder.stubImageName(networkData.getStubBanner().getPicType())
                    .stubTitle(networkData.getStubBanner().getTitle())
                    .stubSubtitle(networkData.getStubBanner().getSubTitle())
                    .stubTextButton(networkData.getStubBanner().getTextButton())
                    .stubLinkButton(networkData.getStubBanner().getLinkButton());
        }

        return dbEntityBuilder.build();
    }

}
