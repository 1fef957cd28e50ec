/*
 * Turns tariff data objects into the entities that screens display: showcase cards, the detailed
 * tariff view and counter-offers. The work happens in two stages. The methods ending in VU first
 * change the data objects in place, writing joined "value unit" and "value unit period" text into
 * prices, parameter groups and skipping quotas. The prepare methods then read that text while they
 * build EntityTariffShowcase, EntityTariff, EntityTariffRatePlan and EntityTariffConfig. Both
 * public builders therefore call prepareTariffVU before anything else. The class holds no state,
 * but it changes the data objects passed to it, such as moving hints into details and trimming
 * lists.
 */
package ru.ralrovik.mlk.logic.helpers;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.zenbeno.utils.format.UtilFormatMoney;
import ru.zenbeno.utils.io.UtilIoUri;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariff;
import ru.ralrovik.mlk.logic.entities.EntityTariffBadge;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.EntityTariffControffer;
import ru.ralrovik.mlk.logic.entities.EntityTariffParameter;
import ru.ralrovik.mlk.logic.entities.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.common.formatters.FormatterMoney;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariant;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariantParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffControffer;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlan;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamBase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanSkipping;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcaseGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuota;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuotaStructure;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffTitleValue;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarousel;
import ru.ralrovik.mlk.storage.data.formatters.DataFormatterHtml;

public class HelperTariff {

    /**
     * Builds a counter-offer from a single tariff detail. The detail's fields are copied into a
     * new showcase object so the card path can run with forRegistration and bySection on, and
     * bigParamValue and the current badge off. The same detail also goes through the detailed
     * path, and the two results are paired with the offer's discount time.
     */
    public static EntityTariffControffer controfferPrepare(DataEntityTariffControffer data) {

        DataEntityTariffShowcase showcase = new DataEntityTariffShowcase();
        DataEntityTariffDetail tariff = data.getTariff();
        showcase.setId(tariff.getId());
        showcase.setName(tariff.getName());
        showcase.setParams(tariff.getParams());
        showcase.setFirstParamGroup(tariff.getFirstParamGroup());
        showcase.setSecondParameterGroup(tariff.getSecondParameterGroup());
        showcase.setConfigurations(tariff.getConfigurations());
        showcase.setRatePlanCharges(tariff.getRatePlanCharges());
        EntityTariffShowcase showcaseEntity = prepareTariffShowcase(showcase, true, false, true, false);

        EntityTariff tariffEntity = prepareTariffDetailed(tariff);

        EntityTariffControffer entity = new EntityTariffControffer(showcaseEntity, tariffEntity);
        entity.setDiscountTime(data.getDiscountTime());
        return entity;
    }

    /**
     * Makes relative icon paths absolute against the API base URL and joins them with one slash.
     * For example, "img/a.png" becomes base + "/img/a.png". A path that already starts with the
     * base URL is returned unchanged, and null stays null.
     */
    private static String getIconUrl(String iconUrl) {
        String baseUrl = Api.getUrl();
        return iconUrl != null && !iconUrl.startsWith(baseUrl)
            ? baseUrl + "/" + iconUrl
            : iconUrl;
    }

    /**
     * Converts the byte count of the file at the given location to a text size in thousands of
     * bytes. UtilIoUri.getSize gives the count. For example, 1536 bytes becomes 1.536, which
     * prints as "1.5", and 512 bytes prints as ".5" because the ".#" pattern has no minimum
     * integer digits. The decimal separator follows the default locale. Returns null when the size
     * is unknown.
     */
    private static String getPdfSize(String pdf) {
        Long bytes = UtilIoUri.getSize(pdf);
        if (bytes != null) {
            DecimalFormat df = new DecimalFormat(".#");
            return df.format(bytes / 1000d);
        }
        return null;
    }

    /**
     * Joins the non-empty items with single spaces. For example, ("100", "GB", null) gives "100
     * GB". Each kept item adds its text plus a space, so a non-empty result always has a trailing
     * space, which is cut off. When every item is empty the result is "".
     */
    private static String getUnitValuePeriod(String... items) {
        String n = "";
        for (String item : items) if (!TextUtils.isEmpty(item)) n += item + " ";
        return n.length() > 1 ? n.substring(0, n.length() - 1) : n;
    }

    /**
     * The "second_param" section marks parameters for the additional list of a showcase card.
     */
    private static boolean isSectionExtra(String section) {
        return "second_param".equals(section);
    }

