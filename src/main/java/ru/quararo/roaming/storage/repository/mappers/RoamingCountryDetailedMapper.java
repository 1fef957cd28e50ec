/*
 * Converts a network DataEntityRoamingCountryDetailed into a
 * RoamingCountryDetailedPersistenceEntity tree for storage. mapNetworkToDb is the only public
 * entry. It goes down through categories to options, and from each option into badges, params and
 * captions; captions then map their own params. Every list helper turns a null list into an empty
 * one and gives each item its zero-based position as orderNumber, so the stored order follows the
 * network order.
 */
package ru.quararo.roaming.storage.repository.mappers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingBanner;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryCategory;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryDetailed;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryInfo;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOption;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionBadge;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionCaption;
import ru.quararo.roaming.storage.data.entities.DataEntityRoamingCountryOptionParam;
import ru.quararo.roaming.storage.repository.countryDetailed.RoamingCountryDetailedRequest;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryCategoryPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryDetailedPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryInfoPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionBadgePersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.countryDetailed.RoamingCountryOptionPersistenceEntity;
import ru.quararo.roaming.storage.repository.db.entities.main.RoamingBannerPersistenceEntity;

public class RoamingCountryDetailedMapper extends DataSourceMapper<RoamingCountryDetailedPersistenceEntity, DataEntityRoamingCountryDetailed, RoamingCountryDetailedRequest> {

    @Inject
    public RoamingCountryDetailedMapper() {
    }

    /**
     * orderNumber comes from the caller's loop index; title and color are copied unchanged.
     */
    private RoamingCountryOptionBadgePersistenceEntity mapBadge(int orderNumber, DataEntityRoamingCountryOptionBadge item) {
        return RoamingCountryOptionBadgePersistenceEntity.Builder.aRoamingCountryOptionBadgePersistenceEntity()
                .orderNumber(orderNumber)
                .title(item.getTitle())
                .color(item.getColor())
                .build();
    }

    /**
     * Example: three badges get orderNumbers 0, 1 and 2, and a null list gives an empty list,
     * never null. A null element inside the list would fail in mapBadge, which calls getters on
     * it.
     */
    private List<RoamingCountryOptionBadgePersistenceEntity> mapBadges(List<DataEntityRoamingCountryOptionBadge> badgeList) {
        List<RoamingCountryOptionBadgePersistenceEntity> persistenceEntityList = new ArrayList<>();

        if (badgeList != null) {
            for (int i = 0; i < badgeList.size(); i++) {
                persistenceEntityList.add(mapBadge(i, badgeList.get(i)));
            }
        }
        return persistenceEntityList;
    }

    private RoamingBannerPersistenceEntity mapBanner(int orderNumber, DataEntityRoamingBanner item) {
        return RoamingBannerPersistenceEntity.Builder.aRoamingBannerPersistenceEntity()
                .orderNumber(orderNumber)
                .imageUrl(item.getImageUrl())
                .siteUrl(item.getSiteUrl())
                .inAppUrl(item.getInAppUrl())
                .build();
    }

    /**
     * Same rule as mapBadges, null to empty and index as orderNumber; it is called once, from
     * mapNetworkToDb, with networkData.getBanner().
     */
    private List<RoamingBannerPersistenceEntity> mapBanners(List<DataEntityRoamingBanner> bannerList) {
        List<RoamingBannerPersistenceEntity> persistenceEntityList = new ArrayList<>();

        if (bannerList != null) {
            for (int i = 0; i < bannerList.size(); i++) {
                persistenceEntityList.add(mapBanner(i, bannerList.get(i)));
            }
        }
        return persistenceEntityList;
    }

    /**
     * Each caption maps its own parameter list through mapParams, so param orderNumbers restart at
     * 0 within each caption.
     */
    private RoamingCountryOptionCaptionPersistenceEntity mapCaption(int orderNumber,
                                                                    DataEntityRoamingCountryOptionCaption item) {
        return RoamingCountryOptionCaptionPersistenceEntity.Builder.aRoamingCountryOptionCaptionPersistenceEntity()
                .orderNumber(orderNumber)
                .badgeColorCode(item.getBadgeColorCode())
                .badgeDescription(item.getBadgeDescription())
                .params(mapParams(item.getParams()))
                .build();
    }

    /**
     * A null caption list becomes an empty list; each caption's position becomes its orderNumber.
     */
    private List<RoamingCountryOptionCaptionPersistenceEntity> mapCaptions(
            List<DataEntityRoamingCountryOptionCaption> captionEntityList) {
        List<RoamingCountryOptionCaptionPersistenceEntity> captionPersistenceEntityList = new ArrayList<>();

        if (captionEntityList != null) {
            for (int i = 0; i < captionEntityList.size(); i++) {
                captionPersistenceEntityList.add(mapCaption(i, captionEntityList.get(i)));
            }
        }
        return captionPersistenceEntityList;
    }

    /**
     * The isActive argument is applied to every category in the list instead of being read from
     * the data, so a category's activated state depends only on which network list it came from.
     */
    private List<RoamingCountryCategoryPersistenceEntity> mapCategories(
            List<DataEntityRoamingCountryCategory> categoryList, boolean isActive) {
        List<RoamingCountryCategoryPersistenceEntity> persistenceEntityList = new ArrayList<>();

        if (categoryList != null) {
            for (int i = 0; i < categoryList.size(); i++) {
                persistenceEntityList.add(mapCategory(i, categoryList.get(i), isActive));
            }
        }
        return persistenceEntityList;
    }

