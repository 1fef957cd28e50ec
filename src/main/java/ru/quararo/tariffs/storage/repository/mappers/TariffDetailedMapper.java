/*
 * Converts a tariff detail received from the network into the tree of persistence entities stored
 * for it, through DataSourceMapper's mapNetworkToDb. The entry method copies scalar fields onto a
 * TariffPersistenceEntity builder. It hands each nested part (sections, parameter groups, info
 * options, rate plan, configuration, features) to a private prepare or parse helper that returns
 * finished entities. The rate plan is built before the configuration because the configuration may
 * reuse it, and convergence is set before parameter groups because they copy it. Icon paths of
 * sections, parameters and options go through getIconUrl, which prefixes relative paths with the
 * base URL from the injected ApiConfigProvider.
 */
package ru.quararo.tariffs.storage.repository.mappers;

import static ru.quararo.tariffs.storage.repository.db.entities.TariffActionPersistenceEntity.Builder.aTariffActionPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffBadgePersistenceEntity.Builder.aTariffBadgePersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffCallPersistenceEntity.Builder.aTariffCallPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffConfigCombinationPersistenceEntity.Builder.aTariffConfigCombinationPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffConfigPersistenceEntity.Builder.aTariffConfigPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity.Builder.aTariffInfoOptionPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity.Builder.aTariffPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamChildPersistenceEntity.Builder.aTariffRatePlanParamChildPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamGroupPersistenceEntity.Builder.aTariffRatePlanParamGroupPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamPersistenceEntity.Builder.aTariffRatePlanParamPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanPersistenceEntity.Builder.aTariffRatePlanPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffSectionChildrenPersistenceEntity.Builder.aTariffSectionChildrenPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffSectionPersistenceEntity.Builder.aTariffSectionPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffSkippingQuotaPersistenceEntity.Builder.aTariffSkippingQuotaPersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffStylePersistenceEntity.Builder.aTariffStylePersistenceEntity;
import static ru.quararo.tariffs.storage.repository.db.entities.TariffTrafficPersistenceEntity.Builder.aTariffTrafficPersistenceEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAction;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalBenefits;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalMeasure;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariant;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariantParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigurableOptions;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetBenefit;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIconContainer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNextCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNoRatePlanCharges;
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
import ru.quararo.tariffs.storage.repository.db.entities.TariffActionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalBenefitsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffAdditionalMeasurePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffCallPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffConfigCombinationPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffConfigPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffHomeInternetBenefitPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffInfoOptionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffNoRatePlanChargesPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanBadgePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanComponentPricePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanConfigurableOptionsPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanNextChargePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamChildPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamGroupPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanParamPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffRatePlanPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSectionChildrenPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSectionPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffSkippingQuotaPersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffStylePersistenceEntity;
import ru.quararo.tariffs.storage.repository.db.entities.TariffTrafficPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

/**
 * The helpers keep no state between calls. The only field is the injected provider, which is read
 * each time an icon URL is resolved.
 */
public class TariffDetailedMapper extends DataSourceMapper<TariffPersistenceEntity, DataEntityTariffDetail, LoadDataRequest> {

    /**
     * Source of the base URL that getIconUrl prepends to relative icon paths. It is read on every
     * call rather than cached.
     */
    private final ApiConfigProvider apiConfigProvider;

    @Inject
    public TariffDetailedMapper(ApiConfigProvider apiConfigProvider) {
        this.apiConfigProvider = apiConfigProvider;
    }

