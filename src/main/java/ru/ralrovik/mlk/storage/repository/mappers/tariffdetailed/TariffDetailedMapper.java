/*
 * Converts a tariff detail received from the network into the tree of persistence entities stored
 * for the current tariff. mapNetworkToDb walks the source from the top down. It copies each scalar
 * field only when the source reports it present and hands each nested block (sections, parameter
 * groups, rate plan charges, configuration variants) to private prepare and parse helpers that
 * build child entities through their builders. The rate plan has to be built before the
 * configuration, because for B2B-managed configs the configuration reads that finished rate plan
 * back from the tariff builder and reuses it. Parameter rows get integer paramType codes 1 to 5
 * depending on the list they come from, and relative icon paths are resolved against the API base
 * URL.
 */
package ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed;

import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNoRatePlanCharges;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.network.api.Api;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalMeasure;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAction;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariant;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariantParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigurableOptions;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIconContainer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNextCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffPreconstructorOption;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlan;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanChargesComponentPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSection;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSectionChildren;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuota;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffStyle;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffTitleValue;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffAdditionalMeasurePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffInfoOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffNoRatePlanChargesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanConfigurableOptionsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanNextChargePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamChildPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionChildrenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSectionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSkippingQuotaPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffStylePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTrafficPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

/**
 * Fills only the network-to-database direction through mapNetworkToDb; the class declares no
 * fields, so one instance can serve repeated calls.
 */
public class TariffDetailedMapper extends DataSourceMapper<TariffPersistenceEntity, DataEntityTariffDetail, TariffDetailedRequest> {

    /**
     * Empty constructor marked for injection so the DI container can create the mapper; there are
     * no dependencies to supply.
     */
    @Inject
    public TariffDetailedMapper() {
    }

    /**
     * Builds the root tariff entity field by field on one builder and returns builder.build() at
     * the end. Blocks the source does not report stay unset, so their values are left to the
     * builder's defaults.
     */
    @Override
    public TariffPersistenceEntity mapNetworkToDb(DataEntityTariffDetail src) {
        TariffPersistenceEntity.Builder builder =
                TariffPersistenceEntity.Builder
                        .aTariffPersistenceEntity()
                        .id(src.getId());

        // Calling equals on the literal makes a null type give false instead of throwing; the flag
        // is read again later, when the first parameter group is built.
        builder.isConvergent("convergent".equals(src.getType()));

        // Description, version, sections, main parameters, info options and limit settings all
        // come from the info block, so none of them is set when info is absent.
        if (src.hasInfo()) {
            DataEntityTariffRatePlan info = src.getInfo();
            builder.descr(info.getDescr())
                    .detailVersion(src.getInfo().getDetailVersion());

            if (info.hasSections()) {
                builder.sections(prepareSections(src.getInfo().getSections()));
            }
            // Both levels are checked because first parameters can arrive without a details list;
            // the same two-level check guards the second parameters below.
            if (info.hasFirstParameters() && info.getFirstParameters().hasDetails()) {
                builder.mainSectionBaseParams(prepareMainSectionParams(info.getFirstParameters().getDetails()));
            }
            if (info.hasSecondParameters() && info.getSecondParameters().hasDetails()) {
                builder.mainSectionSecondaryParams(prepareMainSectionSecondaryParams(info.getSecondParameters().getDetails()));
            }
            if (info.hasOptions()) {
                builder.infoOptions(prepareInfoOptions(info.getOptions()));
            }
            // The limit and its warning text are copied together, so both are set whenever the
            // settings object exists.
            if (info.hasMegapowersSettings()) {
                builder.megapowersLimit(info.getMegapowersSettings().getLimit())
                        .megapowersLimitWarning(info.getMegapowersSettings().getLimitReachedWarning());
            }
        }

        if (src.hasName()) {
            builder.name(src.getName());
        }
        if (src.hasDescrHtml()) {
            builder.descrHtml(src.getDescrHtml());
        }
        // The rate plan is built from the charges, with the subscription flag taken from the info
        // badges. src.getInfo() may be null here, and prepareRatePlan tolerates a null plan by
        // skipping configurable options.
        if (src.hasRatePlan()) {
            builder.tariffRatePlanPersistenceEntity(prepareRatePlan(src.getRatePlanCharges(), isAbonement(src), src.getInfo()));
        }
        if (src.hasIconUrl()) {
            builder.iconUrl(getIconUrl(src.getIconUrl()));
        }

        // Read once more outside the hasInfo block because the configuration and feature steps
        // below each do their own null check.
        DataEntityTariffRatePlan info = src.getInfo();

        if (src.hasConfiguration()) {
            // Stays null unless the config is B2B-managed. prepareConfig then builds a separate
            // rate plan for each variant instead of sharing one.
            TariffRatePlanPersistenceEntity persistenceEntity = null;
            if (src.isConfigB2bManage()) {
                // Reads back the rate plan set a few lines above. This only works because that
                // step runs first, and it is still null when the source had no rate plan.
                persistenceEntity = builder.tariffRatePlanPersistenceEntity;
            }
            // The info features are passed on so that B2B_MANAGE_2_0 combinations can append them
            // to their own per-variant features.
            builder.tariffConfigPersistenceEntity(prepareConfig(
                    src.getConfigurations(),
                    persistenceEntity,
                    info != null ? info.getFeatures() : null
            ));
        }

        // For B2B-managed configs, parameters and features are left out of the tariff itself;
        // prepareConfig attaches features to each combination instead.
        if (info != null && !src.isConfigB2bManage()) {
            List<TariffRatePlanParamGroupPersistenceEntity> mainFeatures = new ArrayList<>();

            if (info.hasParams()) {
                List<DataEntityTariffRatePlanParamGroup> params = info.getParams();
                List<TariffRatePlanParamGroupPersistenceEntity> options = new ArrayList<>();
                // Only the first group gets icon re-resolution, the tariff's convergence flag and
                // paramType 1. get(0) is safe because prepareOptions returns one entity per input
                // group.
                options.add(prepareOptions(params.subList(0, 1), true, builder.isConvergent, 1).get(0));
                // The remaining groups get paramType 2 and no convergence flag. With a single
                // group this sublist is empty and adds nothing.
                options.addAll(prepareOptions(params.subList(1, params.size()), false, false, 2));
                builder.params(options);
            }
            if (info.hasFeatures()) {
                mainFeatures.addAll(prepareFeatures(info.getFeatures()));
            }
            // Set even when the source has no features, so a non-B2B tariff with info always
            // stores a (possibly empty) feature list rather than leaving it unset.
            builder.features(mainFeatures);
        }

        if (src.hasCharge()) {
            builder.charge(src.getCharge());
        }
        if (src.hasPdf()) {
            builder.pdfUrl(src.getPdf());
            // The PDF size is only looked at inside the PDF branch, so a size without a URL is
            // dropped.
            if (src.hasPdfSize()) {
                builder.pdfSize(src.getPdfSize());
            }
        }

        if (src.hasOnboardingStoriesId()) {
            builder.onboardingStoriesId(src.getOnboardingStoriesId());
        }

        if (src.hasTariffChangeSettings()) {
            builder.tariffChangeAvailable(src.getTariffChangeSettings().isTariffChangeAvailable());
        }

        // prepareNoRateCharges also returns null for a null model, but this guard keeps the
        // builder call from running at all when the block is absent.
        if (src.hasNoRatePlanCharges()) {
            builder.tariffNoRatePlanChargesPersistenceEntity(prepareNoRateCharges(src.getNoRatePlanCharges()));
        }

        return builder.build();
    }