    /**
     * The "additional_params" and "first_param" sections both mark parameters for the main list of
     * a showcase card.
     */
    private static boolean isSectionMain(String section) {
        return "additional_params".equals(section)
            || "first_param".equals(section);
    }

    /**
     * Maps a server badge color key to a color resource. Any other key gives -1, which
     * prepareBadges uses as its signal to drop the badge.
     */
    public static int mapBadgeColor(String color) {
        switch (color) {
            case "action":
                return R.color.link;
            case "purple":
                return R.color.purple;
            case "red":
                return R.color.warmred;
            case "recommendation":
                return R.color.green;
            case "blue":
                return R.color.reflex_blue;
        }
        return -1;
    }

    /**
     * Keeps only badges whose color is known. It also records the longest kept title, using the
     * first one found when lengths tie, so the card can size its badge area. If no badge is kept,
     * the longest title is "" and the badge list is empty.
     */
    private static void prepareBadges(EntityTariffShowcase entityTariff, List<DataEntityTariffBadge> badges) {
        List<EntityTariffBadge> badgesEntity = new ArrayList<>();
        String biggestBadgeTitle = "";
        for (DataEntityTariffBadge badge : badges) {
            int color = mapBadgeColor(badge.getColor());
            if (color == -1) {
                continue;
            }
            String title = badge.getTitle();
            if (biggestBadgeTitle.length() < title.length()) {
                biggestBadgeTitle = title;
            }
            badgesEntity.add(new EntityTariffBadge(title, color));
        }

        entityTariff.setLongestBadgeTitle(biggestBadgeTitle);
        entityTariff.setBadges(badgesEntity);
    }

    /**
     * A single badge for the user's current tariff. Its title is a string resource id, not text,
     * and it is shown in the "action" color.
     */
    private static List<EntityTariffBadge> prepareBadgesForTariffCurrent() {
        List<EntityTariffBadge> result = new ArrayList<>();
        result.add(new EntityTariffBadge(Integer.valueOf(R.string.tariff_badge_current),
                mapBadgeColor("action")));
        return result;
    }

    /**
     * Fills the display text of the one-time price, the monthly price and the skipping quotas.
     * prepareRatePlan reads this text, so the call must come first.
     */
    public static void prepareChargesVU(DataEntityTariffRatePlanCharges charges, boolean allowZeroValue) {
        if (charges.hasPrice()) {
            preparePriceVU(charges.getPrice(), allowZeroValue);
        }

        if (charges.hasMonthlyPrice()) {
            preparePriceVU(charges.getMonthlyPrice(), allowZeroValue);
        }

        if (charges.hasSkipping()) {
            prepareSkippingVU(charges.getSkipping());
        }
    }

