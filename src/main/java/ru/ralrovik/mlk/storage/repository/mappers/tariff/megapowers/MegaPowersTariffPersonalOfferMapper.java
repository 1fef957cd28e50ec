/*
 * Converts a network tariff personal-offer payload into the persistence entity that is stored
 * locally, through the mapNetworkToDb override of DataSourceMapper. mapNetworkToDb walks the
 * top-level banners, badges, options and actions lists and hands each element to a matching parse
 * helper that copies its fields into a builder. The nested FAQ and settings objects go to their
 * own helpers. Option parsing also rewrites caption icon paths against the API base URL from
 * Api.getUrl(), and that is the only place where any URL is altered. The mapper holds no state, so
 * one instance can serve any number of calls.
 */
package ru.ralrovik.mlk.storage.repository.mappers.tariff.megapowers;

import static ru.zenbeno.utils.collections.UtilCollections.isEmpty;
import static ru.zenbeno.utils.collections.UtilCollections.isNotEmpty;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferActionPersistenceEntity.Builder.aMegaPowersTariffPersonalOfferActionPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBadgesPersistenceEntity.Builder.aMegaPowersTariffPersonalOfferBadgesPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBannerPersistenceEntity.Builder.aMegaPowersTariffPersonalOfferBannerPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferDetailPersistenceEntity.Builder.aMegaPowersTariffPersonalOfferDetailPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferFaqPersistenceEntity.Builder.aMegaPowersTariffPersonalOfferFaqPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferOptionPersistenceEntity.Builder.aMegaPowersTariffPersonalOfferOptionPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferPersistenceEntity.Builder.aMegaPowersTariffPersonalOfferPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferSettingsPersistenceEntity.Builder.aMegaPowersTariffPersonalOfferSettingsPersistenceEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIconContainer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffMegapowersSettings;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowers;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersAction;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersBadge;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersBanner;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersFaq;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersFaqDetail;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffMegaPowersOptionPrice;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferDetailPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferFaqPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.MegaPowersTariffPersonalOfferSettingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariff.MegaPowersTariffPersonalOfferRequest;

/**
 * Only the network-to-database direction is overridden here, and the third type parameter, the
 * request type of the base mapper, is not used anywhere in this class.
 */
public class MegaPowersTariffPersonalOfferMapper extends DataSourceMapper<MegaPowersTariffPersonalOfferPersistenceEntity, DataEntityTariffMegaPowers, MegaPowersTariffPersonalOfferRequest> {

    /**
     * The constructor is empty and marked for injection, so the dependency-injection graph can
     * create the mapper without any arguments.
     */
    @Inject
    public MegaPowersTariffPersonalOfferMapper() {
    }

    // Prefixes relative icon paths with the API base URL
    private String getIconUrl(String iconUrl) {
        // The base URL is read on every call rather than cached, so it reflects whatever Api
        // returns at mapping time.
        String mrfUrl = Api.getUrl();
        // A null path is returned as null. A path that already begins with the base is returned
        // unchanged, so mapping an absolute value a second time does not prefix it again.
        // Otherwise the base, a slash and the path are joined: base B and path icons/x.png give
        // B/icons/x.png.
        if (iconUrl != null && !iconUrl.startsWith(mrfUrl)) {
            return mrfUrl + "/" + iconUrl;
        }
        return iconUrl;
    }

    /**
     * Copies the four action fields one to one; the argument must be non-null because its getters
     * are called directly.
     */
    private MegaPowersTariffPersonalOfferActionPersistenceEntity parseAction(DataEntityTariffMegaPowersAction entity) {
        return aMegaPowersTariffPersonalOfferActionPersistenceEntity()
                .controlType(entity.getControlType())
                .title(entity.getTitle())
                .actionType(entity.getActionType())
                .url(entity.getUrl()).build();
    }

    /**
     * Copies the badge fields as they arrive, including iconUrl, which is not passed through
     * getIconUrl the way caption icons are.
     */
    private MegaPowersTariffPersonalOfferBadgesPersistenceEntity parseBadge(DataEntityTariffMegaPowersBadge badge) {
        return aMegaPowersTariffPersonalOfferBadgesPersistenceEntity()
                .title(badge.getTitle())
                .color(badge.getColor())
                .location(badge.getLocation())
                .iconUrl(badge.getIconUrl())
                .type(badge.getType())
                .counterLimit(badge.getCounterLimit()).build();
    }

    /**
     * Keeps only the banner title and icon URL, and the icon URL is stored unchanged.
     */
    private MegaPowersTariffPersonalOfferBannerPersistenceEntity parseBanner(DataEntityTariffMegaPowersBanner banner) {
        return aMegaPowersTariffPersonalOfferBannerPersistenceEntity()
                .title(banner.getTitle())
                .iconUrl(banner.getIconUrl()).build();
    }

    private MegaPowersTariffPersonalOfferFaqPersistenceEntity parseFaq(DataEntityTariffMegaPowersFaq faq) {
        // A missing FAQ maps to null rather than to an empty entity, so the stored offer's faq may
        // be null.
        if (faq == null)
            return null;
        // Details always end up as a list, in source order, and the list is empty when the source
        // has none.
        ArrayList<MegaPowersTariffPersonalOfferDetailPersistenceEntity> faqDetailsDbList = new ArrayList<>();
        if (isNotEmpty(faq.getDetails())) {
            for (DataEntityTariffMegaPowersFaqDetail faqDetail : faq.getDetails()) {
                faqDetailsDbList.add(parseFaqDetails(faqDetail));
            }
        }
        return aMegaPowersTariffPersonalOfferFaqPersistenceEntity()
                .title(faq.getTitle())
                .details(faqDetailsDbList).build();
    }