    /**
     * Builds the stored tariff in a fixed order: scalar and info-derived fields first, then the
     * rate plan, then the configuration, then parameter groups and features, then the remaining
     * optional fields. Most fields are set only when the matching has* check passes, so network
     * parts that are absent leave the builder's defaults in place. Only id, isConvergent and
     * tariffVersion are copied unconditionally.
     */
    @Override
    public TariffPersistenceEntity mapNetworkToDb(DataEntityTariffDetail data) {
        TariffPersistenceEntity.Builder builder = aTariffPersistenceEntity()
                .id(data.getId());
        // Convergence is decided by an exact, case-sensitive match of the type string; any other
        // value, including null, gives false. The flag is read back from the builder when the
        // first parameter group is built below, so this line must stay ahead of that block.
        builder.isConvergent("convergent".equals(data.getType()));

        // Everything read from info here sits under this guard. Parameter groups and features from
        // info are handled separately further down, after the rate plan and configuration.
        if (data.hasInfo()) {
            DataEntityTariffRatePlan info = data.getInfo();
            builder.descr(info.getDescr());
            builder.detailVersion(data.getInfo().getDetailVersion());

            if (info.hasSections())
                builder.sections(prepareSections(data.getInfo().getSections()));

            // Main-section parameters need both the parameter block and its details list. A block
            // without details leaves these fields unset.
            if (info.hasFirstParameters() && info.getFirstParameters().hasDetails())
                builder.mainSectionBaseParams(prepareMainSectionParams(info.getFirstParameters().getDetails()));
            if (info.hasSecondParameters() && info.getSecondParameters().hasDetails())
                builder.mainSectionSecondaryParams(prepareMainSectionSecondaryParams(info.getSecondParameters().getDetails()));
            if (info.hasOptions())
                builder.infoOptions(prepareInfoOptions(info.getOptions()));
            if (info.hasMegapowersSettings()) {
                builder.megapowersLimit(info.getMegapowersSettings().getLimit());
                builder.megapowersLimitWarning(info.getMegapowersSettings().getLimitReachedWarning());
            }
        }

        if (data.hasName())
            builder.name(data.getName());

        if (data.hasDescrHtml())
            builder.descrHtml(data.getDescrHtml());

        // The guard is hasRatePlan, but the plan is built from getRatePlanCharges. The abonement
        // flag comes from the info badges. Info itself may be null here, and prepareRatePlan
        // tolerates that by skipping configurable options. This call must run before the
        // configuration block, which reads the built plan back from the builder.
        if (data.hasRatePlan())
            builder.tariffRatePlanPersistenceEntity(prepareRatePlan(data.getRatePlanCharges(), isAbonement(data), data.getInfo()));

        // The tariff icon is resolved to an absolute URL here, unlike the badge icons elsewhere in
        // this class.
        if (data.hasIconUrl())
            builder.iconUrl(getIconUrl(data.getIconUrl()));

        // Fetched again outside the hasInfo block, so it may be null here; both of the following
        // blocks check for that.
        DataEntityTariffRatePlan info = data.getInfo();

        if (data.hasConfiguration()) {
            // For B2B-managed configurations, every combination shares the tariff-level rate plan
            // already placed on the builder. Otherwise null is passed, and prepareConfig builds a
            // separate plan from each variant's own prices.
            TariffRatePlanPersistenceEntity ratePlanPersistenceEntity = data.isConfigB2bManage() ? builder.tariffRatePlanPersistenceEntity : null;
            builder.tariffConfigPersistenceEntity(prepareConfig(data.getConfigurations(), ratePlanPersistenceEntity, info != null ? info.getFeatures() : null));
        }

        // Parameter groups and features are stored on the tariff only when the configuration is
        // not B2B-managed. In the B2B case, tariff features go to prepareConfig instead, which
        // adds them to combinations only for configurations of type B2B_MANAGE_2_0. When this
        // block runs, features is always set, and is empty if info has none.
        if (info != null && !data.isConfigB2bManage()) {
            List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();
            if (info.hasParams()) {
                List<DataEntityTariffRatePlanParamGroup> dataGroups = info.getParams();
                List<TariffRatePlanParamGroupPersistenceEntity> params = new ArrayList<>();
                // the first group is the main one, the rest are characteristics
                params.add(prepareOptions(dataGroups.subList(0, 1), true, builder.isConvergent, 1).get(0));
                params.addAll(prepareOptions(dataGroups.subList(1, dataGroups.size()), false, false, 2));
                builder.params(params);
            }

            if (info.hasFeatures())
                features.addAll(prepareFeatures(info.getFeatures()));

            builder.features(features);
        }

        if (data.hasCharge())
            builder.charge(data.getCharge());
        // The PDF size is stored only alongside a PDF URL; a size without a URL is dropped.
        if (data.hasPdf()) {
            builder.pdfUrl(data.getPdf());

            if (data.hasPdfSize()) {
                builder.pdfSize(data.getPdfSize());
            }
        }

        if (data.hasOnboardingStoriesId()) {
            builder.onboardingStoriesId(data.getOnboardingStoriesId());
        }

        // Only the availability flag is kept from the change settings.
        if (data.hasTariffChangeSettings()) {
            builder.tariffChangeAvailable(data.getTariffChangeSettings().isTariffChangeAvailable());
        }

        if (data.hasNoRatePlanCharges()) {
            builder.tariffNoRatePlanChargesPersistenceEntity(prepareNoRateCharges(data.getNoRatePlanCharges()));
        }

        // Copied without a has* check, unlike most fields above.
        builder.tariffVersion(data.getTariffVersion());

        return builder.build();
    }

    /**
     * Keeps only the description of the no-rate-plan charges. Null input gives null.
     */
    public TariffNoRatePlanChargesPersistenceEntity prepareNoRateCharges(DataEntityTariffNoRatePlanCharges noRatePlanCharges) {
        if (noRatePlanCharges != null) {
            TariffNoRatePlanChargesPersistenceEntity.Builder builder = TariffNoRatePlanChargesPersistenceEntity.Builder.aTariffNoRatePlanChargesPersistenceEntity();
            builder.description(noRatePlanCharges.getDescription());
            return builder.build();
        }
        return null;
    }

