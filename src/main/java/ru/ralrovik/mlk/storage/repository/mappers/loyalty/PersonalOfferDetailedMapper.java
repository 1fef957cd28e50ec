/*
 * Converts a detailed loyalty offer received from the network into its database persistence
 * entity. mapNetworkToDb copies the flat fields straight into the entity builder and hands each
 * nested collection to a private helper: badges (each with an optional tooltip), main-info items
 * and, only when bundle info is present, tariffs and options. Every list helper returns a new
 * ArrayList, so a null source list is stored as an empty list rather than null. Tariffs are
 * converted by a TariffDetailedMapper that mapTariffs creates itself.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.mappers.TariffDetailedMapper;
import ru.ralrovik.mlk.network.api.ApiConfigProviderImpl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBadge;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferDetailedImportant;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTooltip;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.PersonalOfferBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.PersonalOfferDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.PersonalOfferImportantPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.PersonalOfferOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offerDetailed.PersonalOfferDetailedRequest;

/**
 * mapNetworkToDb turns the second type argument, the network entity, into the first, the
 * persistence entity; the third names the request type this mapper is declared with.
 */
public class PersonalOfferDetailedMapper extends DataSourceMapper<PersonalOfferDetailedPersistenceEntity, DataEntityLoyaltyOfferDetailed, PersonalOfferDetailedRequest> {

    @Inject
    public PersonalOfferDetailedMapper() {
    }

    /**
     * Text, color and icon URL are always copied; the four tooltip fields and the hasTooltip flag
     * are set only inside the branch below, so a badge without a tooltip leaves them at the
     * builder's defaults. A null badge element throws NullPointerException at getText.
     */
    private PersonalOfferBadgePersistenceEntity mapBadge(DataEntityBadge dataBadge) {
        PersonalOfferBadgePersistenceEntity.Builder builder = PersonalOfferBadgePersistenceEntity.Builder.aPersonalOfferBadgePersistenceEntity()
                .text(dataBadge.getText())
                .color(dataBadge.getColor())
                .iconUrl(dataBadge.getIconUrl());
        // The check keeps getTooltip from being read when the badge carries no tooltip, which
        // would otherwise dereference a missing object.
        if (dataBadge.hasTooltip()) {
            DataEntityTooltip tooltip = dataBadge.getTooltip();
            builder.hasTooltip(true)
                    .tooltipButtonText(tooltip.getButtonText())
                    .tooltipIconUrl(tooltip.getIconUrl())
                    .tooltipInAppUrl(tooltip.getInAPPUrl())
                    .tooltipText(tooltip.getText());
        }
        return builder.build();
    }

    /**
     * Keeps the source order, one entity per badge: two badges in give a list of two in the same
     * order, and a null list gives an empty list.
     */
    private List<PersonalOfferBadgePersistenceEntity> mapBadges(List<DataEntityBadge> networkData) {
        List<PersonalOfferBadgePersistenceEntity> list = new ArrayList<>();
        if (networkData != null) {
            for (DataEntityBadge badge : networkData) {
                list.add(mapBadge(badge));
            }
        }
        return list;
    }

    /**
     * Works the same way as mapBadges: order is kept, null gives an empty list and each item goes
     * through mapImportantItem.
     */
    private List<PersonalOfferImportantPersistenceEntity> mapImportant(List<DataEntityLoyaltyOfferDetailedImportant> networkData) {
        List<PersonalOfferImportantPersistenceEntity> list = new ArrayList<>();
        if (networkData != null) {
            for (DataEntityLoyaltyOfferDetailedImportant important : networkData) {
                list.add(mapImportantItem(important));
            }
        }
        return list;
    }

    /**
     * Straight field-by-field copy with no checks, so any field that is null on the network item
     * stays null in the entity.
     */
    private PersonalOfferImportantPersistenceEntity mapImportantItem(DataEntityLoyaltyOfferDetailedImportant dataImportant) {
        return PersonalOfferImportantPersistenceEntity.Builder.aPersonalOfferImportantPersistenceEntity()
                .imageUrl(dataImportant.getImageUrl())
                .colorCode(dataImportant.getColorCode())
                .title(dataImportant.getTitle())
                .subtitle(dataImportant.getSubtitle())
                .imageColorCode(dataImportant.getImageColorCode())
                .backgroundColorCode(dataImportant.getBackgroundColorCode())
                .titleColorCode(dataImportant.getTitleColorCode())
                .build();
    }