    /**
     * Builds the calls-and-traffic configuration grid. The method assumes every calls or traffic
     * priority lies between 1 and 4, because it is used directly as an index into an array of four
     * slots.
     */
    private static EntityTariffConfig prepareConfig(DataEntityTariffConfig config, boolean forRegistration) {
        EntityTariffConfig configEntity = new EntityTariffConfig();

        if (config.hasVariants()) {

            List<DataEntityTariffConfigVariant> variants = config.getVariants();

            List<EntityTariffConfigCombination> combinations = new ArrayList<>();

            String callsUnit = null;
            String trafficUnit = null;

            // Slot i holds the option with priority i + 1. Slots that no variant fills stay null
            // in the lists passed to the entity.
            Pair[] calls = new Pair[4];
            Pair[] traffic = new Pair[4];

            for (DataEntityTariffConfigVariant variant : variants) {

                // A variant that lacks either calls or traffic is left out entirely: it adds no
                // combination and fills no slot.
                if (variant.hasCalls() && variant.hasTraffic()) {

                    // The units come from the first complete variant only. Later variants are
                    // assumed to use the same units.
                    if (callsUnit == null) callsUnit = variant.getCalls().getUnit();

                    if (trafficUnit == null) trafficUnit = variant.getTraffic().getUnit();

                    DataEntityTariffConfigVariantParam dataParamCalls = variant.getCalls();
                    DataEntityTariffConfigVariantParam dataParamTraffic = variant.getTraffic();

                    // Each pair holds the raw amount and the unlimited flag. For example, ("20",
                    // false) or (value, true) for an unlimited option.
                    Pair<String, Boolean> callsPair = new Pair<>(dataParamCalls.getValue(), dataParamCalls.isUnlim());
                    Pair<String, Boolean> trafficPair = new Pair<>(dataParamTraffic.getValue(), dataParamTraffic.isUnlim());

                    calls[dataParamCalls.getPriority() - 1] = callsPair;
                    traffic[dataParamTraffic.getPriority() - 1] = trafficPair;

                    EntityTariffConfigCombination combinationEntity =
                        new EntityTariffConfigCombination();
                    // The variant's prices are wrapped as rate plan charges so they can share
                    // prepareRatePlan with ordinary tariffs. Their display text was already filled
                    // earlier by prepareTariffVU.
                    DataEntityTariffRatePlanCharges charges = new DataEntityTariffRatePlanCharges(
                            variant.getMonthlyPrice(),
                            variant.getPrice(),
                            variant.getSkipping(),
                            variant.getDiscountPercent());
                    EntityTariffRatePlan ratePlanEntity = prepareRatePlan(charges);

                    combinationEntity.setId(variant.getId());
                    combinationEntity.setCalls(callsPair);
                    combinationEntity.setTraffic(trafficPair);
                    combinationEntity.setRatePlanCharges(ratePlanEntity);
                    combinationEntity.setOptions(variant.getAvailableOptions());
                    combinations.add(combinationEntity);
                }
            }

            configEntity.setCallsUnit(callsUnit);
            configEntity.setTrafficUnit(trafficUnit);
            configEntity.setCombinations(combinations);
            configEntity.setCalls(Arrays.asList(calls));
            configEntity.setTraffics(Arrays.asList(traffic));

            // Picks the initially selected variant. The user's current variant comes first, except
            // during registration. Next comes the server default, and last the id of the first
            // complete combination.
            String configVariant = config.hasCurrentVariant() && !forRegistration
                ? config.getCurrentVariant()
                : config.hasDefaultVariant()
                ? config.getDefaultVariant()
                : combinations.get(0).getId();

            configEntity.setSelectedVariant(configVariant);

            if (config.hasBlockDate()) {
                configEntity.setConfigChangeBlockedDate(config.getConfigChangeBlockedDate());
            }
        }

        return configEntity;
    }

    /**
     * A group's hint is turned into one more detail row at the end of its details, and the hint is
     * then cleared, so the screen shows both in one list. The groups passed in are changed in
     * place.
     */
    private static void prepareDetailAdditionalParams(List<DataEntityTariffRatePlanParamGroup> additionalParams, EntityTariff tariff) {
        for (DataEntityTariffRatePlanParamGroup group : additionalParams) {
            if (group.hasHint()) {
                DataEntityTariffRatePlanParam details =
                    new DataEntityTariffRatePlanParam(group.getHint());
                if (group.hasDetails()) {
                    group.getDetails().add(details);
                } else {
                    // An anonymous ArrayList subclass is used so the hint row can be added as the
                    // list is created.
                    group.setDetails(new ArrayList<DataEntityTariffRatePlanParam>() {{
                        add(details);
                    }});
                }
                group.setHint(null);
            }
        }
        tariff.setAdditionalParams(additionalParams);
    }

    /**
     * Fills the value-unit text for the info block's parameter groups and their detail rows before
     * the detailed entity reads them.
     */
    private static void prepareDetailInfoVU(DataEntityTariffDetail tariffData) {
        if (tariffData.hasInfo()) {
            DataEntityTariffRatePlan info = tariffData.getInfo();
            if (info.hasParams()) {
                prepareParamGroupsVU(info.getParams());
            }
        }
    }

    /**
     * Prepares the first info group as the tariff's options block. Its hint is added as a final
     * detail row. Detail rows without a title are then dropped. For convergent tariffs, a row with
     * no value becomes a section header.
     */
    private static void prepareDetailOptions(DataEntityTariffRatePlanParamGroup options, boolean isConvergentEntity, EntityTariff tariff) {
        if (options.hasHint()) {
            DataEntityTariffRatePlanParam paramDetails =
                new DataEntityTariffRatePlanParam(options.getHint());
            if (options.hasDetails()) {
                options.getDetails().add(paramDetails);
            } else {
                options.setDetails(new ArrayList<DataEntityTariffRatePlanParam>() {{
                    add(paramDetails);
                }});
            }
        }

        // This check also catches the case where the hint was just turned into the only detail
        // row.
        if (options.hasDetails()) {
            List<DataEntityTariffRatePlanParam> params = new ArrayList<>();
            for (DataEntityTariffRatePlanParam param : options.getDetails()) {
                if (param.hasTitle()) {
                    if (param.hasIconUrl()) {
                        param.setIconUrl(getIconUrl(param.getIconUrl()));
                    }
                    if (isConvergentEntity) {
                        param.setHeader(!param.hasValue());
                    }
                    params.add(param);
                }
            }
            options.setDetails(params);
        }

        // The hint is cleared here whether or not the group had one, so it cannot also appear as a
        // separate line.
        options.setHint(null);
        tariff.setOptions(options);
    }

