/*
 * Converts the general network entity into its persistence entity. mapNetworkToDb first rejects
 * null or empty input, then builds the result from seven private helpers: one maps the single
 * description object, and six map the list sections for group offerings, info, price, badges,
 * benefits and features. Each list helper starts from a new empty list and returns it as is when
 * the matching has-check fails, so the list fields on the result are never null, while the
 * description can be. The helpers read networkData without checking it and rely on mapNetworkToDb
 * having rejected null first.
 */
package ru.quararo.megafamily.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneral;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneralBadge;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneralBenefit;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneralDescription;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneralFeature;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneralGroupOffering;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneralInfo;
import ru.quararo.megafamily.storage.data.entities.general.DataEntityMegaFamilyGeneralPrice;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralBadgePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralBenefitPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralDescriptionPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralFeaturePersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralGroupOfferingPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralInfoPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPersistenceEntity;
import ru.quararo.megafamily.storage.repository.db.entities.general.MegaFamilyGeneralPricePersistenceEntity;

public class MegaFamilyGeneralMapper
        extends DataSourceMapper<MegaFamilyGeneralPersistenceEntity, DataEntityMegaFamilyGeneral, LoadDataRequest> {

    @Inject
    public MegaFamilyGeneralMapper() {
    }


    /**
     * Builds one badge record for each network badge, copying title, color, invitation expiration
     * date and icon URL, and keeps the source order.
     */
    private List<MegaFamilyGeneralBadgePersistenceEntity> mapBadges(DataEntityMegaFamilyGeneral networkData) {
        List<MegaFamilyGeneralBadgePersistenceEntity> result = new ArrayList<>();
        // Returning the empty list rather than null keeps the badges field non-null when the
        // response carries no badges.
        if (!networkData.hasBadges()) {
            return result;
        }
        for (DataEntityMegaFamilyGeneralBadge networkEntity : networkData.getBadges()) {
            MegaFamilyGeneralBadgePersistenceEntity persistenceEntity = MegaFamilyGeneralBadgePersistenceEntity.Builder.aMegaFamilyGeneralBadgePersistenceEntity()
                    .title(networkEntity.getTitle())
                    .color(networkEntity.getColor())
                    .invitationExpirationDate(networkEntity.getInvitationExpirationDate())
                    .iconUrl(networkEntity.getIconUrl())
                    .build();
            result.add(persistenceEntity);
        }
        return result;
    }

    /**
     * Follows the same pattern as mapBadges for benefits, copying image URL, title and description
     * from each entry; an absent section gives an empty list.
     */
    private List<MegaFamilyGeneralBenefitPersistenceEntity> mapBenefits(DataEntityMegaFamilyGeneral networkData) {
        List<MegaFamilyGeneralBenefitPersistenceEntity> result = new ArrayList<>();
        if (!networkData.hasBenefits()) {
            return result;
        }
        for (DataEntityMegaFamilyGeneralBenefit networkEntity : networkData.getBenefits()) {
            MegaFamilyGeneralBenefitPersistenceEntity persistenceEntity = MegaFamilyGeneralBenefitPersistenceEntity.Builder.anMegaFamilyGeneralBenefitPersistenceEntity()
                    .benefitImageUrl(networkEntity.getBenefitImageUrl())
                    .benefitTitle(networkEntity.getBenefitTitle())
                    .benefitDescription(networkEntity.getBenefitDescription())
                    .build();
            result.add(persistenceEntity);
        }
        return result;
    }

    /**
     * Copies all seven description fields, from the main title through the invitation text, into
     * one record.
     */
    private MegaFamilyGeneralDescriptionPersistenceEntity mapDescription(DataEntityMegaFamilyGeneral networkData) {
        DataEntityMegaFamilyGeneralDescription networkEntity = networkData.getGeneralDescription();
        // Unlike the list helpers, an absent description maps to null, so readers of
        // generalDescription on the result must check for null.
        if (networkEntity == null) {
            return null;
        }
        return MegaFamilyGeneralDescriptionPersistenceEntity.Builder.anMegaFamilyGeneralDescriptionPersistenceEntity()
                .titleMain(networkEntity.getTitleMain())
                .titleAdditional(networkEntity.getTitleAdditional())
                .bannerMain(networkEntity.getBannerMain())
                .description(networkEntity.getDescription())
                .caption(networkEntity.getCaption())
                .siteUrl(networkEntity.getSiteUrl())
                .invitationText(networkEntity.getInvitationText())
                .build();
    }

    /**
     * Maps each feature to a title and value pair, and gives an empty list when the section is
     * absent.
     */
    private List<MegaFamilyGeneralFeaturePersistenceEntity> mapFeatures(DataEntityMegaFamilyGeneral networkData) {
        List<MegaFamilyGeneralFeaturePersistenceEntity> result = new ArrayList<>();
        if (!networkData.hasFeatures()) {
            return result;
        }
        for (DataEntityMegaFamilyGeneralFeature networkEntity : networkData.getFeatures()) {
            MegaFamilyGeneralFeaturePersistenceEntity persistenceEntity = MegaFamilyGeneralFeaturePersistenceEntity.Builder.anMegaFamilyGeneralFeaturePersistenceEntity()
                    .title(networkEntity.getTitle())
                    .value(networkEntity.getValue())
                    .build();
            result.add(persistenceEntity);
        }
        return result;
    }

    /**
     * Each group offering contributes only its product offering id to the stored record.
     */
    private List<MegaFamilyGeneralGroupOfferingPersistenceEntity> mapGroupOfferings(DataEntityMegaFamilyGeneral networkData) {
        List<MegaFamilyGeneralGroupOfferingPersistenceEntity> result = new ArrayList<>();
        if (!networkData.hasGroupOfferings()) {
            return result;
        }
        for (DataEntityMegaFamilyGeneralGroupOffering networkEntity : networkData.getGroupOfferings()) {
            MegaFamilyGeneralGroupOfferingPersistenceEntity persistenceEntity = MegaFamilyGeneralGroupOfferingPersistenceEntity.Builder.anMegaFamilyGeneralGroupOfferingPersistenceEntity()
                    .productOfferingId(networkEntity.getProductOfferingId())
                    .build();
            result.add(persistenceEntity);
        }
        return result;
    }

    /**
     * Copies type, title, image URL, description, caption and in-app URL from each info entry; a
     * response with three info entries gives a three-element list in the same order.
     */
    private List<MegaFamilyGeneralInfoPersistenceEntity> mapInfo(DataEntityMegaFamilyGeneral networkData) {
        List<MegaFamilyGeneralInfoPersistenceEntity> result = new ArrayList<>();
        if (!networkData.hasInfo()) {
            return result;
        }
        for (DataEntityMegaFamilyGeneralInfo networkEntity : networkData.getInfo()) {
            MegaFamilyGeneralInfoPersistenceEntity persistenceEntity = MegaFamilyGeneralInfoPersistenceEntity.Builder.anMegaFamilyGeneralInfoPersistenceEntity()
                    .infoType(networkEntity.getInfoType())
                    .title(networkEntity.getTitle())
                    .imageUrl(networkEntity.getImageUrl())
                    .description(networkEntity.getDescription())
                    .caption(networkEntity.getCaption())
                    .inAppUrl(networkEntity.getInAppUrl())
                    .build();
            result.add(persistenceEntity);
        }
        return result;
    }

    /**
     * Price is the only section whose entries are checked for null one by one.
     */
    private List<MegaFamilyGeneralPricePersistenceEntity> mapPrice(DataEntityMegaFamilyGeneral networkData) {
        List<MegaFamilyGeneralPricePersistenceEntity> result = new ArrayList<>();
        if (!networkData.hasPrice()) {
            return result;
        }
        for (DataEntityMegaFamilyGeneralPrice networkEntity : networkData.getPrice()) {
            // Null entries are skipped, so the result can be shorter than the source: two price
            // entries with one null give a one-element list.
            if (networkEntity == null) {
                continue;
            }
            MegaFamilyGeneralPricePersistenceEntity persistenceEntity = MegaFamilyGeneralPricePersistenceEntity.Builder.anMegaFamilyGeneralPricePersistenceEntity()
                    .title(networkEntity.getTitle())
                    .value(networkEntity.getValue())
                    .build();
            result.add(persistenceEntity);
        }
        return result;
    }


    @Override
    public MegaFamilyGeneralPersistenceEntity mapNetworkToDb(DataEntityMegaFamilyGeneral networkData) {
        // Null or empty input gives null instead of an entity built from empty sections, and it
        // means the helpers below never receive null.
        if (networkData == null || networkData.isEmpty()) {
            return null;
        }
        // The helpers share no state in this class and each reads only networkData, so their
        // results do not depend on one another.
        return MegaFamilyGeneralPersistenceEntity.Builder.anMegaFamilyGeneralPersistenceEntity()
                .generalDescription(mapDescription(networkData))
                .groupOfferings(mapGroupOfferings(networkData))
                .info(mapInfo(networkData))
                .price(mapPrice(networkData))
                .badges(mapBadges(networkData))
                .benefits(mapBenefits(networkData))
                .features(mapFeatures(networkData))
                .build();
    }
}
