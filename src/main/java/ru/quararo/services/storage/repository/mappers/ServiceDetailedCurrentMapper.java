/*
 * Converts a network-side detailed service description into its stored entity form, copying scalar
 * fields one to one and turning each nested list into a list of stored child entities.
 * mapNetworkToDb is the entry point, reached through the DataSourceMapper base; it hands each
 * nested list to a private list mapper that loops over it and passes each element to a per-item
 * mapper. Each list mapper returns a new list in the same order as its input and turns a null
 * input into an empty list, so the stored entity never receives null for those six lists. Badges
 * also carry tooltip fields, copied only when a tooltip is present.
 */
package ru.quararo.services.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.services.storage.entities.DataEntityServiceCurrentImportant;
import ru.quararo.services.storage.entities.DataEntityServiceDetailedCurrent;
import ru.quararo.services.storage.entities.DataEntityServiceDetailedCurrentBundled;
import ru.quararo.services.storage.entities.DataEntityServiceDetailedCurrentExtraDescription;
import ru.quararo.services.storage.entities.DataEntityServiceDetailedCurrentUsefulInfo;
import ru.quararo.services.storage.entities.DataEntityServiceFee;
import ru.quararo.services.storage.entities.DataEntityServicesBadge;
import ru.quararo.services.storage.entities.DataEntityServicesTooltip;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.ServiceDetailedCurrentBadgePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.ServiceDetailedCurrentBundledPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.ServiceDetailedCurrentExtraDescriptionPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.ServiceDetailedCurrentFeePersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.ServiceDetailedCurrentImportantPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.ServiceDetailedCurrentPersistenceEntity;
import ru.quararo.services.storage.repository.db.entities.detailedCurrent.ServiceDetailedCurrentUsefulInfoPersistenceEntity;

public class ServiceDetailedCurrentMapper extends DataSourceMapper<ServiceDetailedCurrentPersistenceEntity, DataEntityServiceDetailedCurrent, LoadDataRequest> {

    /**
     * No-argument constructor marked for injection; the mapper keeps no state, so one instance can
     * map any number of entities.
     */
    @Inject
    public ServiceDetailedCurrentMapper() {
    }

    /**
     * Copies text, color and icon URL for each badge, then adds tooltip fields only when
     * hasTooltip() is true; without a tooltip, hasTooltip and the tooltip fields are never set on
     * the builder, so they keep whatever the builder starts with.
     */
    private ServiceDetailedCurrentBadgePersistenceEntity mapBadge(DataEntityServicesBadge dataBadge) {
        ServiceDetailedCurrentBadgePersistenceEntity.Builder builder = ServiceDetailedCurrentBadgePersistenceEntity.Builder.aServiceDetailedCurrentBadgePersistenceEntity()
                .text(dataBadge.getText())
                .color(dataBadge.getColor())
                .iconUrl(dataBadge.getIconUrl());

        // getTooltip() is read only inside this branch, so the tooltip object is touched only for
        // badges that report one.
        if (dataBadge.hasTooltip()) {
            DataEntityServicesTooltip dataTooltip = dataBadge.getTooltip();

            // hasTooltip(true) is set together with the four tooltip values, so a stored badge
            // with the flag set has all of them copied from the same tooltip object.
            builder
                    .hasTooltip(true)
                    .tooltipButtonText(dataTooltip.getButtonText())
                    .tooltipIconUrl(dataTooltip.getIconUrl())
                    .tooltipInAppUrl(dataTooltip.getInAPPUrl())
                    .tooltipText(dataTooltip.getText());

        }

        // The builder is held in a variable rather than chained to the end, because the tooltip
        // branch may add fields before build().
        return builder.build();
    }

    /**
     * Example: a list of three badges yields three stored badges in the same order, and a null
     * list yields an empty list. Elements must be non-null, since mapBadge calls getters on each
     * one.
     */
    private List<ServiceDetailedCurrentBadgePersistenceEntity> mapBadges(List<DataEntityServicesBadge> networkData) {
        List<ServiceDetailedCurrentBadgePersistenceEntity> badges = new ArrayList<>();

        // This null check lets a missing badges list become an empty list instead of throwing in
        // the loop.
        if (networkData != null) {
            for (DataEntityServicesBadge badge : networkData) {
                badges.add(mapBadge(badge));
            }
        }

        return badges;
    }