    /**
     * Builds the rate plan entity from charges; null charges give null. The price block is filled
     * only when at least one of monthly price, price, skipping, discount or total monthly price is
     * present; otherwise the result carries at most the next charge. info supplies configurable
     * options and may be null, as it is when prepareConfig builds a plan per variant.
     */
    public TariffRatePlanPersistenceEntity prepareRatePlan(DataEntityTariffRatePlanCharges charges,
                                                           boolean isAbonement, DataEntityTariffRatePlan info) {
        if (charges != null) {
            TariffRatePlanPersistenceEntity.Builder builder = aTariffRatePlanPersistenceEntity();

            if (charges.hasMonthlyPrice() || charges.hasPrice() || charges.hasSkipping() || charges.hasDiscount() || charges.hasTotalMonthlyPrice()) {
                builder.isAbonement(isAbonement);

                if (charges.hasChargeDate())
                    builder.chargeDate(charges.getChargeDate());

                // The quota list is always set, and stays empty unless skipping has a quotas
                // structure. The two description fields are copied only in that case too.
                List<TariffSkippingQuotaPersistenceEntity> tariffSkippingQuotaPersistenceEntities = new ArrayList<>();
                if (charges.getSkipping() != null && charges.getSkipping().getQuotasStructure() != null) {
                    builder.skippingDescription(charges.getSkipping().getDescription());
                    builder.skippingQuotaDescription(charges.getSkipping().getQuotasStructure().getDescription());
                    for (DataEntityTariffSkippingQuota skippingQuota : charges.getSkipping().getQuotasStructure().getQuotas())
                        tariffSkippingQuotaPersistenceEntities.add(parseSkippingQuota(skippingQuota));
                }

                builder.tariffSkippingQuota(tariffSkippingQuotaPersistenceEntities);

                // The discount is copied whenever this block runs, even if another field triggered
                // it.
                builder.discount(charges.getDiscountPercent());

                // Price takes precedence as the current cost, and when it exists the monthly price
                // becomes the old cost. Without price, the monthly price is the current cost and
                // costOld stays unset. Example: price 300 rub month and monthly price 400 rub
                // month give a cost built from 300 and a costOld of formatted 400, then " rub",
                // then " month".
                if (charges.hasPrice()) {
                    setTariffCost(charges.getPrice(), builder);
                    if (charges.hasMonthlyPrice()) {
                        // A monthly price without a value yields an empty value part, so the old
                        // cost then starts with the space before the unit, as in " rub month".
                        String oldCost = (charges.getMonthlyPrice().hasValue() ? KitUtilFormatMoney.balanceFormat(charges.getMonthlyPrice().getValue()) : "") + " " + charges.getMonthlyPrice().getUnit();
                        builder.costOld(oldCost + (charges.getMonthlyPrice().hasUnitPeriod() ? " " + charges.getMonthlyPrice().getUnitPeriod() : ""));
                    }
                } else if (charges.hasMonthlyPrice()) {
                    setTariffCost(charges.getMonthlyPrice(), builder);
                }

                // Each of these four price blocks stores three views. The first is a display
                // string from convertToString: the value is formatted, and the unit and period are
                // added only when present. The second is a "value unit" string built from the raw,
                // unformatted value. The third is the separate raw parts. Only the total monthly
                // block also stores a duration and a second copy of its period.
                if (charges.hasTotalMonthlyPrice()) {
                    builder.totalMonthlyPrice(convertToString(charges.getTotalMonthlyPrice()));
                    // The raw value is concatenated here, not the balanceFormat output used for
                    // the display string above.
                    builder.monthlyPriceValue(charges.getTotalMonthlyPrice().getValue() + " " + charges.getTotalMonthlyPrice().getUnit());
                    builder.monthlyPricePeriod(charges.getTotalMonthlyPrice().getUnitPeriod());
                    builder.totalMonthlyValue(charges.getTotalMonthlyPrice().getValue());
                    builder.totalMonthlyUnit(charges.getTotalMonthlyPrice().getUnit());
                    builder.totalMonthlyUnitPeriod(charges.getTotalMonthlyPrice().getUnitPeriod());
                    builder.totalMonthlyDuration(charges.getTotalMonthlyPrice().getDuration());
                }

                if (charges.hasNonDiscountPrice()) {
                    builder.nonDiscountPrice(convertToString(charges.getNonDiscountPrice()));
                    builder.nonDiscountPriceValue(charges.getNonDiscountPrice().getValue() + " " + charges.getNonDiscountPrice().getUnit());
                    builder.nonDiscountValue(charges.getNonDiscountPrice().getValue());
                    builder.nonDiscountUnit(charges.getNonDiscountPrice().getUnit());
                    builder.nonDiscountUnitPeriod(charges.getNonDiscountPrice().getUnitPeriod());
                }

                if (charges.hasSecondMonthlyPrice()) {
                    builder.secondMonthlyPrice(convertToString(charges.getSecondMonthlyPrice()));
                    builder.secondMonthlyPriceValue(charges.getSecondMonthlyPrice().getValue() + " " + charges.getSecondMonthlyPrice().getUnit());
                    builder.secondMonthlyValue(charges.getSecondMonthlyPrice().getValue());
                    builder.secondMonthlyUnit(charges.getSecondMonthlyPrice().getUnit());
                    builder.secondMonthlyUnitPeriod(charges.getSecondMonthlyPrice().getUnitPeriod());
                }

                if (charges.hasNonDiscountSecondPrice()) {
                    builder.nonDiscountSecondMonthlyPrice(convertToString(charges.getNonDiscountSecondPrice()));
                    builder.nonDiscountSecondMonthlyPriceValue(charges.getNonDiscountSecondPrice().getValue() + " " + charges.getNonDiscountSecondPrice().getUnit());
                    builder.nonDiscountSecondMonthlyValue(charges.getNonDiscountSecondPrice().getValue());
                    builder.nonDiscountSecondMonthlyUnit(charges.getNonDiscountSecondPrice().getUnit());
                    builder.nonDiscountSecondMonthlyUnitPeriod(charges.getNonDiscountSecondPrice().getUnitPeriod());
                }

                // Rate plan badges keep only their title and color.
                if (charges.hasBadges()) {
                    List<TariffRatePlanBadgePersistenceEntity> badges = new ArrayList<>();
                    for (DataEntityTariffRatePlanBadge badge : charges.getBadges()) {
                        badges.add(TariffRatePlanBadgePersistenceEntity.Builder.aTariffRatePlanBadgePersistenceEntity()
                                .title(badge.getTitle())
                                .color(badge.getColor())
                                .build());
                    }
                    builder.badges(badges);
                }

                // Each component price keeps type, title, discount and abonement date
                // unconditionally, and price strings only when present. Badges are added one at a
                // time through the builder's badge method, keeping every badge field.
                if (charges.hasComponentPrice()) {
                    List<TariffRatePlanComponentPricePersistenceEntity> componentPricePersistenceEntities = new ArrayList<>();
                    for (DataEntityTariffRatePlanChargesComponentPrice componentPrice : charges.getComponentPrice()) {
                        TariffRatePlanComponentPricePersistenceEntity.Builder componentPricePersistenceEntityBuilder = TariffRatePlanComponentPricePersistenceEntity.Builder.aTariffRatePlanComponentPricePersistenceEntity();
                        componentPricePersistenceEntityBuilder.type(componentPrice.getType());
                        componentPricePersistenceEntityBuilder.title(componentPrice.getTitle());

                        if (componentPrice.hasPrice()) {
                            componentPricePersistenceEntityBuilder.price(convertToString(componentPrice.getPrice()));
                        }

                        if (componentPrice.hasNonDiscountPrice()) {
                            componentPricePersistenceEntityBuilder.nonDiscountPrice(convertToString(componentPrice.getNonDiscountPrice()));
                        }

                        // Discount percent and abonement date are copied even when the component
                        // has no price.
                        componentPricePersistenceEntityBuilder.discountPercent(componentPrice.getDiscountPercent());
                        componentPricePersistenceEntityBuilder.dateAbonement(componentPrice.getDateAbonement());

                        if (componentPrice.hasBadgesList()) {
                            for (DataEntityTariffBadge dataBadge : componentPrice.getBadgesList()) {
                                componentPricePersistenceEntityBuilder.badge(new TariffBadgePersistenceEntity.Builder()
                                        .title(dataBadge.getTitle())
                                        .color(dataBadge.getColor())
                                        .iconUrl(dataBadge.getIconUrl())
                                        .type(dataBadge.getType())
                                        .location(dataBadge.getLocation())
                                        .counterLimit(dataBadge.getCounterLimit())
                                        .build());
                            }
                        }
                        componentPricePersistenceEntities.add(componentPricePersistenceEntityBuilder.build());
                    }
                    builder.componentPrices(componentPricePersistenceEntities);
                }

                // Configurable options come from info, not from charges. A plan built with null
                // info never has them.
                if (info != null && info.hasConfigurableOptions()) {
                    List<TariffRatePlanConfigurableOptionsPersistenceEntity> options = new ArrayList<>();
                    for (DataEntityTariffConfigurableOptions configurableOptions : info.getConfigurableOptions()) {
                        TariffRatePlanConfigurableOptionsPersistenceEntity.Builder configurableOptionsPersistenceEntityBuilder = TariffRatePlanConfigurableOptionsPersistenceEntity.Builder.aTariffRatePlanConfigurableOptionsPersistenceEntity();
                        configurableOptionsPersistenceEntityBuilder.optionId(configurableOptions.getOptionId());
                        configurableOptionsPersistenceEntityBuilder.name(configurableOptions.getName());

                        // The stored value is the number extracted from the value string by
                        // KitUtilText.getNumberFromString; originValue keeps the source field as
                        // given.
                        if (configurableOptions.hasPrice()) {
                            DataEntityTariffRatePlanPrice dataTariffPrice = configurableOptions.getPrice();
                            configurableOptionsPersistenceEntityBuilder.price(new TariffPricePersistenceEntity.Builder()
                                    .unit(dataTariffPrice.getUnit())
                                    .unitPeriod(dataTariffPrice.getUnitPeriod())
                                    .value(KitUtilText.getNumberFromString(dataTariffPrice.getValue()))
                                    .originValue(dataTariffPrice.getOriginValue())
                                    .build());
                        }

                        if (configurableOptions.hasAdditionalMeasure()) {
                            DataEntityTariffAdditionalMeasure dataMeasure = configurableOptions.getAdditionalMeasure();
                            configurableOptionsPersistenceEntityBuilder.additionalMeasure(new TariffAdditionalMeasurePersistenceEntity.Builder()
                                    .value(dataMeasure.getValue())
                                    .unitPeriod(dataMeasure.getUnitPeriod())
                                    .build());
                        }

                        // Benefits are nested: a title, plus each home-internet benefit's title
                        // and icon URL. That icon URL is stored as received, without getIconUrl.
                        if (configurableOptions.hasAdditionalBenefits()) {
                            TariffAdditionalBenefitsPersistenceEntity.Builder additionalBenefitsPersistenceEntityBuilder = TariffAdditionalBenefitsPersistenceEntity.Builder.aTariffAdditionalBenefitsPersistenceEntity();
                            DataEntityTariffAdditionalBenefits dataAdditionalBenefits = configurableOptions.getAdditionalBenefits();
                            additionalBenefitsPersistenceEntityBuilder.title(dataAdditionalBenefits.getTitle());

                            if (dataAdditionalBenefits.hasBenefitsList()) {
                                for (DataEntityTariffHomeInternetBenefit dataBenefit : dataAdditionalBenefits.getBenefitsList()) {
                                    additionalBenefitsPersistenceEntityBuilder.benefit(TariffHomeInternetBenefitPersistenceEntity.Builder.aTariffHomeInternetBenefitPersistenceEntity()
                                            .title(dataBenefit.getTitle())
                                            .iconUrl(dataBenefit.getIconUrl())
                                            .build());
                                }
                            }
                            configurableOptionsPersistenceEntityBuilder.additionalBenefits(additionalBenefitsPersistenceEntityBuilder.build());
                        }

                        configurableOptionsPersistenceEntityBuilder.addProperties(configurableOptions.getAddProperties());
                        configurableOptionsPersistenceEntityBuilder.footnote(configurableOptions.getFootnote());
                        configurableOptionsPersistenceEntityBuilder.link(configurableOptions.getLink());
                        configurableOptionsPersistenceEntityBuilder.status(configurableOptions.getStatus());

                        options.add(configurableOptionsPersistenceEntityBuilder.build());
                    }
                    builder.configurableOptions(options);
                }
            }

            // The next charge is attached whether or not the price block ran, so a charges object
            // holding only a next charge still produces a plan. Its price goes through
            // convertToString, which reads the value without a has* check.
            if (charges.hasNextCharge()) {
                DataEntityTariffNextCharge dataNextCharge = charges.getNextCharge();
                return builder
                        .nextCharge(TariffRatePlanNextChargePersistenceEntity.Builder.aTariffRatePlanNextChargePersistenceEntity()
                                .title(dataNextCharge.getTitle())
                                .caption(dataNextCharge.getCaption())
                                .chargeDate(dataNextCharge.getChargeDate())
                                .price(convertToString(dataNextCharge.getPrice()))
                                .build())
                        .build();
            }

            return builder.build();
        }

        return null;
    }

