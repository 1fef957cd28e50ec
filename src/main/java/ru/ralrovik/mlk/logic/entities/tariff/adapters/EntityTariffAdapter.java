/*
 * Turns a stored tariff record, with optional alerts, banners and powers record, into an
 * EntityTariff. adaptForTariffCurrent copies the plain fields and hands config, rate plan,
 * parameter groups, alerts, banner and powers to sibling adapters. When the detail version is
 * "GROUP", prepareTariffGroup also builds a group view: the BASE_PARAMS_GROUP section becomes the
 * main section, every other section goes through prepareSection, and prepareExtraParams gathers
 * the remaining parameter groups. Two flags, preconstructor and group benefits, are computed once
 * at the start and decide which rate-plan and parameter adapter methods run. No state is kept
 * between calls, because each call creates its own formatter and adapters.
 */
package ru.ralrovik.mlk.logic.entities.tariff.adapters;

import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.quararo.components.features.api.alerts.EntityAlert;
import ru.ralrovik.mlk.logic.entities.alert.adapters.EntityAlertAdapter;
import ru.ralrovik.mlk.logic.entities.banners.adapters.EntityBannerAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOptionGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParamGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSection;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSectionHeader;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionHeaderImpl;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.storage.repository.db.entities.alerts.IAlertPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariff.megapower.IMegaPowersPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffInfoOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffRatePlanParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffSectionChildrenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffSectionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.ITariffStylePersistenceEntity;

public class EntityTariffAdapter extends EntityAdapter<ITariffPersistenceEntity, EntityTariff.Builder> {

    /**
     * Passes null alerts, banners and powers, so the result carries an empty alert list and no
     * banner or powers. A null record still gives null.
     */
    public EntityTariff adapt(ITariffPersistenceEntity iTariffCurrent) {
        return adaptForTariffCurrent(iTariffCurrent, null, null, null);
    }