    private static void prepareParamGroupsVU(List<DataEntityTariffRatePlanParamGroup> paramsData) {
        for (DataEntityTariffRatePlanParamGroup d : paramsData) {
            d.setValueUnit(getUnitValuePeriod(d.getValue(), d.getUnit()));
            if (d.hasDetails()) {
                preparePlanParamsVU(d.getDetails());
            }
        }
    }

    /**
     * Sets each row's valueUnit, for example from value "5" and unit "GB" to "5 GB".
     */
    private static void preparePlanParamsVU(List<DataEntityTariffRatePlanParam> paramsData) {
        for (DataEntityTariffRatePlanParam p : paramsData) {
            p.setValueUnit(getUnitValuePeriod(p.getValue(), p.getUnit()));
        }
    }

    /**
     * allowZeroValue treats a price of exactly "0" as no price. The value, unit and period are all
     * cleared, so both display strings come out empty.
     */
    private static void preparePriceVU(DataEntityTariffRatePlanPrice priceData, boolean allowZeroValue) {
        if (allowZeroValue && priceData.hasValue() && priceData.getValue().equals("0")) {
            priceData.setValue(null);
            priceData.setUnit(null);
            priceData.setUnitPeriod(null);
        }

        // The value goes through balanceFormat, then the unit is added after a space. The period
        // is added only to the spannable form below. For example, value 500, unit "₽" and period
        // "month" give valueUnit = formatted 500 + " ₽", and valueUnitPeriod adds " month" on the
        // end.
        String valueUnit = (priceData.hasValue() ? UtilFormatMoney.balanceFormat(priceData.getValue()) : "")
                + (priceData.hasUnit() ? " " + priceData.getUnit() : "");
        priceData.setValueUnit(valueUnit);

        priceData.setValueUnitPeriod(new SpannableString(valueUnit
                + (priceData.hasUnitPeriod() ? " " + priceData.getUnitPeriod() : "")));
    }

    /**
     * Picks the current and old costs from the charges. Returns null when there is no charges
     * object, when it reports no rate plan, or when it has neither a price nor a monthly price and
     * no skipping or discount.
     */
    public static EntityTariffRatePlan prepareRatePlan(DataEntityTariffRatePlanCharges ratePlanCharges) {
        if (ratePlanCharges == null || !ratePlanCharges.hasRatePlan()) {
            return null;
        }
        EntityTariffRatePlan ratePlan = new EntityTariffRatePlan();
        ratePlan.setSkipping(ratePlanCharges.getSkipping());
        ratePlan.setDiscount(ratePlanCharges.getDiscountPercent());
        // With skipping or a discount, a rate plan is always returned, even when it has no price
        // at all. Any price present is the current cost, and any monthly price becomes the old,
        // crossed-out cost.
        if (ratePlanCharges.hasSkipping() || ratePlanCharges.hasDiscount()) {
            if (ratePlanCharges.hasPrice()) {
                setTariffCost(ratePlanCharges.getPrice(), ratePlan);
            }
            if (ratePlanCharges.hasMonthlyPrice()) {
                ratePlan.setCostOld(ratePlanCharges.getMonthlyPrice().getValueUnitPeriod());
            }
        } else if (ratePlanCharges.hasPrice()) {
            setTariffCost(ratePlanCharges.getPrice(), ratePlan);
            if (ratePlanCharges.hasMonthlyPrice()) {
                ratePlan.setCostOld(ratePlanCharges.getMonthlyPrice().getValueUnitPeriod());
            }
        } else if (ratePlanCharges.hasMonthlyPrice()) {
            setTariffCost(ratePlanCharges.getMonthlyPrice(), ratePlan);
        } else ratePlan = null;
        return ratePlan;
    }

    /**
     * Converts each base parameter, in order, through prepareShowcaseExtraParam. The result list
     * has exactly one entry per input.
     */
    private static List<EntityTariffParameter> prepareShowcaseAdditionalParams(List<DataEntityTariffRatePlanParamBase> params, boolean isConvergent) {
        List<EntityTariffParameter> resultParams = new ArrayList<>();
        for (DataEntityTariffRatePlanParamBase param : params) {
            resultParams.add(prepareShowcaseExtraParam(param, isConvergent));
        }
        return resultParams;
    }