    /**
     * Produces one info option row per source option, in source order. The price parts are copied
     * raw and split across three fields, while the non-discount price is stored as a single joined
     * string.
     */
    private List<TariffInfoOptionPersistenceEntity> prepareInfoOptions(List<DataEntityTariffPreconstructorOption> options) {
        List<TariffInfoOptionPersistenceEntity> result = new ArrayList<>();
        for (DataEntityTariffPreconstructorOption preconstructorOption : options) {
            TariffInfoOptionPersistenceEntity.Builder builder = TariffInfoOptionPersistenceEntity.Builder.aTariffInfoOptionPersistenceEntity()
                    .name(preconstructorOption.getName())
                    .id(preconstructorOption.getId())
                    .footnote(preconstructorOption.getFootnote())
                    .type(preconstructorOption.getType())
                    .textType(preconstructorOption.getTextType())
                    .link(preconstructorOption.getLink())
                    .section(preconstructorOption.getSection())
                    .status(preconstructorOption.getStatus());

            if (preconstructorOption.hasPrice()) {
                builder.value(preconstructorOption.getPrice().getValue())
                        .valueUnit(preconstructorOption.getPrice().getUnit())
                        .valueUnitPeriod(preconstructorOption.getPrice().getUnitPeriod());
            }
            // The value and unit are passed to FormatterConcat configured with a one-space
            // delimiter, and the result goes into a single field; the unit period of this price is
            // not stored.
            if (preconstructorOption.hasNonDiscountPrice()) {
                DataEntityTariffRatePlanPrice price = preconstructorOption.getNonDiscountPrice();
                builder.nonDiscountValueUnit(
                        new FormatterConcat().setDelimiter(" ").format(price.getValue(), price.getUnit())
                );
            }
            // Each caption icon goes through getIconUrl, so relative paths are stored with the API
            // base URL prepended.
            if (preconstructorOption.hasCaptionIcons()) {
                List<String> icons = new ArrayList<>();
                for (DataEntityTariffIconContainer captionIcon : preconstructorOption.getCaptionIcons()) {
                    icons.add(getIconUrl(captionIcon.getIconUrl()));
                }
                builder.captionIcons(icons);
            }
            result.add(builder.build());
        }
        return result;
    }

