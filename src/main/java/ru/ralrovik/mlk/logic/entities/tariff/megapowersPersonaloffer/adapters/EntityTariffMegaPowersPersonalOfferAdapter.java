/*
 * Turns a stored personal-offer record into the domain offer by building each part with a private
 * helper: banners, the first badge, named options, FAQ, actions and settings. The screen name
 * decides whether actions are filtered, and the options marked checked reduce the settings limit
 * to give the count still available. Each helper fills a generated builder and returns its built
 * entity. A single HTML formatter is created on first use and reused for every later call on the
 * same adapter.
 */
package ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOffer;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferAction;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferBadge;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferBanner;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferFaq;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferFaqDetail;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferOption;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferOptionPrice;
import ru.ralrovik.mlk.logic.entities.tariff.megapowersPersonaloffer.EntityTariffMegaPowersPersonalOfferSettings;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferDetailPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferFaqPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.personaloffer.IMegaPowersTariffPersonalOfferSettingsPersistenceEntity;

public class EntityTariffMegaPowersPersonalOfferAdapter {

    /**
     * Put between a price and its unit by getPriceString.
     */
    private static final String SPACE = " ";
    /**
     * Returned by getPriceString when there is no price, so callers get a string and not null.
     */
    private static final String EMPTY_STRING = "";
    /**
     * Stays null until formatterHtml() first runs, so read it only through that method.
     */
    private KitFormatterHtml formatterHtml;

    /**
     * Has no dependencies, so the generated factory can build it with a plain no-argument call.
     */
    @Inject
    public EntityTariffMegaPowersPersonalOfferAdapter() {}

    /**
     * Returns null for a null entity. banners(), options() and actions() are iterated without
     * checks, so they must not be null. A screenName of "TARIFF" or "MAIN" marks the offer as the
     * current tariff, and that changes which actions are kept.
     */
    public EntityTariffMegaPowersPersonalOffer adapt(IMegaPowersTariffPersonalOfferPersistenceEntity entity, String screenName) {
        if (entity == null) return null;

        List<EntityTariffMegaPowersPersonalOfferBanner> banners = new ArrayList<>();
        for (IMegaPowersTariffPersonalOfferBannerPersistenceEntity bannerEntity : entity.banners()) {
            banners.add(parseBanner(bannerEntity));
        }

        // Only the first badge is used; an empty or missing list gives a null badge.
        EntityTariffMegaPowersPersonalOfferBadge badge = UtilCollections.isNotEmpty(entity.badges()) ? parseBadge(entity.badges().get(0)) : null;

        List<EntityTariffMegaPowersPersonalOfferOption> options = new ArrayList<>();
        int selectedOptionsCount = 0;
        for (IMegaPowersTariffPersonalOfferOptionPersistenceEntity optionEntity : entity.options()) {
            // Options with a null or empty name are dropped before parsing, so they are never
            // shown and never counted as checked.
            if (TextUtils.isEmpty(optionEntity.name())) continue;

            EntityTariffMegaPowersPersonalOfferOption option = parseOption(optionEntity);

            // This count is used only to work out availableMegapowersForConnect below.
            if (option.isChecked()) selectedOptionsCount++;

            options.add(option);
        }

        boolean isCurrentTariff = "TARIFF".equals(screenName) || "MAIN".equals(screenName);

        List<EntityTariffMegaPowersPersonalOfferAction> actions = new ArrayList<>();
        for (IMegaPowersTariffPersonalOfferActionPersistenceEntity actionEntity : entity.actions()) {
            EntityTariffMegaPowersPersonalOfferAction action = parseAction(actionEntity);

            // On the current-tariff screens only POST or in-app actions survive; on any other
            // screen every action is kept. For example, a URL action appears on a catalogue screen
            // but is dropped on "MAIN".
            if (!isCurrentTariff || (action.isPost() || action.isInApp())) {
                actions.add(action);
            }
        }

        EntityTariffMegaPowersPersonalOfferSettings settings = parseSettings(entity.settings());

        // Limit minus checked options, floored at zero: a limit of 3 with 2 checked gives 1, and a
        // limit of 2 with 3 checked gives 0. It is null when there are no settings or the settings
        // have no limit, and it is not 0 in that case.
        Integer availableMegapowersForConnect = settings != null && settings.hasLimit()
                ? Math.max(settings.getLimit() - selectedOptionsCount, 0)
                : null;

        // Taken from the first banner that was built. It is null when there are no banners.
        String megapowersIconUrl = UtilCollections.isNotEmpty(banners) ? banners.get(0).getIconUrl() : null;

        return EntityTariffMegaPowersPersonalOffer.Builder.anEntityTariffMegaPowersPersonalOffer()
                .title(entity.title())
                .subTitle(entity.subTitle())
                .banners(banners)
                .description(entity.description())
                .badge(badge)
                .options(options)
                .faq(parseFaq(entity.faq()))
                .actions(actions)
                .settings(settings)
                .availableMegapowersForConnect(availableMegapowersForConnect)
                .megapowersIconUrl(megapowersIconUrl)
                .isCurrentTariff(isCurrentTariff)
                .build();
    }