    /**
     * Sets the card's cost for tariffs that have no configuration. With a discount, the current
     * cost is the price, or else the monthly price. The old cost is the monthly price's raw value,
     * and only when both prices exist. For example, a price of 300 with a monthly price of 500
     * shows "300 ₽" next to an old 500. Without a discount, only the monthly price is shown. The
     * period always comes from the monthly price.
     */
    private static void prepareShowcaseCost(DataEntityTariffShowcase tariff, EntityTariffShowcase entityTariff) {
        DataEntityTariffRatePlanCharges charges = tariff.getRatePlanCharges();
        if (charges != null) {
            boolean hasMonthlyPrice = charges.hasMonthlyPrice();
            boolean hasPrice = charges.hasPrice();
            boolean hasDiscount = charges.hasDiscount();
            if (hasDiscount) {
                entityTariff.setCostValue(hasPrice
                        ? charges.getPrice().getValueUnit()
                        : hasMonthlyPrice ? charges.getMonthlyPrice().getValueUnit() : null);
                entityTariff.setCostOldValue(hasPrice && hasMonthlyPrice
                        ? charges.getMonthlyPrice().getValue()
                        : null);
                entityTariff.setDiscount(charges.getDiscountPercent());
            } else {
                entityTariff.setCostValue(hasMonthlyPrice ? charges.getMonthlyPrice().getValueUnit() : null);
            }
            entityTariff.setCostPeriod(hasMonthlyPrice ? charges.getMonthlyPrice().getUnitPeriod() : null);
        }
    }

    /**
     * For convergent tariffs, the title is the parameter's own title, or else "value unit", for
     * example "100 GB". The title may also be null. The caption and icon are kept as well. For
     * other tariffs, only the title (or "") and the icon are used.
     */
    private static EntityTariffParameter prepareShowcaseExtraParam(DataEntityTariffRatePlanParamBase param, boolean isConvergent) {
        if (isConvergent) {
            String title = null;
            if (param.hasTitle()) {
                title = param.getTitle();
            } else if (param.hasValue() && param.hasUnit()) {
                title = param.getValue() + " " + param.getUnit();
            }
            return new EntityTariffParameter(title != null ? new SpannableString(title) : null,
                    param.hasCaption() ? new SpannableString(param.getCaption()) : null,
                    getIconUrl(param.getIconUrl()));
        } else {
            return new EntityTariffParameter(new SpannableString(param.hasTitle()
                    ? param.getTitle()
                    : ""), getIconUrl(param.getIconUrl()));
        }
    }

    /**
     * Adds the parameters of one first or second parameter group to the shared main and additional
     * lists. The lists are changed in place, in the order the groups are processed. A null group
     * adds nothing.
     */
    private static void prepareShowcaseGroup(DataEntityTariffShowcaseGroup group,
                                             List<EntityTariffParameter> paramsMain,
                                             List<EntityTariffParameter> paramsAdditional,
                                             boolean bigParamValue,
                                             boolean bySection,
                                             boolean isConvergentEntity) {

        if (group == null) {
            return;
        }

        List<DataEntityTariffRatePlanParamBase> params = group.getParameters();

        if (bySection) {
            String section = group.getSection();

            // A group with a title but no parameters is shown as a single parameter made from its
            // id and title.
            if (UtilCollections.isEmpty(params) && group.hasTitle()) {
                params = new ArrayList<>();
                params.add(new DataEntityTariffRatePlanParamBase(
                    group.getId(),
                    group.getTitle(),
                    null
                ));
            }

            if (UtilCollections.isEmpty(params)) {
                return;
            }

            // For non-convergent tariffs, main-section parameters are turned into main-style
            // parameter groups. Convergent tariffs send every section to the additional list, and
            // other sections are dropped.
            if (!isConvergentEntity && isSectionMain(section)) {
                for (DataEntityTariffRatePlanParamBase param : params) {
                    paramsMain.add(prepareShowcaseMainParam(
                        toShowcaseMainParam(param),
                        bigParamValue
                    ));
                }
            } else if (isConvergentEntity || isSectionExtra(section)) {
                paramsAdditional.addAll(prepareShowcaseAdditionalParams(params, isConvergentEntity));
            }
        } else {
            if (!UtilCollections.isEmpty(params)) {
                paramsAdditional.addAll(prepareShowcaseAdditionalParams(params, isConvergentEntity));
            }
        }
    }