    /**
     * A null input gives an empty list; otherwise mapBundledItem maps each bundled card in order.
     */
    private List<ServiceDetailedCurrentBundledPersistenceEntity> mapBundled(List<DataEntityServiceDetailedCurrentBundled> networkData) {
        List<ServiceDetailedCurrentBundledPersistenceEntity> bundled = new ArrayList<>();

        if (networkData != null) {
            for (DataEntityServiceDetailedCurrentBundled bundledItem : networkData) {
                bundled.add(mapBundledItem(bundledItem));
            }
        }

        return bundled;
    }

    /**
     * Copies id, title, subtitle, image URL, link and both color codes unchanged; no value is
     * checked or defaulted, so nulls pass through.
     */
    private ServiceDetailedCurrentBundledPersistenceEntity mapBundledItem(DataEntityServiceDetailedCurrentBundled dataBundled) {
        return ServiceDetailedCurrentBundledPersistenceEntity.Builder.aServiceDetailedCurrentBundledPersistenceEntity()
                .id(dataBundled.getId())
                .title(dataBundled.getTitle())
                .subtitle(dataBundled.getSubtitle())
                .imageUrl(dataBundled.getImageUrl())
                .url(dataBundled.getUrl())
                .colorCode1(dataBundled.getColorCode1())
                .colorCode2(dataBundled.getColorCode2())
                .build();
    }

    /**
     * Copies only the title and value of one extra-description row.
     */
    private ServiceDetailedCurrentExtraDescriptionPersistenceEntity mapExtraDescription(DataEntityServiceDetailedCurrentExtraDescription dataExtraDescription) {
        return ServiceDetailedCurrentExtraDescriptionPersistenceEntity.Builder.aServiceDetailedCurrentExtraDescriptionPersistenceEntity()
                .title(dataExtraDescription.getTitle())
                .value(dataExtraDescription.getValue())
                .build();
    }

    /**
     * Follows the same null-to-empty rule as the other list mappers and keeps input order.
     */
    private List<ServiceDetailedCurrentExtraDescriptionPersistenceEntity> mapExtraDescriptions(List<DataEntityServiceDetailedCurrentExtraDescription> networkData) {
        List<ServiceDetailedCurrentExtraDescriptionPersistenceEntity> extraDescription = new ArrayList<>();

        if (networkData != null) {
            for (DataEntityServiceDetailedCurrentExtraDescription extraDescriptionItem: networkData) {
                extraDescription.add(mapExtraDescription(extraDescriptionItem));
            }
        }

        return extraDescription;
    }

    /**
     * Copies a fee's text and value with no conversion.
     */
    private ServiceDetailedCurrentFeePersistenceEntity mapFee(DataEntityServiceFee dataFee) {
        return ServiceDetailedCurrentFeePersistenceEntity.Builder.aServiceDetailedCurrentFeePersistenceEntity()
                .text(dataFee.getText())
                .value(dataFee.getValue())
                .build();
    }

    /**
     * Fees keep their network order; a null input gives an empty list.
     */
    private List<ServiceDetailedCurrentFeePersistenceEntity> mapFees(List<DataEntityServiceFee> networkData) {
        List<ServiceDetailedCurrentFeePersistenceEntity> fees = new ArrayList<>();

        if (networkData != null) {
            for (DataEntityServiceFee fee : networkData) {
                fees.add(mapFee(fee));
            }
        }

        return fees;
    }

    /**
     * Maps the whole important-information list element by element through mapImportantItem; a
     * null input gives an empty list.
     */
    private List<ServiceDetailedCurrentImportantPersistenceEntity> mapImportant(List<DataEntityServiceCurrentImportant> networkData) {
        List<ServiceDetailedCurrentImportantPersistenceEntity> importantPersistenceList = new ArrayList<>();

        if (networkData != null) {
            for (DataEntityServiceCurrentImportant importantData : networkData) {
                importantPersistenceList.add(mapImportantItem(importantData));
            }
        }

        return importantPersistenceList;
    }