    /**
     * Builds the configuration. Only variants that have both calls and traffic become
     * combinations; their call and traffic values are also collected into ordered, de-duplicated
     * selector lists. A non-null ratePlan is shared by every combination; with null, each
     * combination gets a plan built from the variant's own monthly price, price, skipping,
     * discount and charge date. features are appended to each combination only for the
     * B2B_MANAGE_2_0 type.
     */
    private TariffConfigPersistenceEntity prepareConfig(DataEntityTariffConfig dataConfig,
                                                        TariffRatePlanPersistenceEntity ratePlan,
                                                        List<DataEntityTariffTitleValue> features) {
        // A null configuration gives null. A configuration without variants keeps only its type.
        if (dataConfig == null) return null;

        TariffConfigPersistenceEntity.Builder builder = aTariffConfigPersistenceEntity();
        builder.type(dataConfig.getType());

        if (dataConfig.hasVariants()) {
            List<DataEntityTariffConfigVariant> variants = dataConfig.getVariants();
            List<TariffConfigCombinationPersistenceEntity> combinations = new ArrayList<>();
            List<TariffCallPersistenceEntity> callVariants = new ArrayList<>();
            List<TariffTrafficPersistenceEntity> trafficVariants = new ArrayList<>();
            // Units come from the first qualifying variant; the units of later variants are not
            // read.
            String callsUnit = null; String trafficUnit = null;
            for (DataEntityTariffConfigVariant variant : variants) {
                if (variant.hasCalls() && variant.hasTraffic()) {
                    if (callsUnit == null) callsUnit = variant.getCalls().getUnit();
                    if (trafficUnit == null) trafficUnit = variant.getTraffic().getUnit();
                    DataEntityTariffConfigVariantParam calls = variant.getCalls();
                    DataEntityTariffConfigVariantParam traffic = variant.getTraffic();
                    // These entities feed the selector lists. Separate instances, c2 and t2, with
                    // the same values are built below for the combination itself.
                    TariffCallPersistenceEntity c = aTariffCallPersistenceEntity().aBoolean(calls.isUnlim()).aInteger(calls.getValue()).build();
                    TariffTrafficPersistenceEntity t = aTariffTrafficPersistenceEntity().aBoolean(traffic.isUnlim()).aInteger(traffic.getValue()).build();
                    // Duplicates are skipped. Example: three variants that share one traffic value
                    // and have different call values add one traffic entry and three call entries,
                    // provided the entities compare equal by value.
                    addConfigVariantParam(calls, callVariants, c);
                    addConfigVariantParam(traffic, trafficVariants, t);
                    TariffConfigCombinationPersistenceEntity.Builder combinationsBuilder = aTariffConfigCombinationPersistenceEntity()
                            .id(variant.getId());
                    if (ratePlan != null) combinationsBuilder.ratePlanCharges(ratePlan);
                    else {
                        // Only these four price parts and the charge date feed the per-variant
                        // plan. isAbonement is false and info is null, so configurable options are
                        // never added here.
                        DataEntityTariffRatePlanCharges dataCharges = new DataEntityTariffRatePlanCharges(variant.getMonthlyPrice(), variant.getPrice(), variant.getSkipping(), variant.getDiscountPercent());
                        dataCharges.setChargeDate(variant.getChargeDate());
                        TariffRatePlanPersistenceEntity localRatePlan = prepareRatePlan(dataCharges, false, null);
                        combinationsBuilder.ratePlanCharges(localRatePlan);
                    }
                    TariffCallPersistenceEntity c2 = aTariffCallPersistenceEntity()
                            .aBoolean(calls.isUnlim())
                            .aInteger(calls.getValue())
                            .build();
                    TariffTrafficPersistenceEntity t2 = aTariffTrafficPersistenceEntity()
                            .aBoolean(traffic.isUnlim())
                            .aInteger(traffic.getValue())
                            .build();
                    combinationsBuilder
                            .calls(c2)
                            .traffic(t2);

                    List<TariffRatePlanParamPersistenceEntity> options = new ArrayList<>();
                    // Available options are stored for every configuration type; params and
                    // features below are stored only for B2B_MANAGE_2_0.
                    if (variant.hasAvailableOptions()) {
                        for (DataEntityTariffRatePlanParam dataParam : variant.getAvailableOptions()) {
                            options.add(parsePlanParam(dataParam));
                        }
                    }

                    // Exact, case-sensitive match on the configuration type string.
                    if ("B2B_MANAGE_2_0".equals(dataConfig.getType())) {
                        if (variant.hasAvailableParams()) {
                            List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
                            for (DataEntityTariffRatePlanParam dataParam : variant.getAvailableParams()) {
                                params.add(parsePlanParam(dataParam));
                            }
                            combinationsBuilder.params(params);
                        }

                        List<TariffRatePlanParamGroupPersistenceEntity> configFeatures = new ArrayList<>();
                        if (variant.hasAvailableFeatures()) {
                            // Variant features get paramType 3 and pass through the title filter
                            // in prepareOptions. Tariff-level features, also paramType 3, follow
                            // them. Example: two variant features and one tariff feature give
                            // three entries, in that order.
                            configFeatures = prepareOptions(variant.getAvailableFeatures(), false, false, 3);
                        }

                        if (features != null) {
                            configFeatures.addAll(prepareFeatures(features));
                        }

                        combinationsBuilder.features(configFeatures);
                    }

                    // Options are set on every combination, as an empty list when the variant has
                    // none.
                    combinationsBuilder.options(options);
                    combinations.add(combinationsBuilder.build());
                }
            }

            // selectedVariant falls back in order: the current variant, then the default variant,
            // then the id of the first combination, and null when no variant qualified.
            builder
                    .callsUnit(callsUnit)
                    .trafficUnit(trafficUnit)
                    .combinations(combinations)
                    .calls(callVariants)
                    .traffics(trafficVariants)
                    .selectedVariant(dataConfig.hasCurrentVariant() ? dataConfig.getCurrentVariant() : dataConfig.hasDefaultVariant() ? dataConfig.getDefaultVariant() : combinations.isEmpty() ? null : combinations.get(0).id);
            // Set only when variants exist, since it sits inside that branch.
            if (dataConfig.hasBlockDate()) {
                builder.configChangeBlockedDate(dataConfig.getConfigChangeBlockedDate());
            }
        }

        return builder.build();
    }

