/*
 * Builds the app's tariff entity from a stored tariff record; adapt, adaptForTariffCurrent and
 * adaptForLoyaltyOfferDetails are the public entry points. adaptForTariffCurrent fills the
 * top-level fields, config, rate plan, options and features. For tariffs whose detail version is
 * GROUP it also builds a data group through prepareTariffGroup. That group splits the tariff's
 * sections into one main section and a list of sections made by prepareSection, which sorts params
 * and options into main, extra and tile lists by matching their section ids against section and
 * child ids. The benefits flag is worked out once from the sections and passed through every step,
 * where it changes both the param mapping and the tile layout.
 */
package ru.quararo.tariffs.logic.entities.adapters;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.quararo.components.features.api.banner.EntityBanner;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffGroupImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffInfoOptionGroupImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffInfoOptionImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanParamGroupImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanParamImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionHeaderImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionImpl;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffInfoOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanParamGroupPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffRatePlanParamPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffSectionChildrenPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffSectionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffStylePersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;

public class EntityTariffAdapter {

    /**
     * Child style names as they arrive in stored section children; list and packs gather params,
     * while the tile styles and none gather options.
     */
    private static final String STYLE_TILE = "tile";
    private static final String STYLE_VERTICAL_TILE = "vertical_tile";
    private static final String STYLE_TABBED_VERTICAL_TILE = "tabbed_vertical_tile";
    private static final String STYLE_LIST = "list";
    private static final String STYLE_PACKS = "packs";
    private static final String STYLE_NONE = "none";
    /**
     * base_benefits marks a benefits tariff when found among the section ids, and
     * BASE_PARAMS_GROUP names the section built as the group's main section; both are compared
     * ignoring case.
     */
    private static final String SECTIONS_GROUP_BENEFITS = "base_benefits";
    private static final String SECTIONS_GROUP_MAIN = "BASE_PARAMS_GROUP";
    /**
     * Params whose section id starts with one of these prefixes are left out of the group's extra
     * params, since their own sections show them.
     */
    private static final String SECTIONS_START_BASE = "base_";
    private static final String SECTIONS_START_ADDITIONS = "additional_";
    /**
     * A config of this type, or no config at all, makes the tariff count as a preconstructor.
     */
    private static final String CONFIG_PRECONSTRUCTOR = "B2B_MANAGE_2_0";
    private static final String VERSION_GROUP = "GROUP";
    /**
     * Param ids kept when the loyalty offer trims the first data-group section.
     */
    private static final String PARAM_TYPE_CALLS = "personal_calls";
    private static final String PARAM_TYPE_SMS = "personal_sms";
    private static final String PARAM_TYPE_INTERNET = "personal_internet";
    /**
     * Change mode set on the builder when the adapted config has blocked text.
     */
    private static final String CHANGE_MODE_DOWN = "DOWN";
    /**
     * Exact, case-sensitive tariff version that sets the personal 3.0 flag.
     */
    private static final String PERSONAL_V3 = "PERSONAL_3.0";

    /**
     * Used only to check the B2B segment when choosing how to adapt the rate plan.
     */
    private final FeatureProfileDataApi profileDataApi;
    /**
     * Handed to the sub-adapters, which this class creates fresh on each call instead of keeping
     * them.
     */
    private final ApiConfigProvider apiConfigProvider;

    public EntityTariffAdapter(FeatureProfileDataApi profileDataApi, ApiConfigProvider apiConfigProvider) {
        this.profileDataApi = profileDataApi;
        this.apiConfigProvider = apiConfigProvider;
    }

    /**
     * True for the three tile styles; none is handled alongside them in prepareSection but is not
     * counted here.
     */
    private boolean isChildStyleTile(String style) {
        return STYLE_TILE.equals(style) || STYLE_VERTICAL_TILE.equals(style) || STYLE_TABBED_VERTICAL_TILE.equals(style);
    }