    /**
     * Turns title/value pairs into parameter group rows. paramType is assigned on the built
     * entity, because parseTitleValue sets only title and value.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareFeatures(List<DataEntityTariffTitleValue> features) {
        List<TariffRatePlanParamGroupPersistenceEntity> result = new ArrayList<>();
        TariffRatePlanParamGroupPersistenceEntity persistenceEntity;
        for (DataEntityTariffTitleValue tariffTitleValue : features) {
            persistenceEntity = parseTitleValue(tariffTitleValue);
            // Code 3 marks feature rows. The same code is used for the per-variant available
            // features in prepareConfig, so both kinds are stored alike.
            persistenceEntity.paramType = 3;
            result.add(persistenceEntity);
        }
        return result;
    }

    /**
     * Builds one section entity per source section, with nested children (each with optional
     * styles), badges and actions. Each nested list is set only when the source reports it
     * present.
     */
    private List<TariffSectionPersistenceEntity> prepareSections(List<DataEntityTariffSection> sections) {
        List<TariffSectionPersistenceEntity> result = new ArrayList<>();
        for (DataEntityTariffSection ratePlanSection : sections) {
            // The section icon is resolved through getIconUrl. Badge icons below are copied
            // exactly as received.
            TariffSectionPersistenceEntity.Builder builder = TariffSectionPersistenceEntity.Builder.aTariffSectionPersistenceEntity()
                    .sectionId(ratePlanSection.getSectionId())
                    .iconUrl(getIconUrl(ratePlanSection.getIconUrl()))
                    .title(ratePlanSection.getTitle())
                    .description(ratePlanSection.getDescription())
                    .text(ratePlanSection.getText());

            if (ratePlanSection.hasChildren()) {
                List<TariffSectionChildrenPersistenceEntity> children = new ArrayList<>();
                for (DataEntityTariffSectionChildren child : ratePlanSection.getChildren()) {
                    TariffSectionChildrenPersistenceEntity.Builder childBuilder = TariffSectionChildrenPersistenceEntity.Builder.aTariffSectionChildrenPersistenceEntity()
                            .sectionId(child.getSectionId())
                            .title(child.getTitle())
                            .footnote(child.getFootnote())
                            .style(child.getStyle());

                    // Styles hang off each child, so a child without styles leaves its style list
                    // unset instead of empty.
                    if (child.hasStyles()) {
                        List<TariffStylePersistenceEntity> styles = new ArrayList<>();
                        for (DataEntityTariffStyle style : child.getStyles()) {
                            TariffStylePersistenceEntity styleEntity = TariffStylePersistenceEntity.Builder.aTariffStylePersistenceEntity()
                                    .name(style.getName())
                                    .displayCount(style.getDisplayCount())
                                    .build();
                            styles.add(styleEntity);
                        }
                        childBuilder.styles(styles);
                    }
                    children.add(childBuilder.build());
                }
                builder.children(children);
            }

            // Badge entities are built inline with the same fields parseBadge copies.
            if (ratePlanSection.hasBadges()) {
                List<TariffBadgePersistenceEntity> badges = new ArrayList<>();
                for (DataEntityTariffBadge tariffBadge : ratePlanSection.getBadges()) {
                    badges.add(
                            TariffBadgePersistenceEntity.Builder.aTariffBadgePersistenceEntity()
                                    .title(tariffBadge.getTitle())
                                    .color(tariffBadge.getColor())
                                    .iconUrl(tariffBadge.getIconUrl())
                                    .type(tariffBadge.getType())
                                    .location(tariffBadge.getLocation())
                                    .counterLimit(tariffBadge.getCounterLimit())
                                    .build()
                    );
                }
                builder.badges(badges);
            }

            if (ratePlanSection.hasActions()) {
                List<TariffActionPersistenceEntity> actions = new ArrayList<>();
                for (DataEntityTariffAction action : ratePlanSection.getActions()) {
                    actions.add(
                            TariffActionPersistenceEntity.Builder.aTariffActionPersistenceEntity()
                                    .controlType(action.getControlType())
                                    .actionType(action.getActionType())
                                    .url(action.getUrl())
                                    .title(action.getTitle())
                                    .build()
                    );
                }
                builder.actions(actions);
            }
            result.add(builder.build());
        }
        return result;
    }