    /**
     * Adds the value to variants once, placing it by priority: at index priority minus 1 when that
     * index is already inside the list, otherwise at the end. Example with two entries: priority 1
     * inserts at 0, and priority 2 inserts at 1, ahead of the current second entry. Priority 3 or
     * no priority appends. Membership is checked with contains, so duplicate detection depends on
     * the element type's equals.
     */
    private <T> void addConfigVariantParam(DataEntityTariffConfigVariantParam param, List<T> variants, T call) {
        if (!variants.contains(call)) {
            int idx = param.hasPriority() ? param.getPriority() : 0;
            idx--;
            //дополнительная проверка на случай, если данные с бека не по порядку приоритета или приоритеты вообще = 0
            if (idx < 0 || idx >= variants.size()) variants.add(call);
            else variants.add(idx, call);
        }
    }

    /**
     * Writes three cost views: costValueUnitPeriod as "value unit period", valueUnit as "value
     * unit", and the period alone. A missing value leaves an empty part, so the strings start with
     * a space; a missing period drops the trailing part. Example: value 300, unit rub and period
     * month give formatted 300 followed by " rub month", and formatted 300 followed by " rub".
     */
    private void setTariffCost(DataEntityTariffRatePlanPrice dataEntityCost, TariffRatePlanPersistenceEntity.Builder plan) {
        String cost = dataEntityCost.hasValue() ? KitUtilFormatMoney.balanceFormat(dataEntityCost.getValue()) : "";
        String costUnit = cost + " " + dataEntityCost.getUnit();
        plan.costValueUnitPeriod(costUnit + (dataEntityCost.hasUnitPeriod() ? (" " + dataEntityCost.getUnitPeriod()) : ""));
        plan.costUnitPeriod(dataEntityCost.getUnitPeriod());
        plan.valueUnit(costUnit);
    }