    /**
     * Copies name, short description and link without checks; mapOptions calls it once for each
     * option in list order.
     */
    private PersonalOfferOptionPersistenceEntity mapOption(DataEntityLoyaltyOfferOption dataOption) {
        return PersonalOfferOptionPersistenceEntity.Builder.aPersonalOfferOptionPersistenceEntity()
                .optionName(dataOption.getOptionName())
                .shortDescription(dataOption.getShortDescription())
                .link(dataOption.getLink())
                .build();
    }

    private List<PersonalOfferOptionPersistenceEntity> mapOptions(List<DataEntityLoyaltyOfferOption> networkData) {
        List<PersonalOfferOptionPersistenceEntity> list = new ArrayList<>();
        if (networkData != null) {
            for (DataEntityLoyaltyOfferOption option : networkData) {
                list.add(mapOption(option));
            }
        }
        return list;
    }

    /**
     * The tariff mapper is built only when the list is non-null, and one instance, with its own
     * new ApiConfigProviderImpl, is shared by all tariffs of this call instead of being injected.
     */
    private List<TariffPersistenceEntity> mapTariffs(List<DataEntityTariffDetail> networkData) {
        List<TariffPersistenceEntity> list = new ArrayList<>();
        if (networkData != null) {
            TariffDetailedMapper mapper = new TariffDetailedMapper(new ApiConfigProviderImpl());
            for (DataEntityTariffDetail tariff : networkData) {
                list.add(mapper.mapNetworkToDb(tariff));
            }
        }
        return list;
    }

    @Override
    public PersonalOfferDetailedPersistenceEntity mapNetworkToDb(DataEntityLoyaltyOfferDetailed networkData) {
        // A null offer yields null, not an empty entity, so callers must handle a null result.
        if (networkData == null) return null;

        // Several entity fields take differently named sources: offerId from getId, videoUrl from
        // getDetailVideoUrl, partnerLogoUrl from getLogo and rejectionButton from
        // rejectionButton(). Badges and mainInfo are always set, as lists that may be empty.
        PersonalOfferDetailedPersistenceEntity.Builder builder = PersonalOfferDetailedPersistenceEntity.Builder.aPersonalOfferDetailedPersistenceEntity()
                .offerId(networkData.getId())
                .channel(networkData.getChannel())
                .personalOfferType(networkData.getPersonalOfferType())
                .sendEmail(networkData.isSendEmail())
                .subTitle(networkData.getSubTitle())
                .title(networkData.getTitle())
                .detailBannerUrl(networkData.getDetailBannerUrl())
                .bannerUrl(networkData.getBannerUrl())
                .videoUrl(networkData.getDetailVideoUrl())
                .buttonText(networkData.getButtonText())
                .description(networkData.getDescription())
                .endDate(networkData.getEndDate())
                .remainingTime(networkData.getRemainingTime())
                .partnerName(networkData.getPartnerName())
                .partnerLogoUrl(networkData.getLogo())
                .rejectionButton(networkData.rejectionButton())
                .activationSystem(networkData.getActivationSystem())
                .priceId(networkData.getPriceId())
                .promoactionId(networkData.getPromoactionId())
                .badges(mapBadges(networkData.getBadges()))
                .mainInfo(mapImportant(networkData.getMainInfo()));

        // Without bundle info the bundle fields are never set and keep the builder's defaults.
        // With bundle info, a null tariff or option list still becomes an empty list.
        if (networkData.hasBundleInfo()) {
            builder.bundleInfoTariffs(mapTariffs(networkData.getBundleInfo().getTariffs()))
                    .bundleInfoOptions(mapOptions(networkData.getBundleInfo().getOptions()));
        }

        return builder.build();
    }
}