    /**
     * Maps the first-parameter details into flat rows with paramType 4. Icons are resolved here,
     * and there is no title filtering, unlike prepareOptions.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareMainSectionParams(List<DataEntityTariffRatePlanParam> params) {
        List<TariffRatePlanParamGroupPersistenceEntity> result = new ArrayList<>();
        for (DataEntityTariffRatePlanParam param : params) {
            result.add(TariffRatePlanParamGroupPersistenceEntity.Builder.aTariffRatePlanParamGroupPersistenceEntity()
                    .value(param.getValue())
                    .title(param.getTitle())
                    .iconUrl(getIconUrl(param.getIconUrl()))
                    .paramType(4)
                    .unit(param.getUnit())
                    .section(param.getSection())
                    .build());
        }
        return result;
    }

    /**
     * Flattens one level: only the children of each detail become rows (paramType 5), and the
     * parent detail's own title and value are not stored.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareMainSectionSecondaryParams(List<DataEntityTariffRatePlanParam> params) {
        List<TariffRatePlanParamGroupPersistenceEntity> result = new ArrayList<>();
        for (DataEntityTariffRatePlanParam param : params) {
            for (DataEntityTariffRatePlanParamGroup details : param.getChildren()) {
                result.add(TariffRatePlanParamGroupPersistenceEntity.Builder.aTariffRatePlanParamGroupPersistenceEntity()
                        .value(details.getValue())
                        .title(details.getTitle())
                        .iconUrl(getIconUrl(details.getIconUrl()))
                        .paramType(5)
                        .unit(details.getUnit())
                        .section(details.getSection())
                        .build());
            }
        }
        return result;
    }

    /**
     * Builds a group per source group through parseParamGroup, then drops every child parameter
     * whose title is null. This also removes the hint row parseParamGroup appends when the group
     * has no hint.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareOptions(List<DataEntityTariffRatePlanParamGroup> params, boolean needAddIconUrl, boolean isConvergent, Integer paramType) {
        List<TariffRatePlanParamGroupPersistenceEntity> result = new ArrayList<>();
        for (DataEntityTariffRatePlanParamGroup param : params) {
            TariffRatePlanParamGroupPersistenceEntity tariffRatePlanParamGroupPersistenceEntity = parseParamGroup(param, isConvergent, paramType);
            List<TariffRatePlanParamPersistenceEntity> persistenceEntities = new ArrayList<>();
            for (TariffRatePlanParamPersistenceEntity tp : tariffRatePlanParamGroupPersistenceEntity.params) {
                if (tp.getTitle() != null) {
                    // parsePlanParam has already resolved the icon, but running getIconUrl again
                    // is harmless: a resolved URL starts with the base URL or an http/https
                    // scheme, so it comes back unchanged.
                    if (needAddIconUrl && tp.getIconUrl() != null) {
                        tp.iconUrl = getIconUrl(tp.getIconUrl());
                    }
                    persistenceEntities.add(tp);
                }
            }
            // Replaces the group's parameter list with the filtered copy, so the group keeps only
            // the titled rows in their original order.
            tariffRatePlanParamGroupPersistenceEntity.params = persistenceEntities;
            result.add(tariffRatePlanParamGroupPersistenceEntity);
        }
        return result;
    }

    /**
     * Returns null for a null model; otherwise only the description is carried over.
     */
    public TariffNoRatePlanChargesPersistenceEntity prepareNoRateCharges(final DataEntityTariffNoRatePlanCharges model) {
        if (model != null) {
            TariffNoRatePlanChargesPersistenceEntity.Builder builder = TariffNoRatePlanChargesPersistenceEntity.Builder.aTariffNoRatePlanChargesPersistenceEntity();
            builder.description(model.getDescription());
            return builder.build();
        }
        return null;
    }