    /**
     * Builds a group holding only title and value; prepareFeatures sets its paramType afterwards.
     */
    private TariffRatePlanParamGroupPersistenceEntity parseTitleValue(DataEntityTariffTitleValue dataTitleValue) {
        return aTariffRatePlanParamGroupPersistenceEntity()
                .title(dataTitleValue.getTitle())
                .value(dataTitleValue.getValue())
                .build();
    }

    /**
     * Copies the quota fields one to one, including the unlimited flag.
     */
    private TariffSkippingQuotaPersistenceEntity parseSkippingQuota(DataEntityTariffSkippingQuota dataSkippingQuota) {
        return aTariffSkippingQuotaPersistenceEntity()
                .name(dataSkippingQuota.getName())
                .unit(dataSkippingQuota.getUnit())
                .unitPeriod(dataSkippingQuota.getUnitPeriod())
                .value(dataSkippingQuota.getValue())
                .unlim(dataSkippingQuota.isUnlim())
                .build();
    }

    /**
     * Maps one parameter, resolving its icon, benefit icon and caption icons through getIconUrl;
     * null icons stay null. Only the first badge is kept when several exist. The period is read
     * from getPeriod into unitPeriod. Children become flat child entities with id, title, value,
     * unit and concrete unit.
     */
    private TariffRatePlanParamPersistenceEntity parsePlanParam(DataEntityTariffRatePlanParam dataPlanParam) {
        TariffRatePlanParamPersistenceEntity.Builder paramBuilder = aTariffRatePlanParamPersistenceEntity()
                .id(dataPlanParam.getId())
                .title(dataPlanParam.getTitle())
                .unit(dataPlanParam.getUnit())
                .unitPeriod(dataPlanParam.getPeriod())
                .value(dataPlanParam.getValue())
                .caption(dataPlanParam.getCaption())
                .footnote(dataPlanParam.getFootnote())
                .footnoteUrl(dataPlanParam.getFootnoteUrl())
                .iconUrl(getIconUrl(dataPlanParam.hasIconUrl() ? dataPlanParam.getIconUrl() : null))
                .iconBenefitUrl(getIconUrl(dataPlanParam.hasIconBenefitUrl() ? dataPlanParam.getIconBenefitUrl() : null))
                .section(dataPlanParam.getSection())
                .flag(dataPlanParam.getFlag())
                .tariffBadge(dataPlanParam.hasBadges() ? parseBadge(dataPlanParam.getBadges().get(0)) : null);

        if (dataPlanParam.hasCaptionIcons()) {
            List<String> captions = new ArrayList<>();
            for (DataEntityTariffIconContainer dataIcon : dataPlanParam.getCaptionIcons()) {
                captions.add(getIconUrl(dataIcon.getIconUrl()));
            }
            paramBuilder.captionIcons(captions);
        }

        if (dataPlanParam.hasChildren()) {
            List<TariffRatePlanParamChildPersistenceEntity> children = new ArrayList<>();
            for (DataEntityTariffRatePlanParamGroup dataChild : dataPlanParam.getChildren()) {
                children.add(aTariffRatePlanParamChildPersistenceEntity()
                        .id(dataChild.getId())
                        .title(dataChild.getTitle())
                        .value(dataChild.getValue())
                        .unit(dataChild.getUnit())
                        .concreteUnit(dataChild.getConcreteUnit())
                        .build());

            }
            paramBuilder.children(children);
        }

        return paramBuilder.build();
    }

    /**
     * Builds a group with its details as params, plus one trailing entry. That entry's title is
     * the group's hint, and its section is the last detail's section, or null when there are no
     * details. Callers pass the result through prepareOptions, which drops params with a null
     * title, so a group without a hint loses that entry. Example: details in sections A and B plus
     * hint H give three params, the last being H in section B.
     */
    private TariffRatePlanParamGroupPersistenceEntity parseParamGroup(DataEntityTariffRatePlanParamGroup dataParam, boolean isConvergent, Integer paramType) {
        TariffRatePlanParamGroupPersistenceEntity.Builder groupBuilder = aTariffRatePlanParamGroupPersistenceEntity()
                .id(dataParam.getId())
                .paramType(paramType)
                .section(dataParam.getSection())
                .title(dataParam.getTitle())
                .hint(dataParam.getHint())
                .caption(dataParam.getCaption())
                .iconUrl(getIconUrl(dataParam.getIconUrl()))
                .unit(dataParam.getUnit())
                .unitPeriod(dataParam.getPeriod())
                .value(dataParam.getValue())
                .concreteUnit(dataParam.getConcreteUnit())
                .isConvergent(isConvergent);

        // The scale unit and value are stored only when the group has a scale value.
        if(dataParam.hasScaleValue()){
            groupBuilder.scaleValueUnit(dataParam.getScaleValue().getUnit());
            groupBuilder.scaleValueValue(dataParam.getScaleValue().getValue());
        }

        // Overwritten on each detail, so only the last detail's section survives.
        String section = null;
        if (dataParam.hasDetails())
            for (DataEntityTariffRatePlanParam dataDetail : dataParam.getDetails()) {
                section = dataDetail.getSection();
                // Adds to the builder's params list directly, so that list must already exist when
                // the builder is created.
                groupBuilder.params.add(parsePlanParam(dataDetail));
            }

        // the hint is appended as a trailing param with the last detail's section
        groupBuilder.params.add(aTariffRatePlanParamPersistenceEntity()
                .title(dataParam.getHint())
                .section(section)
                .build());

        return groupBuilder.build();
    }