    /**
     * Builds a card's main and additional parameter lists. The tariff's own parameter groups come
     * first, then the first parameter group, then the second parameter group. This order is the
     * display order.
     */
    private static void prepareShowcaseParams(EntityTariffShowcase entityTariff, DataEntityTariffShowcase dataTariff, boolean bigParamValue, boolean bySection) {

        List<EntityTariffParameter> paramsMain = new ArrayList<>();
        List<EntityTariffParameter> paramsAdditional = new ArrayList<>();

        boolean isConvergentEntity = entityTariff.isConvergent();

        if (dataTariff.hasParams()) {
            for (DataEntityTariffRatePlanParamGroup param : dataTariff.getParams()) {
                // With bySection, each parameter is routed by its section key, and parameters with
                // any other key are skipped. Without it, every parameter is main except the one
                // whose title equals the fixed fee label.
                if (bySection) {
                    String section = param.getSection();
                    if (isSectionMain(section)) {
                        paramsMain.add(prepareShowcaseMainParam(param, bigParamValue));
                    } else if (isSectionExtra(section)) {
                        paramsAdditional.add(prepareShowcaseExtraParam(
                            toShowcaseExtraParam(param),
                            isConvergentEntity
                        ));
                    }
                } else {
                    // getTitle must be non-null here, because toString is called on it directly.
                    if ("Абонентская плата".equals(param.getTitle().toString())) {
                        continue;
                    }
                    paramsMain.add(prepareShowcaseMainParam(param, bigParamValue));
                }
            }
        }

        prepareShowcaseGroup(
            dataTariff.getFirstParamGroup(),
            paramsMain,
            paramsAdditional,
            bigParamValue,
            bySection,
            isConvergentEntity
        );
        prepareShowcaseGroup(
            dataTariff.getSecondParameterGroup(),
            paramsMain,
            paramsAdditional,
            bigParamValue,
            bySection,
            isConvergentEntity
        );

        entityTariff.setMainParams(paramsMain);
        entityTariff.setAdditionalParams(paramsAdditional);
    }

    /**
     * With bigParamValue and a scale value, the title stays as given, the value-unit text becomes
     * a separate value, and the scale is passed on. Otherwise the "value unit" text replaces the
     * title when both parts exist, and there is no separate value or scale. For example, value 20
     * and unit GB give the title "20 GB".
     */
    private static EntityTariffParameter prepareShowcaseMainParam(DataEntityTariffRatePlanParamGroup param, boolean bigParamValue) {

        Spannable title;
        SpannableString value = null;
        Integer scale = null;

        if (bigParamValue && param.hasScaleValue()) {
            title = param.getTitle();
            if (param.hasValue()) {
                value = new SpannableString(param.getValueUnit());
            }
            scale = param.getScaleValue().getValue();
        } else {
            title = param.hasUnit() && param.hasValue()
                    ? new SpannableString(param.getValueUnit())
                    : param.getTitle();
        }
        return new EntityTariffParameter(title, value, scale);
    }

    /**
     * Each skipping quota gets its value, unit and period joined. For example, ("10", "GB", "day")
     * gives "10 GB day".
     */
    private static void prepareSkippingVU(DataEntityTariffRatePlanSkipping skipping) {
        if (skipping.hasStructure()) {
            DataEntityTariffSkippingQuotaStructure struct = skipping.getQuotasStructure();
            if (struct.hasQuotas()) {
                for (DataEntityTariffSkippingQuota quota : struct.getQuotas()) {
                    quota.setValueUnitPeriod(getUnitValuePeriod(quota.getValue(), quota.getUnit(), quota.getUnitPeriod()));
                }
            }
        }
    }