    /**
     * Returns null for a null record. Otherwise it fills the builder step by step; later steps
     * read the two flags computed near the top.
     */
    public EntityTariff adaptForTariffCurrent(ITariffPersistenceEntity iTariffCurrent, List<IAlertPersistenceEntity> alerts,
                                              List<IBannerPersistenceEntity> banners, IMegaPowersPersistenceEntity megaPowers) {
        if (iTariffCurrent == null) {
            return null;
        }

        // A single HTML formatter serves both the description and, in the group view, the
        // powers-limit warning.
        KitFormatterHtml formatterHtml = new KitFormatterHtml();
        // Must be known before the rate plan is adapted. It is true when the config is missing or
        // its type is B2B_MANAGE_2_0.
        boolean isPreconstructor = isPreconstructor(iTariffCurrent);

        EntityTariff.Builder tariffBuilder = EntityTariff
                .Builder
                .anEntityTariff()
                .id(iTariffCurrent.getId())
                .charge(iTariffCurrent.getCharge())
                .descr(iTariffCurrent.getDescr())
                .pdfUrl(iTariffCurrent.getPdfUrl())
                .pdfSize(iTariffCurrent.getPdfSize())
                .iconUrl(iTariffCurrent.getIconUrl())
                .isConvergent(iTariffCurrent.isConvergent());

        // Name and HTML description are set only when non-empty, so empty values leave the
        // builder's own defaults in place.
        if (!TextUtils.isEmpty(iTariffCurrent.getName())) {
            tariffBuilder.name(iTariffCurrent.getName());
        }

        if (!TextUtils.isEmpty(iTariffCurrent.getDescrHtml())) {
            tariffBuilder.descrHtml(formatterHtml.format(iTariffCurrent.getDescrHtml()));
        }

        if (iTariffCurrent.getConfig() != null) {

            // Cannot be null here, because the config adapter returns null only for a null input,
            // which the enclosing check excludes.
            EntityTariffConfig entityTariffConfig = new EntityTariffConfigAdapter().adaptForTariffCurrent(iTariffCurrent.getConfig());
            // A config that reports blocked text forces the change mode "DOWN".
            if (entityTariffConfig.hasBlockedText()) {
                tariffBuilder.configChangeMode("DOWN");
            }

            tariffBuilder.config(entityTariffConfig);
        }

        // Computed once and passed on to the rate-plan adapter, the section builders and the
        // parameter adapter.
        boolean isGroupBenefits = isGroupBenefits(iTariffCurrent);
        tariffBuilder.isGroupBenefits(isGroupBenefits);

        if (iTariffCurrent.getNoRatePlanCharges() != null && !TextUtils.isEmpty(iTariffCurrent.getNoRatePlanCharges().getDescription())) {
            tariffBuilder.noRatePlanDescription(iTariffCurrent.getNoRatePlanCharges().getDescription());
        }

        if (iTariffCurrent.getTariffRatePlan() != null) {
            EntityTariffRatePlanAdapter ratePlanAdapter = new EntityTariffRatePlanAdapter();
            // The preconstructor adapter runs only for a preconstructor tariff outside the B2B
            // segment. For example, a tariff with no config viewed in a non-B2B profile takes the
            // preconstructor path, while the same tariff viewed as B2B uses the standard path.
            EntityTariffRatePlan ratePlan = !isPreconstructor || ControllerProfile.isSegmentB2b()
                    ? ratePlanAdapter.adaptForTariffCurrent(iTariffCurrent.getTariffRatePlan())
                    : ratePlanAdapter.adaptForTariffPreconstructorCurrent(iTariffCurrent.getTariffRatePlan(), isGroupBenefits);
            tariffBuilder.ratePlan(ratePlan);
        }

        List<EntityTariffRatePlanParamGroup> groups = new ArrayList<>();
        EntityTariffRatePlanParamGroupAdapter paramGroupAdapter = new EntityTariffRatePlanParamGroupAdapter();

        // The first parameter group becomes the options block, with the flag true. Any later
        // groups go into features ahead of the real features. For example, params [A, B, C] with
        // features [F] gives options A and features [B, C, F].
        if (iTariffCurrent.getParams() != null && iTariffCurrent.getParams().size() > 0) {
            tariffBuilder.options(paramGroupAdapter.adaptForTariffCurrent(iTariffCurrent.getParams().get(0), true));
            if (iTariffCurrent.getParams().size() > 1) {
                for (ITariffRatePlanParamGroupPersistenceEntity paramGroup : iTariffCurrent.getParams().subList(1, iTariffCurrent.getParams().size())) {
                    groups.add(paramGroupAdapter.adaptForTariffCurrent(paramGroup, false));
                }
            }
        }
        // getFeatures is iterated without a null check, so the record must supply a list, even an
        // empty one.
        for (ITariffRatePlanParamGroupPersistenceEntity feature : iTariffCurrent.getFeatures()) {
            groups.add(paramGroupAdapter.adaptForTariffCurrent(feature, false));
        }
        tariffBuilder.features(groups);

        List<EntityAlert> entityAlerts = new ArrayList<>();
        // The alert list is always set and stays empty when no alerts are passed.
        if (alerts != null) {
            EntityAlertAdapter entityAlertAdapter = new EntityAlertAdapter();
            for (IAlertPersistenceEntity alert : alerts) {
                entityAlerts.add(entityAlertAdapter.adaptForTariffCurrent(alert));
            }
        }
        tariffBuilder.alerts(entityAlerts);

        // Only the first banner is used; any others are ignored.
        if (!UtilCollections.isEmpty(banners)) {
            tariffBuilder.banner(new EntityBannerAdapter().adapt(banners.get(0)));
        }

        if (megaPowers != null) {
            tariffBuilder.megaPowers(new EntityTariffMegaPowersAdapter().adapt(megaPowers, null));
        }

        // The group view is built only for detail version "GROUP", compared case-insensitively.
        if (isVersionGroup(iTariffCurrent)) {
            tariffBuilder.dataGroup(prepareTariffGroup(iTariffCurrent, isGroupBenefits, formatterHtml));
        }

        tariffBuilder.preconstructor(isPreconstructor);
        tariffBuilder.onboardingStoriesId(iTariffCurrent.getOnboardingStoriesId());
        // A null availability flag counts as available. The Boolean is unboxed only after the null
        // check has failed, so a null flag cannot throw here.
        tariffBuilder.tariffChangeAvailable(iTariffCurrent.isTariffChangeAvailable() == null || iTariffCurrent.isTariffChangeAvailable());

        return tariffBuilder.build();
    }

