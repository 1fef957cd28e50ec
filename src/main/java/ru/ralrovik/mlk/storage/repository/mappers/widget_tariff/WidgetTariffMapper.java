/*
 * Converts a tariff detail received from the network into the tree of persisted widget tariff
 * entities. mapNetworkToDb drives the conversion: it copies top-level flags and names, then calls
 * prepareRatePlan for the main rate plan, prepareConfig for configuration variants and
 * prepareNoRateCharges for the no-rate-plan description. prepareRatePlan turns price objects into
 * display strings through setTariffCost and convertToString, both built on
 * KitUtilFormatMoney.balanceFormat. prepareConfig either reuses prepareRatePlan on each variant's
 * own prices or shares the tariff's already built rate plan. The mapper keeps no fields, so one
 * instance can serve repeated calls.
 */
package ru.ralrovik.mlk.storage.repository.mappers.widget_tariff;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariant;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNextCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNoRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlan;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanChargesComponentPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffBadgePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigCombinationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffConfigPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffNoRatePlanChargesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanNextChargePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.widget_tariff.WidgetTariffRatePlanPersistenceEntity;

/**
 * The type arguments are, in order, the persisted entity, the network entity and the load request,
 * matching mapNetworkToDb's DataEntityTariffDetail input and WidgetTariffPersistenceEntity output.
 */
public class WidgetTariffMapper extends DataSourceMapper<WidgetTariffPersistenceEntity, DataEntityTariffDetail, LoadDataRequest> {

    @Inject
    public WidgetTariffMapper() {}

    /**
     * Builds "value unit period" text, for example formatted value F, unit "rub" and period
     * "month" give "F rub month"; a period is appended only when a unit is present, so a price
     * without a unit yields just F.
     */
    private String convertToString(DataEntityTariffRatePlanPrice dataEntity) {
        String tariffCost = KitUtilFormatMoney.balanceFormat(dataEntity.getValue());
        if (dataEntity.hasUnit()) {
            tariffCost += " " + dataEntity.getUnit();
            if (dataEntity.hasUnitPeriod()) {
                tariffCost += " " + dataEntity.getUnitPeriod();
            }
        }
        return tariffCost;
    }

    private String getIconUrl(String iconUrl) {
        String apiUrl = Api.getUrl();
        if (iconUrl != null && !iconUrl.startsWith(apiUrl)) {
            iconUrl = apiUrl + "/" + iconUrl;
        }

        return iconUrl;
    }

    /**
     * True only when a badge in the tariff info has a title exactly equal to the literal below,
     * compared case-sensitively; without info or badges the result is false.
     */
    private boolean isAbonement(DataEntityTariffDetail dataEntity) {
        if (dataEntity.hasInfo() && dataEntity.getInfo().hasBadges()) {
            for (DataEntityTariffRatePlanBadge badge : dataEntity.getInfo().getBadges()) {
                if (badge.hasTitle() && "Абонемент".equals(badge.getTitle())) return true;
            }
        }
        return false;
    }