    /**
     * Copies the detail title and footnote; parseFaq calls it once per detail.
     */
    private MegaPowersTariffPersonalOfferDetailPersistenceEntity parseFaqDetails(DataEntityTariffMegaPowersFaqDetail detail) {
        return aMegaPowersTariffPersonalOfferDetailPersistenceEntity()
                .title(detail.getTitle())
                .footnote(detail.getFootnote()).build();
    }

    /**
     * Builds an option in two stages: the scalar fields and caption icons are set on the builder
     * first, and the price groups are added afterwards only when they are present.
     */
    private MegaPowersTariffPersonalOfferOptionPersistenceEntity parseOption(DataEntityTariffMegaPowersOption option) {
        MegaPowersTariffPersonalOfferOptionPersistenceEntity.Builder optionDbBuilder = aMegaPowersTariffPersonalOfferOptionPersistenceEntity()
                .id(option.getId())
                .name(option.getName())
                .footnote(option.getFootnote())
                .status(option.getStatus())
                .link(option.getLink())
                .type(option.getType())
                .textType(option.getTextType())
                .section(option.getSection())
                .captionIcons(prepareCaptionIcons(option.getCaptionIcons()));

        // Price fields are set only when hasPrice reports a price, so getPrice is not read
        // otherwise. An option without a price leaves the three price fields as the builder leaves
        // unset fields.
        if (option.hasPrice()) {
            DataEntityTariffMegaPowersOptionPrice price = option.getPrice();
            optionDbBuilder.priceUnit(price.getUnit());
            optionDbBuilder.priceValue(price.getValue());
            optionDbBuilder.priceUnitPeriod(price.getUnitPeriod());
        }
        // The non-discount price is handled independently of the regular price, so an option may
        // carry either group, both or neither.
        if (option.hasNonDiscountPrice()) {
            DataEntityTariffMegaPowersOptionPrice nonDiscountPrice = option.getNonDiscountPrice();
            optionDbBuilder.nonDiscountPriceUnit(nonDiscountPrice.getUnit());
            optionDbBuilder.nonDiscountPriceValue(nonDiscountPrice.getValue());
            optionDbBuilder.nonDiscountPriceUnitPeriod(nonDiscountPrice.getUnitPeriod());
        }

        return optionDbBuilder.build();
    }

    private MegaPowersTariffPersonalOfferSettingsPersistenceEntity parseSettings(DataEntityTariffMegapowersSettings settings) {
        // Null settings map to null, the same way a missing FAQ does.
        if (settings == null) return null;
        return aMegaPowersTariffPersonalOfferSettingsPersistenceEntity()
                .withLimit(settings.getLimit())
                .withLimitReachedWarning(settings.getLimitReachedWarning())
                .build();
    }

    /**
     * Turns icon containers into a list of full URLs, one per container, in the same order.
     */
    private List<String> prepareCaptionIcons(List<DataEntityTariffIconContainer> dataCaptionIcons) {
        // Unlike the other collections in this mapper, a null or empty input yields null here
        // rather than an empty list.
        if (dataCaptionIcons == null || isEmpty(dataCaptionIcons))
            return null;
        List<String> captionIcons = new ArrayList<>();
        if (isNotEmpty(dataCaptionIcons)) {
            for (DataEntityTariffIconContainer container : dataCaptionIcons) {
                // Each path goes through getIconUrl, so relative paths gain the API base, and a
                // null path stays null inside the list.
                captionIcons.add(getIconUrl(container.getIconUrl()));
            }
        }
        return captionIcons;
    }

    @Override
    public MegaPowersTariffPersonalOfferPersistenceEntity mapNetworkToDb(DataEntityTariffMegaPowers networkData) {
        // A null payload yields null, and nothing else is read.
        if (networkData == null) return null;

        // The four top-level lists are built the same way. A fresh list is always created, filled
        // in source order when the source has elements and left empty otherwise. So the entity
        // never receives a null list for banners, badges, options or actions.
        ArrayList<MegaPowersTariffPersonalOfferBannerPersistenceEntity> bannersDbList = new ArrayList<>();
        if (isNotEmpty(networkData.getBanners())) {
            for (DataEntityTariffMegaPowersBanner banner : networkData.getBanners()) {
                bannersDbList.add(parseBanner(banner));
            }
        }
        ArrayList<MegaPowersTariffPersonalOfferBadgesPersistenceEntity> badgesDbList = new ArrayList<>();
        if (isNotEmpty(networkData.getBadges())) {
            for (DataEntityTariffMegaPowersBadge badge : networkData.getBadges()) {
                badgesDbList.add(parseBadge(badge));
            }
        }
        ArrayList<MegaPowersTariffPersonalOfferOptionPersistenceEntity> optionsDbList = new ArrayList<>();
        if (isNotEmpty(networkData.getOptions())) {
            for (DataEntityTariffMegaPowersOption option : networkData.getOptions()) {
                optionsDbList.add(parseOption(option));
            }
        }
        ArrayList<MegaPowersTariffPersonalOfferActionPersistenceEntity> actionsDbList = new ArrayList<>();
        if (isNotEmpty(networkData.getActions())) {
            for (DataEntityTariffMegaPowersAction action : networkData.getActions()) {
                actionsDbList.add(parseAction(action));
            }
        }

        // FAQ and settings are mapped inline while building and may be null; title, subtitle and
        // description are copied unchanged.
        return aMegaPowersTariffPersonalOfferPersistenceEntity()
                .title(networkData.getTitle())
                .subTitle(networkData.getSubTitle())
                .banners(bannersDbList)
                .description(networkData.getDescription())
                .badges(badgesDbList)
                .options(optionsDbList)
                .faq(parseFaq(networkData.getFaq()))
                .actions(actionsDbList)
                .settings(parseSettings(networkData.getSettings()))
                .build();
    }
}