    /**
     * Sets the powers limit, formats the warning as HTML when present, then fills the sections and
     * then the extra parameters. One space-delimited concat formatter and one pair of parameter
     * adapters are shared by these steps.
     */
    private EntityTariffGroup prepareTariffGroup(ITariffPersistenceEntity iTariffPersistenceEntity, boolean isGroupBenefits, KitFormatterHtml formatterHtml) {
        EntityTariffGroup.Builder groupBuilder = EntityTariffGroup.Builder.anEntityTariffGroup();
        FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
        EntityTariffRatePlanParamAdapter paramAdapter = new EntityTariffRatePlanParamAdapter();
        EntityTariffRatePlanParamGroupAdapter paramGroupAdapter = new EntityTariffRatePlanParamGroupAdapter();

        groupBuilder.megapowersLimit(iTariffPersistenceEntity.getMegapowersLimit());

        if (iTariffPersistenceEntity.getMegapowersLimitWarning() != null) {
            groupBuilder.megapowersLimitWarning(formatterHtml.format(iTariffPersistenceEntity.getMegapowersLimitWarning()));
        }

        prepareTariffGroupSections(groupBuilder, iTariffPersistenceEntity, formatterConcat, paramAdapter, isGroupBenefits);

        prepareExtraParams(groupBuilder, iTariffPersistenceEntity, paramAdapter, paramGroupAdapter);

        return groupBuilder.build();
    }

    /**
     * Walks the sections in their stored order, so getSections must be non-null here. The
     * BASE_PARAMS_GROUP section, matched case-insensitively, fills the main section. Every other
     * section is kept only if prepareSection returns a non-null result.
     */
    private void prepareTariffGroupSections(EntityTariffGroup.Builder groupBuilder, ITariffPersistenceEntity iTariffPersistenceEntity,
                                                   FormatterConcat formatterConcat, EntityTariffRatePlanParamAdapter paramAdapter, boolean isGroupBenefits) {

        List<EntityTariffSection> tariffSections = new ArrayList<>();
        for (ITariffSectionPersistenceEntity persistenceSection : iTariffPersistenceEntity.getSections()) {
            String sectionId = persistenceSection.sectionId();
            // Sections without an id are skipped. This also keeps prepareSection from calling
            // equals on a null id.
            if (sectionId == null) continue;
            if (sectionId.equalsIgnoreCase("BASE_PARAMS_GROUP")) {
                prepareTariffGroupMainSection(formatterConcat, persistenceSection, iTariffPersistenceEntity, groupBuilder);
            } else {
                EntityTariffSection entityTariffSection = prepareSection(persistenceSection, iTariffPersistenceEntity, paramAdapter, isGroupBenefits);
                if (entityTariffSection != null) {
                    tariffSections.add(entityTariffSection);
                }
            }
        }
        groupBuilder.sections(tariffSections);
    }

    /**
     * Only the title and icon come from the section itself. The parameters are taken from the
     * tariff-level lists of main-section base and secondary params, not from the section's
     * children.
     */
    private void prepareTariffGroupMainSection(FormatterConcat formatterConcat, ITariffSectionPersistenceEntity persistenceSection,
                                               ITariffPersistenceEntity iTariffPersistenceEntity, EntityTariffGroup.Builder groupBuilder) {

        EntityTariffSection entityTariffSection = new EntityTariffSection();

        List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
        List<EntityTariffRatePlanParam> extraParams = new ArrayList<>();

        EntityTariffSectionHeaderImpl sectionHeader = new EntityTariffSectionHeaderImpl();
        sectionHeader.setTitle(persistenceSection.title());
        sectionHeader.setIconUrl(persistenceSection.iconUrl());
        entityTariffSection.setHeader(sectionHeader);

        for (ITariffRatePlanParamGroupPersistenceEntity persistencePlanParamGroup : iTariffPersistenceEntity.getMainSectionBaseParams()) {
            EntityTariffRatePlanParam baseParam = new EntityTariffRatePlanParam();
            baseParam.setIconUrl(persistencePlanParamGroup.getIconUrl());
            // Uses "value unit" only when both parts are present, joined by the space-delimited
            // formatter; for example value 30 and unit GB are concatenated with a space between
            // them. If either part is missing, the group title is used instead.
            String title = persistencePlanParamGroup.getValue() != null && persistencePlanParamGroup.getUnit() != null
                    ? formatterConcat.format(persistencePlanParamGroup.getValue(), persistencePlanParamGroup.getUnit())
                    : persistencePlanParamGroup.getTitle();
            baseParam.setTitle(new SpannableString(title));
            mainParams.add(baseParam);
        }

        for (ITariffRatePlanParamGroupPersistenceEntity persistencePlanParamGroup : iTariffPersistenceEntity.getMainSectionSecondaryParams()) {
            EntityTariffRatePlanParam secondaryParam = new EntityTariffRatePlanParam();
            secondaryParam.setIconUrl(persistencePlanParamGroup.getIconUrl());
            // Secondary parameters always show the plain title, never a value with its unit.
            secondaryParam.setTitle(new SpannableString(persistencePlanParamGroup.getTitle()));

            extraParams.add(secondaryParam);
        }

        entityTariffSection.setMainParams(mainParams);
        entityTariffSection.setExtraParams(extraParams);

        groupBuilder.mainSection(entityTariffSection);
    }