    private WidgetTariffConfigPersistenceEntity prepareConfig(DataEntityTariffConfig config, WidgetTariffRatePlanPersistenceEntity tariffRatePlan) {
        // A missing configuration maps to no config entity rather than an empty one.
        if (config == null) return null;
        WidgetTariffConfigPersistenceEntity.Builder entityPersistBuilder = WidgetTariffConfigPersistenceEntity.Builder.aWidgetTariffConfigPersistenceEntity();
        entityPersistBuilder.type(config.getType());

        if (config.hasVariants()) {
            List<DataEntityTariffConfigVariant> variants = config.getVariants();
            List<WidgetTariffConfigCombinationPersistenceEntity> combinations = new ArrayList<>();
            for (DataEntityTariffConfigVariant variant : variants) {
                // Variants lacking either calls or traffic are dropped, so they never become
                // combinations and cannot be chosen by the first-combination fallback.
                if (variant.hasCalls() && variant.hasTraffic()) {
                    WidgetTariffConfigCombinationPersistenceEntity.Builder combinationEntityBuilder = WidgetTariffConfigCombinationPersistenceEntity.Builder.aWidgetTariffConfigCombinationPersistenceEntity()
                            .id(variant.getId());
                    // When a rate plan is passed in, every kept combination references that same
                    // rate plan object instead of getting its own.
                    if (tariffRatePlan != null) {
                        combinationEntityBuilder.ratePlanCharges(tariffRatePlan);
                    } else {
                        // Otherwise the variant's own monthly price, price, skipping and discount
                        // are wrapped as charges and mapped with isAbonement false and no rate
                        // plan info, so each combination shows its own prices.
                        DataEntityTariffRatePlanCharges tariffRatePlanCharges = new DataEntityTariffRatePlanCharges(variant.getMonthlyPrice(), variant.getPrice(), variant.getSkipping(), variant.getDiscountPercent());
                        tariffRatePlanCharges.setChargeDate(variant.getChargeDate());
                        combinationEntityBuilder.ratePlanCharges(prepareRatePlan(tariffRatePlanCharges, false, null));
                    }
                    combinations.add(combinationEntityBuilder.build());
                }
            }

            // The selected variant falls back from current, to default, to the first kept
            // combination, and is null when no variant has calls and traffic.
            entityPersistBuilder
                    .combinations(combinations)
                    .selectedVariant(config.hasCurrentVariant() ? config.getCurrentVariant() : (config.hasDefaultVariant() ? config.getDefaultVariant() : combinations.isEmpty() ? null : combinations.get(0).id));
            // The block date is read only inside the variants branch, so a config without variants
            // never carries it.
            if (config.hasBlockDate()) {
                entityPersistBuilder.configChangeBlockedDate(config.getConfigChangeBlockedDate());
            }
        }
        return entityPersistBuilder.build();
    }

    /**
     * Fills three fields from one price: valueUnit is the formatted value plus unit,
     * costValueUnitPeriod adds the period when present, and costUnitPeriod is the raw period. For
     * value F, unit "rub" and period "month" this gives "F rub", "F rub month" and "month";
     * without a value the text begins with a space before the unit.
     */
    private void setTariffCost(DataEntityTariffRatePlanPrice ratePlanPrice, WidgetTariffRatePlanPersistenceEntity.Builder builder) {
        String tariffCost = ratePlanPrice.hasValue() ? KitUtilFormatMoney.balanceFormat(ratePlanPrice.getValue()) : "";
        tariffCost += " " + ratePlanPrice.getUnit();
        builder.costValueUnitPeriod(tariffCost + (ratePlanPrice.hasUnitPeriod() ? " " + ratePlanPrice.getUnitPeriod() : ""))
                .costUnitPeriod(ratePlanPrice.getUnitPeriod())
                .valueUnit(tariffCost);
    }

    @Override
    public WidgetTariffPersistenceEntity mapNetworkToDb(DataEntityTariffDetail dataEntity) {
        WidgetTariffPersistenceEntity.Builder entityDbBuilder = WidgetTariffPersistenceEntity.Builder.aWidgetTariffPersistenceEntity()
                .id(dataEntity.getId());
        // Only the exact type string "convergent" marks the tariff convergent; any other or
        // missing type gives false.
        entityDbBuilder.isConvergent("convergent".equals(dataEntity.getType()));
        // Detail version and megapowers limits come only from the info block; without info they
        // stay unset on the builder.
        if (dataEntity.hasInfo()) {
            DataEntityTariffRatePlan dataEntityRatePlan = dataEntity.getInfo();
            entityDbBuilder.detailVersion(dataEntity.getInfo().getDetailVersion());
            if (dataEntityRatePlan.hasMegapowersSettings()) {
                entityDbBuilder.megapowersLimit(dataEntityRatePlan.getMegapowersSettings().getLimit())
                        .megapowersLimitWarning(dataEntityRatePlan.getMegapowersSettings().getLimitReachedWarning());
            }
        }
        if (dataEntity.hasName()) {
            entityDbBuilder.name(dataEntity.getName());
        }

        if (dataEntity.hasRatePlan()) {
            // The abonement flag is derived from the info badges, and the result is what the
            // configuration step below may share.
            entityDbBuilder.tariffRatePlanPersistenceEntity(prepareRatePlan(dataEntity.getRatePlanCharges(), isAbonement(dataEntity), dataEntity.getInfo()));
        }

        WidgetTariffRatePlanPersistenceEntity baseStratumWidgetTariffRatePlanPersistenceEntity = null;

        DataEntityTariffRatePlan dataEntityRatePlan = dataEntity.getInfo();
        if (dataEntity.hasConfiguration()) {
            // Reads whatever rate plan the builder holds at this point, so the rate-plan step
            // above must run first; when isConfigB2bManage is false the variable stays null and
            // each combination builds its own rate plan.
            if (dataEntity.isConfigB2bManage()) baseStratumWidgetTariffRatePlanPersistenceEntity = entityDbBuilder.widgetTariffRatePlanPersistenceEntity;

            entityDbBuilder.tariffConfigPersistenceEntity(prepareConfig(dataEntity.getConfigurations(), baseStratumWidgetTariffRatePlanPersistenceEntity));
        }

        if (dataEntity.hasCharge()) {
            entityDbBuilder.charge(dataEntity.getCharge());
        }

        if (dataEntity.hasTariffChangeSettings()) {
            entityDbBuilder.tariffChangeAvailable(dataEntity.getTariffChangeSettings().isTariffChangeAvailable());
        }

        // prepareNoRateCharges keeps only the description of the no-rate-plan charges.
        if (dataEntity.hasNoRatePlanCharges()) {
            entityDbBuilder.tariffNoRatePlanChargesPersistenceEntity(prepareNoRateCharges(dataEntity.getNoRatePlanCharges()));
        }

        return entityDbBuilder.build();
    }

