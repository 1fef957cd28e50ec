/*
 * Turns the network description of one roaming country into a tree of persistence entities. The
 * country's own fields sit at the root, with lists of active and available option categories,
 * banners and info blocks beneath it. Each category holds options, each option holds badges,
 * params and captions, and each caption holds its own params. Every level pairs a list helper,
 * which walks the source list by index, with a per-item helper that fills a builder and stores
 * that index as orderNumber, so stored rows keep the response's order. A null list at any level
 * becomes an empty list, while a null root response yields null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.roaming;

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
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryCategoryPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryInfoPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionCaptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.countryDetailed.RoamingCountryOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.roaming.main.RoamingBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.roaming.countryDetailed.RoamingCountryDetailedRequest;

public class RoamingCountryDetailedMapper extends DataSourceMapper<RoamingCountryDetailedPersistenceEntity, DataEntityRoamingCountryDetailed, RoamingCountryDetailedRequest> {

    @Inject
    public RoamingCountryDetailedMapper() {
    }

    @Override
    public RoamingCountryDetailedPersistenceEntity mapNetworkToDb(DataEntityRoamingCountryDetailed data) {
        // A missing response maps to null rather than to an empty entity, so callers of this
        // method must handle a null result.
        if (data == null) return null;

        // Active and available categories share one entity type and are told apart only by the
        // flag passed here: true for this list, false for the next. Each list is numbered from 0
        // on its own, so an active category and an available one can both have orderNumber 0.
        List<RoamingCountryCategoryPersistenceEntity> activeOptions = mapCategories(data.getActiveOptions(), true);
        List<RoamingCountryCategoryPersistenceEntity> availableOptions = mapCategories(data.getAvailableOptions(), false);
        // getBanner returns a whole list. Banners are stored with the same entity type that
        // RoamingMapper uses for the main roaming screen.
        List<RoamingBannerPersistenceEntity> banners = mapBanners(data.getBanner());
        List<RoamingCountryInfoPersistenceEntity> countryInfo = mapCountryInfoList(data.getCountryInfo());

        return RoamingCountryDetailedPersistenceEntity.Builder.aRoamingCountryDetailedPersistenceEntity()
                .countryId(data.getCountryId())
                .countryName(data.getCountryName())
                .countryFlag(data.getCountryFlag())
                .countryWallpaper(data.getCountryWallpaper())
                .caption(data.getCaption())
                .activeOptions(activeOptions)
                .availableOptions(availableOptions)
                .banners(banners)
                .countryInfo(countryInfo)
                .build();
    }

    /**
     * Builds one entity per category in source order. For a list of three categories the results
     * carry orderNumber 0, 1 and 2, and all of them share the given isActivated value. A null list
     * gives an empty list, so the builder always receives a list.
     */
    private List<RoamingCountryCategoryPersistenceEntity> mapCategories(List<DataEntityRoamingCountryCategory> categories, boolean isActivated) {
        List<RoamingCountryCategoryPersistenceEntity> list = new ArrayList<>();

        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                list.add(mapCategory(i, categories.get(i), isActivated));
            }
        }

        return list;
    }

    /**
     * Follows the same index-numbering pattern as mapCategories, applied to banners; null input
     * gives an empty list.
     */
    private List<RoamingBannerPersistenceEntity> mapBanners(List<DataEntityRoamingBanner> banners) {
        List<RoamingBannerPersistenceEntity> list = new ArrayList<>();

        if (banners != null) {
            for (int i = 0; i < banners.size(); i++) {
                list.add(mapBanner(i, banners.get(i)));
            }
        }

        return list;
    }

    /**
     * Follows the same pattern for info blocks, again numbering from 0 and returning an empty list
     * for null input.
     */
    private List<RoamingCountryInfoPersistenceEntity> mapCountryInfoList(List<DataEntityRoamingCountryInfo> countryInfoList) {
        List<RoamingCountryInfoPersistenceEntity> list = new ArrayList<>();

        if (countryInfoList != null) {
            for (int i = 0; i < countryInfoList.size(); i++) {
                list.add(mapCountryInfo(i, countryInfoList.get(i)));
            }
        }

        return list;
    }

    /**
     * Copies group, groupId and iconUrl, then descends into the category's options. The
     * isActivated value comes from which list the category sat in, not from any field on the
     * category itself.
     */
    private RoamingCountryCategoryPersistenceEntity mapCategory(int orderNumber, DataEntityRoamingCountryCategory category, boolean isActivated) {
        return RoamingCountryCategoryPersistenceEntity.Builder.aRoamingCountryCategoryPersistenceEntity()
                .orderNumber(orderNumber)
                .isActivated(isActivated)
                .group(category.getGroup())
                .groupId(category.getGroupId())
                .iconUrl(category.getIconUrl())
                .options(mapOptions(category.getOptions()))
                .build();
    }

    /**
     * The list position is stored beside the image, site and in-app URLs, which are copied
     * unchanged.
     */
    private RoamingBannerPersistenceEntity mapBanner(int orderNumber, DataEntityRoamingBanner banner) {
        return RoamingBannerPersistenceEntity.Builder.aRoamingBannerPersistenceEntity()
                .orderNumber(orderNumber)
                .imageUrl(banner.getImageUrl())
                .siteUrl(banner.getSiteUrl())
                .inAppUrl(banner.getInAppUrl())
                .build();
    }

    /**
     * canClose is read through the entity's canClose() accessor rather than a get-prefixed getter.
     * The other fields are copied as they are.
     */
    private RoamingCountryInfoPersistenceEntity mapCountryInfo(int orderNumber, DataEntityRoamingCountryInfo info) {
        return RoamingCountryInfoPersistenceEntity.Builder.aRoamingCountryInfoPersistenceEntity()
                .orderNumber(orderNumber)
                .infoType(info.getInfoType())
                .canClose(info.canClose())
                .description(info.getDescription())
                .caption(info.getCaption())
                .captionUrl(info.getCaptionUrl())
                .inAppUrl(info.getInAppUrl())
                .build();
    }

    /**
     * Numbers options within a single category, so option numbering restarts at 0 for every
     * category.
     */
    private List<RoamingCountryOptionPersistenceEntity> mapOptions(List<DataEntityRoamingCountryOption> options) {
        List<RoamingCountryOptionPersistenceEntity> list = new ArrayList<>();

        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                list.add(mapOption(i, options.get(i)));
            }
        }

        return list;
    }

    /**
     * Unlike the category's isActivated flag, isActive here comes from the option itself. Badges,
     * params and captions each become their own list numbered from 0. getCaption yields the list
     * that mapCaptions walks.
     */
    private RoamingCountryOptionPersistenceEntity mapOption(int orderNumber, DataEntityRoamingCountryOption option) {
        return RoamingCountryOptionPersistenceEntity.Builder.aRoamingCountryOptionPersistenceEntity()
                .orderNumber(orderNumber)
                .optionId(option.getOptionId())
                .optionName(option.getOptionName())
                .description(option.getDescription())
                .basicTarifficationName(option.getBasicTarifficationName())
                .detailUrl(option.getDetailUrl())
                .isActive(option.isActive())
                .badges(mapBadges(option.getBadges()))
                .params(mapParams(option.getParams()))
                .captions(mapCaptions(option.getCaption()))
                .build();
    }

    /**
     * Maps badges with the same index-as-orderNumber pattern; null input gives an empty list.
     */
    private List<RoamingCountryOptionBadgePersistenceEntity> mapBadges(List<DataEntityRoamingCountryOptionBadge> badges) {
        List<RoamingCountryOptionBadgePersistenceEntity> list = new ArrayList<>();

        if (badges != null) {
            for (int i = 0; i < badges.size(); i++) {
                list.add(mapBadge(i, badges.get(i)));
            }
        }

        return list;
    }

    /**
     * Called from both mapOption and mapCaption, so one param entity type holds option params and
     * caption params alike. Each call numbers its own list from 0: an option with two params whose
     * caption has one param yields orderNumbers 0 and 1, plus a separate 0.
     */
    private List<RoamingCountryOptionParamPersistenceEntity> mapParams(List<DataEntityRoamingCountryOptionParam> params) {
        List<RoamingCountryOptionParamPersistenceEntity> list = new ArrayList<>();

        if (params != null) {
            for (int i = 0; i < params.size(); i++) {
                list.add(mapParam(i, params.get(i)));
            }
        }

        return list;
    }

    /**
     * Maps captions with the same pattern; every caption then maps its own params in turn.
     */
    private List<RoamingCountryOptionCaptionPersistenceEntity> mapCaptions(List<DataEntityRoamingCountryOptionCaption> captions) {
        List<RoamingCountryOptionCaptionPersistenceEntity> list = new ArrayList<>();

        if (captions != null) {
            for (int i = 0; i < captions.size(); i++) {
                list.add(mapCaption(i, captions.get(i)));
            }
        }

        return list;
    }

    /**
     * Only title and color are copied, next to the list position.
     */
    private RoamingCountryOptionBadgePersistenceEntity mapBadge(int orderNumber, DataEntityRoamingCountryOptionBadge badge) {
        return RoamingCountryOptionBadgePersistenceEntity.Builder.aRoamingCountryOptionBadgePersistenceEntity()
                .orderNumber(orderNumber)
                .title(badge.getTitle())
                .color(badge.getColor())
                .build();
    }

    /**
     * RoamingOptionDetailedMapper holds a field-for-field copy of this mapping, so a change to the
     * param entity has to be made in both places.
     */
    private RoamingCountryOptionParamPersistenceEntity mapParam(int orderNumber, DataEntityRoamingCountryOptionParam param) {
        return RoamingCountryOptionParamPersistenceEntity.Builder.aRoamingCountryOptionParamPersistenceEntity()
                .orderNumber(orderNumber)
                .iconUrl(param.getIconUrl())
                .title(param.getTitle())
                .value(param.getValue())
                .unit(param.getUnit())
                .unitPeriod(param.getUnitPeriod())
                .build();
    }

    /**
     * Captions are the deepest level that nests further. Their params run through mapParams,
     * giving the tree four levels below the country: category, option, caption, param.
     */
    private RoamingCountryOptionCaptionPersistenceEntity mapCaption(int orderNumber, DataEntityRoamingCountryOptionCaption caption) {
        return RoamingCountryOptionCaptionPersistenceEntity.Builder.aRoamingCountryOptionCaptionPersistenceEntity()
                .orderNumber(orderNumber)
                .badgeColorCode(caption.getBadgeColorCode())
                .badgeDescription(caption.getBadgeDescription())
                .params(mapParams(caption.getParams()))
                .build();
    }

}