    /**
     * For each parameter group, keeps the parameters whose section is null or does not start with
     * "base_" or "additional_", since those prefixes belong to sections. All features are then
     * appended after these groups, unfiltered.
     */
    private void prepareExtraParams(EntityTariffGroup.Builder groupBuilder, ITariffPersistenceEntity iTariffPersistenceEntity,
                                           EntityTariffRatePlanParamAdapter paramAdapter, EntityTariffRatePlanParamGroupAdapter paramGroupAdapter) {

        List<EntityTariffRatePlanParamGroup> extraParams = new ArrayList<>();
        for (ITariffRatePlanParamGroupPersistenceEntity paramGroup : iTariffPersistenceEntity.getParams()) {
            EntityTariffRatePlanParamGroup entityParamGroup = new EntityTariffRatePlanParamGroup();
            // A null details list means "nothing kept". A group whose parameter list is empty
            // starts with an empty list, so it is still emitted.
            List<EntityTariffRatePlanParam> details = null;
            if (UtilCollections.isEmpty(paramGroup.getParams())) {
                details = new ArrayList<>();
            }
            for (ITariffRatePlanParamPersistenceEntity param : paramGroup.getParams()) {
                if (param.getSection() == null || !(param.getSection().startsWith("base_") || param.getSection().startsWith("additional_"))) {
                    if (details == null) {
                        details = new ArrayList<>();
                    }
                    details.add(paramAdapter.adaptForTariffCurrent(
                            param,
                            iTariffPersistenceEntity.isConvergent(),
                            false));
                }
            }
            // Example: params with sections [base_x, additional_y] leave details null and the
            // group is dropped; [null, base_x] keeps one entry; an empty group is kept with no
            // details.
            if (details == null) continue;

            entityParamGroup.setDetails(details);
            // The title is set only when present, so a group without one keeps the entity's
            // default title.
            if (paramGroup.getTitle() != null) {
                entityParamGroup.setTitle(new SpannableString(paramGroup.getTitle()));
            }
            extraParams.add(entityParamGroup);
        }

        List<EntityTariffRatePlanParamGroup> features = new ArrayList<>();
        for (ITariffRatePlanParamGroupPersistenceEntity feature : iTariffPersistenceEntity.getFeatures()) {
            features.add(paramGroupAdapter.adaptForTariffCurrent(feature, false));
        }
        extraParams.addAll(features);

        groupBuilder.extraParams(extraParams);
    }

