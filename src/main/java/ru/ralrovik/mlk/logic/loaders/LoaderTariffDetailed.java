/*
 * Loads one tariff's details for tariffId and configId together with the subscriber's current
 * tariff, and builds a sectioned EntityTariff. load clears the state and starts both requests.
 * Each callback sets its loaded flag and calls checkResult, which waits for both, then reports the
 * first error or delivers the tariff, marked as needing a bid if either tariff is convergent.
 * Preconstructor tariffs take their price and charges from the monthly total instead of the parent
 * logic. Sections are built by matching parameters and options to section ids.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityTariffRatePlanCharges;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOptionGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSection;
import ru.ralrovik.mlk.logic.entities.tariff.adapters.EntityTariffActionAdapter;
import ru.ralrovik.mlk.logic.entities.tariff.adapters.EntityTariffSectionHeaderAdapter;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIconContainer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffPreconstructorOption;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlan;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSection;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSectionChildren;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffStyle;

public class LoaderTariffDetailed extends LoaderTariffFundamental<EntityTariff> {

    /**
     * One completion flag per parallel request; checkResult does nothing until both are true.
     */
    private boolean currentTariffLoaded = false;
    private boolean tariffLoaded = false;

    /**
     * Errors are held until both requests finish, so checkResult can report one; the
     * current-tariff error is chosen first.
     */
    private DataError currentTariffError;
    private DataError tariffError;
    /**
     * Latest detail response; prepareRatePlanPriceCommon and prepareCharges read its value to test
     * for a preconstructor, so it must be set before they run.
     */
    private DataResult<DataEntityTariffDetail> tariffResult;
    private EntityTariff tariff;
    /**
     * Stays false until the current-tariff callback sets it from a successful response.
     */
    private boolean isCurrentConvergent = false;

    @Override
    protected String cacheIndex() {
        // Key from both ids; tariffId "42" and configId "7" give
        // "{tariffId}-42;configurationId-7".
        return String.format("%s-%s;%s-%s", "{tariffId}", tariffId, "configurationId", configId);
    }

    @Override
    protected void load() {
        // Resetting flags and errors keeps a reload from mixing with the previous run's completion
        // state.
        currentTariffLoaded = false;
        tariffLoaded = false;
        currentTariffError = null;
        tariffError = null;

        // Both requests start at once, and their callbacks may arrive in either order.
        loadCurrentTariff();
        loadTariffDetails();
    }

    @Override
    protected List<EntityTariffSection> prepareSections(DataEntityTariffDetail data, EntityTariffGroup entity, boolean forceShowIcons) {
        List<EntityTariffSection> tariffSections = new ArrayList<>();
        DataEntityTariffRatePlan tariffRatePlan = data.getInfo();

        // Sections without an id are skipped; BASE_PARAMS_GROUP, matched without regard to case,
        // fills the main group entity instead of adding a list entry, and any other section that
        // comes back null is dropped.
        for (DataEntityTariffSection section : tariffRatePlan.getSections()) {
            if (!section.hasSectionId()) {
                continue;
            }
            if (section.getSectionId().equalsIgnoreCase("BASE_PARAMS_GROUP")) {
                prepareTariffGroupMainSection(section, tariffRatePlan, entity);
            } else {
                EntityTariffSection tariffGroupSection = prepareTariffGroupSection(section, data, forceShowIcons);
                if (tariffGroupSection != null) {
                    tariffSections.add(tariffGroupSection);
                }
            }
        }

        return tariffSections;
    }

    @Override
    protected boolean prepareRatePlanPriceCommon(EntityTariffRatePlanCharges rpPrice, EntityTariffRatePlan entity) {
        // For a preconstructor the cost comes only from the monthly price; with none it returns
        // false without falling back to the parent logic.
        boolean isPreconstructor = isPreconstructor(tariffResult.value);
        if (isPreconstructor) {
            if (rpPrice.hasMonthlyPrice()) {
                setTariffCost(rpPrice.getMonthlyPrice(), entity);
                return true;
            }
            return false;
        }

        return super.prepareRatePlanPriceCommon(rpPrice, entity);
    }

    @Override
    public EntityTariffRatePlanCharges prepareCharges(DataEntityTariffRatePlanCharges data) {
        boolean isPreconstructor = isPreconstructor(tariffResult.value);
        if (isPreconstructor) {
            // Price, total monthly price and skipping are each copied only when present; absent
            // ones keep what the constructor set.
            EntityTariffRatePlanCharges entity = new EntityTariffRatePlanCharges(data);

            if (data.hasPrice()) {
                entity.setPrice(preparePrice(data.getPrice()));
            }
            if (data.hasTotalMonthlyPrice()) {
                entity.setMonthlyPrice(preparePrice(data.getTotalMonthlyPrice()));
            }
            if (data.hasSkipping()) {
                entity.setSkipping(prepareSkipping(data.getSkipping()));
            }

            return entity;
        }

        return super.prepareCharges(data);
    }

    @Override
    protected EntityTariffSection prepareTariffGroupSection(DataEntityTariffSection dataTariffGroupSection, DataEntityTariffDetail data, boolean forceShowIcons) {
        DataEntityTariffRatePlan tariffRatePlan = data.getInfo();
        // mainParams holds the parameters tagged with this section's id, extraParams those from
        // list or packs children, optionGroups the titled option groups, tile the options merged
        // into one shared group, and tabs the (sectionId, title) pairs of tabbed tiles.
        List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
        List<EntityTariffRatePlanParam> extraParams = new ArrayList<>();
        List<EntityTariffInfoOptionGroup> optionGroups = new ArrayList<>();
        List<EntityTariffInfoOption> tile = new ArrayList<>();
        List<Pair<String, String>> tabs = new ArrayList<>();
        boolean showAllButton = false;
        // display count carries over to following children that define no style
        int showItemsCount = 0;

        EntityTariffSection entityTariffSection = new EntityTariffSection();
        entityTariffSection.setSectionType(SelectorTariff.getSectionType(dataTariffGroupSection.getSectionId()));
        entityTariffSection.setDescription(dataTariffGroupSection.getDescription());
        entityTariffSection.setText(dataTariffGroupSection.getText());
        entityTariffSection.setHeader(new EntityTariffSectionHeaderAdapter().adaptForTariffSection(dataTariffGroupSection));
        entityTariffSection.setActions(new EntityTariffActionAdapter().adaptForTariffSection(dataTariffGroupSection));

        for (DataEntityTariffRatePlanParamGroup paramGroup : tariffRatePlan.getParams()) {
            if (!paramGroup.hasDetails()) {
                continue;
            }
            for (DataEntityTariffRatePlanParam param : paramGroup.getDetails()) {
                // The section id is the receiver, so a parameter with a null section just fails to
                // match.
                if (dataTariffGroupSection.getSectionId().equals(param.getSection())) {
                    mainParams.add(preparePlanParam(param, data.isConvergent(), forceShowIcons));
                }
            }
        }

        if (dataTariffGroupSection.hasChildren()) {
            for (DataEntityTariffSectionChildren sectionChildren : dataTariffGroupSection.getChildren()) {
                // The child's own style is the default; with forceShowIcons, the first style entry
                // with a non-empty name replaces it and sets showItemsCount.
                String styleName = sectionChildren.getStyle();
                if (forceShowIcons && UtilCollections.isNotEmpty(sectionChildren.getStyles())) {
                    for (DataEntityTariffStyle style : sectionChildren.getStyles()) {
                        String newName = style.getName();
                        if (!TextUtils.isEmpty(newName)) {
                            styleName = newName;
                            showItemsCount = style.getDisplayCount();
                            break;
                        }
                    }
                }

                // Style and display count are written to the one section object for each child, so
                // the last child's values are the ones kept.
                entityTariffSection.setChildStyle(SelectorTariff.getChildStyleType(styleName));
                entityTariffSection.setDisplayCount(showItemsCount);
                String sectionId = sectionChildren.getSectionId();

                // The list test uses the child's raw style, while the packs test uses styleName,
                // which may have been replaced by a forced style.
                if ("list".equals(sectionChildren.getStyle()) ||
                        "packs".equals(styleName)) {
                    entityTariffSection.setExtraTitle(sectionChildren.getTitle());

                    if (tariffRatePlan.hasParams()) {
                        for (DataEntityTariffRatePlanParamGroup paramGroup : tariffRatePlan.getParams()) {
                            if (!paramGroup.hasDetails()) {
                                continue;
                            }
                            for (DataEntityTariffRatePlanParam param : paramGroup.getDetails()) {
                                if (sectionId.equals(param.getSection())) {
                                    extraParams.add(preparePlanParam(param, data.isConvergent(), forceShowIcons));
                                }
                            }
                        }
                    }
                } else if (isChildStyleTile(styleName) || "none".equals(styleName)) {
                    List<EntityTariffInfoOption> options = new ArrayList<>();

                    // Joins option value and unit with a single space.
                    FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");
                    if (tariffRatePlan.hasOptions()) {
                        for (DataEntityTariffPreconstructorOption option : tariffRatePlan.getOptions()) {
                            // Only options tagged with this child's section id are turned into
                            // info options.
                            if (sectionId.equals(option.getSection())) {
                                DataEntityTariffRatePlanPrice optPrice = option.getPrice();
                                EntityTariffInfoOption.Builder infoOptionBuilder = EntityTariffInfoOption.Builder.anEntityTariffInfoOption()
                                        .id(option.getId())
                                        .title(option.getName())
                                        .value(optPrice.getValue())
                                        .valueUnit(formatterConcat.format(optPrice.getValue(), optPrice.getUnit()))
                                        .unitPeriod(optPrice.getUnitPeriod())
                                        .footnote(option.getFootnote())
                                        .type(option.getType())
                                        .textType(option.getTextType())
                                        .link(option.getLink())
                                        .section(option.getSection())
                                        .isSelected(SelectorTariff.isOptionSelected(option.getStatus()))
                                        .captionIcons(prepareCaptionIcons(option.getCaptionIcons()));
                                // A non-discount price is added only when the option has one, so
                                // the view can show the crossed-out price next to the current one.
                                if (option.hasNonDiscountPrice()) {
                                    DataEntityTariffRatePlanPrice nonDiscountPrice = option.getNonDiscountPrice();
                                    infoOptionBuilder.nonDiscountValueUnit(formatterConcat.format(nonDiscountPrice.getValue(), nonDiscountPrice.getUnit()));
                                }
                                options.add(infoOptionBuilder.build());
                            }
                        }
                    }

                    // vertical_tile and none options go into the shared tile list; tile and
                    // tabbed_vertical_tile options each get a group titled by the child, and
                    // tabbed ones also add a tab.
                    if (!UtilCollections.isEmpty(options)) {
                        if ("vertical_tile".equals(styleName) ||
                                "none".equals(styleName)) {
                            tile.addAll(options);

                        } else {
                            optionGroups.add(EntityTariffInfoOptionGroup.Builder.anEntityTariffInfoOptionGroup()
                                    .title(sectionChildren.getTitle())
                                    .text(sectionChildren.getFootnote())
                                    .options(options)
                                    .optionsSectionId(sectionId)
                                    .build());
                        }
                        if ("tabbed_vertical_tile".equals(styleName)) {
                            tabs.add(new Pair<>(sectionId, sectionChildren.getTitle()));
                        }
                    }
                }
            }
        }

        // Every shared tile option forms one untitled group, added after the titled groups.
        if (UtilCollections.isNotEmpty(tile)) {
            optionGroups.add(EntityTariffInfoOptionGroup.Builder.anEntityTariffInfoOptionGroup()
                    .options(tile).build());

            // Display count 4 with 6 tile options sets the button; a count of 0 never does. The
            // count is the last value the child loop set.
            if (showItemsCount != 0 && tile.size() > showItemsCount) {
                showAllButton = true;
            }

            entityTariffSection.setIsShowAllOptionsButton(showAllButton);
        }

        entityTariffSection.setMainParams(mainParams);
        entityTariffSection.setExtraParams(extraParams);
        entityTariffSection.setTileParams(optionGroups);

        if (UtilCollections.isNotEmpty(tabs)) {
            entityTariffSection.setTileTabs(tabs);
        }

        // A section with no parameters and no option groups is dropped, even if it has tabs,
        // header or actions.
        if (UtilCollections.isEmpty(mainParams) && UtilCollections.isEmpty(extraParams) && UtilCollections.isEmpty(optionGroups)) {
            return null;
        }

        return entityTariffSection;
    }

    /**
     * Covers the three tile styles; "none" is checked apart by the caller because it joins the
     * tile list without being a tile style.
     */
    private boolean isChildStyleTile(String style) {
        return "tile".equals(style)
                || "vertical_tile".equals(style)
                || "tabbed_vertical_tile".equals(style);
    }

    /**
     * Builds a display parameter. The icon URL is set only when icons are forced. Title, caption
     * and footnote go through the HTML formatter, with trailing line breaks removed from the title
     * only. Each child group becomes an option holding id, title and joined value and unit.
     */
    private EntityTariffRatePlanParam preparePlanParam(DataEntityTariffRatePlanParam data, boolean isConvergentTariff, boolean forceShowIcons) {
        EntityTariffRatePlanParam.Builder builder = EntityTariffRatePlanParam.Builder.anEntityTariffRatePlanParam()
                .id(data.getId())
                .value(data.getValue())
                .unit(data.getUnit())
                .unitPeriod(data.getPeriod())
                .footnoteUrl(data.getFootnoteUrl())
                .isPromo("promo".equals(data.getFlag()));
        if (forceShowIcons) {
            builder.iconUrl(getIconUrl(data.getIconUrl()));
        }
        builder.captionIcons(prepareCaptionIcons(data.getCaptionIcons()));
        if (isConvergentTariff) {
            // On a convergent tariff, a parameter with an empty value is flagged as a header row.
            builder.isHeader(TextUtils.isEmpty(data.getValue()));
        }

        KitFormatterHtml formatterHtml = new KitFormatterHtml();
        if (data.hasTitle()) {
            builder.spannableTitle(KitUtilText.removeLastLineBreaks(formatterHtml.format(data.getTitle())));
        }
        if (data.hasCaption()) {
            builder.spannableCaption(formatterHtml.format(data.getCaption()));
        }
        if (data.hasFootnote()) {
            builder.spannableFootnote(formatterHtml.format(data.getFootnote()));
        }
        if (data.hasBadges()) {
            builder.badge(prepareParamBadge(data.getBadges()));
        }

        builder.valueUnit(formatter().formatConcat(data.getValue(), data.getUnit()));

        if (UtilCollections.isNotEmpty(data.getChildren())) {
            List<EntityTariffInfoOption> children = new ArrayList<>();
            for (DataEntityTariffRatePlanParamGroup child : data.getChildren()) {
                children.add(EntityTariffInfoOption.Builder.anEntityTariffInfoOption()
                        .id(child.getId())
                        .title(child.getTitle())
                        .valueUnit(formatter().formatConcat(child.getValue(), child.getUnit()))
                        .build());
            }
            builder.children(children);
        }

        return builder.build();
    }

    /**
     * Gives null rather than an empty list for null or empty input; otherwise one icon URL per
     * container, in order.
     */
    private List<String> prepareCaptionIcons(List<DataEntityTariffIconContainer> arr) {
        if (UtilCollections.isEmpty(arr)) {
            return null;
        }

        List<String> result = new ArrayList<>();

        for (DataEntityTariffIconContainer container : arr) {
            result.add(getIconUrl(container.getIconUrl()));
        }

        return result;
    }

    private void loadCurrentTariff() {
        // Passes false where the detail request passes isRefresh(). Only the current tariff's
        // convergence is kept from the response.
        DataTariff.tariffCurrent(disposer, false, result -> {
            if (result.hasValue()) {
                isCurrentConvergent = result.value.isConvergent();
            } else {
                currentTariffError = result.error;
            }

            currentTariffLoaded = true;
            checkResult();
        });
    }

    private void loadTariffDetails() {
        DataTariff.tariffDetail(disposer, tariffId, configId, isRefresh(), tariffResult -> {
            this.tariffResult = tariffResult;

            if (tariffResult.hasValue()) {
                DataEntityTariffDetail data = tariffResult.value;
                // currentConfigId changes only when a configuration was asked for and the response
                // has one.
                if (configId != null && data.hasConfiguration()) {
                    currentConfigId = configId;
                }

                // tariffResult is assigned above before this, so any override reading
                // tariffResult.value during preparation sees this response.
                tariff = prepareTariffDetailed(data);
            } else {
                tariffError = tariffResult.error;
            }

            tariffLoaded = true;
            checkResult();
        });
    }

    /**
     * Synchronized because either callback may run it. The first to finish returns early; the
     * second proceeds. Example: the current tariff arrives first, tariffLoaded is still false, so
     * it returns; then the detail arrives and both flags are true.
     */
    private synchronized void checkResult() {
        if (cancelled() || !currentTariffLoaded || !tariffLoaded) return;

        if (currentTariffError != null || tariffError != null) {
            // When both requests fail, the current tariff's message and code are reported.
            error((currentTariffError == null ? tariffError : currentTariffError).getMessage(),
                    (currentTariffError == null ? tariffError : currentTariffError).getCode());
            return;
        }

        // A bid is required when either the shown tariff or the subscriber's current tariff is
        // convergent.
        tariff.setBidRequired(tariff.isConvergent() || isCurrentConvergent);
        data(tariffResult, tariff);
    }

    @Override
    protected String dataType() {
        return "tariff_detail";
    }
}