    /**
     * A null input maps to null, so callers may pass an absent block straight through.
     */
    public WidgetTariffNoRatePlanChargesPersistenceEntity prepareNoRateCharges(DataEntityTariffNoRatePlanCharges dataEntity) {
        if (dataEntity != null) {
            WidgetTariffNoRatePlanChargesPersistenceEntity.Builder builder = WidgetTariffNoRatePlanChargesPersistenceEntity.Builder.aWidgetTariffNoRatePlanChargesPersistenceEntity();
            builder.description(dataEntity.getDescription());
            return builder.build();
        } else {
            return null;
        }
    }

    /**
     * Returns null only for null charges; otherwise an entity is always built, even when it ends
     * up with no price fields. The rate plan info argument is accepted alongside the flag but the
     * fields below come from the charges alone.
     */
    public WidgetTariffRatePlanPersistenceEntity prepareRatePlan(DataEntityTariffRatePlanCharges dataEntityCharges, boolean isAbonement, DataEntityTariffRatePlan dataEntityRatePlan) {
        if (dataEntityCharges != null) {
            WidgetTariffRatePlanPersistenceEntity.Builder ratePlanBuilder = WidgetTariffRatePlanPersistenceEntity.Builder.aWidgetTariffRatePlanPersistenceEntity();
            // The price section runs only if at least one of these five fields exists; next-charge
            // mapping further down sits outside this check.
            if (dataEntityCharges.hasMonthlyPrice() || dataEntityCharges.hasPrice() || dataEntityCharges.hasSkipping() || dataEntityCharges.hasDiscount() || dataEntityCharges.hasTotalMonthlyPrice()) {

                ratePlanBuilder.isAbonement(isAbonement);

                if (dataEntityCharges.hasChargeDate()) {
                    ratePlanBuilder.chargeDate(dataEntityCharges.getChargeDate());
                }

                // Discount is copied whether or not the charges report one.
                ratePlanBuilder.discount(dataEntityCharges.getDiscountPercent());

                // A plain price takes precedence for the cost fields; the monthly price then goes
                // to costOld in the same "value unit period" form, for example price F1 and
                // monthly price F2 in "rub" per "month" give cost "F1 rub month" and costOld "F2
                // rub month".
                if (dataEntityCharges.hasPrice()) {
                    setTariffCost(dataEntityCharges.getPrice(), ratePlanBuilder);

                    if (dataEntityCharges.hasMonthlyPrice()) {
                        String tariffMonthlyCost = dataEntityCharges.getMonthlyPrice().hasValue() ? KitUtilFormatMoney.balanceFormat(dataEntityCharges.getMonthlyPrice().getValue()) : "";
                        tariffMonthlyCost += " " + dataEntityCharges.getMonthlyPrice().getUnit();
                        ratePlanBuilder.costOld(tariffMonthlyCost + (dataEntityCharges.getMonthlyPrice().hasUnitPeriod() ? " " + dataEntityCharges.getMonthlyPrice().getUnitPeriod() : ""));
                    }
                } else if (dataEntityCharges.hasMonthlyPrice()) {
                    setTariffCost(dataEntityCharges.getMonthlyPrice(), ratePlanBuilder);
                }

                if (dataEntityCharges.hasTotalMonthlyPrice()) {
                    ratePlanBuilder.totalMonthlyPrice(convertToString(dataEntityCharges.getTotalMonthlyPrice()));
                    // Unlike totalMonthlyPrice, this uses the raw value's string form without
                    // balanceFormat and leaves out the period, which is stored separately just
                    // below.
                    ratePlanBuilder.monthlyPriceValue(dataEntityCharges.getTotalMonthlyPrice().getValue() + " " + dataEntityCharges.getTotalMonthlyPrice().getUnit());
                    ratePlanBuilder.monthlyPricePeriod(dataEntityCharges.getTotalMonthlyPrice().getUnitPeriod());
                    ratePlanBuilder.totalMonthlyValue(dataEntityCharges.getTotalMonthlyPrice().getValue());
                    ratePlanBuilder.totalMonthlyUnit(dataEntityCharges.getTotalMonthlyPrice().getUnit());
                    ratePlanBuilder.totalMonthlyUnitPeriod(dataEntityCharges.getTotalMonthlyPrice().getUnitPeriod());
                }

                // Each component price becomes one entity in list order; price and non-discount
                // price are formatted only when present, while type, title, discount and abonement
                // date are copied as they are.
                if (dataEntityCharges.hasComponentPrice()) {
                    List<WidgetTariffRatePlanComponentPricePersistenceEntity> componentPriceEntities = new ArrayList<>();
                    for (DataEntityTariffRatePlanChargesComponentPrice componentPrice : dataEntityCharges.getComponentPrice()) {
                        WidgetTariffRatePlanComponentPricePersistenceEntity.Builder componentPriceBuilder = WidgetTariffRatePlanComponentPricePersistenceEntity.Builder.aWidgetTariffRatePlanComponentPricePersistenceEntity();
                        componentPriceBuilder.type(componentPrice.getType());
                        componentPriceBuilder.title(componentPrice.getTitle());
                        if (componentPrice.hasPrice()) {
                            componentPriceBuilder.price(convertToString(componentPrice.getPrice()));
                        }
                        if (componentPrice.hasNonDiscountPrice()) {
                            componentPriceBuilder.nonDiscountPrice(convertToString(componentPrice.getNonDiscountPrice()));
                        }
                        componentPriceBuilder.discountPercent(componentPrice.getDiscountPercent());
                        componentPriceBuilder.dateAbonement(componentPrice.getDateAbonement());
                        // Each badge is passed to the component builder one at a time, in list
                        // order, with all six of its fields copied.
                        if (componentPrice.hasBadgesList()) {
                            for (DataEntityTariffBadge dataEntityTariffBadge : componentPrice.getBadgesList()) {
                                componentPriceBuilder.badge(new WidgetTariffBadgePersistenceEntity.Builder()
                                        .title(dataEntityTariffBadge.getTitle())
                                        .color(dataEntityTariffBadge.getColor())
                                        .iconUrl(dataEntityTariffBadge.getIconUrl())
                                        .type(dataEntityTariffBadge.getType())
                                        .location(dataEntityTariffBadge.getLocation())
                                        .counterLimit(dataEntityTariffBadge.getCounterLimit())
                                        .build());
                            }
                        }
                        componentPriceEntities.add(componentPriceBuilder.build());
                    }
                    ratePlanBuilder.componentPrices(componentPriceEntities);
                }
            }
            // Next charge is mapped even when none of the price fields exist, and its price is
            // always run through convertToString.
            if (dataEntityCharges.hasNextCharge()) {
                DataEntityTariffNextCharge nextCharge = dataEntityCharges.getNextCharge();
                ratePlanBuilder.nextCharge(WidgetTariffRatePlanNextChargePersistenceEntity.Builder
                        .aWidgetTariffRatePlanNextChargePersistenceEntity()
                        .title(nextCharge.getTitle())
                        .caption(nextCharge.getCaption())
                        .chargeDate(nextCharge.getChargeDate())
                        .price(convertToString(nextCharge.getPrice()))
                        .build());
            }
            return ratePlanBuilder.build();
        }
        return null;
    }
}