    /**
     * Main parameters are all parameters, across every group, whose section equals this section
     * id, matched case-sensitively. The children then add extra parameters for the list and packs
     * styles, or tile options for the tile styles and "none". Returns null when all three lists
     * end up empty.
     */
    private EntityTariffSection prepareSection(ITariffSectionPersistenceEntity persistenceSection, ITariffPersistenceEntity iTariffPersistenceEntity,
                                                      EntityTariffRatePlanParamAdapter paramAdapter, boolean isGroupBenefits) {

        List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
        List<EntityTariffRatePlanParam> extraParams = new ArrayList<>();

        List<EntityTariffInfoOptionGroup> tileParams = new ArrayList<>();
        List<EntityTariffInfoOption> tileOptions = new ArrayList<>();
        List<Pair<String, String>> tileTabs = new ArrayList<>();

        EntityTariffSection entityTariffSection = new EntityTariffSection();
        entityTariffSection.setSectionType(SelectorTariff.getSectionType(persistenceSection.sectionId()));
        entityTariffSection.setDescription(persistenceSection.getDescription());
        entityTariffSection.setText(persistenceSection.getText());
        entityTariffSection.setHeader(new EntityTariffSectionHeaderAdapter().adaptForTariffSection(persistenceSection));
        entityTariffSection.setActions(new EntityTariffActionAdapter().adaptForTariffSection(persistenceSection));

        for (ITariffRatePlanParamGroupPersistenceEntity persistencePlanParamGroup : iTariffPersistenceEntity.getParams()) {
            for (ITariffRatePlanParamPersistenceEntity persistencePlanParam : persistencePlanParamGroup.getParams()) {
                // The section id is non-null here, because the caller skips sections without one.
                if (persistenceSection.sectionId().equals(persistencePlanParam.getSection())) {
                    if (isVersionGroup(iTariffPersistenceEntity)) {
                        mainParams.add(paramAdapter.adaptForTariffGroupCurrent(persistencePlanParam, iTariffPersistenceEntity.isConvergent(), false, isGroupBenefits));
                    } else {
                        mainParams.add(paramAdapter.adaptForTariffCurrent(persistencePlanParam, iTariffPersistenceEntity.isConvergent(), false));
                    }
                }
            }
        }
        // The count lives outside the child loop, so a child without a named style keeps the count
        // taken from an earlier child. The value left after the loop also decides the show-all
        // button.
        int displayCount = 0;
        for (ITariffSectionChildrenPersistenceEntity children : persistenceSection.getChildren()) {
            String childStyle = children.getStyle();
            // With group benefits on, the first style with a non-empty name replaces the child's
            // plain style and supplies the display count.
            if (isGroupBenefits && UtilCollections.isNotEmpty(children.getStyles())) {
                for (ITariffStylePersistenceEntity style : children.getStyles()) {
                    String styleTypeName = style.getName();
                    if (!TextUtils.isEmpty(styleTypeName)) {
                        childStyle = styleTypeName;
                        displayCount = style.getDisplayCount();
                        break;
                    }
                }
            }

            entityTariffSection.setChildStyle(SelectorTariff.getChildStyleType(childStyle));
            entityTariffSection.setDisplayCount(displayCount);
            // Compared with equals in both branches below, so children with the list, packs, tile
            // or "none" style need a non-null section id.
            String childSectionId = children.getSectionId();
            FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");

            // For the list and packs styles, the child's title becomes the extra title, and
            // parameters whose section matches the child id become extra parameters.
            if ("list".equals(childStyle) || "packs".equals(childStyle)) {
                entityTariffSection.setExtraTitle(children.getTitle());

                for (ITariffRatePlanParamGroupPersistenceEntity persistencePlanParamGroup : iTariffPersistenceEntity.getParams()) {
                    for (ITariffRatePlanParamPersistenceEntity persistencePlanParam : persistencePlanParamGroup.getParams()) {
                        if (childSectionId.equals(persistencePlanParam.getSection())) {
                            if (isVersionGroup(iTariffPersistenceEntity)) {
                                extraParams.add(paramAdapter.adaptForTariffGroupCurrent(persistencePlanParam, iTariffPersistenceEntity.isConvergent(), false, isGroupBenefits));
                            } else {
                                extraParams.add(paramAdapter.adaptForTariffCurrent(persistencePlanParam, iTariffPersistenceEntity.isConvergent(), false));
                            }
                        }
                    }
                }
            } else if (isChildStyleTile(childStyle) || "none".equals(childStyle)) {
                // Stored options whose section matches the child id become info options. Their
                // selection state is derived from the option status.
                List<EntityTariffInfoOption> entityTariffInfoOptions = new ArrayList<>();
                for (ITariffInfoOptionPersistenceEntity persistenceOption : iTariffPersistenceEntity.getOptions()) {
                    if (childSectionId.equals(persistenceOption.getSection())) {
                        entityTariffInfoOptions.add(EntityTariffInfoOption
                                .Builder
                                .anEntityTariffInfoOption()
                                .id(persistenceOption.getId())
                                .title(persistenceOption.getName())
                                .valueUnit(formatterConcat.format(persistenceOption.getValue(), persistenceOption.getValueUnit()))
                                .nonDiscountValueUnit(persistenceOption.getNonDiscountValueUnit())
                                .unitPeriod(persistenceOption.getValueUnitPeriod())
                                .footnote(persistenceOption.getFootnote())
                                .type(persistenceOption.getType())
                                .textType(persistenceOption.getTextType())
                                .link(persistenceOption.getLink())
                                .section(persistenceOption.getSection())
                                .isSelected(SelectorTariff.isOptionSelected(persistenceOption.getStatus()))
                                .captionIcons(persistenceOption.getCaptionIcons())
                                .build());
                    }
                }
                // Options from the vertical_tile and "none" styles are pooled across all children.
                // A tile or tabbed_vertical_tile child gets its own group, with the child title as
                // its title and the child footnote as its text.
                if (!UtilCollections.isEmpty(entityTariffInfoOptions)) {
                    if ("vertical_tile".equals(childStyle) || "none".equals(childStyle)) {
                        tileOptions.addAll(entityTariffInfoOptions);
                    } else {
                        tileParams.add(EntityTariffInfoOptionGroup
                                .Builder
                                .anEntityTariffInfoOptionGroup()
                                .title(children.getTitle())
                                .text(children.getFootnote())
                                .options(entityTariffInfoOptions)
                                .optionsSectionId(childSectionId)
                                .build());
                        // A tabbed child also registers a tab as a pair of section id and title,
                        // in child order.
                        if ("tabbed_vertical_tile".equals(childStyle)) {
                            tileTabs.add(new Pair<>(childSectionId, children.getTitle()));
                        }
                    }
                }
            }
        }
        // The pooled options become one untitled group, added after the per-child groups.
        if (UtilCollections.isNotEmpty(tileOptions)) {
            tileParams.add(EntityTariffInfoOptionGroup
                    .Builder
                    .anEntityTariffInfoOptionGroup()
                    .options(tileOptions)
                    .build());
            // Example: a display count of 3 with 5 pooled options shows the button. A count of 0
            // never does, whatever the number of options.
            entityTariffSection.setIsShowAllOptionsButton(displayCount != 0 && tileOptions.size() > displayCount);
        }
        entityTariffSection.setMainParams(mainParams);
        entityTariffSection.setExtraParams(extraParams);
        entityTariffSection.setTileParams(tileParams);
        // Tabs are set only when at least one tabbed child produced options.
        if (UtilCollections.isNotEmpty(tileTabs)) {
            entityTariffSection.setTileTabs(tileTabs);
        }

        // An empty section returns null, and prepareTariffGroupSections then leaves it out.
        if (UtilCollections.isEmpty(mainParams)
                && UtilCollections.isEmpty(extraParams)
                && UtilCollections.isEmpty(tileParams)) {
            return null;
        }

        return entityTariffSection;
    }

