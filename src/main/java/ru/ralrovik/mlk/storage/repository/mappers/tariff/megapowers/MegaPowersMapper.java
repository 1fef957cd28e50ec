/*
 * Turns the MegaPowers tariff data entity into the persistence entity graph that is stored.
 * mapNetworkToDb maps banners, badges, option groups and actions into lists, then attaches the
 * FAQ, settings and tariff widget row through helpers that return null for null input. Option
 * groups pass through parseOption and prepareOptions, which expand prices and resolve caption icon
 * paths against the API base url via getIconUrl. Top-level lists and FAQ details are never null,
 * since they stay empty when the source has nothing. Nested option and caption icon lists become
 * null when empty.
 */
package ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIconContainer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffMegapowersSettings;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersAction;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersBadge;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersBanner;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersFaq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersFaqDetail;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersGroupOptions;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersOptionPrice;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersWidgetRow;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersDetailPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersFaqPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersGroupOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersSettingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.MegaPowersTariffWidgetRowPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersRequest;

public class MegaPowersMapper extends DataSourceMapper<MegaPowersPersistenceEntity, DataEntityTariffMegaPowers, MegaPowersRequest> {

    @Inject
    public MegaPowersMapper() {}

    // Relative icon paths are prefixed with the API base url
    private String getIconUrl(String iconUrl) {
        // The base url is fetched on each call rather than kept in a field.
        String baseUrl = Api.getUrl();
        // Null passes through, and absolute urls (under the base or on any other host) are left as
        // they are, so mapping twice does not prefix twice.
        if (iconUrl == null || iconUrl.startsWith(baseUrl)
                || iconUrl.startsWith("http://") || iconUrl.startsWith("https://")) {
            return iconUrl;
        }
        // Example: a base B and the relative path icons/a.png give B/icons/a.png. A leading slash
        // is not stripped, so /icons/a.png gives B//icons/a.png.
        return baseUrl + "/" + iconUrl;
    }

    /**
     * Copies control type, title, action type and url one to one. It has no null guard, so each
     * element of the actions list must be non-null.
     */
    private MegaPowersActionPersistenceEntity parseAction(DataEntityTariffMegaPowersAction dataEntityTariffMegaPowersAction) {
        return MegaPowersActionPersistenceEntity.Builder.aMegaPowersActionsPersistenceEntity()
                .controlType(dataEntityTariffMegaPowersAction.getControlType())
                .title(dataEntityTariffMegaPowersAction.getTitle())
                .actionType(dataEntityTariffMegaPowersAction.getActionType())
                .url(dataEntityTariffMegaPowersAction.getUrl())
                .build();
    }

    /**
     * The badge icon url is stored as received, without the base-url prefixing that caption icons
     * get.
     */
    private MegaPowersBadgesPersistenceEntity parseBadge(DataEntityTariffMegaPowersBadge dataTariffMegaPowersBadge) {
        return MegaPowersBadgesPersistenceEntity.Builder.aMegaPowersBadgesPersistenceEntity()
                .title(dataTariffMegaPowersBadge.getTitle())
                .color(dataTariffMegaPowersBadge.getColor())
                .location(dataTariffMegaPowersBadge.getLocation())
                .iconUrl(dataTariffMegaPowersBadge.getIconUrl())
                .type(dataTariffMegaPowersBadge.getType())
                .counterLimit(dataTariffMegaPowersBadge.getCounterLimit())
                .build();
    }

    /**
     * Only title and icon url are kept, and the icon url is stored unprefixed.
     */
    private MegaPowersBannerPersistenceEntity parseBanner(DataEntityTariffMegaPowersBanner dataTariffMegaPowersBanner) {
        return MegaPowersBannerPersistenceEntity.Builder.aMegaPowersBannerPersistenceEntity()
                .title(dataTariffMegaPowersBanner.getTitle())
                .iconUrl(dataTariffMegaPowersBanner.getIconUrl())
                .build();
    }

    private MegaPowersFaqPersistenceEntity parseFaq(DataEntityTariffMegaPowersFaq dataEntityTariffMegaPowersFaq) {
        if (dataEntityTariffMegaPowersFaq == null) return null;

        // details starts empty and stays empty when the source has no details, so a non-null FAQ
        // always gets a non-null details list.
        ArrayList<MegaPowersDetailPersistenceEntity> details = new ArrayList<>();

        if (UtilCollections.isNotEmpty(dataEntityTariffMegaPowersFaq.getDetails())) {
            for (DataEntityTariffMegaPowersFaqDetail detailsItem : dataEntityTariffMegaPowersFaq.getDetails()) {
                details.add(parseFaqDetails(detailsItem));
            }
        }

        return MegaPowersFaqPersistenceEntity.Builder.aMegaPowersFaqPersistenceEntity()
                .title(dataEntityTariffMegaPowersFaq.getTitle())
                .details(details)
                .build();
    }