    /**
     * Returns null only for a null model. A non-null model always yields an entity, even when none
     * of the five price fields is present; in that case only the next charge can be filled.
     */
    public TariffRatePlanPersistenceEntity prepareRatePlan(final DataEntityTariffRatePlanCharges model, boolean isAbonement, DataEntityTariffRatePlan ratePlan) {
        if (model != null) {
            TariffRatePlanPersistenceEntity.Builder builder = TariffRatePlanPersistenceEntity.Builder.aTariffRatePlanPersistenceEntity();

            // Every price-related field, including the subscription flag, is set only when at
            // least one of these five blocks exists.
            if (model.hasMonthlyPrice() ||
                    model.hasPrice() ||
                    model.hasSkipping() ||
                    model.hasDiscount() ||
                    model.hasTotalMonthlyPrice()) {

                builder.isAbonement(isAbonement);

                if (model.hasChargeDate()) {
                    builder.chargeDate(model.getChargeDate());
                }

                // Always set, so the list is empty rather than unset when there is no skipping
                // block or it lacks a quota structure.
                List<TariffSkippingQuotaPersistenceEntity> skippingQuotas = new ArrayList<>();
                if (model.getSkipping() != null && model.getSkipping().getQuotasStructure() != null) {
                    builder.skippingDescription(model.getSkipping().getDescription());
                    builder.skippingQuotaDescription(model.getSkipping().getQuotasStructure().getDescription());
                    // Quotas keep source order. Both descriptions are copied only when the quota
                    // structure exists, not just the skipping block.
                    for (DataEntityTariffSkippingQuota quota : model.getSkipping().getQuotasStructure().getQuotas()) {
                        skippingQuotas.add(parseSkippingQuota(quota));
                    }
                }
                builder.tariffSkippingQuota(skippingQuotas);

                // Discount is copied even when absent from the source; the answer gives it as text and the
                // row keeps it as a number.
                builder.discount(model.getDiscountPercent() == null ? null : Integer.valueOf(model.getDiscountPercent()));

                // When both prices exist, price becomes the current cost and the monthly price
                // becomes the old cost; with only a monthly price, it becomes the current cost and
                // no old cost is set.
                if (model.hasPrice()) {
                    String amount = "";
                    setTariffCost(model.getPrice(), builder);
                    if (model.hasMonthlyPrice()) {
                        if (model.getMonthlyPrice().hasValue()) {
                            amount = KitUtilFormatMoney.balanceFormat(model.getMonthlyPrice().getValue());
                        }
                        // A missing value still leaves the unit: unit "X" with no value gives "
                        // X", with a leading space, and period "m" then gives " X m".
                        amount += " " + model.getMonthlyPrice().getUnit();
                        builder.costOld(amount + (model.getMonthlyPrice().hasUnitPeriod() ? " " + model.getMonthlyPrice().getUnitPeriod() : ""));
                    }
                } else if (model.hasMonthlyPrice()) {
                    setTariffCost(model.getMonthlyPrice(), builder);
                }

                // Two representations are stored: totalMonthlyPrice uses the money-formatted
                // value, while monthlyPriceValue and totalMonthlyValue keep the raw value string.
                if (model.hasTotalMonthlyPrice()) {
                    builder.totalMonthlyPrice(convertToString(model.getTotalMonthlyPrice()));
                    builder.monthlyPriceValue(model.getTotalMonthlyPrice().getValue() + " " + model.getTotalMonthlyPrice().getUnit())
                            .monthlyPricePeriod(model.getTotalMonthlyPrice().getUnitPeriod())
                            .totalMonthlyValue(model.getTotalMonthlyPrice().getValue())
                            .totalMonthlyUnit(model.getTotalMonthlyPrice().getUnit())
                            .totalMonthlyUnitPeriod(model.getTotalMonthlyPrice().getUnitPeriod());
                }

                // One component row per source entry. Price strings go through convertToString,
                // while the discount percent and subscription date are copied as is.
                if (model.hasComponentPrice()) {
                    List<TariffRatePlanComponentPricePersistenceEntity> prices = new ArrayList<>();
                    for (DataEntityTariffRatePlanChargesComponentPrice price : model.getComponentPrice()) {
                        TariffRatePlanComponentPricePersistenceEntity.Builder builderPrice = TariffRatePlanComponentPricePersistenceEntity.Builder.aTariffRatePlanComponentPricePersistenceEntity();
                        builderPrice.type(price.getType());
                        builderPrice.title(price.getTitle());
                        if (price.hasPrice()) {
                            builderPrice.price(convertToString(price.getPrice()));
                        }
                        if (price.hasNonDiscountPrice()) {
                            builderPrice.nonDiscountPrice(convertToString(price.getNonDiscountPrice()));
                        }
                        builderPrice.discountPercent(price.getDiscountPercent());
                        builderPrice.dateAbonement(price.getDateAbonement());
                        // badge is called once per source badge, in source order; each badge is
                        // built like in parseBadge.
                        if (price.hasBadgesList()) {
                            for (DataEntityTariffBadge badge : price.getBadgesList()) {
                                builderPrice.badge(new TariffBadgePersistenceEntity.Builder()
                                        .title(badge.getTitle())
                                        .color(badge.getColor())
                                        .iconUrl(badge.getIconUrl())
                                        .type(badge.getType())
                                        .location(badge.getLocation())
                                        .counterLimit(badge.getCounterLimit())
                                        .build());
                            }
                        }
                        prices.add(builderPrice.build());
                    }
                    builder.componentPrices(prices);
                }

                // Configurable options come from the info plan rather than the charges, so the
                // calls from prepareConfig, which pass a null plan, never get them.
                if (ratePlan != null && ratePlan.hasConfigurableOptions()) {
                    List<TariffRatePlanConfigurableOptionsPersistenceEntity> options = new ArrayList<>();
                    for (DataEntityTariffConfigurableOptions configurableOption : ratePlan.getConfigurableOptions()) {
                        TariffRatePlanConfigurableOptionsPersistenceEntity.Builder optionBuilder = TariffRatePlanConfigurableOptionsPersistenceEntity.Builder.aTariffRatePlanConfigurableOptionsPersistenceEntity();

                        optionBuilder.optionId(configurableOption.getOptionId());
                        optionBuilder.name(configurableOption.getName());
                        if (configurableOption.hasPrice()) {
                            DataEntityTariffRatePlanPrice price = configurableOption.getPrice();
                            optionBuilder.price(
                                    new TariffPricePersistenceEntity.Builder()
                                            .unit(price.getUnit())
                                            .unitPeriod(price.getUnitPeriod())
                                            .value(KitUtilText.getNumberFromString(price.getValue()))
                                            .originValue(price.getOriginValue())
                                            .build()
                            );
                        }
                        if (configurableOption.hasAdditionalMeasure()) {
                            DataEntityTariffAdditionalMeasure additionalMeasure = configurableOption.getAdditionalMeasure();
                            optionBuilder.additionalMeasure(
                                    new TariffAdditionalMeasurePersistenceEntity.Builder()
                                            .value(additionalMeasure.getValue())
                                            .unitPeriod(additionalMeasure.getUnitPeriod())
                                            .build()
                            );
                        }
                        optionBuilder
                                .addProperties(configurableOption.getAddProperties())
                                .footnote(configurableOption.getFootnote())
                                .status(configurableOption.getStatus());
                        options.add(optionBuilder.build());
                    }
                    builder.configurableOptions(options);
                }
            }

            // Checked outside the price-field guard, so a charges block holding only a next charge
            // still produces its entity.
            if (model.hasNextCharge()) {
                DataEntityTariffNextCharge nextCharge = model.getNextCharge();
                builder.nextCharge(
                        TariffRatePlanNextChargePersistenceEntity.Builder.aTariffRatePlanNextChargePersistenceEntity()
                                .title(nextCharge.getTitle())
                                .caption(nextCharge.getCaption())
                                .chargeDate(nextCharge.getChargeDate())
                                .price(convertToString(nextCharge.getPrice()))
                                .build()
                );
            }

            return builder.build();
        }
        return null;
    }