    /**
     * The match is case-sensitive. The "none" style is handled separately by the caller.
     */
    private boolean isChildStyleTile(String childStyle) {
        return "tile".equals(childStyle) || "vertical_tile".equals(childStyle) || "tabbed_vertical_tile".equals(childStyle);
    }

    /**
     * A missing config counts as preconstructor, and the type check runs only when a config
     * exists.
     */
    private boolean isPreconstructor(ITariffPersistenceEntity iTariffCurrent) {
        return iTariffCurrent.getConfig() == null || "B2B_MANAGE_2_0".equals(iTariffCurrent.getConfig().type());
    }

    /**
     * A null detail version gives false, because equalsIgnoreCase returns false for a null
     * argument.
     */
    private boolean isVersionGroup(ITariffPersistenceEntity iTariffCurrent) {
        return "GROUP".equalsIgnoreCase(iTariffCurrent.getDetailVersion());
    }

    /**
     * True only for a group-version tariff that has a section with id "base_benefits", matched
     * case-insensitively. The loop stops at the first match.
     */
    private boolean isGroupBenefits(ITariffPersistenceEntity iTariffCurrent) {
        boolean result = false;
        if (isVersionGroup(iTariffCurrent)) {
            if (UtilCollections.isNotEmpty(iTariffCurrent.getSections())) {
                for (ITariffSectionPersistenceEntity section : iTariffCurrent.getSections()) {
                    if ("base_benefits".equalsIgnoreCase(section.sectionId())) {
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }
}