    /**
     * Needs both a GROUP detail version and at least one section whose id is base_benefits,
     * ignoring case; with no sections the result is false.
     */
    private boolean isGroupBenefits(ITariffPersistenceEntity persistenceEntity) {
        if (!isVersionGroup(persistenceEntity)) return false;
        if (UtilCollections.isNotEmpty(persistenceEntity.getSections())) {
            for (ITariffSectionPersistenceEntity section : persistenceEntity.getSections()) {
                if (SECTIONS_GROUP_BENEFITS.equalsIgnoreCase(section.sectionId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A missing config also counts as a preconstructor, so a tariff with no config on a non-B2B
     * profile gets the preconstructor rate plan.
     */
    private boolean isPreconstructor(ITariffPersistenceEntity persistenceEntity) {
        return persistenceEntity.getConfig() == null || CONFIG_PRECONSTRUCTOR.equals(persistenceEntity.getConfig().type());
    }

    /**
     * Compared ignoring case, so group and GROUP both turn on the data group.
     */
    private boolean isVersionGroup(ITariffPersistenceEntity persistenceEntity) {
        return VERSION_GROUP.equalsIgnoreCase(persistenceEntity.getDetailVersion());
    }

    /**
     * Collects the params that no base or additional section shows, then appends the tariff's
     * features and stores the combined list as the group's extra params. Each param group becomes
     * one group entity, and its title is set only when the stored title is non-null.
     */
    private void prepareExtraParams(EntityTariffGroupImpl.Builder entity, ITariffPersistenceEntity tariff, EntityTariffRatePlanParamAdapter tariffRatePlanParamAdapter, EntityTariffRatePlanParamGroupAdapter tariffRatePlanParamGroupAdapter) {
        List<EntityTariffRatePlanParamGroup> extraParams = new ArrayList<>();
        for (ITariffRatePlanParamGroupPersistenceEntity persistenceEntity : tariff.getParams()) {
            EntityTariffRatePlanParamGroupImpl group = new EntityTariffRatePlanParamGroupImpl();
            List<EntityTariffRatePlanParam> params = null;
            // params stays null until a param passes the filter. A group that has no params at all
            // starts with an empty list instead, so it is still added as an empty group.
            if (UtilCollections.isEmpty(persistenceEntity.getParams())) params = new ArrayList<>();
            for (ITariffRatePlanParamPersistenceEntity param : persistenceEntity.getParams()) {
                // Base and additional section params are shown in their own sections
                if (param.getSection() == null || (!param.getSection().startsWith(SECTIONS_START_BASE) && !param.getSection().startsWith(SECTIONS_START_ADDITIONS))) {
                    if (params == null) params = new ArrayList<>();
                    params.add(tariffRatePlanParamAdapter.adaptForTariffCurrent(param, tariff.isConvergent(), false));
                }
            }
            // For a group with params in sections base_calls and promo, only promo is kept; if
            // both were base_ or additional_ prefixed, params stays null and the group is skipped.
            if (params == null) continue;
            group.setDetails(params);
            if (persistenceEntity.getTitle() != null) group.setTitle(new SpannableString(persistenceEntity.getTitle()));
            extraParams.add(group);
        }
        List<EntityTariffRatePlanParamGroup> features = new ArrayList<>();
        for (ITariffRatePlanParamGroupPersistenceEntity persistenceEntity : tariff.getFeatures()) {
            features.add(tariffRatePlanParamGroupAdapter.adaptForTariffCurrent(persistenceEntity, false));
        }
        // Features come after the filtered groups, so the list holds params first and features
        // last.
        extraParams.addAll(features);
        entity.extraParams(extraParams);
    }

    /**
     * Builds one section of the data group, or returns null when it would show nothing. Main
     * params are those whose section equals the section id; each child then adds either extra
     * params (list, packs) or options (tile styles, none), matched by the child's own section id.
     */
    private EntityTariffSectionImpl prepareSection(ITariffSectionPersistenceEntity section, ITariffPersistenceEntity tariff
            , EntityTariffRatePlanParamAdapter tariffRatePlanParamAdapter, boolean isGroupBenefits) {
        int displayCount = 0;
        List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
        List<EntityTariffRatePlanParam> extraParams = new ArrayList<>();
        List<EntityTariffInfoOptionGroup> tileGroups = new ArrayList<>();
        List<EntityTariffInfoOptionImpl> tileOptions = new ArrayList<>();
        List<Pair<String, String>> tileTabs = new ArrayList<>();
        String style;
        EntityTariffSectionImpl sectionImpl = new EntityTariffSectionImpl();
        sectionImpl.setSectionType(SelectorTariff.getSectionType(section.sectionId()));
        sectionImpl.setDescription(section.getDescription());
        sectionImpl.setText(section.getText());
        // Header and actions come from their own adapters; the action adapter gives null for a
        // section without actions.
        sectionImpl.setHeader(new EntityTariffSectionHeaderAdapter(apiConfigProvider).adaptForTariffSection(section));
        sectionImpl.setActions(new EntityTariffActionAdapter().adaptForTariffSection(section));
        for (ITariffRatePlanParamGroupPersistenceEntity paramGroupEntity : tariff.getParams()) {
            for (ITariffRatePlanParamPersistenceEntity param : paramGroupEntity.getParams()) {
                if (section.sectionId().equals(param.getSection())) {
                    // GROUP tariffs use the group mapping, which takes the benefits flag; other
                    // tariffs use the plain current mapping.
                    if (isVersionGroup(tariff)) {
                        mainParams.add(tariffRatePlanParamAdapter.adaptForTariffGroupCurrent(param, tariff.isConvergent(), false, isGroupBenefits));
                    } else {
                        mainParams.add(tariffRatePlanParamAdapter.adaptForTariffCurrent(param, tariff.isConvergent(), false));
                    }
                }
            }
        }
        // Child style, display count and extra title are stored on the section itself, so each
        // child overwrites them and the last child's values remain.
        for (ITariffSectionChildrenPersistenceEntity children : section.getChildren()) {
            style = children.getStyle();
            // For benefits tariffs, the first named entry in the child's style list replaces the
            // plain style and supplies the display count. displayCount is declared outside the
            // loop, so a child without such an entry keeps the count from an earlier child.
            if (isGroupBenefits && UtilCollections.isNotEmpty(children.getStyles())) {
                for (ITariffStylePersistenceEntity styleEntity : children.getStyles()) {
                    String styleName = styleEntity.getName();
                    if (!TextUtils.isEmpty(styleName)) {
                        displayCount = styleEntity.getDisplayCount();
                        style = styleName;
                        break;
                    }
                }
            }
            sectionImpl.setChildStyle(SelectorTariff.getChildStyleType(style));
            sectionImpl.setDisplayCount(displayCount);
            String sectionId = children.getSectionId();
            // Joins an option's value and unit with a single space delimiter to build valueUnit.
            FormatterConcat formatter = new FormatterConcat().setDelimiter(" ");
            // list and packs children pull the params whose section equals the child id into
            // extraParams, mapped the same way as the main params.
            if (STYLE_LIST.equals(style) || STYLE_PACKS.equals(style)) {
                sectionImpl.setExtraTitle(children.getTitle());
                for (ITariffRatePlanParamGroupPersistenceEntity paramGroupEntity : tariff.getParams()) {
                    for (ITariffRatePlanParamPersistenceEntity param : paramGroupEntity.getParams()) {
                        if (sectionId.equals(param.getSection())) {
                            if (isVersionGroup(tariff)) {
                                extraParams.add(tariffRatePlanParamAdapter.adaptForTariffGroupCurrent(param, tariff.isConvergent(), false, isGroupBenefits));
                            } else {
                                extraParams.add(tariffRatePlanParamAdapter.adaptForTariffCurrent(param, tariff.isConvergent(), false));
                            }
                        }
                    }
                }
            } else if (isChildStyleTile(style) || STYLE_NONE.equals(style)) {
                // Tile styles and none pull the tariff's options whose section equals the child
                // id, in the order of the tariff's option list.
                List<EntityTariffInfoOptionImpl> options = new ArrayList<>();
                for (ITariffInfoOptionPersistenceEntity option : tariff.getOptions()) {
                    if (sectionId.equals(option.getSection())) {
                        options.add(EntityTariffInfoOptionImpl.Builder.anEntityTariffInfoOption()
                                .id(option.getId())
                                .title(option.getName())
                                .valueUnit(formatter.format(option.getValue(), option.getValueUnit()))
                                .nonDiscountValueUnit(option.getNonDiscountValueUnit())
                                .unitPeriod(option.getValueUnitPeriod())
                                .footnote(option.getFootnote())
                                .type(option.getType())
                                .textType(option.getTextType())
                                .link(option.getLink())
                                .section(option.getSection())
                                .isSelected(SelectorTariff.isOptionSelected(option.getStatus()))
                                .captionIcons(option.getCaptionIcons())
                                .build());
                    }
                }

                if (!UtilCollections.isEmpty(options)) {
                    // vertical_tile and none options are pooled across children into one untitled
                    // group that is added after the loop. tile and tabbed_vertical_tile get one
                    // titled group per child, in child order. For example, child A (tile) and
                    // child B (vertical_tile) give A's group first, then the pooled group holding
                    // B's options.
                    if (STYLE_VERTICAL_TILE.equals(style) || STYLE_NONE.equals(style)) {
                        tileOptions.addAll(options);
                    } else {
                        tileGroups.add(EntityTariffInfoOptionGroupImpl.Builder.anEntityTariffInfoOptionGroup()
                                .title(children.getTitle())
                                .text(children.getFootnote())
                                .options(new ArrayList<>(options))
                                .optionsSectionId(sectionId)
                                .build());
                        if (STYLE_TABBED_VERTICAL_TILE.equals(style)) {
                            // Each tab pairs the child section id with its title, matching the
                            // optionsSectionId of the group just added.
                            tileTabs.add(new Pair<>(sectionId, children.getTitle()));
                        }
                    }
                }
            }
        }

        // The pooled group is added when it has options, and for a benefits tariff it is added
        // even when empty. The show-all button appears only when a display count is set and the
        // pooled options exceed it: with displayCount 3 and 5 pooled options it is shown, and with
        // displayCount 0 it never is.
        boolean isShowAllOptionsButton = false;
        if (UtilCollections.isNotEmpty(tileOptions) || isGroupBenefits) {
            tileGroups.add(EntityTariffInfoOptionGroupImpl.Builder.anEntityTariffInfoOptionGroup()
                    .options(new ArrayList<>(tileOptions))
                    .build());
            if (displayCount != 0 && tileOptions.size() > displayCount) isShowAllOptionsButton = true;
            sectionImpl.setIsShowAllOptionsButton(isShowAllOptionsButton);
        }

        if (isGroupBenefits && UtilCollections.isEmpty(tileGroups)) {
            sectionImpl.setChildStyle(STYLE_NONE);
        }
        sectionImpl.setMainParams(mainParams);
        sectionImpl.setExtraParams(extraParams);
        sectionImpl.setTileParams(tileGroups);
        // Tabs are set only when at least one tabbed child produced options; otherwise the
        // section's tile tabs are left unset.
        if (UtilCollections.isNotEmpty(tileTabs)) {
            sectionImpl.setTileTabs(tileTabs);
        }

        // With all three lists empty, the remaining clause reduces to not being a benefits tariff,
        // so only non-benefits sections with no content are dropped. A benefits section always has
        // at least the pooled group, so it is kept.
        if (UtilCollections.isEmpty(mainParams) && UtilCollections.isEmpty(extraParams) && UtilCollections.isEmpty(tileGroups)
                && (!isGroupBenefits || !UtilCollections.isEmpty(tileGroups))) {
            return null;
        } else {
            return sectionImpl;
        }
    }

    /**
     * Assembles the data group from the megapowers limit, a warning that is HTML-formatted only
     * when present, the sections and the extra params. The two param adapters are created here and
     * shared by both of those steps.
     */
    private EntityTariffGroupImpl prepareTariffGroup(ITariffPersistenceEntity detail, boolean isGroupBenefits, KitFormatterHtml html) {

        EntityTariffGroupImpl.Builder builder = EntityTariffGroupImpl.Builder.anEntityTariffGroup();
        FormatterConcat formatter = new FormatterConcat().setDelimiter(" ");
        EntityTariffRatePlanParamAdapter tariffRatePlanParamAdapter = new EntityTariffRatePlanParamAdapter(apiConfigProvider);
        EntityTariffRatePlanParamGroupAdapter tariffRatePlanParamGroupAdapter = new EntityTariffRatePlanParamGroupAdapter(apiConfigProvider);

        builder.megapowersLimit(detail.getMegapowersLimit());
        if (detail.getMegapowersLimitWarning() != null)
            builder.megapowersLimitWarning(html.format(detail.getMegapowersLimitWarning()));

        prepareTariffGroupSections(builder, detail, formatter, tariffRatePlanParamAdapter, isGroupBenefits);
        prepareExtraParams(builder, detail, tariffRatePlanParamAdapter, tariffRatePlanParamGroupAdapter);

        return builder.build();
    }

    /**
     * Builds the group's main section from the tariff's main-section base and secondary params
     * rather than from section ids; only the header title and icon come from the section. It sets
     * the result on the builder instead of returning it.
     */
    private void prepareTariffGroupMainSection(FormatterConcat formatter, ITariffSectionPersistenceEntity section, ITariffPersistenceEntity tariff, EntityTariffGroupImpl.Builder builder) {
        EntityTariffSectionImpl sectionImpl = new EntityTariffSectionImpl();
        List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
        List<EntityTariffRatePlanParam> extraParams = new ArrayList<>();
        EntityTariffSectionHeaderImpl header = new EntityTariffSectionHeaderImpl();
        header.setTitle(section.title());
        header.setIconUrl(section.iconUrl());
        sectionImpl.setHeader(header);
        for (ITariffRatePlanParamGroupPersistenceEntity baseParam : tariff.getMainSectionBaseParams()) {
            EntityTariffRatePlanParamImpl param = new EntityTariffRatePlanParamImpl();
            param.setIconUrl(baseParam.getIconUrl());
            String title;
            // A base param shows value and unit joined by the space formatter when both are
            // present, and its title otherwise. If the unit is missing, the title is used, and
            // that title may itself be null.
            if (baseParam.getValue() != null && baseParam.getUnit() != null) {
                title = formatter.format(baseParam.getValue(), baseParam.getUnit());
            } else {
                title = baseParam.getTitle();
            }
            SpannableString titleText = title == null ? null : new SpannableString(title);
            param.setTitle(titleText);
            mainParams.add(param);
        }
        for (ITariffRatePlanParamGroupPersistenceEntity extraParam : tariff.getMainSectionSecondaryParams()) {
            EntityTariffRatePlanParamImpl param = new EntityTariffRatePlanParamImpl();
            param.setIconUrl(extraParam.getIconUrl());
            // Secondary params always use their title; they have no value and unit form as base
            // params do.
            SpannableString titleText = new SpannableString(extraParam.getTitle());
            param.setTitle(titleText);
            extraParams.add(param);
        }
        sectionImpl.setMainParams(mainParams);
        sectionImpl.setExtraParams(extraParams);
        builder.mainSection(sectionImpl);
    }

    /**
     * Walks the sections in order. Null ids are skipped, the BASE_PARAMS_GROUP section (in any
     * case) fills the main section, and every other section goes through prepareSection, with only
     * non-null results kept.
     */
    private void prepareTariffGroupSections(EntityTariffGroupImpl.Builder detailBuilder, ITariffPersistenceEntity persistenceEntity
            , FormatterConcat formatter, EntityTariffRatePlanParamAdapter tariffRatePlanParamAdapter, boolean isGroupBenefits) {
        List<EntityTariffSection> sections = new ArrayList<>();
        EntityTariffSection tariffSection;
        for (ITariffSectionPersistenceEntity section : persistenceEntity.getSections()) {
            String sectionId = section.sectionId();
            if (sectionId == null) continue;
            if (sectionId.equalsIgnoreCase(SECTIONS_GROUP_MAIN)) {
                prepareTariffGroupMainSection(formatter, section, persistenceEntity, detailBuilder);
                continue;
            }

            tariffSection = prepareSection(section, persistenceEntity, tariffRatePlanParamAdapter, isGroupBenefits);
            if (tariffSection != null) sections.add(tariffSection);
        }
        detailBuilder.sections(sections);
    }

    /**
     * Same as adaptForTariffCurrent with no alerts and no banner.
     */
    public EntityTariffImpl adapt(ITariffPersistenceEntity persistenceEntity) {
        return adaptForTariffCurrent(persistenceEntity, null, null);
    }

    /**
     * Trims the first data-group section to the personal calls, SMS and internet params. If none
     * match, the original params are kept. A data group without sections is left as is. It assumes
     * the first section is an EntityTariffSectionImpl, and it mutates that section in place.
     */
    public EntityTariffImpl adaptForLoyaltyOfferDetails(ITariffPersistenceEntity persistenceEntity) {
        EntityTariffImpl tariff = adaptForTariffCurrent(persistenceEntity, null, null);
        if (tariff.getDataGroup() != null && UtilCollections.isNotEmpty(tariff.getDataGroup().getSections())) {
            List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
            // Only the first section is filtered; later sections of the data group keep all their
            // params.
            for (EntityTariffRatePlanParam param : tariff.getDataGroup().getSections().get(0).getMainParams()) {
                if (PARAM_TYPE_CALLS.equals(param.getId()) || PARAM_TYPE_SMS.equals(param.getId()) || PARAM_TYPE_INTERNET.equals(param.getId())) {
                    mainParams.add(param);
                }
            }
            if (UtilCollections.isNotEmpty(mainParams)) {
                ((EntityTariffSectionImpl) tariff.getDataGroup().getSections().get(0)).setMainParams(mainParams);
            }
        }

        return tariff;
    }

    /**
     * Returns null for a null record. Plain fields are copied first, then the config, rate plan,
     * options and features, and then the data group for GROUP tariffs. The HTML formatter made
     * here is reused for the description and the group warning.
     */
    public EntityTariffImpl adaptForTariffCurrent(ITariffPersistenceEntity persistenceEntity, List<EntityAlert> alerts, EntityBanner banner) {
        if (persistenceEntity == null) return null;

        KitFormatterHtml html = new KitFormatterHtml();

        boolean isPreconstructor = isPreconstructor(persistenceEntity);

        EntityTariffImpl.Builder builder = EntityTariffImpl.Builder.anEntityTariff()
                .id(persistenceEntity.getId())
                .charge(persistenceEntity.getCharge())
                .descr(persistenceEntity.getDescr())
                .pdfUrl(persistenceEntity.getPdfUrl())
                .pdfSize(persistenceEntity.getPdfSize())
                .iconUrl(persistenceEntity.getIconUrl())
                .isConvergent(persistenceEntity.isConvergent());
        // Name and HTML description are set only when non-empty, so empty strings leave the
        // builder's defaults in place.
        if (!TextUtils.isEmpty(persistenceEntity.getName()))
            builder.name(persistenceEntity.getName());
        if (!TextUtils.isEmpty(persistenceEntity.getDescrHtml()))
            builder.descrHtml(html.format(persistenceEntity.getDescrHtml()));
        if (persistenceEntity.getConfig() != null) {
            EntityTariffConfig config = new EntityTariffConfigAdapter(apiConfigProvider)
                    .adaptForTariffCurrent(persistenceEntity.getConfig());
            // Blocked text in the adapted config forces change mode DOWN; otherwise the change
            // mode is not set here.
            if (config.hasBlockedText()) {
                builder.configChangeMode(CHANGE_MODE_DOWN);
            }
            builder.config(config);
        }
        boolean isGroupBenefits = isGroupBenefits(persistenceEntity);
        builder.isGroupBenefits(isGroupBenefits);
        if (persistenceEntity.getNoRatePlanCharges() != null && !TextUtils.isEmpty(persistenceEntity.getNoRatePlanCharges().getDescription()))
            builder.noRatePlanDescription(persistenceEntity.getNoRatePlanCharges().getDescription());
        if (persistenceEntity.getTariffRatePlan() != null) {
            EntityTariffRatePlanAdapter tariffRatePlanAdapter = new EntityTariffRatePlanAdapter();
            // The preconstructor rate plan mapping, which takes the benefits flag, is used only
            // for non-B2B profiles on preconstructor tariffs; every other case uses the plain
            // mapping.
            builder.ratePlan(!profileDataApi.isSegmentB2b() && isPreconstructor
                    ? tariffRatePlanAdapter.adaptForTariffPreconstructorCurrent(persistenceEntity.getTariffRatePlan(), isGroupBenefits)
                    : tariffRatePlanAdapter.adaptForTariffCurrent(persistenceEntity.getTariffRatePlan()));
        }

        List<EntityTariffRatePlanParamGroup> features = new ArrayList<>();
        EntityTariffRatePlanParamGroupAdapter tariffRatePlanParamGroupAdapter = new EntityTariffRatePlanParamGroupAdapter(apiConfigProvider);
        // The first param group becomes the tariff's options, and every later group followed by
        // every feature group goes into features. For params A, B, C and features F, the options
        // come from A and features hold B, C, F in that order.
        if (persistenceEntity.getParams() != null && persistenceEntity.getParams().size() > 0) {
            builder.options(tariffRatePlanParamGroupAdapter.adaptForTariffCurrent(persistenceEntity.getParams().get(0), true));
            if (persistenceEntity.getParams().size() > 1) {
                List<ITariffRatePlanParamGroupPersistenceEntity> subParams = persistenceEntity.getParams().subList(1, persistenceEntity.getParams().size());
                for (ITariffRatePlanParamGroupPersistenceEntity subParam : subParams) {
                    features.add(tariffRatePlanParamGroupAdapter.adaptForTariffCurrent(subParam, false));
                }
            }
        }
        for (ITariffRatePlanParamGroupPersistenceEntity subParam : persistenceEntity.getFeatures()) {
            features.add(tariffRatePlanParamGroupAdapter.adaptForTariffCurrent(subParam, false));
        }

        builder.features(features);

        builder.alerts(alerts);
        builder.banner(banner);
        if (isVersionGroup(persistenceEntity)) {
            builder.dataGroup(prepareTariffGroup(persistenceEntity, isGroupBenefits, html));
        }

        builder.preconstructor(isPreconstructor);
        builder.onboardingStoriesId(persistenceEntity.getOnboardingStoriesId());
        // A missing change-availability value defaults to true.
        builder.tariffChangeAvailable(persistenceEntity.isTariffChangeAvailable() != null ? persistenceEntity.isTariffChangeAvailable() : true);
        // Date(long) reads the cache time as milliseconds since the epoch.
        builder.cacheTime(new Date(persistenceEntity.getCacheTime()));
        builder.isTariffVersionPersonal3(PERSONAL_V3.equals(persistenceEntity.getTariffVersion()));

        return builder.build();
    }
}