    private MegaPowersDetailPersistenceEntity parseFaqDetails(DataEntityTariffMegaPowersFaqDetail dataEntityTariffMegaPowersFaqDetail) {
        return MegaPowersDetailPersistenceEntity.Builder.aMegaPowersDetailPersistenceEntity()
                .title(dataEntityTariffMegaPowersFaqDetail.getTitle())
                .footnote(dataEntityTariffMegaPowersFaqDetail.getFootnote())
                .build();
    }

    /**
     * Options go through parseOption, so a group without options stores null options rather than
     * an empty list.
     */
    private MegaPowersGroupOptionPersistenceEntity parseGroupOption(DataEntityTariffMegaPowersGroupOptions dataEntityTariffMegaPowersGroupOptions) {
        return MegaPowersGroupOptionPersistenceEntity.Builder.aMegaPowersGroupOptionsPersistenceEntity()
                .type(dataEntityTariffMegaPowersGroupOptions.getType())
                .title(dataEntityTariffMegaPowersGroupOptions.getTitle())
                .description(dataEntityTariffMegaPowersGroupOptions.getDescription())
                .options(parseOption(dataEntityTariffMegaPowersGroupOptions.getOptions()))
                .build();
    }

    private List<MegaPowersOptionPersistenceEntity> parseOption(List<DataEntityTariffMegaPowersOption> dataEntityTariffMegaPowersOptions) {
        // Null or empty input maps to null, unlike the top-level lists in mapNetworkToDb, which
        // stay as empty lists.
        if (UtilCollections.isEmpty(dataEntityTariffMegaPowersOptions)) return null;

        List<MegaPowersOptionPersistenceEntity> list = new ArrayList<>();

        for (DataEntityTariffMegaPowersOption item : dataEntityTariffMegaPowersOptions) {
            list.add(prepareOptions(item));
        }

        return list;
    }

    /**
     * Only the limit and its limit-reached warning are carried over; null settings leave the
     * entity without settings.
     */
    private MegaPowersSettingsPersistenceEntity parseSettings(DataEntityTariffMegapowersSettings dataEntityTariffMegapowersSettings) {
        if (dataEntityTariffMegapowersSettings == null) {
            return null;
        }

        return MegaPowersSettingsPersistenceEntity.Builder.aMegaPowersSettingsPersistenceEntity()
                .withLimit(dataEntityTariffMegapowersSettings.getLimit())
                .withLimitReachedWarning(dataEntityTariffMegapowersSettings.getLimitReachedWarning())
                .build();
    }

    /**
     * The widget row icon url is copied raw, not resolved through getIconUrl.
     */
    private MegaPowersTariffWidgetRowPersistenceEntity parseTariffWidgetRow(DataEntityTariffMegaPowersWidgetRow dataEntityTariffMegaPowersWidgetRow) {
        if (dataEntityTariffMegaPowersWidgetRow == null) return null;
        return MegaPowersTariffWidgetRowPersistenceEntity.Builder.aMegaPowersTariffWidgetRowPersistenceEntity()
                .title(dataEntityTariffMegaPowersWidgetRow.getTitle())
                .subTitle(dataEntityTariffMegaPowersWidgetRow.getSubTitle())
                .iconUrl(dataEntityTariffMegaPowersWidgetRow.getIconUrl())
                .inAppUrl(dataEntityTariffMegaPowersWidgetRow.getInAppUrl())
                .build();
    }

    private List<String> prepareCaptionIcons(List<DataEntityTariffIconContainer> dataCaptionIcons) {
        // A null or empty icon list maps to null rather than to an empty list.
        if (dataCaptionIcons == null || UtilCollections.isEmpty(dataCaptionIcons)) return null;
        List<String> list = new ArrayList<>();

        if (UtilCollections.isNotEmpty(dataCaptionIcons)) {
            // Each container's path is resolved against the API base url in input order; a
            // container with a null path adds a null entry, because getIconUrl passes null
            // through.
            for (DataEntityTariffIconContainer dataEntityIcon : dataCaptionIcons) {
                list.add(getIconUrl(dataEntityIcon.getIconUrl()));
            }
        }

        return list;
    }