    /**
     * Flattens each first-parameter detail into a group with paramType 4. Only value, title,
     * resolved icon, unit and section are kept, so the details' own children are not stored.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareMainSectionParams(List<DataEntityTariffRatePlanParam> dataParams) {
        List<TariffRatePlanParamGroupPersistenceEntity> baseMainSectionParams = new ArrayList<>();

        for (DataEntityTariffRatePlanParam dataParam : dataParams) {
            baseMainSectionParams.add(aTariffRatePlanParamGroupPersistenceEntity()
                    .value(dataParam.getValue())
                    .title(dataParam.getTitle())
                    .iconUrl(getIconUrl(dataParam.getIconUrl()))
                    .paramType(4)
                    .unit(dataParam.getUnit())
                    .section(dataParam.getSection())
                    .build());
        }
        return baseMainSectionParams;
    }

    /**
     * Secondary parameters are taken from the children of each detail, not from the details
     * themselves, and are stored as groups with paramType 5. Example: two details with 2 and 3
     * children give five groups, in detail order and then child order.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareMainSectionSecondaryParams(List<DataEntityTariffRatePlanParam> dataParams) {
        List<TariffRatePlanParamGroupPersistenceEntity> secondaryParams = new ArrayList<>();

        for (DataEntityTariffRatePlanParam dataParam : dataParams) {
            for (DataEntityTariffRatePlanParamGroup dataParamGroup : dataParam.getChildren()) {
                secondaryParams.add(aTariffRatePlanParamGroupPersistenceEntity()
                        .value(dataParamGroup.getValue())
                        .title(dataParamGroup.getTitle())
                        .iconUrl(getIconUrl(dataParamGroup.getIconUrl()))
                        .paramType(5)
                        .unit(dataParamGroup.getUnit())
                        .section(dataParamGroup.getSection())
                        .build());
            }
        }
        return secondaryParams;
    }

    /**
     * Maps preconstructor options one to one, keeping their order. Price parts are stored raw. The
     * non-discount price is joined into a single value-and-unit string by a FormatterConcat with a
     * space delimiter.
     */
    private List<TariffInfoOptionPersistenceEntity> prepareInfoOptions(List<DataEntityTariffPreconstructorOption> dataOptions) {
        List<TariffInfoOptionPersistenceEntity> infoOptions = new ArrayList<>();

        for (DataEntityTariffPreconstructorOption dataOption : dataOptions) {
            TariffInfoOptionPersistenceEntity.Builder optionBuilder = aTariffInfoOptionPersistenceEntity();
            optionBuilder
                    .name(dataOption.getName())
                    .id(dataOption.getId())
                    .footnote(dataOption.getFootnote())
                    .type(dataOption.getType())
                    .textType(dataOption.getTextType())
                    .link(dataOption.getLink())
                    .section(dataOption.getSection())
                    .status(dataOption.getStatus());

            if (dataOption.hasPrice())
                optionBuilder.value(dataOption.getPrice().getValue())
                        .valueUnit(dataOption.getPrice().getUnit())
                        .valueUnitPeriod(dataOption.getPrice().getUnitPeriod());
            if (dataOption.hasNonDiscountPrice())
                optionBuilder.nonDiscountValueUnit(new FormatterConcat().setDelimiter(" ")
                        .format(dataOption.getNonDiscountPrice().getValue(), dataOption.getNonDiscountPrice().getUnit()));

            // Caption icons are resolved the same way as in parsePlanParam.
            if (dataOption.hasCaptionIcons()) {
                List<String> captions = new ArrayList<>();
                for (DataEntityTariffIconContainer dataIcon : dataOption.getCaptionIcons()) {
                    captions.add(getIconUrl(dataIcon.getIconUrl()));
                }
                optionBuilder.captionIcons(captions);
            }
            infoOptions.add(optionBuilder.build());
        }

        return infoOptions;
    }

