/*
 * Converts a tariff detail received from the network, wrapped in a DataBoundary with its request
 * and response, into a tree of tariff persistence entities built through their builders.
 * mapNetworkToDb is the entry point and copies the top-level fields. It calls prepareRatePlan for
 * the price block, prepareConfig for the selectable call and traffic variants, prepareOptions for
 * the parameter sections and prepareFeauteres for the title/value features. prepareConfig reuses
 * prepareRatePlan once per variant, and prepareOptions descends into parseParamGroup,
 * parsePlanParam and parseBadge. The class keeps no fields, so the methods share no state and can
 * be called in any order.
 */
package ru.ralrovik.mlk.storage.repository.mappers.tariffdetailed;

import static java.util.Arrays.asList;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffBadgePersistenceEntity.Builder.aTariffBadgePersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffCallPersistenceEntity.Builder.aTariffCallPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigCombinationPersistenceEntity.Builder.aTariffConfigCombinationPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigPersistenceEntity.Builder.aTariffConfigPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity.Builder.aTariffPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity.Builder.aTariffRatePlanParamGroupPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamPersistenceEntity.Builder.aTariffRatePlanParamPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanPersistenceEntity.Builder.aTariffRatePlanPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSkippingQuotaPersistenceEntity.Builder.aTariffSkippingQuotaPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTitleValuePersistenceEntity.Builder.aTariffTitleValuePersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTrafficPersistenceEntity.Builder.aTariffTrafficPersistenceEntity;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.format.UtilFormatMoney;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.ralrovik.mlk.network.api.Api;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariant;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariantParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlan;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuota;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffTitleValue;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanParamPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffRatePlanPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffSkippingQuotaPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTitleValuePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.tariffcurrent.TariffTrafficPersistenceEntity;
import ru.quararo.components.storage.repository.mappers.DataBoundary;
import ru.ralrovik.mlk.storage.repository.tariffdetailed.TariffDetailedRequest;

public class TariffDetailedMapperImpl implements TariffDetailedMapper {

    /**
     * Makes a relative icon path absolute against the API base from Api.getUrl(). With base B and
     * icon "x.png" the result is "B/x.png". A path that already starts with B is returned
     * unchanged, and null passes through as null.
     */
    private String getIconUrl(String iconUrl) {

        String apiUrl = Api.getUrl();

        if (iconUrl != null && !iconUrl.startsWith(apiUrl)) {
            return apiUrl + "/" + iconUrl;
        }
        return iconUrl;
    }