    /**
     * Options are mapped through mapOptions, so option orderNumbers restart at 0 within each
     * category.
     */
    private RoamingCountryCategoryPersistenceEntity mapCategory(int orderNumber, DataEntityRoamingCountryCategory item,
                                                                boolean isActive) {
        return RoamingCountryCategoryPersistenceEntity.Builder.aRoamingCountryCategoryPersistenceEntity()
                .orderNumber(orderNumber)
                .isActivated(isActive)
                .group(item.getGroup())
                .groupId(item.getGroupId())
                .iconUrl(item.getIconUrl())
                .options(mapOptions(item.getOptions()))
                .build();
    }

    /**
     * canClose is read with canClose() rather than a get accessor; the other fields are copied
     * unchanged.
     */
    private RoamingCountryInfoPersistenceEntity mapCountryInfo(int orderNumber, DataEntityRoamingCountryInfo item) {
        return RoamingCountryInfoPersistenceEntity.Builder.aRoamingCountryInfoPersistenceEntity()
                .orderNumber(orderNumber)
                .infoType(item.getInfoType())
                .canClose(item.canClose())
                .description(item.getDescription())
                .caption(item.getCaption())
                .captionUrl(item.getCaptionUrl())
                .inAppUrl(item.getInAppUrl())
                .build();
    }

    private List<RoamingCountryInfoPersistenceEntity> mapCountryInfoList(
            List<DataEntityRoamingCountryInfo> countryInfoList) {
        List<RoamingCountryInfoPersistenceEntity> persistenceEntityList = new ArrayList<>();

        if (countryInfoList != null) {
            for (int i = 0; i < countryInfoList.size(); i++) {
                persistenceEntityList.add(mapCountryInfo(i, countryInfoList.get(i)));
            }
        }
        return persistenceEntityList;
    }

    /**
     * Deepest level of the tree: badges, params and captions are each mapped with their own index
     * sequence starting at 0; the captions come from getCaption().
     */
    private RoamingCountryOptionPersistenceEntity mapOption(int orderNumber, DataEntityRoamingCountryOption item) {
        return RoamingCountryOptionPersistenceEntity.Builder.aRoamingCountryOptionPersistenceEntity()
                .orderNumber(orderNumber)
                .optionId(item.getOptionId())
                .optionName(item.getOptionName())
                .description(item.getDescription())
                .freeRoamingDays(item.getFreeRoamingDays())
                .basicTarifficationName(item.getBasicTarifficationName())
                .detailUrl(item.getDetailUrl())
                .isActive(item.isActive())
                .badges(mapBadges(item.getBadges()))
                .params(mapParams(item.getParams()))
                .captions(mapCaptions(item.getCaption()))
                .build();
    }

    private List<RoamingCountryOptionPersistenceEntity> mapOptions(List<DataEntityRoamingCountryOption> options) {
        List<RoamingCountryOptionPersistenceEntity> persistenceEntityList = new ArrayList<>();

        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                persistenceEntityList.add(mapOption(i, options.get(i)));
            }
        }
        return persistenceEntityList;
    }

    /**
     * All fields are copied from the data item unchanged; only orderNumber is added.
     */
    private RoamingCountryOptionParamPersistenceEntity mapParam(int orderNumber, DataEntityRoamingCountryOptionParam item) {
        return RoamingCountryOptionParamPersistenceEntity.Builder.aRoamingCountryOptionParamPersistenceEntity()
                .orderNumber(orderNumber)
                .iconUrl(item.getIconUrl())
                .title(item.getTitle())
                .value(item.getValue())
                .unit(item.getUnit())
                .unitPeriod(item.getUnitPeriod())
                .build();
    }

    /**
     * Shared by mapOption and mapCaption, with the same null and ordering rules as the other list
     * helpers.
     */
    private List<RoamingCountryOptionParamPersistenceEntity> mapParams(List<DataEntityRoamingCountryOptionParam> paramsList) {
        List<RoamingCountryOptionParamPersistenceEntity> persistenceEntityList = new ArrayList<>();

        if (paramsList != null) {
            for (int i = 0; i < paramsList.size(); i++) {
                persistenceEntityList.add(mapParam(i, paramsList.get(i)));
            }
        }
        return persistenceEntityList;
    }

    @Override
    public RoamingCountryDetailedPersistenceEntity mapNetworkToDb(DataEntityRoamingCountryDetailed networkData) {
        // A null payload gives null here, unlike the list helpers, which give empty lists, so
        // callers of mapNetworkToDb must handle a null result.
        if (networkData == null) {
            return null;
        }

        return RoamingCountryDetailedPersistenceEntity.Builder.aRoamingCountryDetailedPersistenceEntity()
                .countryId(networkData.getCountryId())
                .countryName(networkData.getCountryName())
                .countryFlag(networkData.getCountryFlag())
                .countryWallpaper(networkData.getCountryWallpaper())
                .caption(networkData.getCaption())
                .activeOptions(mapCategories(networkData.getActiveOptions(), true))
                .availableOptions(mapCategories(networkData.getAvailableOptions(), false))
                .banners(mapBanners(networkData.getBanner()))
                .countryInfo(mapCountryInfoList(networkData.getCountryInfo()))
                .build();
    }
}