    /**
     * Builds one group per data group through parseParamGroup, then keeps only params with a
     * non-null title, preserving order. For main options, each kept icon URL passes through
     * getIconUrl again. parsePlanParam has already resolved it, and a URL starting with http or
     * with the base is returned unchanged, so no second prefix is added.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareOptions(List<DataEntityTariffRatePlanParamGroup> dataOptions,
                                                                           boolean isMainOptions,
                                                                           boolean isConvergent,
                                                                           Integer paramType) {
        List<TariffRatePlanParamGroupPersistenceEntity> options = new ArrayList<>();

        for (DataEntityTariffRatePlanParamGroup dataOption : dataOptions) {
            TariffRatePlanParamGroupPersistenceEntity optionLocal = parseParamGroup(dataOption, isConvergent, paramType);
            List<TariffRatePlanParamPersistenceEntity> localList = new ArrayList<>();
            for (TariffRatePlanParamPersistenceEntity local : optionLocal.params) {
                if (local.getTitle() != null) {
                    if (isMainOptions && local.getIconUrl() != null)
                        local.iconUrl = getIconUrl(local.getIconUrl());
                    localList.add(local);
                }
            }
            // Replaces the list on the built entity, so the filtered list is what gets stored.
            optionLocal.params = localList;
            options.add(optionLocal);
        }

        return options;
    }

    /**
     * Converts each title-value pair to a group and sets paramType 3 on the built entity, because
     * parseTitleValue does not set it.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareFeatures(List<DataEntityTariffTitleValue> dataFeatures) {
        List<TariffRatePlanParamGroupPersistenceEntity> features = new ArrayList<>();

        for (DataEntityTariffTitleValue dataFeature : dataFeatures) {
            TariffRatePlanParamGroupPersistenceEntity pGroup = parseTitleValue(dataFeature);
            pGroup.paramType = 3;
            features.add(pGroup);
        }

        return features;
    }

    /**
     * Maps sections together with their children, the children's styles, badges and actions,
     * keeping source order at every level. Only the section icon goes through getIconUrl; badge
     * icon URLs are stored as received.
     */
    private List<TariffSectionPersistenceEntity> prepareSections(List<DataEntityTariffSection> dataSections) {
        List<TariffSectionPersistenceEntity> sections = new ArrayList<>();

        for (DataEntityTariffSection dataSection : dataSections) {
            TariffSectionPersistenceEntity.Builder sectionBuilder = aTariffSectionPersistenceEntity()
                    .sectionId(dataSection.getSectionId())
                    .iconUrl(getIconUrl(dataSection.getIconUrl()))
                    .title(dataSection.getTitle())
                    .description(dataSection.getDescription())
                    .text(dataSection.getText());

            if (dataSection.hasChildren()) {
                List<TariffSectionChildrenPersistenceEntity> children = new ArrayList<>();
                for (DataEntityTariffSectionChildren dataChildren : dataSection.getChildren()) {
                    TariffSectionChildrenPersistenceEntity.Builder childBuilder = aTariffSectionChildrenPersistenceEntity()
                            .sectionId(dataChildren.getSectionId())
                            .title(dataChildren.getTitle())
                            .footnote(dataChildren.getFootnote())
                            .style(dataChildren.getStyle());

                    if (dataChildren.hasStyles()) {
                        List<TariffStylePersistenceEntity> styles = new ArrayList<>();
                        for (DataEntityTariffStyle dataStyle : dataChildren.getStyles()) {
                            styles.add(aTariffStylePersistenceEntity()
                                    .name(dataStyle.getName())
                                    .displayCount(dataStyle.getDisplayCount())
                                    .build());
                        }
                        childBuilder.styles(styles);
                    }

                    children.add(childBuilder.build());
                }
                sectionBuilder.children(children);
            }

            if (dataSection.hasBadges()) {
                List<TariffBadgePersistenceEntity> badges = new ArrayList<>();
                for (DataEntityTariffBadge dataBadge : dataSection.getBadges()) {
                    badges.add(aTariffBadgePersistenceEntity()
                            .title(dataBadge.getTitle())
                            .color(dataBadge.getColor())
                            .iconUrl(dataBadge.getIconUrl())
                            .type(dataBadge.getType())
                            .location(dataBadge.getLocation())
                            .counterLimit(dataBadge.getCounterLimit())
                            .build());
                }
                sectionBuilder.badges(badges);
            }

            // Each action keeps its control type, action type, URL and title; the URL is stored as
            // received.
            if (dataSection.hasActions()) {
                List<TariffActionPersistenceEntity> actions = new ArrayList<>();
                for (DataEntityTariffAction dataAction : dataSection.getActions()) {
                    actions.add(aTariffActionPersistenceEntity()
                            .controlType(dataAction.getControlType())
                            .actionType(dataAction.getActionType())
                            .url(dataAction.getUrl())
                            .title(dataAction.getTitle())
                            .build());
                }
                sectionBuilder.actions(actions);
            }

            sections.add(sectionBuilder.build());
        }

        return sections;
    }

    /**
     * Uses the same field mapping as the inline badge builders for sections and component prices.
     * Here it serves the first badge of a plan parameter.
     */
    private TariffBadgePersistenceEntity parseBadge(DataEntityTariffBadge dataBadge) {
        return aTariffBadgePersistenceEntity()
                .title(dataBadge.getTitle())
                .color(dataBadge.getColor())
                .iconUrl(dataBadge.getIconUrl())
                .type(dataBadge.getType())
                .location(dataBadge.getLocation())
                .counterLimit(dataBadge.getCounterLimit())
                .build();
    }

    /**
     * Returns null for null input. A URL starting with http (which covers https) or with the
     * configured base is kept as is; otherwise the result is the base, a slash and the path.
     * Example: base B and path icons/a.png give B/icons/a.png. The base is fetched from the
     * provider on each call.
     */
    private String getIconUrl(String iconUrl) {
        String apiConfig = apiConfigProvider.url();
        return iconUrl != null && !iconUrl.startsWith("http") && !iconUrl.startsWith(apiConfig)
                ? apiConfig + "/" + iconUrl
                : iconUrl;
    }

    /**
     * True only when info exists and has badges, and one badge's title equals the exact literal
     * below. The comparison is case-sensitive, and the loop stops at the first match.
     */
    private boolean isAbonement(DataEntityTariffDetail data) {
        if (data.hasInfo() && data.getInfo().hasBadges()) {
            for (DataEntityTariffRatePlanBadge badge : data.getInfo().getBadges()) {
                if (badge.hasTitle() && "Абонемент".equals(badge.getTitle())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Always formats the value with balanceFormat, then appends the unit only if present, and the
     * period only if the unit was appended. Example: value 500, unit rub and period month give
     * formatted 500 followed by " rub month"; with no unit, the period is dropped too. Used for
     * total, non-discount, second monthly, component and next-charge prices.
     */
    private String convertToString(DataEntityTariffRatePlanPrice dataEntityNonDiscountPrice) {
        String nonDiscount = KitUtilFormatMoney.balanceFormat(dataEntityNonDiscountPrice.getValue());

        if (dataEntityNonDiscountPrice.hasUnit()) {
            nonDiscount += " " + dataEntityNonDiscountPrice.getUnit();
            if (dataEntityNonDiscountPrice.hasUnitPeriod()) {
                nonDiscount += " " + dataEntityNonDiscountPrice.getUnitPeriod();
            }
        }
        return nonDiscount;
    }
}