    /**
     * Returns on the first matching badge; a detail without info or without badges is never
     * treated as a subscription.
     */
    private boolean isAbonement(DataEntityTariffDetail tariffDetail) {
        // абонемент определяется по бейджику тарифа
        if (tariffDetail.hasInfo() && tariffDetail.getInfo().hasBadges()) {
            for (DataEntityTariffRatePlanBadge badge : tariffDetail.getInfo().getBadges()) {
                if (badge.hasTitle() && "Абонемент".equals(badge.getTitle())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The raw color value is not stored as is: it is translated through
     * SelectorTariff.getBadgeColor.
     */
    private TariffBadgePersistenceEntity parseBadge(DataEntityTariffBadge badge) {
        return aTariffBadgePersistenceEntity()
                .title(badge.getTitle())
                .color(SelectorTariff.getBadgeColor(badge.getColor()))
                .build();
    }

    /**
     * Copies the group's fields, then appends one extra param whose title is the group's hint.
     * With two details the params list ends with three entries, the last built from the hint. That
     * entry is added even when the hint is null. prepareOptions later drops params with a null
     * title, so a missing hint leaves no trace.
     */
    private TariffRatePlanParamGroupPersistenceEntity parseParamGroup(DataEntityTariffRatePlanParamGroup group, boolean isConvergent) {

        TariffRatePlanParamGroupPersistenceEntity.Builder groupBuilder = aTariffRatePlanParamGroupPersistenceEntity()
                .id(group.getId())
                .section(group.getSection())
                .title(group.getTitle())
                .caption(group.getCaption())
                .iconUrl(group.getIconUrl())
                .unit(group.getUnit())
                .unitPeriod(group.getPeriod())
                .value(group.getValue())
                .concreteUnit(group.getConcreteUnit())
                .isConvergent(isConvergent);

        // Scale unit and value are set only together and only when the scale object exists;
        // otherwise the builder keeps its defaults.
        if (group.hasScaleValue()) {
            groupBuilder
                    .scaleValueUnit(group.getScaleValue().getUnit())
                    .scaleValueValue(group.getScaleValue().getValue());
        }

        // преобразуем детализированные параметры
        if (group.hasDetails()) {
            for (DataEntityTariffRatePlanParam param: group.getDetails()) {
                // Params are added straight into the builder's public params list rather than
                // through a setter, so that list must already exist on the builder.
                groupBuilder.params.add(parsePlanParam(param));
            }
        }

        TariffRatePlanParamPersistenceEntity.Builder builder = aTariffRatePlanParamPersistenceEntity()
                .title(group.getHint());
        groupBuilder.params.add(builder.build());
        return groupBuilder.build();
    }

    /**
     * Maps one plan parameter field by field.
     */
    private TariffRatePlanParamPersistenceEntity parsePlanParam(DataEntityTariffRatePlanParam param) {
        return aTariffRatePlanParamPersistenceEntity()
                .id(param.getId())
                .title(param.getTitle())
                .unit(param.getUnit())
                .unitPeriod(param.getPeriod())
                .value(param.getValue())
                .caption(param.getCaption())
                .footnote(param.getFootnote())
                .footnoteUrl(param.getFootnoteUrl())
                .iconUrl(param.getIconUrl())
                .tariffBadge(param.hasBadges() ? parseBadge(param.getBadges().get(0)) : null)
                .build();
    }

    /**
     * Copies the four quota fields unchanged into the persistence entity.
     */
    private TariffSkippingQuotaPersistenceEntity parseSkippingQuota(DataEntityTariffSkippingQuota quota) {
        return aTariffSkippingQuotaPersistenceEntity()
                .name(quota.getName())
                .unit(quota.getUnit())
                .unitPeriod(quota.getUnitPeriod())
                .value(quota.getValue())
                .build();
    }

    /**
     * Copies the title and value unchanged into the persistence entity.
     */
    private TariffTitleValuePersistenceEntity parseTitleValue(DataEntityTariffTitleValue value) {
        return aTariffTitleValuePersistenceEntity()
                .title(value.getTitle())
                .value(value.getValue())
                .build();
    }

    /**
     * Returns null for a null config and an empty built config when there are no variants.
     * Otherwise it fills both the variant combinations and two fixed four-slot lookup arrays, one
     * for calls and one for traffic.
     */
    private TariffConfigPersistenceEntity prepareConfig(DataEntityTariffConfig dataEntityTariffConfig) {
        if (dataEntityTariffConfig == null) {
            return null;
        }
        TariffConfigPersistenceEntity.Builder builder = aTariffConfigPersistenceEntity();

        TariffCallPersistenceEntity[] calls = null;
        TariffTrafficPersistenceEntity[] traffic = null;
        String callsUnit = null;
        String trafficUnit = null;

        if (dataEntityTariffConfig.hasVariants()) {

            List<DataEntityTariffConfigVariant> cVariants = dataEntityTariffConfig.getVariants();
            List<TariffConfigCombinationPersistenceEntity> pVariants = new ArrayList<>();
            // Slots are addressed by priority minus one, so priorities must lie in 1..4. A
            // priority of 3 lands in index 2, and any value outside that range throws
            // ArrayIndexOutOfBoundsException. Slots that no variant fills stay null and are stored
            // as nulls in the lists.
            calls = new TariffCallPersistenceEntity[4];
            traffic = new TariffTrafficPersistenceEntity[4];

            for (DataEntityTariffConfigVariant variant: cVariants) {

                // A variant missing either calls or traffic is dropped entirely. It then affects
                // neither the units, the lookup arrays nor the combinations.
                if (!variant.hasCalls() || !variant.hasTraffic()) {
                    continue;
                }

                // Units come from the first variant that survives the filter; later variants
                // cannot change them.
                if (callsUnit == null) {
                    callsUnit = variant.getCalls().getUnit();
                }
                if (trafficUnit == null) {
                    trafficUnit = variant.getTraffic().getUnit();
                }

                DataEntityTariffConfigVariantParam dCall = variant.getCalls();
                DataEntityTariffConfigVariantParam dTraf = variant.getTraffic();

                TariffCallPersistenceEntity pCall = aTariffCallPersistenceEntity()
                        .aBoolean(dCall.isUnlim())
                        .aInteger(dCall.getValue())
                        .build();

                TariffTrafficPersistenceEntity pTraffic = aTariffTrafficPersistenceEntity()
                        .aBoolean(dTraf.isUnlim())
                        .aInteger(dTraf.getValue())
                        .build();

                // When two variants share a priority, the later one overwrites the earlier slot.
                calls[dCall.getPriority() - 1] = pCall;
                traffic[dTraf.getPriority() - 1] = pTraffic;

                // Fresh call and traffic entities are built for the combination, so it does not
                // share instances with the priority arrays.
                TariffCallPersistenceEntity call = aTariffCallPersistenceEntity()
                        .aBoolean(dCall.isUnlim())
                        .aInteger(dCall.getValue())
                        .build();

                TariffTrafficPersistenceEntity trf = aTariffTrafficPersistenceEntity()
                        .aBoolean(dTraf.isUnlim())
                        .aInteger(dTraf.getValue())
                        .build();

                // Rebuilds a charges object from the variant's prices so the variant's cost goes
                // through the same prepareRatePlan logic as the main tariff, never marked as a
                // subscription. If the variant has neither a price nor a monthly price,
                // ratePlanCharges is null.
                DataEntityTariffRatePlanCharges charges = new DataEntityTariffRatePlanCharges(variant.getMonthlyPrice(), variant.getPrice(), variant.getSkipping(), variant.getDiscountPercent());
                charges.setChargeDate(variant.getChargeDate());
                TariffRatePlanPersistenceEntity ratePlanCharges = prepareRatePlan(charges, false);

                TariffConfigCombinationPersistenceEntity.Builder vBuilder = aTariffConfigCombinationPersistenceEntity()
                        .id(variant.getId())
                        .calls(call)
                        .traffic(trf)
                        .ratePlanCharges(ratePlanCharges);

                List<TariffRatePlanParamPersistenceEntity> options = new ArrayList<>();

                // The options list is always set, empty when the variant has no options.
                if (variant.hasOptions()) {
                    for (DataEntityTariffRatePlanParam param : variant.getAvailableOptions()) {
                        options.add(parsePlanParam(param));
                    }
                }
                vBuilder.options(options);
                pVariants.add(vBuilder.build());
            }

            // The selected variant falls back in order: the current variant, then the default
            // variant, then the id of the first kept combination. It is null when none of these
            // exists.
            builder
                    .callsUnit(callsUnit)
                    .trafficUnit(trafficUnit)
                    .combinations(pVariants)
                    .calls(asList(calls))
                    .traffics(asList(traffic))
                    .selectedVariant(dataEntityTariffConfig.hasCurrentVariant() ?
                            dataEntityTariffConfig.getCurrentVariant() :
                                dataEntityTariffConfig.hasDefaultVariant() ?
                                    dataEntityTariffConfig.getDefaultVariant() :
                                        pVariants.isEmpty() ? null : pVariants.get(0).id);

            // The blocked date is read only under hasBlockDate and only inside the variants
            // branch, so a config without variants never carries it.
            if (dataEntityTariffConfig.hasBlockDate()) {
                builder.configChangeBlockedDate(dataEntityTariffConfig.getConfigChangeBlockedDate());
            }
        }
        return builder.build();
    }

    /**
     * Assumes the plan has features; the caller checks hasFeatures before calling.
     */
    private List<TariffTitleValuePersistenceEntity> prepareFeauteres(DataEntityTariffRatePlan info) {
        List<TariffTitleValuePersistenceEntity> benefits = new ArrayList<>();

        for (DataEntityTariffTitleValue benefit: info.getFeatures()) {
            benefits.add(parseTitleValue(benefit));
        }
        return benefits;
    }

    /**
     * isRate controls whether param icon paths are made absolute through getIconUrl; isConvergent
     * is passed to every group built here.
     */
    private List<TariffRatePlanParamGroupPersistenceEntity> prepareOptions(List<DataEntityTariffRatePlanParamGroup> sectionArray, boolean isRate, boolean isConvergent) {
        List<TariffRatePlanParamGroupPersistenceEntity> sections = new ArrayList<>();

        for (DataEntityTariffRatePlanParamGroup section: sectionArray) {
            TariffRatePlanParamGroupPersistenceEntity sectionM = parseParamGroup(section, isConvergent);
            List<TariffRatePlanParamPersistenceEntity> params = new ArrayList<>();
            // Keeps only params with a non-null title, which removes the hint entry when there was
            // no hint. Icon URLs are rewritten in place on the param entity before it is kept.
            for (TariffRatePlanParamPersistenceEntity param :  sectionM.params) {
                if (param.getTitle() != null) {
                    if (isRate && param.getIconUrl() != null) {
                        param.iconUrl = getIconUrl(param.getIconUrl());
                    }
                    params.add(param);
                }
            }

            // The group's params are replaced by the filtered list, so the order of the kept
            // params is preserved.
            sectionM.params = params;
            sections.add(sectionM);
        }

        return sections;
    }

    /**
     * Builds the display strings for a price. If the value formats to F, the unit is U and the
     * period is P, valueUnit becomes "F U" and costValueUnitPeriod becomes "F U P". Without a
     * value, valueUnit starts with a space: " U".
     */
    private void setTariffCost(DataEntityTariffRatePlanPrice dataEntityTariffCharge, TariffRatePlanPersistenceEntity.Builder abstractTariff) {
        String valueUnit = dataEntityTariffCharge.hasValue() ? UtilFormatMoney.balanceFormat(dataEntityTariffCharge.getValue()) : "";
        valueUnit += " " + dataEntityTariffCharge.getUnit();
        abstractTariff.costValueUnitPeriod(valueUnit +
                (dataEntityTariffCharge.hasUnitPeriod() ? " " + dataEntityTariffCharge.getUnitPeriod() : "")
        );
        // costUnitPeriod is taken from getUnitPeriod whether or not hasUnitPeriod is true.
        abstractTariff.costUnitPeriod(dataEntityTariffCharge.getUnitPeriod());
        abstractTariff.valueUnit(valueUnit);
    }

    /**
     * Cache metadata comes from the response and the subscriber number from the request; the
     * tariff content comes from data.value. Each optional field is copied only when its has-flag
     * is set.
     */
    @Override
    public TariffPersistenceEntity mapNetworkToDb(DataBoundary<DataEntityTariffDetail, TariffDetailedRequest> data) {
        DataEntityTariffDetail dataEntityTariffDetail = data.value;

        TariffPersistenceEntity.Builder tariffDetailBuilder = aTariffPersistenceEntity()
                .maxAge(data.response.getMaxAge())
                .cachedAt(data.response.getServerDate())
                .msisdn(data.request.getMsisdn());

        tariffDetailBuilder.id(dataEntityTariffDetail.getId());

        if (dataEntityTariffDetail.hasType()) {
            // Convergence is set only when a type is present, and it is true only for the exact
            // string "convergent".
            tariffDetailBuilder.isConvergent("convergent".equals(dataEntityTariffDetail.getType()));
        }

        if (dataEntityTariffDetail.hasInfo()) {
            tariffDetailBuilder.descr(dataEntityTariffDetail.getInfo().getDescr());
        }
        if (dataEntityTariffDetail.hasName()) {
            tariffDetailBuilder.name(dataEntityTariffDetail.getName());
        }
        if (dataEntityTariffDetail.hasDescrHtml()) {
            tariffDetailBuilder.descrHtml(dataEntityTariffDetail.getDescrHtml());
        }

        if (dataEntityTariffDetail.hasRatePlan()) {
            // The subscription flag is derived from the badges before the rate plan is built; the
            // rate plan may come back null when no price is present.
            tariffDetailBuilder.tariffRatePlanPersistenceEntity(prepareRatePlan(dataEntityTariffDetail.getRatePlanCharges(), isAbonement(dataEntityTariffDetail)));
        }

        if (dataEntityTariffDetail.hasIconUrl()) {
            tariffDetailBuilder.iconUrl(getIconUrl(dataEntityTariffDetail.getIconUrl()));
        }

        // Called unconditionally, because prepareConfig itself returns null for a missing config.
        TariffConfigPersistenceEntity tp = prepareConfig(dataEntityTariffDetail.getConfigurations());
        tariffDetailBuilder.tariffConfigPersistenceEntity(tp);

        if (dataEntityTariffDetail.hasCharge()) {
            tariffDetailBuilder.charge(dataEntityTariffDetail.getCharge());
        }

        // The PDF size is recorded only when a PDF link is present.
        if (dataEntityTariffDetail.hasPdf()) {
            tariffDetailBuilder.pdfUrl(dataEntityTariffDetail.getPdf());

            if (dataEntityTariffDetail.hasPdfSize()) {
                tariffDetailBuilder.pdfSize(dataEntityTariffDetail.getPdfSize());
            }
        }

        DataEntityTariffRatePlan planInfo = dataEntityTariffDetail.getInfo();
        if (planInfo != null) {
            if (planInfo.hasParams()) {
                List<DataEntityTariffRatePlanParamGroup> params = planInfo.getParams();
                List<TariffRatePlanParamGroupPersistenceEntity> sections = new ArrayList<>();

                // первая секция идет вверх, потом все остальное
                sections.add(prepareOptions(params.subList(0, 1), true, tariffDetailBuilder.isConvergent).get(0));
                sections.addAll(prepareOptions(params.subList(1, params.size()), false, false));
                tariffDetailBuilder.params(sections);
            }

            if (planInfo.hasFeatures()) {
                tariffDetailBuilder.titles(prepareFeauteres(planInfo));
            }
        }

        return tariffDetailBuilder.build();
    }

    /**
     * Returns null when dataRate is null or has none of monthly price, price, skipping or
     * discount. It also returns null when only skipping or discount is present, because a cost
     * from a price or monthly price is required.
     */
    public TariffRatePlanPersistenceEntity prepareRatePlan(DataEntityTariffRatePlanCharges dataRate, boolean abonement) {

        if (dataRate != null && (dataRate.hasMonthlyPrice() || dataRate.hasPrice() || dataRate.hasSkipping() || dataRate.hasDiscount())) {
            TariffRatePlanPersistenceEntity.Builder abstractTariff = aTariffRatePlanPersistenceEntity();
            abstractTariff.isAbonement(abonement);

            if (dataRate.hasChargeDate()) {
                abstractTariff.chargeDate(dataRate.getChargeDate());
            }

            List<TariffSkippingQuotaPersistenceEntity> skippingQuota = new ArrayList<>();

            // Skipping texts and quotas are copied only when both the skipping block and its quota
            // structure exist. Otherwise an empty quota list is stored.
            if (dataRate.getSkipping() != null && dataRate.getSkipping().getQuotasStructure() != null) {
                abstractTariff.skippingDescription(dataRate.getSkipping().getDescription());
                abstractTariff.skippingQuotaDescription(dataRate.getSkipping().getQuotasStructure().getDescription());

                for (DataEntityTariffSkippingQuota quota : dataRate.getSkipping().getQuotasStructure().getQuotas()) {
                    skippingQuota.add(parseSkippingQuota(quota));
                }
            }
            abstractTariff.tariffSkippingQuota(skippingQuota);

            abstractTariff.discount(dataRate.getDiscountPercent());

            // When a current price exists, it sets the cost and the monthly price becomes the old
            // cost. Otherwise the monthly price itself is the cost.
            if (dataRate.hasPrice()) {
                setTariffCost(dataRate.getPrice(), abstractTariff);

                if (dataRate.hasMonthlyPrice()) {
                    // The old cost joins the formatted value, unit and period with no separators,
                    // unlike the strings built in setTariffCost.
                    String oldCost = dataRate.getMonthlyPrice().hasValue() ? UtilFormatMoney.balanceFormat(dataRate.getMonthlyPrice().getValue()) : "";
                    oldCost += dataRate.getMonthlyPrice().getUnit();
                    abstractTariff.costOld(oldCost + (dataRate.getMonthlyPrice().hasUnitPeriod() ? dataRate.getMonthlyPrice().getUnitPeriod() : ""));
                }
            } else if (dataRate.hasMonthlyPrice()){
                setTariffCost(dataRate.getMonthlyPrice(), abstractTariff);
            } else {
                return null;
            }

            return abstractTariff.build();
        }

        return null;
    }
}