    /**
     * Builds one option entity from its scalar fields and resolved caption icons, then adds the
     * current and non-discount prices only when they are present.
     */
    private MegaPowersOptionPersistenceEntity prepareOptions(DataEntityTariffMegaPowersOption dataEntityTariffMegaPowersOption) {
        MegaPowersOptionPersistenceEntity.Builder builder = MegaPowersOptionPersistenceEntity.Builder.aMegaPowersOptionsPersistenceEntity()
                .id(dataEntityTariffMegaPowersOption.getId())
                .relatedOptionId(dataEntityTariffMegaPowersOption.relatedOptionId())
                .name(dataEntityTariffMegaPowersOption.getName())
                .footnote(dataEntityTariffMegaPowersOption.getFootnote())
                .status(dataEntityTariffMegaPowersOption.getStatus())
                .link(dataEntityTariffMegaPowersOption.getLink())
                .type(dataEntityTariffMegaPowersOption.getType())
                .textType(dataEntityTariffMegaPowersOption.getTextType())
                .section(dataEntityTariffMegaPowersOption.getSection())
                .captionIcons(prepareCaptionIcons(dataEntityTariffMegaPowersOption.getCaptionIcons()));

        // Price unit, value and period are set together and only when hasPrice() is true; without
        // a price, all three stay unset on the builder.
        if (dataEntityTariffMegaPowersOption.hasPrice()) {
            DataEntityTariffMegaPowersOptionPrice megaPowersOptionPrice = dataEntityTariffMegaPowersOption.getPrice();
            builder.priceUnit(megaPowersOptionPrice.getUnit());
            builder.priceValue(megaPowersOptionPrice.getValue());
            builder.priceUnitPeriod(megaPowersOptionPrice.getUnitPeriod());
        }

        // The non-discount price uses the same price type and is handled on its own, so an option
        // may carry either price, both or neither.
        if (dataEntityTariffMegaPowersOption.hasNonDiscountPrice()) {
            DataEntityTariffMegaPowersOptionPrice megaPowersOptionPrice = dataEntityTariffMegaPowersOption.getNonDiscountPrice();
            builder.nonDiscountPriceUnit(megaPowersOptionPrice.getUnit());
            builder.nonDiscountPriceValue(megaPowersOptionPrice.getValue());
            builder.nonDiscountPriceUnitPeriod(megaPowersOptionPrice.getUnitPeriod());
        }

        return builder.build();
    }

    @Override
    public MegaPowersPersistenceEntity mapNetworkToDb(DataEntityTariffMegaPowers dataEntityTariffMegaPowers) {
        // Null input gives a null entity.
        if (dataEntityTariffMegaPowers == null) return null;

        // Each list starts empty and is filled only when its source list is non-empty. As a
        // result, missing banners, badges, option groups or actions become empty lists, never
        // null, and element order follows the source.
        ArrayList<MegaPowersBannerPersistenceEntity> banners = new ArrayList<>();

        if (UtilCollections.isNotEmpty(dataEntityTariffMegaPowers.getBanners())) {
            for (DataEntityTariffMegaPowersBanner item : dataEntityTariffMegaPowers.getBanners()) {
                banners.add(parseBanner(item));
            }
        }

        ArrayList<MegaPowersBadgesPersistenceEntity> badges = new ArrayList<>();

        if (UtilCollections.isNotEmpty(dataEntityTariffMegaPowers.getBadges())) {
            for (DataEntityTariffMegaPowersBadge item : dataEntityTariffMegaPowers.getBadges()) {
                badges.add(parseBadge(item));
            }
        }

        ArrayList<MegaPowersGroupOptionPersistenceEntity> groupOptions = new ArrayList<>();

        if (UtilCollections.isNotEmpty(dataEntityTariffMegaPowers.getGroupOptions())) {
            for (DataEntityTariffMegaPowersGroupOptions item : dataEntityTariffMegaPowers.getGroupOptions()) {
                groupOptions.add(parseGroupOption(item));
            }
        }

        ArrayList<MegaPowersActionPersistenceEntity> actions = new ArrayList<>();

        if (UtilCollections.isNotEmpty(dataEntityTariffMegaPowers.getActions())) {
            for (DataEntityTariffMegaPowersAction item : dataEntityTariffMegaPowers.getActions()) {
                actions.add(parseAction(item));
            }
        }

        // The group list goes into the options field. FAQ, settings and widget row may be null
        // here, while the four lists are always present.
        return MegaPowersPersistenceEntity.Builder.aMegaPowersPersistenceEntity()
                .title(dataEntityTariffMegaPowers.getTitle())
                .subTitle(dataEntityTariffMegaPowers.getSubTitle())
                .banners(banners)
                .description(dataEntityTariffMegaPowers.getDescription())
                .badges(badges)
                .options(groupOptions)
                .faq(parseFaq(dataEntityTariffMegaPowers.getFaq()))
                .actions(actions)
                .settings(parseSettings(dataEntityTariffMegaPowers.getSettings()))
                .tariffWidgetRow(parseTariffWidgetRow(dataEntityTariffMegaPowers.getTariffWidgetRow()))
                .build();
    }
}
