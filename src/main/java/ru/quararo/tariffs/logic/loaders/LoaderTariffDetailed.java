/*
 * Builds the detailed view of one tariff by running two requests side by side: the subscriber's
 * current tariff and the selected tariff's details. Each callback records its value or error, sets
 * its own loaded flag and calls checkResult, which waits for both flags, then reports an error or
 * attaches the combined convergence flag and delivers the mapped entity. Mapping turns the rate
 * plan's sections into section entities holding main, extra and tile parameters. Charges and
 * prices switch to a preconstructor path when the stored detail response is one, so tariffResult
 * must be set before mapping runs.
 */
package ru.quararo.tariffs.logic.loaders;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOptionGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;
import ru.quararo.tariffs.logic.entities.EntityTariffGroupImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffInfoOptionGroupImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffInfoOptionImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanCharges;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanParamImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionImpl;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffActionAdapter;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffSectionHeaderAdapter;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.adapters.DataTariff;
import ru.quararo.tariffs.storage.data.config.TariffDataType;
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
import ru.zenbeno.data.core.DataError;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderTariffDetailed extends LoaderTariffFundamental<EntityTariffImpl> {

    private final DataTariff dataTariff;
    /**
     * Last mapped detail entity; it is replaced on every successful detail or configurable-option
     * response and read by checkResult.
     */
    private EntityTariffImpl tariff;
    private DataError<?> currentTariffError;
    private boolean currentTariffLoaded = false;
    /**
     * Raw detail response. data() receives it, and prepareCharges and prepareRatePlanPriceCommon
     * read its value during mapping to detect a preconstructor.
     */
    private DataResult<DataEntityTariffDetail> tariffResult;
    private DataError<?> tariffError;
    private boolean tariffLoaded = false;
    /**
     * Convergence of the current tariff. load never resets it, so it keeps the value from the last
     * successful current-tariff response.
     */
    private boolean isCurrentConvergent = false;

    @Inject
    public LoaderTariffDetailed(FeatureProfileDataApi profileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider, DataTariff dataTariff) {
        super(profileDataApi, dataApi, apiConfigProvider);
        this.dataTariff = dataTariff;
    }

    // Delivers the result only after both the current tariff and the tariff details have loaded
    private synchronized void checkResult() {

        // Returns silently until both requests have called back, so whichever arrives second
        // triggers delivery; being synchronized, the flag check and delivery run on one thread at
        // a time.
        if (cancelled() || !currentTariffLoaded || !tariffLoaded) return;

        // When both requests fail, the current-tariff error supplies both the message and the
        // code.
        if (currentTariffError != null || tariffError != null) {
            error(
                    currentTariffError == null ? tariffError.getMessage() : currentTariffError.getMessage(),
                    currentTariffError == null ? tariffError.getCode() : currentTariffError.getCode()
            );
        } else {
            // A bid is required if either the detailed tariff or the subscriber's current tariff
            // is convergent.
            tariff.setBidRequired(tariff.isConvergent() || isCurrentConvergent);
            data(tariffResult, tariff);
        }
    }

    @Override
    protected String cacheIndex() {
        // Cache key holding both ids. For example, tariffId 42 and configId 7 give
        // "{tariffId}-42;configurationId-7", and a null configId is written as "null".
        return String.format("%s-%s;%s-%s", "{tariffId}", tariffId, "configurationId", configId);
    }

    @Override
    protected String dataType() {
        return TariffDataType.TARIFF_DETAIL;
    }

    @Override
    protected void load() {
        // Clears both flags and errors so a reload waits for two fresh callbacks and cannot report
        // an earlier error; tariff and tariffResult keep their old values until replaced.
        currentTariffLoaded = false;
        tariffLoaded = false;
        currentTariffError = null;
        tariffError = null;

        // Both requests start at once and may finish in either order.
        loadCurrentTariff();
        loadTariffDetails();
    }

    private void loadCurrentTariff() {
        // The current tariff is requested with the refresh argument fixed to false, while the
        // detail request follows isRefresh().
        dataTariff.tariffCurrent(disposer, false, result -> {
            if (result.hasValue()) {
                // Only the convergence flag is taken from the current tariff.
                isCurrentConvergent = result.value.isConvergent();
            } else {
                currentTariffError = result.error;
            }

            currentTariffLoaded = true;
            checkResult();
        });
    }

    private void loadTariffDetails() {
        dataTariff.tariffDetail(disposer, tariffId, configId, isRefresh(), result -> {
            // Stored before mapping because the preconstructor overrides read tariffResult.value
            // while prepareTariffDetailed runs.
            tariffResult = result;

            if (result.hasValue()) {
                DataEntityTariffDetail dataResult = result.value;
                // currentConfigId follows the requested configId only when one was asked for and
                // the response carries a configuration.
                if (configId != null && dataResult.hasConfiguration()) {
                    currentConfigId = configId;
                }

                tariff = prepareTariffDetailed(dataResult);
            } else {
                tariffError = result.error;
            }

            tariffLoaded = true;
            checkResult();
        });
    }

    /**
     * Re-requests the tariff with a configurable option. On success the mapped tariff goes to
     * onLoad at once and then through checkResult, which delivers it only if the current tariff
     * has already called back without error. On failure onLoad is not called.
     */
    public void loadTariffDetailsConfigurableOption(String tariffId, String configurableOptionId, int tariffHomeInternetType, IValueListener<EntityTariffImpl> onLoad) {
        dataTariff.resetConfigurableOption(tariffId, configurableOptionId);
        dataTariff.tariffDetailConfigurableOption(disposer, tariffId, tariffHomeInternetType, configurableOptionId, isRefresh(), result -> {
            tariffResult = result;
            // Clears any earlier detail error so a successful option response is not reported as a
            // failure.
            tariffError = null;

            if (result.hasValue()) {
                DataEntityTariffDetail dataResult = result.value;
                if (configId != null && dataResult.hasConfiguration()) {
                    currentConfigId = configId;
                }

                tariff = prepareTariffDetailed(dataResult);
                onLoad.value(tariff);
            } else {
                tariffError = result.error;
            }

            tariffLoaded = true;
            checkResult();
        });
    }

    @Override
    public EntityTariffRatePlanCharges prepareCharges(DataEntityTariffRatePlanCharges dataCharges) {
        // For a preconstructor, charges are built here from price, total monthly price and
        // skipping only; any other tariff uses the base mapping.
        if (isPreconstructor(tariffResult.value)) {
            EntityTariffRatePlanCharges entityCharges = new EntityTariffRatePlanCharges(dataCharges);

            if (dataCharges.hasPrice())
                entityCharges.setPrice(preparePrice(dataCharges.getPrice()));

            if (dataCharges.hasTotalMonthlyPrice())
                entityCharges.setMonthlyPrice(preparePrice(dataCharges.getTotalMonthlyPrice()));

            if (dataCharges.hasSkipping())
                entityCharges.setSkipping(prepareSkipping(dataCharges.getSkipping()));

            return entityCharges;
        }

        return super.prepareCharges(dataCharges);
    }

    @Override
    protected boolean prepareRatePlanPriceCommon(EntityTariffRatePlanCharges entityCharges, EntityTariffRatePlanImpl tarifRatePlan) {
        if (isPreconstructor(tariffResult.value)) {
            // For a preconstructor, the monthly price alone sets the tariff cost. Without one,
            // nothing is set and false is returned.
            if (entityCharges.hasMonthlyPrice()) {
                setTariffCost(entityCharges.getMonthlyPrice(), tarifRatePlan);
                return true;
            }
            return false;
        }

        return super.prepareRatePlanPriceCommon(entityCharges, tarifRatePlan);
    }

    @Override
    protected List<EntityTariffSection> prepareSections(DataEntityTariffDetail tariffDetail, EntityTariffGroupImpl group, boolean isGroupedInfo) {
        List<EntityTariffSection> sections = new ArrayList<>();
        DataEntityTariffRatePlan ratePlan = tariffDetail.getInfo();

        // Sections without an id are skipped. The BASE_PARAMS_GROUP section, matched ignoring
        // case, is written into the group rather than the returned list. Other sections are added
        // only when prepareTariffGroupSection returns non-null.
        for (DataEntityTariffSection dataTariffSection : ratePlan.getSections()) {
            if (!dataTariffSection.hasSectionId()) continue;

            if (dataTariffSection.getSectionId().equalsIgnoreCase("BASE_PARAMS_GROUP")) {
                prepareTariffGroupMainSection(dataTariffSection, ratePlan, group);
            } else {
                EntityTariffSectionImpl entityTariffSection = prepareTariffGroupSection(dataTariffSection, tariffDetail, isGroupedInfo);
                if (entityTariffSection != null) sections.add(entityTariffSection);
            }
        }

        return sections;
    }

    @Override
    protected EntityTariffSectionImpl prepareTariffGroupSection(DataEntityTariffSection dataTariffSection, DataEntityTariffDetail tariffDetail, boolean isGroupedInfo) {
        DataEntityTariffRatePlan ratePlan = tariffDetail.getInfo();
        List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
        List<EntityTariffRatePlanParam> extraParams = new ArrayList<>();
        List<EntityTariffInfoOptionGroup> tileParams = new ArrayList<>();
        List<EntityTariffInfoOption> tileOptions = new ArrayList<>();
        List<Pair<String, String>> tileTabs = new ArrayList<>();
        EntityTariffSectionImpl entityTariffSection = new EntityTariffSectionImpl();
        // Declared outside the child loop, so a count taken from an earlier child stays in effect
        // for later children that supply none.
        int displayCount = 0;

        entityTariffSection.setSectionType(SelectorTariff.getSectionType(dataTariffSection.getSectionId()));
        entityTariffSection.setDescription(dataTariffSection.getDescription());
        entityTariffSection.setText(dataTariffSection.getText());
        entityTariffSection.setHeader(new EntityTariffSectionHeaderAdapter(apiConfigProvider).adaptForTariffSection(dataTariffSection));
        entityTariffSection.setActions(new EntityTariffActionAdapter().adaptForTariffSection(dataTariffSection));

        // Main params are the details, from every param group, whose section exactly equals this
        // section's id.
        for (DataEntityTariffRatePlanParamGroup group : ratePlan.getParams())
            if (group.hasDetails())
                for (DataEntityTariffRatePlanParam dataParam : group.getDetails())
                    if (dataTariffSection.getSectionId().equals(dataParam.getSection()))
                        mainParams.add(preparePlanParam(dataParam, tariffDetail.isConvergent(), isGroupedInfo));

        if (dataTariffSection.hasChildren()) {
            for (DataEntityTariffSectionChildren child : dataTariffSection.getChildren()) {
                String styleName = child.getStyle();
                // For grouped info the first style with a name overrides the child's style and display count
                if (isGroupedInfo && UtilCollections.isNotEmpty(child.getStyles())) {
                    for (DataEntityTariffStyle dataStyle : child.getStyles()) {
                        if (!TextUtils.isEmpty(dataStyle.getName())) {
                            styleName = dataStyle.getName();
                            displayCount = dataStyle.getDisplayCount();
                            break;
                        }
                    }
                }
                // Style and display count are set for each child, so the last child decides the
                // values kept on the section.
                entityTariffSection.setChildStyle(SelectorTariff.getChildStyleType(styleName));
                entityTariffSection.setDisplayCount(displayCount);

                String groupId = child.getSectionId();
                // The list check uses the child's own style, while the packs check uses the
                // resolved name. A matching child sets the extra title and pulls params whose
                // section equals the child's id into extraParams.
                if ("list".equals(child.getStyle()) || "packs".equals(styleName)) {
                    entityTariffSection.setExtraTitle(child.getTitle());

                    if (ratePlan.hasParams())
                        for (DataEntityTariffRatePlanParamGroup group : ratePlan.getParams()) {
                            if (group.hasDetails()) {
                                for (DataEntityTariffRatePlanParam dataParam : group.getDetails()) {
                                    if (groupId.equals(dataParam.getSection())) {
                                        extraParams.add(preparePlanParam(dataParam, tariffDetail.isConvergent(), isGroupedInfo));
                                    }
                                }
                            }
                        }
                } else if (isChildStyleTile(styleName) || "none".equals(styleName)) {
                    // Tile and none children collect the rate plan's options whose section equals
                    // the child's id.
                    List<EntityTariffInfoOption> tileSectionOptions = new ArrayList<>();
                    FormatterConcat formatterConcat = new FormatterConcat().setDelimiter(" ");

                    if (ratePlan.hasOptions())
                        for (DataEntityTariffPreconstructorOption dataPreconstructorOption : ratePlan.getOptions()) {
                            if (groupId.equals(dataPreconstructorOption.getSection())) {
                                EntityTariffInfoOptionImpl.Builder builder =
                                        EntityTariffInfoOptionImpl.Builder.anEntityTariffInfoOption()
                                                .id(dataPreconstructorOption.getId())
                                                .title(dataPreconstructorOption.getName())
                                                .footnote(dataPreconstructorOption.getFootnote())
                                                .type(dataPreconstructorOption.getType())
                                                .textType(dataPreconstructorOption.getTextType())
                                                .link(dataPreconstructorOption.getLink())
                                                .section(dataPreconstructorOption.getSection())
                                                .isSelected(SelectorTariff.isOptionSelected(dataPreconstructorOption.getStatus()))
                                                .captionIcons(prepareCaptionIcons(dataPreconstructorOption.getCaptionIcons()));

                                if (dataPreconstructorOption.hasPrice()) {
                                    DataEntityTariffRatePlanPrice dataPrice = dataPreconstructorOption.getPrice();
                                    // Value, unit text and period come from the option price; the
                                    // unit text is the value and unit joined by the space
                                    // delimiter.
                                    builder.value(dataPrice.getValue())
                                            .valueUnit(formatterConcat.format(dataPrice.getValue(), dataPrice.getUnit()))
                                            .unitPeriod(dataPrice.getUnitPeriod());
                                }

                                // The non-discount price adds only its own unit text.
                                if (dataPreconstructorOption.hasNonDiscountPrice()) {
                                    DataEntityTariffRatePlanPrice nonDiscountDataPrice = dataPreconstructorOption.getNonDiscountPrice();
                                    builder.nonDiscountValueUnit(formatterConcat.format(nonDiscountDataPrice.getValue(), nonDiscountDataPrice.getUnit()));
                                }

                                tileSectionOptions.add(builder.build());
                            }
                        }

                    // vertical_tile and none options are merged into one flat list shared across
                    // children. tile and tabbed_vertical_tile children each get their own group,
                    // and tabbed ones also add a tab of child id and child title.
                    if (!UtilCollections.isEmpty(tileSectionOptions)) {
                        if ("vertical_tile".equals(styleName) || "none".equals(styleName)) {
                            tileOptions.addAll(tileSectionOptions);
                        } else {
                            EntityTariffInfoOptionGroup tileGroup =
                                    EntityTariffInfoOptionGroupImpl.Builder.anEntityTariffInfoOptionGroup()
                                            .title(child.getTitle())
                                            .text(child.getFootnote())
                                            .options(new ArrayList<>(tileSectionOptions))
                                            .optionsSectionId(groupId)
                                            .build();
                            tileParams.add(tileGroup);
                            if ("tabbed_vertical_tile".equals(styleName))
                                tileTabs.add(new Pair<>(groupId, child.getTitle()));
                        }
                    }
                }
            }
        }

        // The merged flat options become a final untitled group, always added for grouped info
        // even when empty. The show-all button needs a nonzero count that is exceeded: a count of
        // 3 with 5 options shows it, and a count of 0 never does.
        if (UtilCollections.isNotEmpty(tileOptions) || isGroupedInfo) {
            EntityTariffInfoOptionGroup tileGroup =
                    EntityTariffInfoOptionGroupImpl.Builder.anEntityTariffInfoOptionGroup()
                            .options(new ArrayList<>(tileOptions))
                            .build();
            tileParams.add(tileGroup);
            entityTariffSection.setIsShowAllOptionsButton(displayCount != 0 && tileOptions.size() > displayCount);
        }

        if (isGroupedInfo && UtilCollections.isEmpty(tileParams)) {
            entityTariffSection.setChildStyle("none");
        }

        entityTariffSection.setMainParams(mainParams);
        entityTariffSection.setExtraParams(extraParams);
        entityTariffSection.setTileParams(tileParams);

        // Tabs are set only when at least one tabbed child produced options.
        if (UtilCollections.isNotEmpty(tileTabs)) {
            entityTariffSection.setTileTabs(tileTabs);
        }

        // For grouped info a tile group is always added above, so such sections are always
        // returned. Otherwise a section with no params of any kind yields null and prepareSections
        // drops it.
        if (UtilCollections.isNotEmpty(mainParams) || UtilCollections.isNotEmpty(extraParams) || UtilCollections.isNotEmpty(tileParams) || isGroupedInfo && UtilCollections.isEmpty(tileParams)) {
            return entityTariffSection;
        } else {
            return null;
        }
    }

    private List<String> prepareCaptionIcons(List<DataEntityTariffIconContainer> dataCaptionIcons) {
        // Empty input gives null rather than an empty list; each icon url passes through
        // getIconUrl.
        if (UtilCollections.isEmpty(dataCaptionIcons))
            return null;

        List<String> captionIcons = new ArrayList<>();
        for (DataEntityTariffIconContainer dataIcon : dataCaptionIcons)
            captionIcons.add(getIconUrl(dataIcon.getIconUrl()));

        return captionIcons;
    }

    private EntityTariffRatePlanParamImpl preparePlanParam(DataEntityTariffRatePlanParam planParam, boolean isConvergent, boolean isGroupedInfo) {
        // A param is promo only when its flag is exactly "promo".
        EntityTariffRatePlanParamImpl.Builder entityPlanParamBuilder =
                EntityTariffRatePlanParamImpl.Builder.anEntityTariffRatePlanParam()
                        .id(planParam.getId())
                        .value(planParam.getValue())
                        .unit(planParam.getUnit())
                        .unitPeriod(planParam.getPeriod())
                        .footnoteUrl(planParam.getFootnoteUrl())
                        .isPromo("promo".equals(planParam.getFlag()));
        // The icon is attached only for grouped info.
        if (isGroupedInfo) {
            entityPlanParamBuilder.iconUrl(getIconUrl(planParam.getIconUrl()));
        }

        List<String> captionIcons = prepareCaptionIcons(planParam.getCaptionIcons());
        entityPlanParamBuilder.captionIcons(captionIcons);

        // For convergent tariffs, a param with an empty value is marked as a header.
        if (isConvergent) {
            entityPlanParamBuilder.isHeader(TextUtils.isEmpty(planParam.getValue()));
        }

        KitFormatterHtml formatterHtml = new KitFormatterHtml();
        if (planParam.hasTitle()) {
            // Title, caption and footnote are HTML-formatted; only the title has trailing line
            // breaks removed.
            entityPlanParamBuilder.spannableTitle(KitUtilText.removeLastLineBreaks(formatterHtml.format(planParam.getTitle())));
        }
        if (planParam.hasCaption()) {
            entityPlanParamBuilder.spannableCaption(formatterHtml.format(planParam.getCaption()));
        }
        if (planParam.hasFootnote()) {
            entityPlanParamBuilder.spannableFootnote(formatterHtml.format(planParam.getFootnote()));
        }
        if (planParam.hasBadges()) {
            entityPlanParamBuilder.badge(prepareParamBadge(planParam.getBadges()));
        }

        entityPlanParamBuilder.valueUnit(formatter().formatConcat(planParam.getValue(), planParam.getUnit()));

        // Child param groups become simple options carrying only id, title and the joined value
        // and unit.
        if (UtilCollections.isNotEmpty(planParam.getChildren())) {
            List<EntityTariffInfoOption> entityChildren = new ArrayList<>();
            EntityTariffInfoOptionImpl entityChild;
            for (DataEntityTariffRatePlanParamGroup dataRatePlanParamGroup : planParam.getChildren()) {
                entityChild = EntityTariffInfoOptionImpl.Builder.anEntityTariffInfoOption()
                        .id(dataRatePlanParamGroup.getId())
                        .title(dataRatePlanParamGroup.getTitle())
                        .valueUnit(formatter().formatConcat(dataRatePlanParamGroup.getValue(), dataRatePlanParamGroup.getUnit()))
                        .build();

                entityChildren.add(entityChild);
            }

            entityPlanParamBuilder.children(entityChildren);
        }

        return entityPlanParamBuilder.build();
    }

    /**
     * The three tile styles. The caller handles "none" next to them, but "none" is not counted
     * here.
     */
    private boolean isChildStyleTile(String style) {
        return "tile".equals(style)
                || "vertical_tile".equals(style)
                || "tabbed_vertical_tile".equals(style);

    }
}