    /**
     * Builds the detailed tariff screen entity. The VU passes run first because the rate plan,
     * configuration and info rows read the text they fill. The first info parameter group is
     * always the options block, and the rest are additional parameter groups.
     */
    public static EntityTariff prepareTariffDetailed(DataEntityTariffDetail tariffData) {

        prepareDetailInfoVU(tariffData);
        prepareTariffVU(tariffData, false);

        EntityTariff tariff = new EntityTariff();
        tariff.setId(tariffData.getId());
        if (tariffData.hasInfo()) {
            tariff.setDesc(tariffData.getInfo().getDescr());
        }
        tariff.setName(tariffData.getName());
        // The convergent flag here comes from comparing the type string, while
        // prepareDetailOptions below uses the data's own isConvergent. The two can differ only if
        // those sources disagree.
        tariff.setConvergent("convergent".equals(tariffData.getType()));
        tariff.setDescrHtml(tariffData.getDescrHtml());
        if (tariffData.hasRatePlan()) {
            tariff.setRatePlan(prepareRatePlan(tariffData.getRatePlanCharges()));
        }
        tariff.setIconUrl(getIconUrl(tariffData.getIconUrl()));
        if (tariffData.hasConfiguration()) {
            // The detailed view always uses the current variant when there is one, because
            // forRegistration is false.
            tariff.setConfig(prepareConfig(tariffData.getConfigurations(), false));
        }
        if (tariffData.hasCharge()) {
            tariff.setCharge(new FormatterMoney().format(tariffData.getCharge()).getFormattedAmountWithCurr());
        }

        DataEntityTariffRatePlan info = tariffData.getInfo();
        if (info != null) {
            if (info.hasParams()) {
                List<DataEntityTariffRatePlanParamGroup> params = info.getParams();
                DataEntityTariffRatePlanParamGroup options = params.get(0);

                prepareDetailOptions(options, tariffData.isConvergent(), tariff);
                // subList is a view over the same list. The additional groups are therefore the
                // same objects as the ones stored in the info parameters, not copies.
                prepareDetailAdditionalParams(params.subList(1, params.size()), tariff);

                tariff.setFeatures(info.getFeatures());

                // The trailing newlines are trimmed after all rows have been built, so the rows
                // made from hints are trimmed too.
                if (tariff.hasOptions()) {
                    DataEntityTariffRatePlanParamGroup optionsEntity = tariff.getOptions();
                    if (optionsEntity.hasDetails()) {
                        for (DataEntityTariffRatePlanParam param : optionsEntity.getDetails()) {
                            param.setTitle(removeLastLineBreaks(param.getTitle()));
                        }
                    }
                }

                if (tariff.hasAdditionalParams()) {
                    for (DataEntityTariffRatePlanParamGroup param : tariff.getAdditionalParams()) {
                        if (param.hasDetails()) {
                            for (DataEntityTariffRatePlanParam detail : param.getDetails()) {
                                detail.setTitle(removeLastLineBreaks(detail.getTitle()));
                            }
                        }
                    }
                }

                if (tariff.hasFeatures()) {
                    for (DataEntityTariffTitleValue feature : tariff.getFeatures()) {
                        feature.setValue(removeLastLineBreaks(feature.getValue()));
                    }
                }
            }
        }

        // The PDF size is worked out from the same location as the link. It can be null when the
        // size is unknown.
        if (tariffData.hasPdf()) {
            tariff.setPdfUrl(tariffData.getPdf());
            tariff.setPdfSize(getPdfSize(tariffData.getPdf()));
        }

        return tariff;
    }

    /**
     * The default card: registration mode on, and large values, section routing and the
     * current-tariff badge all off.
     */
    public static EntityTariffShowcase prepareTariffShowcase(DataEntityTariffShowcase dataTariff) {
        return prepareTariffShowcase(dataTariff, true, false, false, false);
    }

    /**
     * forRegistration ignores the current configuration variant. bigParamValue lets main
     * parameters show scaled values. bySection routes parameters by section key.
     * hasBadgeForCurrent replaces the server badges with one "current" badge.
     */
    public static EntityTariffShowcase prepareTariffShowcase(DataEntityTariffShowcase dataTariff, boolean forRegistration, boolean bigParamValue, boolean bySection, boolean hasBadgeForCurrent) {

        prepareTariffVU(dataTariff, false);

        EntityTariffShowcase tariff = new EntityTariffShowcase();
        tariff.setId(dataTariff.getId());
        tariff.setName(dataTariff.getName());
        tariff.setGroupName(dataTariff.getGroupName());
        tariff.setStatus(dataTariff.getStatus());
        // The status is read back from the entity just set, so "current" must match the stored
        // status exactly.
        tariff.setIsCurrent("current".equals(tariff.getStatus()));
        tariff.setConvergent(dataTariff.isConvergent());

        prepareShowcaseParams(tariff, dataTariff, bigParamValue, bySection);

        // The current badge and the server badges never appear together: the current badge wins
        // when it is enabled.
        if (tariff.isCurrent() && hasBadgeForCurrent) {
            tariff.setBadges(prepareBadgesForTariffCurrent());
            tariff.setBadgeForCurrentTariff(true);
        } else if (dataTariff.hasBadges()) {
            prepareBadges(tariff, dataTariff.getBadges());
        }

        // A configurable tariff gets its price from the selected combination in the configuration,
        // so the flat card cost is filled only when there is no configuration.
        if (dataTariff.hasConfiguration()) {
            tariff.setConfig(prepareConfig(dataTariff.getConfigurations(), forRegistration));
        } else {
            prepareShowcaseCost(dataTariff, tariff);
        }

        if (dataTariff.hasIconUrl()) {
            tariff.setIconUrl(getIconUrl(dataTariff.getIconUrl()));
        }

        return tariff;
    }