    /**
     * Copies one skipping quota field for field, including its unlimited flag.
     */
    private TariffSkippingQuotaPersistenceEntity parseSkippingQuota(DataEntityTariffSkippingQuota model) {
        return TariffSkippingQuotaPersistenceEntity.Builder.aTariffSkippingQuotaPersistenceEntity()
                .name(model.getName())
                .unit(model.getUnit())
                .unitPeriod(model.getUnitPeriod())
                .value(model.getValue())
                .unlim(model.isUnlim())
                .build();
    }

    /**
     * Builds a group entity and its parameter list. The builder's params list is filled directly:
     * one row per detail, then a trailing row that holds the group hint as its title.
     */
    private TariffRatePlanParamGroupPersistenceEntity parseParamGroup(DataEntityTariffRatePlanParamGroup model, boolean isConvergent, Integer paramType) {
        TariffRatePlanParamGroupPersistenceEntity.Builder builder = TariffRatePlanParamGroupPersistenceEntity.Builder.aTariffRatePlanParamGroupPersistenceEntity()
                .id(model.getId())
                .paramType(paramType)
                .section(model.getSection())
                .title(model.getTitle())
                .hint(model.getHint())
                .caption(model.getCaption())
                .iconUrl(getIconUrl(model.getIconUrl()))
                .unit(model.getUnit())
                .unitPeriod(model.getPeriod())
                .value(model.getValue())
                .concreteUnit(model.getConcreteUnit())
                .isConvergent(isConvergent);

        if (model.hasScaleValue()) {
            builder.scaleValueUnit(model.getScaleValue().getUnit())
                    .scaleValueValue(model.getScaleValue().getValue());
        }

        // Ends up with the section of the last detail, or null when there are none. With detail
        // sections "a" and "b", the hint row gets "b".
        String hintSection = null;
        if (model.hasDetails()) {
            for (DataEntityTariffRatePlanParam param : model.getDetails()) {
                hintSection = param.getSection();
                builder.params.add(parsePlanParam(param));
            }
        }
        // Always appended, even when the hint is null; prepareOptions is what later drops such
        // untitled rows.
        builder.params.add(TariffRatePlanParamPersistenceEntity.Builder.aTariffRatePlanParamPersistenceEntity()
                .title(model.getHint()).section(hintSection).build());
        return builder.build();
    }

    /**
     * Maps one parameter with resolved icon URLs. Only the first source badge is kept, and when
     * there are no badges the badge is explicitly null.
     */
    private TariffRatePlanParamPersistenceEntity parsePlanParam(DataEntityTariffRatePlanParam model) {
        TariffRatePlanParamPersistenceEntity.Builder builder = TariffRatePlanParamPersistenceEntity.Builder.aTariffRatePlanParamPersistenceEntity()
                .id(model.getId())
                .title(model.getTitle())
                .unit(model.getUnit())
                .unitPeriod(model.getPeriod())
                .value(model.getValue())
                .caption(model.getCaption())
                .footnote(model.getFootnote())
                .footnoteUrl(model.getFootnoteUrl())
                .iconUrl(getIconUrl(model.getIconUrl()))
                .section(model.getSection())
                .flag(model.getFlag())
                .tariffBadge(model.hasBadges() ? parseBadge(model.getBadges().get(0)) : null);

        // Caption icons are resolved the same way as the parameter's own icon.
        if (model.hasCaptionIcons()) {
            List<String> icons = new ArrayList<>();
            for (DataEntityTariffIconContainer container : model.getCaptionIcons()) {
                icons.add(getIconUrl(container.getIconUrl()));
            }
            builder.captionIcons(icons);
        }

        // Children keep only id, title, value, unit and concrete unit; their icons and sections
        // are not copied.
        if (model.hasChildren()) {
            List<TariffRatePlanParamChildPersistenceEntity> children = new ArrayList<>();
            for (DataEntityTariffRatePlanParamGroup child : model.getChildren()) {
                children.add(TariffRatePlanParamChildPersistenceEntity.Builder.aTariffRatePlanParamChildPersistenceEntity()
                        .id(child.getId())
                        .title(child.getTitle())
                        .value(child.getValue())
                        .unit(child.getUnit())
                        .concreteUnit(child.getConcreteUnit())
                        .build());
            }
            builder.children(children);
        }

        return builder.build();
    }

    /**
     * Copies a badge as is, including its icon URL, which is not passed through getIconUrl.
     */
    private TariffBadgePersistenceEntity parseBadge(DataEntityTariffBadge model) {
        return TariffBadgePersistenceEntity.Builder.aTariffBadgePersistenceEntity()
                .title(model.getTitle())
                .color(model.getColor())
                .iconUrl(model.getIconUrl())
                .type(model.getType())
                .location(model.getLocation())
                .counterLimit(model.getCounterLimit())
                .build();
    }

    /**
     * Builds a minimal group with only title and value; callers set paramType afterwards.
     */
    private TariffRatePlanParamGroupPersistenceEntity parseTitleValue(DataEntityTariffTitleValue model) {
        return TariffRatePlanParamGroupPersistenceEntity.Builder.aTariffRatePlanParamGroupPersistenceEntity()
                .title(model.getTitle())
                .value(model.getValue())
                .build();
    }