    /**
     * Copies the image URL, title, subtitle and the content and background color codes unchanged.
     */
    private ServiceDetailedCurrentImportantPersistenceEntity mapImportantItem(DataEntityServiceCurrentImportant dataImportant) {
        return ServiceDetailedCurrentImportantPersistenceEntity.Builder.aServiceDetailedCurrentImportantPersistenceEntity()
                .imageUrl(dataImportant.getImageUrl())
                .title(dataImportant.getTitle())
                .subtitle(dataImportant.getSubtitle())
                .contentColorCode(dataImportant.getContentColorCode())
                .backgroundColorCode(dataImportant.getBackgroundColorCode())
                .build();
    }

    /**
     * Copies the id, title and description of one useful-info entry.
     */
    private ServiceDetailedCurrentUsefulInfoPersistenceEntity mapUsefulInfo(DataEntityServiceDetailedCurrentUsefulInfo dataUsefulInfo) {
        return ServiceDetailedCurrentUsefulInfoPersistenceEntity.Builder.aServiceDetailedCurrentUsefulInfoPersistenceEntity()
                .id(dataUsefulInfo.getId())
                .title(dataUsefulInfo.getTitle())
                .description(dataUsefulInfo.getDescription())
                .build();
    }

    /**
     * A null input gives an empty list; entries keep their order.
     */
    private List<ServiceDetailedCurrentUsefulInfoPersistenceEntity> mapUsefulInfoList(List<DataEntityServiceDetailedCurrentUsefulInfo> networkData) {
        List<ServiceDetailedCurrentUsefulInfoPersistenceEntity> usefulInfo = new ArrayList<>();

        if (networkData != null) {
            for (DataEntityServiceDetailedCurrentUsefulInfo dataUsefulInfo: networkData) {
                usefulInfo.add(mapUsefulInfo(dataUsefulInfo));
            }
        }

        return usefulInfo;
    }

    /**
     * Returns null for a null input instead of an empty entity, so callers must handle a null
     * result. Scalar values and flags are copied straight from the network getters; the six nested
     * lists go through their list mappers, each of which yields an empty list rather than null.
     */
    @Override
    public ServiceDetailedCurrentPersistenceEntity mapNetworkToDb(DataEntityServiceDetailedCurrent networkData) {

        if (networkData == null) {
            return null;
        }

        return ServiceDetailedCurrentPersistenceEntity.Builder.aServiceDetailedCurrentPersistenceEntity()
                .optionId(networkData.getOptionId())
                .optionName(networkData.getOptionName())
                .imageDetailUrl(networkData.getImageDetailUrl())
                .partnerLogoUrl(networkData.getPartnerLogoUrl())
                .blocked(networkData.isBlocked())
                .activationCharge(networkData.getActivationCharge())
                .requiredPermissionsScheme(networkData.getRequiredPermissionsScheme())
                .configurationProvider(networkData.getConfigurationProvider())
                .deactivationCharge(networkData.getDeactivationCharge())
                .description(networkData.getDescription())
                .hideDisableButton(networkData.hideDisableButton())
                .link(networkData.getLink())
                .linkInapp(networkData.getLinkInapp())
                .groupId(networkData.getGroupId())
                .showNative(networkData.showNative())
                .dateConnection(networkData.getDateConnection())
                .redirectUrl(networkData.getRedirectUrl())
                .refillButton(networkData.hasRefillButton())
                .retention(networkData.isRetention())
                .canBeDeactivated(networkData.canBeDeactivated())
                .extraDescription(mapExtraDescriptions(networkData.getExtraDescription()))
                .usefulInfo(mapUsefulInfoList(networkData.getUsefulInfo()))
                .bundledProductCards(mapBundled(networkData.getBundledProductCards()))
                .importantInformation(mapImportant(networkData.getImportantInformation()))
                .badges(mapBadges(networkData.getBadges()))
                .fees(mapFees(networkData.getFees()))
                .build();
    }
}
