/*
 * Turns a stored megapowers record into the screen entity: banners, first badge, option groups
 * with their options, FAQ, actions, settings and the tariff widget row. adapt drives the work.
 * While it parses option groups, parseOption updates counters and flags held in instance fields.
 * adapt then reads them to derive the checked count, the megapowers still available and the widget
 * row's counters. The order therefore matters: groups must be parsed before those fields are read.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowers;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersAction;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersBadge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersBanner;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersFaq;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersFaqDetail;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersGroupOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersOptionPrice;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersSettings;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffMegaPowersWidgetBanner;
import ru.ralrovik.mlk.logic.entities.tariff.EnumTariffMegaPowersScreen;
import ru.ralrovik.mlk.logic.entities.tariff.EnumTariffMegaPowersType;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersBadgesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersDetailPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersFaqPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersGroupOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersSettingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersTariffWidgetRowPersistenceEntity;

public class EntityTariffMegaPowersAdapter extends EntityAdapter<IMegaPowersPersistenceEntity, EntityTariffMegaPowers.Builder> {

    /**
     * Number of checked options whose type is base, incremented in parseOption.
     */
    private int checkedBaseOptionCount = 0;
    /**
     * Number of checked personal options, counted only while no base option has been seen yet.
     */
    private int checkedPersonalOptionCount = 0;
    /**
     * Created on first use by formatterHtml(); read it through that method, not directly.
     */
    private KitFormatterHtml formatterHtml;
    /**
     * Becomes true as soon as any parsed option is of base type; from then on, personal options
     * are no longer counted.
     */
    private boolean hasBaseOptions;
    private boolean hasPersonalOptions;

    /**
     * Maps a group type to the matching constant, or to null for any other value. A null type also
     * gives null, because equals is called on the constant.
     */
    private String getGroupOptionsType(String type) {
        if (EnumTariffMegaPowersType.BASE.equals(type)) {
            return EnumTariffMegaPowersType.BASE;
        } else if (EnumTariffMegaPowersType.PERSONAL.equals(type)) {
            return EnumTariffMegaPowersType.PERSONAL;
        } else if (EnumTariffMegaPowersType.EXPANDER.equals(type)) {
            return EnumTariffMegaPowersType.EXPANDER;
        }
        return null;
    }

    private EntityTariffMegaPowersOptionPrice getOptionPrice(String value, String unit, String unitPeriod) {
        return EntityTariffMegaPowersOptionPrice.Builder
                .anEntityTariffMegaPowersOptionPrice()
                .unit(unit)
                .value(value)
                .unitPeriod(unitPeriod)
                .build();
    }

    /**
     * Joins value and unit with a space: "300" and "rub" give "300 rub". An empty unit gives just
     * "300". An empty or null value gives "" whatever the unit.
     */
    private String getPriceString(String priceValue, String priceUnit) {
        return TextUtils.isEmpty(priceValue) ?
                ""
                : (priceValue + (!TextUtils.isEmpty(priceUnit) ? " " + priceUnit : ""));
    }

    private EntityTariffMegaPowersAction parseAction(IMegaPowersActionPersistenceEntity actionPersistenceEntity) {
        return EntityTariffMegaPowersAction.Builder
                .anEntityTariffMegaPowersAction()
                .controlType(actionPersistenceEntity.controlType())
                .title(actionPersistenceEntity.title())
                .actionType(actionPersistenceEntity.actionType())
                .url(actionPersistenceEntity.url())
                .build();
    }

    private EntityTariffMegaPowersBadge parseBadge(IMegaPowersBadgesPersistenceEntity badgesPersistenceEntity) {
        return EntityTariffMegaPowersBadge.Builder
                .anEntityTariffMegaPowersBadge()
                .title(badgesPersistenceEntity.title())
                .color(badgesPersistenceEntity.color())
                .location(badgesPersistenceEntity.location())
                .iconUrl(badgesPersistenceEntity.iconUrl())
                .type(SelectorTariff.getBadgeType(badgesPersistenceEntity.type()))
                .counterLimit(badgesPersistenceEntity.counterLimit())
                .build();
    }

    private EntityTariffMegaPowersBanner parseBanner(IMegaPowersBannerPersistenceEntity bannerPersistenceEntity) {
        return EntityTariffMegaPowersBanner.Builder
                .anEntityTariffMegaPowersBanner()
                .title(bannerPersistenceEntity.title())
                .iconUrl(bannerPersistenceEntity.iconUrl())
                .build();
    }

    private EntityTariffMegaPowersFaq parseFaq(IMegaPowersFaqPersistenceEntity faqPersistenceEntity) {
        // A null FAQ maps to null; details() itself is iterated directly, so it must not be null.
        if (faqPersistenceEntity == null) return null;
        List<EntityTariffMegaPowersFaqDetail> detailsList = new ArrayList<>();
        for (IMegaPowersDetailPersistenceEntity details : faqPersistenceEntity.details())
            detailsList.add(parseFaqDetails(details));
        return EntityTariffMegaPowersFaq.Builder
                .anEntityTariffMegaPowersFaq()
                .title(faqPersistenceEntity.title())
                .details(detailsList)
                .build();
    }

    private EntityTariffMegaPowersFaqDetail parseFaqDetails(IMegaPowersDetailPersistenceEntity persistenceEntity) {
        return EntityTariffMegaPowersFaqDetail.Builder
                .anEntityTariffMegaPowersFaqDetail()
                .title(persistenceEntity.title())
                .footnote(persistenceEntity.footnote())
                .build();
    }

    /**
     * Options receive the normalized group type, so options in a group of unknown type get a null
     * typeOptions.
     */
    private EntityTariffMegaPowersGroupOptions parseGroupOption(IMegaPowersGroupOptionPersistenceEntity options) {
        return EntityTariffMegaPowersGroupOptions.Builder
                .anEntityTariffMegaPowersOption()
                .type(options.type())
                .title(options.title())
                .description(options.description())
                .options(parseOption(options.options(), getGroupOptionsType(options.type())))
                .build();
    }

    private List<EntityTariffMegaPowersOption> parseOption(List<IMegaPowersOptionPersistenceEntity> persistenceEntities, String groupOptionsType) {
        // Null or empty input gives null rather than an empty list.
        if (UtilCollections.isEmpty(persistenceEntities))
            return null;
        List<EntityTariffMegaPowersOption> optionsList = new ArrayList<>();
        for (IMegaPowersOptionPersistenceEntity entity : persistenceEntities) {
            EntityTariffMegaPowersOption option = parseOptions(entity, groupOptionsType);
            // Counting happens here as a side effect, so the totals depend on the order in which
            // groups and options are parsed.
            if (option.isTypeOptionsBase()) {
                hasBaseOptions = true;
                if (option.isChecked())
                    checkedBaseOptionCount++;
            }
            // After any base option has been seen, even in an earlier group, personal options stop
            // being counted. Take a personal group with 2 checked followed by a base group with 1
            // checked: both flags end up true, and adapt then uses the base count, 1.
            if (!hasBaseOptions)
                if (option.isTypeOptionsPersonal()) {
                    hasPersonalOptions = true;
                    if (option.isChecked())
                        checkedPersonalOptionCount++;
                }
            optionsList.add(option);
        }
        return optionsList;
    }

    /**
     * Builds a structured price and two display strings from the same stored values; isSelected is
     * derived from status through SelectorTariff.
     */
    private EntityTariffMegaPowersOption parseOptions(IMegaPowersOptionPersistenceEntity options, String type) {
        return EntityTariffMegaPowersOption.Builder.anEntityTariffMegaPowersOption()
                .id(options.id())
                .relatedOptionId(options.relatedOptionId())
                .name(options.name())
                .price(getOptionPrice(options.priceValue(), options.priceUnit(), options.priceUnitPeriod()))
                .priceString(getPriceString(options.priceValue(), options.priceUnit()))
                .nonDiscountPrice(getPriceString(options.nonDiscountPriceValue(), options.nonDiscountPriceUnit()))
                .footnote(options.footnote())
                .status(options.status())
                .isSelected(SelectorTariff.isOptionSelected(options.status()))
                .link(options.link())
                .type(options.type())
                .textType(options.textType())
                .section(options.section())
                .captionIcons(options.captionIcons())
                .typeOptions(type)
                .build();
    }

    private EntityTariffMegaPowersSettings parseSettings(IMegaPowersSettingsPersistenceEntity settingsPersistenceEntity) {
        // Null settings map to null. The limit-reached warning text is turned into a Spannable by
        // the shared formatter.
        return settingsPersistenceEntity == null ? null : EntityTariffMegaPowersSettings.Builder
                .anEntityTariffMegaPowersSettings()
                .limit(settingsPersistenceEntity.getLimit())
                .limitWarning(formatterHtml().format(settingsPersistenceEntity.getLimitReachedWarning()))
                .build();
    }

    /**
     * The total comes from the badge counter limit or the group count. For example, a badge limit
     * of 5 with 3 groups gives 5, and no badge gives 3. The enabled count is the
     * checkedOptionsCount passed in from adapt.
     */
    private EntityTariffMegaPowersWidgetBanner prepareTariffWidgetRow(IMegaPowersTariffWidgetRowPersistenceEntity megaPowersTariffWidgetRowEntity, List<EntityTariffMegaPowersGroupOptions> groupOptions, EntityTariffMegaPowersBadge badges, int checkedOptionsCount) {
        // Without a stored widget row nothing is built, even when option data exists.
        if (megaPowersTariffWidgetRowEntity == null) {
            return null;
        }
        // The badge counter limit, when present, takes precedence over the number of option groups
        int totalOptionsCount = badges != null && badges.hasCounterLimit() ? badges.getCounterLimit() : groupOptions.size();
        return EntityTariffMegaPowersWidgetBanner.Builder.anEntityTariffMegaPowersWidget()
                .title(megaPowersTariffWidgetRowEntity.title())
                .subTitle(megaPowersTariffWidgetRowEntity.subTitle())
                .iconUrl(megaPowersTariffWidgetRowEntity.iconUrl())
                .inAppUrl(megaPowersTariffWidgetRowEntity.inAppUrl())
                .totalOptionsCount(totalOptionsCount)
                .enabledOptionsCount(checkedOptionsCount)
                .build();
    }

    /**
     * Returns null for a null record. banners(), groupOptions() and actions() are iterated
     * directly, so they must not be null. screenName decides whether this is the current tariff.
     */
    public EntityTariffMegaPowers adapt(IMegaPowersPersistenceEntity mPPersistenceEntity, String screenName) {
        if (mPPersistenceEntity == null) return null;

        List<EntityTariffMegaPowersBanner> bannerList = new ArrayList<>();
        for (IMegaPowersBannerPersistenceEntity bannerEntity : mPPersistenceEntity.banners())
            bannerList.add(parseBanner(bannerEntity));

        EntityTariffMegaPowersBadge badge = null;
        // Only the first badge is used; any others are ignored.
        if (UtilCollections.isNotEmpty(mPPersistenceEntity.badges()))
            badge = parseBadge(mPPersistenceEntity.badges().get(0));

        List<EntityTariffMegaPowersGroupOptions> groupOptionsList = new ArrayList<>();
        for (IMegaPowersGroupOptionPersistenceEntity groupOption : mPPersistenceEntity.groupOptions()) {
            // Groups with an empty or null type are dropped before parsing, so their options are
            // neither listed nor counted.
            if (!TextUtils.isEmpty(groupOption.type()))
                groupOptionsList.add(parseGroupOption(groupOption));
        }

        boolean isCurrentTariff = EnumTariffMegaPowersScreen.TARIFF.equals(screenName) ||
                EnumTariffMegaPowersScreen.MAIN.equals(screenName);

        // On the current tariff screens only POST and IN_APP actions are kept
        List<EntityTariffMegaPowersAction> actionsList = new ArrayList<>();
        for (IMegaPowersActionPersistenceEntity action : mPPersistenceEntity.actions()) {
            EntityTariffMegaPowersAction actionEntity = parseAction(action);
            // On screens other than TARIFF and MAIN every action is kept, BACK included.
            if (!isCurrentTariff || actionEntity.isPost() || actionEntity.isInApp())
                actionsList.add(actionEntity);
        }

        EntityTariffMegaPowersSettings tariffSettings = parseSettings(mPPersistenceEntity.settings());
        // The personal count is used only when the tariff had personal options and no base ones;
        // otherwise the base count is used, which may be 0. This must run after the group loop
        // above, which fills those counters.
        int checkedCount = hasPersonalOptions && !hasBaseOptions ?
                checkedPersonalOptionCount : checkedBaseOptionCount;

        // With a limit, this is what remains, clamped at 0: limit 3 with 1 checked gives 2, and
        // with 5 checked gives 0. Without settings or a limit, it falls back to the checked count
        // itself.
        Integer availableMegapowers = tariffSettings != null && tariffSettings.hasLimit() ?
                Math.max(tariffSettings.getLimit() - checkedCount, 0) : checkedCount;

        // The megapowers icon comes from the first banner only, or is null when there are no
        // banners.
        String iconUrl = UtilCollections.isNotEmpty(bannerList) ? bannerList.get(0).getIconUrl() : null;

        // The widget row is built whenever one is stored. It is flagged available only when its
        // title, icon and in-app address are all non-empty; the subtitle is not checked.
        return EntityTariffMegaPowers.Builder
                .anEntityTariffMegaPowers()
                .title(mPPersistenceEntity.title())
                .subTitle(mPPersistenceEntity.subTitle())
                .banners(bannerList)
                .description(mPPersistenceEntity.description())
                .badge(badge)
                .groupOptions(groupOptionsList)
                .faq(parseFaq(mPPersistenceEntity.faq()))
                .actions(actionsList)
                .settings(tariffSettings)
                .availableMegapowersForConnect(availableMegapowers)
                .megapowersIconUrl(iconUrl)
                .isCurrentTariff(isCurrentTariff)
                .tariffWidgetRow(prepareTariffWidgetRow(mPPersistenceEntity.tariffWidgetRow(), groupOptionsList, badge, checkedCount))
                .isAvailableTariffWidgetRow(mPPersistenceEntity.tariffWidgetRow() != null
                        && !TextUtils.isEmpty(mPPersistenceEntity.tariffWidgetRow().title())
                        && !TextUtils.isEmpty(mPPersistenceEntity.tariffWidgetRow().iconUrl())
                        && !TextUtils.isEmpty(mPPersistenceEntity.tariffWidgetRow().inAppUrl()))
                .build();
    }

    /**
     * Creates one formatter on first call and returns the same one afterwards; being protected,
     * subclasses may override it.
     */
    protected KitFormatterHtml formatterHtml() {
        if (formatterHtml == null)
            formatterHtml = new KitFormatterHtml();
        return formatterHtml;
    }
}