    /**
     * Fills all display text a tariff needs: the parameter groups, every configuration variant's
     * prices, skipping quotas and options, and the rate plan charges. It changes the data objects
     * in place.
     */
    private static void prepareTariffVU(DataEntityTariff tariffData, boolean allowZeroValue) {

        if (tariffData.hasParams()) {
            prepareParamGroupsVU(tariffData.getParams());
        }

        if (tariffData.hasConfiguration()) {
            DataEntityTariffConfig config = tariffData.getConfigurations();
            if (config.hasVariants()) {
                List<DataEntityTariffConfigVariant> variants = config.getVariants();
                for (DataEntityTariffConfigVariant variant : variants) {
                    if (variant.hasPrice()) {
                        preparePriceVU(variant.getPrice(), allowZeroValue);
                    }
                    if (variant.hasMonthlyPrice()) {
                        preparePriceVU(variant.getMonthlyPrice(), allowZeroValue);
                    }
                    if (variant.hasSkipping()) {
                        prepareSkippingVU(variant.getSkipping());
                    }
                    if (variant.hasOptions()) {
                        preparePlanParamsVU(variant.getAvailableOptions());
                    }
                }
                // The list that was just edited is set back onto the configuration. Its variants
                // were already changed in place.
                config.setVariants(variants);
            }
        }

        if (tariffData.hasRatePlan()) {
            prepareChargesVU(tariffData.getRatePlanCharges(), allowZeroValue);
        }
    }

    /**
     * Drops carousel tariffs that have no name and replaces the carousel's list with the filtered
     * one. A carousel with no tariffs is left as it is.
     */
    public static void removeEmptyTariffs(DataEntityTariffsCarousel tariffsCarousel) {
        if (!tariffsCarousel.hasTariffs()) {
            return;
        }

        List<DataEntityTariffShowcase> tariffs = new ArrayList<>();
        for (DataEntityTariffShowcase tariff : tariffsCarousel.getTariffs()) {
            if (tariff.hasName()) {
                tariffs.add(tariff);
            }
        }
        tariffsCarousel.setTariffs(tariffs);
    }

    /**
     * Returns a new builder with all trailing "\n" characters removed. For example, "a\n\n"
     * becomes "a". The input is left unchanged, and spans on the remaining text are kept.
     */
    public static Spannable removeLastLineBreaks(Spannable charSequence) {
        SpannableStringBuilder result = new SpannableStringBuilder(charSequence);
        while (result.toString().endsWith("\n")) {
            result.delete(result.length() - 1, result.length());
        }
        return result;
    }

    /**
     * The cost is copied in three forms, and the screens choose between them: with period, the
     * period alone, and without period.
     */
    private static void setTariffCost(DataEntityTariffRatePlanPrice price, EntityTariffRatePlan ratePlan) {
        ratePlan.setCost(price.getValueUnitPeriod());
        ratePlan.setCostUnitPeriod(price.getUnitPeriod());
        ratePlan.setCostValueUnit(price.getValueUnit());
    }

    /**
     * Only the id and the plain text of the title are carried over. Spans, value, unit and icon
     * are dropped.
     */
    private static DataEntityTariffRatePlanParamBase toShowcaseExtraParam(DataEntityTariffRatePlanParamGroup param) {
        DataEntityTariffRatePlanParamBase newParam = new DataEntityTariffRatePlanParamBase();
        newParam.setId(param.getId());
        newParam.setTitle(param.getTitle() != null ? param.getTitle().toString() : null);
        return newParam;
    }

    /**
     * Converts a group parameter into the main-parameter form. The title passes through the HTML
     * formatter, and formatting is called after all fields are set.
     */
    private static DataEntityTariffRatePlanParamGroup toShowcaseMainParam(DataEntityTariffRatePlanParamBase param) {
        DataEntityTariffRatePlanParamGroup newParam = new DataEntityTariffRatePlanParamGroup();
        newParam.setUnit(param.getUnit());
        newParam.setValue(param.getValue());
        if (param.hasTitle()) {
            newParam.setTitle(new DataFormatterHtml().format(param.getTitle()));
        }
        newParam.formatting();
        return newParam;
    }
}