    /**
     * Returns true as soon as any info badge title equals the literal exactly; it returns false
     * without info, without badges, or when no title matches.
     */
    private boolean isAbonement(DataEntityTariffDetail src) {
        if (src.hasInfo() && src.getInfo().hasBadges()) {
            for (DataEntityTariffRatePlanBadge badge : src.getInfo().getBadges()) {
                if (badge.hasTitle() && "Абонемент".equals(badge.getTitle())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Null passes through unchanged. Absolute URLs, under the API base URL or on any other host,
     * are kept as they are, and any other value gets the base URL and a slash prepended. Example:
     * base B and "img/a.png" give "B/img/a.png".
     */
    private String getIconUrl(String iconUrl) {
        // The base URL is read on every call, so a changed API base takes effect on the next
        // mapping.
        String baseUrl = Api.getUrl();
        // The null check has to come first so that startsWith is never called on null.
        if (iconUrl == null || iconUrl.startsWith(baseUrl)
                || iconUrl.startsWith("http://") || iconUrl.startsWith("https://")) {
            return iconUrl;
        } else {
            return baseUrl + "/" + iconUrl;
        }
    }

    /**
     * Writes three cost fields from one price. valueUnit is the amount plus unit,
     * costValueUnitPeriod appends the period when present, and costUnitPeriod keeps the raw
     * period. With unit "X", period "m" and no value, this gives " X m" and " X".
     */
    private void setTariffCost(DataEntityTariffRatePlanPrice model, TariffRatePlanPersistenceEntity.Builder builder) {
        String amount = "";
        if (model.hasValue()) {
            amount = KitUtilFormatMoney.balanceFormat(model.getValue());
        }
        amount += " " + model.getUnit();
        builder.costValueUnitPeriod(amount + (model.hasUnitPeriod() ? " " + model.getUnitPeriod() : ""));
        builder.costUnitPeriod(model.getUnitPeriod());
        builder.valueUnit(amount);
    }

    /**
     * Returns null for a null model. Without variants, only the type is set. Otherwise each
     * variant that has both calls and traffic becomes one combination, and the distinct call and
     * traffic values are collected into priority-ordered lists.
     */
    private TariffConfigPersistenceEntity prepareConfig(DataEntityTariffConfig model, TariffRatePlanPersistenceEntity ratePlanPersistenceEntity, List<DataEntityTariffTitleValue> features) {
        if (model == null) {
            return null;
        }

        TariffConfigPersistenceEntity.Builder builder =
                TariffConfigPersistenceEntity.Builder.aTariffConfigPersistenceEntity();

        builder.type(model.getType());
        if (model.hasVariants()) {
            List<DataEntityTariffConfigVariant> configVariants = model.getVariants();
            List<TariffConfigCombinationPersistenceEntity> combinationPersistenceEntities = new ArrayList<>();

            List<TariffCallPersistenceEntity> callPersistenceEntities = new ArrayList<>();
            List<TariffTrafficPersistenceEntity> trafficPersistenceEntities = new ArrayList<>();

            String callsUnit = null;
            String trafficUnit = null;

            for (DataEntityTariffConfigVariant variant : configVariants) {
                // Variants missing either calls or traffic are skipped entirely: no combination
                // and no list entries, and they are not counted when the selected variant falls
                // back to the first combination.
                if (variant.hasCalls() && variant.hasTraffic()) {
                    // Units come from the first complete variant; later variants are assumed to
                    // share them and are not checked.
                    if (callsUnit == null) {
                        callsUnit = variant.getCalls().getUnit();
                    }
                    if (trafficUnit == null) {
                        trafficUnit = variant.getTraffic().getUnit();
                    }

                    DataEntityTariffConfigVariantParam callsVariant = variant.getCalls();
                    DataEntityTariffConfigVariantParam traffics = variant.getTraffic();

                    // These instances go only into the deduplicated lists. Since
                    // addConfigVariantParam compares with List.contains, duplicates are found
                    // through the entities' equals.
                    TariffCallPersistenceEntity callPersistenceEntity =
                            TariffCallPersistenceEntity.Builder.aTariffCallPersistenceEntity()
                                    .aBoolean(callsVariant.isUnlim())
                                    .aInteger(callsVariant.getValue())
                                    .build();

                    TariffTrafficPersistenceEntity trafficPersistenceEntity =
                            TariffTrafficPersistenceEntity.Builder.aTariffTrafficPersistenceEntity()
                                    .aBoolean(traffics.isUnlim())
                                    .aInteger(traffics.getValue())
                                    .build();

                    addConfigVariantParam(callsVariant, callPersistenceEntities, callPersistenceEntity);
                    addConfigVariantParam(traffics, trafficPersistenceEntities, trafficPersistenceEntity);

                    TariffConfigCombinationPersistenceEntity.Builder builderCombination = TariffConfigCombinationPersistenceEntity.Builder.aTariffConfigCombinationPersistenceEntity()
                            .id(variant.getId());

                    // When a shared rate plan is passed in, every combination points to that same
                    // entity; otherwise each variant gets its own plan built from the variant's
                    // prices.
                    if (ratePlanPersistenceEntity != null) {
                        builderCombination.ratePlanCharges(ratePlanPersistenceEntity);
                    } else {
                        // The charges are built only from the variant's monthly price, price,
                        // skipping, discount and charge date. The subscription flag is passed as
                        // false and no plan is given, so configurable options are not added.
                        DataEntityTariffRatePlanCharges charges = new DataEntityTariffRatePlanCharges(
                                variant.getMonthlyPrice(), variant.getPrice(), variant.getSkipping(), variant.getDiscountPercent()
                        );
                        charges.setChargeDate(variant.getChargeDate());
                        builderCombination.ratePlanCharges(prepareRatePlan(charges, false, null));
                    }

                    // New call and traffic entities are built for the combination, separate from
                    // the ones offered to the deduplicated lists.
                    TariffCallPersistenceEntity persistenceEntity =
                            TariffCallPersistenceEntity.Builder.aTariffCallPersistenceEntity()
                                    .aBoolean(callsVariant.isUnlim())
                                    .aInteger(callsVariant.getValue())
                                    .build();

                    TariffTrafficPersistenceEntity persistenceEntity1 =
                            TariffTrafficPersistenceEntity.Builder.aTariffTrafficPersistenceEntity()
                                    .aBoolean(traffics.isUnlim())
                                    .aInteger(traffics.getValue())
                                    .build();
                    builderCombination.calls(persistenceEntity)
                            .traffic(persistenceEntity1);

                    // Available options are mapped for every config type and set on the
                    // combination after the type-specific block, so the list is always present,
                    // possibly empty.
                    List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
                    if (variant.hasAvailableOptions()) {
                        for (DataEntityTariffRatePlanParam param : variant.getAvailableOptions()) {
                            params.add(parsePlanParam(param));
                        }
                    }

                    // Only this exact type string adds per-variant parameters and features; other
                    // types leave both unset on the combination.
                    if ("B2B_MANAGE_2_0".equals(model.getType())) {
                        if (variant.hasAvailableParams()) {
                            List<TariffRatePlanParamPersistenceEntity> availableParams = new ArrayList<>();
                            for (DataEntityTariffRatePlanParam param : variant.getAvailableParams()) {
                                availableParams.add(parsePlanParam(param));
                            }
                            builderCombination.params(availableParams);
                        }

                        List<TariffRatePlanParamGroupPersistenceEntity> availableFeatures = new ArrayList<>();
                        if (variant.hasAvailableFeatures()) {
                            // Variant features get paramType 3 and no icon re-resolution. The
                            // general info features are then appended after them, also with code
                            // 3.
                            availableFeatures = prepareOptions(variant.getAvailableFeatures(), false, false, 3);
                        }

                        if (features != null) {
                            List<TariffRatePlanParamGroupPersistenceEntity> generalFeatures = prepareFeatures(features);
                            availableFeatures.addAll(generalFeatures);
                        }
                        builderCombination.features(availableFeatures);
                    }

                    builderCombination.options(params);
                    combinationPersistenceEntities.add(builderCombination.build());
                }
            }
            // The selected variant is the current one, else the default one, else the id of the
            // first built combination when one exists.
            builder.callsUnit(callsUnit)
                    .trafficUnit(trafficUnit)
                    .combinations(combinationPersistenceEntities)
                    .calls(callPersistenceEntities)
                    .traffics(trafficPersistenceEntities);
            if (model.hasCurrentVariant() || model.hasDefaultVariant() || !combinationPersistenceEntities.isEmpty()) {
                builder.selectedVariant(model.hasCurrentVariant() ? model.getCurrentVariant() : (model.hasDefaultVariant() ? model.getDefaultVariant() : combinationPersistenceEntities.get(0).id));
            }

            // The presence check and the getter use different names; the date is copied only
            // inside the variants branch.
            if (model.hasBlockDate()) {
                builder.configChangeBlockedDate(model.getConfigChangeBlockedDate());
            }
        }
        // Also reached when there are no variants, in which case the entity carries only the type.
        return builder.build();
    }

    /**
     * Adds a value to a list at most once, placing it by its priority. Because earlier inserts
     * shift later positions, the final order depends on the order in which the variants arrive.
     */
    private <T> void addConfigVariantParam(DataEntityTariffConfigVariantParam variantParam, List<T> cache, T value) {
        // The first occurrence keeps its place; later duplicates with other priorities are
        // ignored.
        if (cache.contains(value)) {
            return;
        }

        // Priority is 1-based; out-of-range positions are appended to the end
        int priority = variantParam.hasPriority() ? variantParam.getPriority() : 0;
        priority--;

        // With two cached items, priority 1 gives index 0 and is inserted first; priority 3 gives
        // index 2, which is not below the size, so it is appended; a missing priority gives -1 and
        // is also appended.
        if (0 <= priority && priority < cache.size()) {
            cache.add(priority, value);
        } else {
            cache.add(value);
        }
    }

    /**
     * Formats the value as money, then adds the unit and, only when there is a unit, the period.
     * Formatted value V with unit "r" and period "m" gives "V r m"; with no unit, the result is
     * just "V" even when a period is present.
     */
    private String convertToString(DataEntityTariffRatePlanPrice model) {
        String amount = KitUtilFormatMoney.balanceFormat(model.getValue());
        if (model.hasUnit()) {
            amount += " " + model.getUnit();
            if (model.hasUnitPeriod()) {
                amount += " " + model.getUnitPeriod();
            }
        }
        return amount;
    }

}