    /**
     * The price is kept twice: once as raw value, unit and period, and once as display text. The
     * non-discount price exists only as display text. isSelected comes from the status through
     * SelectorTariff and is not computed here.
     */
    private EntityTariffMegaPowersPersonalOfferOption parseOption(IMegaPowersTariffPersonalOfferOptionPersistenceEntity persistenceEntity) {
        return EntityTariffMegaPowersPersonalOfferOption.Builder.anEntityTariffMegaPowersPersonalOfferOption()
                .id(persistenceEntity.id())
                .name(persistenceEntity.name())
                .price(getOptionPrice(persistenceEntity.priceValue(), persistenceEntity.priceUnit(), persistenceEntity.priceUnitPeriod()))
                .priceString(getPriceString(persistenceEntity.priceValue(), persistenceEntity.priceUnit()))
                .nonDiscountPrice(getPriceString(persistenceEntity.nonDiscountPriceValue(), persistenceEntity.nonDiscountPriceUnit()))
                .footnote(persistenceEntity.footnote())
                .status(persistenceEntity.status())
                .isSelected(SelectorTariff.isOptionSelected(persistenceEntity.status()))
                .link(persistenceEntity.link())
                .type(persistenceEntity.type())
                .textType(persistenceEntity.textType())
                .section(persistenceEntity.section())
                .captionIcons(persistenceEntity.captionIcons())
                .build();
    }

    /**
     * Keeps the three price parts unformatted, and any of them may be null.
     */
    private EntityTariffMegaPowersPersonalOfferOptionPrice getOptionPrice(String value, String unit, String unitPeriod) {
        return EntityTariffMegaPowersPersonalOfferOptionPrice.Builder.anEntityTariffMegaPowersPersonalOfferOptionPrice()
                .unit(unit)
                .value(value)
                .unitPeriod(unitPeriod)
                .build();
    }

    /**
     * For "350" and "₽" it gives "350 ₽". For "350" with an empty unit it gives "350". An empty or
     * null price gives "" even when a unit is present.
     */
    private String getPriceString(String price, String unit) {
        if (TextUtils.isEmpty(price)) return EMPTY_STRING;
        String priceUnit = TextUtils.isEmpty(unit) ? EMPTY_STRING : SPACE + unit;
        return price + priceUnit;
    }

    /**
     * The raw badge type string is mapped through SelectorTariff.getBadgeType. The other fields
     * are copied as they are.
     */
    private EntityTariffMegaPowersPersonalOfferBadge parseBadge(IMegaPowersTariffPersonalOfferBadgesPersistenceEntity badgesPersistenceEntity) {
        return EntityTariffMegaPowersPersonalOfferBadge.Builder.anEntityTariffMegaPowersPersonalOfferBadge()
                .title(badgesPersistenceEntity.title())
                .color(badgesPersistenceEntity.color())
                .location(badgesPersistenceEntity.location())
                .iconUrl(badgesPersistenceEntity.iconUrl())
                .type(SelectorTariff.getBadgeType(badgesPersistenceEntity.type()))
                .counterLimit(badgesPersistenceEntity.counterLimit())
                .build();
    }

    private EntityTariffMegaPowersPersonalOfferBanner parseBanner(IMegaPowersTariffPersonalOfferBannerPersistenceEntity bannerEntity) {
        return EntityTariffMegaPowersPersonalOfferBanner.Builder.anEntityTariffMegaPowersPersonalOfferBanner()
                .title(bannerEntity.title())
                .iconUrl(bannerEntity.iconUrl())
                .build();
    }

    /**
     * A null FAQ gives null. A non-null FAQ must have a non-null details list, and each detail is
     * converted in order.
     */
    private EntityTariffMegaPowersPersonalOfferFaq parseFaq(IMegaPowersTariffPersonalOfferFaqPersistenceEntity faqPersistenceEntity) {
        if (faqPersistenceEntity == null) return null;

        List<EntityTariffMegaPowersPersonalOfferFaqDetail> details = new ArrayList<>();
        for (IMegaPowersTariffPersonalOfferDetailPersistenceEntity entity : faqPersistenceEntity.details()) {
            details.add(parseFaqDetails(entity));
        }

        return EntityTariffMegaPowersPersonalOfferFaq.Builder.anEntityTariffMegaPowersPersonalOfferFaq()
                .title(faqPersistenceEntity.title())
                .details(details)
                .build();
    }

    private EntityTariffMegaPowersPersonalOfferFaqDetail parseFaqDetails(IMegaPowersTariffPersonalOfferDetailPersistenceEntity entity) {
        return EntityTariffMegaPowersPersonalOfferFaqDetail.Builder.anEntityTariffMegaPowersPersonalOfferFaqDetail()
                .title(entity.title())
                .footnote(entity.footnote())
                .build();
    }

    private EntityTariffMegaPowersPersonalOfferAction parseAction(IMegaPowersTariffPersonalOfferActionPersistenceEntity persistenceEntity) {
        return EntityTariffMegaPowersPersonalOfferAction.Builder.anEntityTariffMegaPowersPersonalOfferAction()
                .controlType(persistenceEntity.controlType())
                .title(persistenceEntity.title())
                .actionType(persistenceEntity.actionType())
                .url(persistenceEntity.url())
                .build();
    }

    /**
     * A null input gives null. The limit is copied, and the limit-reached warning is passed
     * through the HTML formatter before it is stored.
     */
    private EntityTariffMegaPowersPersonalOfferSettings parseSettings(IMegaPowersTariffPersonalOfferSettingsPersistenceEntity settingsPersistenceEntity) {
        if (settingsPersistenceEntity == null) return null;

        return EntityTariffMegaPowersPersonalOfferSettings.Builder.anEntityTariffMegaPowersPersonalOfferSettings()
                .limit(settingsPersistenceEntity.getLimit())
                .limitWarning(formatterHtml().format(settingsPersistenceEntity.getLimitReachedWarning()))
                .build();
    }

    /**
     * Creates the formatter on first call and then returns the same instance. It is protected, so
     * a subclass can supply a different formatter.
     */
    protected KitFormatterHtml formatterHtml() {
        if (formatterHtml == null) {
            formatterHtml = new KitFormatterHtml();
        }
        return formatterHtml;
    }
}
