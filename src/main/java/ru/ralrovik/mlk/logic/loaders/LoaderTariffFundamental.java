/*
 * Converts tariff data entities from storage into display entities for the tariff detail, showcase
 * card, configuration grid and tariff change screens; the loader's result type E is left to
 * subclasses. prepareTariffDetailed and prepareTariffShowcase are the two main paths. Each copies
 * basic fields, turns charges into a rate plan (prepareCharges, then prepareRatePlan), converts
 * parameter groups into display params and turns configuration variants into calls/traffic
 * combinations through prepareConfig. prepareTariffChange builds the change summary, crossing out
 * non-discount prices with the geometry given to setStrike. The formatters and the icon adapter
 * are created lazily and reused across calls, and the isGroupBenefits field carries a flag from
 * prepareTariffDetailed into the group section builders.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.ObliqueStrikeSpan;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackage;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackageParameter;
import ru.ralrovik.mlk.logic.entities.EntityTariffChange;
import ru.ralrovik.mlk.logic.entities.EntityTariffChangeActivationCharge;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeParam;
import ru.quararo.tariffs.logic.entities.EntityTariffBadgeImpl;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigVariant;
import ru.ralrovik.mlk.logic.entities.EntityTariffParameter;
import ru.ralrovik.mlk.logic.entities.EntityTariffRatePlanCharges;
import ru.quararo.tariffs.logic.entities.EntityTariffScaleValue;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcasePersonalOfferInfo;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariff;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffBadge;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfig;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigCombination;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffConfigurableOptions;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffInfoOption;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlan;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParam;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanParamGroup;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffRatePlanSkipping;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSection;
import ru.quararo.tariffs.logic.entities.EntityTariffAdditionalPackageImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffAdditionalPackageParameterImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionHeaderImpl;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSkippingQuota;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffSkippingQuotaStructure;
import ru.ralrovik.mlk.logic.entities.tariff.adapters.EntityTariffIconAdapter;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.logic.formatters.FormatterTariff;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
import ru.quararo.components.storage.data.entities.DataEntityIdName;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalPackage;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalPackageParameter;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffBadge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeActivationCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeChargePrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeOption;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariant;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigVariantParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigurableOptions;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffMegapowersSettings;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlan;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamBase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanSkipping;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffScaleValue;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSection;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSectionChildren;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcaseGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuota;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuotaStructure;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffTitleValue;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

/**
 * Generic over the loader's result type E, which nothing here constructs; every method returns
 * intermediate tariff entities for a subclass to assemble.
 */
public abstract class LoaderTariffFundamental<E> extends BaseLoaderData<E> {

    /**
     * prepareEnableOptions uses these to swap plain spaces in a price period for U+00A0, so the
     * period text stays on one line.
     */
    private final static char SPACE = ' ';
    private final static char NON_BREAKING_SPACE = '\u00A0';
    /**
     * Both start null and are created on first use by formatterHtml() and formatter(); read them
     * only through those accessors.
     */
    private KitFormatterHtml formatterHtml;
    private FormatterTariff formatterTariff;
    /**
     * tariffId and configId are filled by the fluent setters. currentConfigId, when non-null,
     * overrides the variant that prepareConfig would otherwise select.
     */
    protected String tariffId;
    protected String configId;
    protected String currentConfigId;
    /**
     * Line geometry for the crossed-out non-discount component prices in prepareTariffChange; both
     * stay 0 until setStrike is called.
     */
    private int strikeWidth;
    private int strikeOffset;
    /**
     * Written by prepareTariffDetailed when the detail has info, then copied onto the tariff and
     * passed on to prepareSections from prepareTariffGroup.
     */
    private boolean isGroupBenefits;
    /**
     * Created lazily by getIconAdapter; every icon URL set in this class goes through it via
     * getIconUrl.
     */
    private EntityTariffIconAdapter iconAdapter;

    /**
     * Lazily creates one FormatterTariff per loader and reuses it for all later text, date and
     * money formatting.
     */
    protected FormatterTariff formatter() {
        if (formatterTariff == null) {
            formatterTariff = new FormatterTariff();
        }
        return formatterTariff;
    }

    protected KitFormatterHtml formatterHtml() {
        if (formatterHtml == null) {
            formatterHtml = new KitFormatterHtml();
        }
        return formatterHtml;
    }

    /**
     * The base loader receives new profile and data API implementations each time a loader is
     * constructed.
     */
    public LoaderTariffFundamental() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * The fluent setters return this so calls can be chained before the loader runs.
     */
    public LoaderTariffFundamental<E> setTariffId(String tariffId) {
        this.tariffId = tariffId;
        return this;
    }

    public LoaderTariffFundamental<E> setConfigId(String configId) {
        this.configId = configId;
        return this;
    }

    /**
     * Call before prepareTariffChange so the strike span gets a nonzero width and offset;
     * ObliqueStrikeSpan receives both values unchanged.
     */
    public LoaderTariffFundamental<E> setStrike(int strikeWidth, int strikeOffset) {
        this.strikeWidth = strikeWidth;
        this.strikeOffset = strikeOffset;
        return this;
    }

    /**
     * Delegates with skipGroup false, so a detail whose info has detail version GROUP takes the
     * group path.
     */
    protected EntityTariff prepareTariffDetailed(DataEntityTariffDetail dataTariff) {
        return prepareTariffDetailed(dataTariff, false);
    }

    /**
     * Builds the detail entity in a fixed order: group detection, type, info and group data,
     * flags, name and texts, rate plan, icon, charge, PDF, configurable options, configuration,
     * and finally plain options and features. Passing skipGroup true forces the non-group layout
     * even when the detail version is GROUP.
     */
    protected EntityTariff prepareTariffDetailed(DataEntityTariffDetail dataTariff, boolean skipGroup) {
        EntityTariff tariff = new EntityTariff();

        tariff.setId(dataTariff.getId());

        boolean isGroup = false;
        // Group mode is decided once here and steers three later steps: prepareTariffGroup, the
        // configurable options, and whether plain options and features are built.
        if (!skipGroup && dataTariff.hasInfo() && "GROUP".equals(dataTariff.getInfo().getDetailVersion())) {
            isGroup = true;
        }

        if (dataTariff.hasType()) {
            // Only the exact type "convergent" sets the flag true; without a type the flag is left
            // untouched.
            tariff.setConvergent("convergent".equals(dataTariff.getType()));
        }

        if (dataTariff.hasInfo()) {
            DataEntityTariffRatePlan info = dataTariff.getInfo();

            // Must run before prepareTariffGroup, which reads this field through prepareSections.
            isGroupBenefits = isGroupBenefits(info, isGroup);

            tariff.setDesc(info.getDescr());
            if(isGroup) {
                prepareTariffGroup(dataTariff, tariff);
            }
        }

        tariff.setIsGroupBenefits(isGroupBenefits);

        // True when the detail has no configuration or has a B2B-managed one.
        tariff.setIsPreconstructor(isPreconstructor(dataTariff));

        if (dataTariff.hasName()) {
            tariff.setName(dataTariff.getName());
        }

        if (dataTariff.hasDescrHtml()) {
            tariff.setDescrHtml(formatter().formatText(dataTariff.getDescrHtml()));
        }

        if (dataTariff.hasRatePlan()) {
            // prepareRatePlan can return null when the charges carry no usable price, so later
            // steps test tariff.hasRatePlan() rather than dataTariff.hasRatePlan().
            tariff.setRatePlan(prepareRatePlan(prepareCharges(dataTariff.getRatePlanCharges())));
        }

        if (dataTariff.hasIconUrl()) {
            tariff.setIconUrl(getIconUrl(dataTariff.getIconUrl()));
        }

        if (dataTariff.hasCharge()) {
            tariff.setCharge(new FormatterMoney().format(dataTariff.getCharge()).getFormattedAmountWithCurr());
        }

        if (dataTariff.hasPdf()) {
            // A PDF size is recorded only alongside a PDF link; a size without a link is ignored.
            tariff.setPdfUrl(dataTariff.getPdf());
            if (dataTariff.hasPdfSize()) {
                tariff.setPdfSize(dataTariff.getPdfSize());
            }
        }

        // prepareConfigurableOptions appends to the rate plan's own option list, so the rate plan
        // must already exist when this runs.
        if (isGroup && tariff.hasRatePlan() && dataTariff.hasInfo() && dataTariff.getInfo().hasConfigurableOptions()) {
            prepareConfigurableOptions(dataTariff.getInfo().getConfigurableOptions(), tariff);
        }

        // Read again without a hasInfo check; the null case is handled by the checks below.
        DataEntityTariffRatePlan info = dataTariff.getInfo();
        if (dataTariff.hasConfiguration()) {
            EntityTariffRatePlan plan = null;
            // For a B2B-managed configuration, the detail's own rate plan is shared by every
            // combination; otherwise prepareConfig builds a rate plan for each variant from that
            // variant's prices.
            if (tariff.hasRatePlan() && dataTariff.isConfigB2bManage()) {
                plan = tariff.getRatePlan();
            }
            List<DataEntityTariffTitleValue> features = null;
            if(info != null) {
                features = info.getFeatures();
            }
            tariff.setConfig(prepareConfig(dataTariff, plan, features, false));
        }

        // Plain options and features are built only for tariffs that are neither B2B-managed nor
        // in group mode; group tariffs get theirs from prepareTariffGroup.
        if (info != null && !dataTariff.isConfigB2bManage() && !isGroup) {
            List<EntityTariffRatePlanParamGroup> params = new ArrayList<>();

            if (info.hasParams()) {
                List<DataEntityTariffRatePlanParamGroup> dataOptions = info.getParams();

                // The first parameter group becomes the tariff's main options with param type 1,
                // and for convergent tariffs its value-less details are marked as headers. A list
                // with one group leaves an empty remainder for the next step.
                tariff.setOptions(prepareOptions(dataOptions.subList(0, 1), true, dataTariff.isConvergent(), 1).get(0));

                // Every later group gets param type 2, and the features (type 3) are appended
                // after them, so the combined list keeps that order.
                params.addAll(prepareOptions(dataOptions.subList(1, dataOptions.size()), false, false, 2));
            }

            if(info.hasFeatures()) {
                params.addAll(prepareFeatures(info.getFeatures()));
            }

            tariff.setFeatures(params);
        }

        tariff.setOnboardingStoriesId(dataTariff.getOnboardingStoriesId());

        return tariff;
    }

    /**
     * Each title/value pair becomes a param group of type 3 with trailing line breaks removed from
     * its value; input order is kept.
     */
    private List<EntityTariffRatePlanParamGroup> prepareFeatures(List<DataEntityTariffTitleValue> features) {
        List<EntityTariffRatePlanParamGroup> params = new ArrayList<>();

        for (DataEntityTariffTitleValue dataFeature : features) {
            EntityTariffRatePlanParamGroup param = prepareTitleValue(dataFeature);
            param.setParamType(3);
            if(param.hasValue()) {
                param.setValue(KitUtilText.removeLastLineBreaks(param.getValue()));
            }
            params.add(param);
        }

        return params;
    }

    /**
     * Converts each group with prepareParamGroup, stamps the given paramType and folds any hint
     * into the details as one more entry. It then keeps only details that have a title and trims
     * their trailing line breaks. With isMain and isMainFistBlock both true, a titled detail
     * without a value is marked as a header: a detail titled X with no value becomes a header row,
     * while X with value 5 does not.
     */
    private List<EntityTariffRatePlanParamGroup> prepareOptions(List<DataEntityTariffRatePlanParamGroup> dataOptions, boolean isMain, boolean isMainFistBlock, Integer paramType) {
        List<EntityTariffRatePlanParamGroup> params = new ArrayList<>();
        for (DataEntityTariffRatePlanParamGroup dataOption : dataOptions) {
            EntityTariffRatePlanParamGroup param = prepareParamGroup(dataOption);

            param.setParamType(paramType);

            // The hint is moved into the details before the filtering below, so it is trimmed and
            // kept like any other titled detail.
            if (param.hasHint()) {
                prepareHint(param);
            }

            if (param.hasDetails()) {
                List<EntityTariffRatePlanParam> details = new ArrayList<>();
                for (EntityTariffRatePlanParam detail : param.getDetails()) {
                    if(detail.hasTitle()) {
                        detail.setTitle(KitUtilText.removeLastLineBreaks(detail.getTitle()));
                        if (isMain && isMainFistBlock) {
                            detail.setHeader(!detail.hasValue());
                        }
                        details.add(detail);
                    }
                }
                // Replaces the details with the filtered copy, which drops every untitled detail.
                param.setDetails(details);
            }

            params.add(param);
        }

        return params;
    }

    /**
     * Turns the hint into one more detail whose only field is the title. The detail is appended
     * after the existing ones, or starts a new list if there are none, and the hint is then
     * cleared so it does not appear twice.
     */
    private void prepareHint(final EntityTariffRatePlanParamGroup param) {
        EntityTariffRatePlanParam hintParam = new EntityTariffRatePlanParam();
        hintParam.setTitle(param.getHint());

        if (param.hasDetails()) {
            param.getDetails().add(hintParam);
        } else {
            // Double-brace initialisation: an anonymous ArrayList subclass that holds only the
            // hint entry.
            param.setDetails(new ArrayList<EntityTariffRatePlanParam>() {{
                add(hintParam);
            }});
        }
        param.setHint(null);
    }

    /**
     * Builds the calls/traffic grid of a configurable tariff. Only variants that give both calls
     * and traffic become combinations, and the first such variant fixes both units. A non-null
     * plan becomes every combination's rate plan. Params and features are added only for
     * B2B_MANAGE_2_0 configurations, and isUseDefaultConfig makes the selection ignore the current
     * variant.
     */
    private EntityTariffConfig prepareConfig(DataEntityTariff dataTariff, final EntityTariffRatePlan plan,
                                             List<DataEntityTariffTitleValue> features, boolean isUseDefaultConfig) {
        DataEntityTariffConfig dataConfig = dataTariff.getConfigurations();
        EntityTariffConfig config = new EntityTariffConfig();

        config.setType(dataConfig.getType());

        if (dataConfig.hasVariants()) {
            List<DataEntityTariffConfigVariant> dataVariants = dataConfig.getVariants();

            List<EntityTariffConfigCombination> combinations = new ArrayList<>();

            List<Pair<Integer, Boolean>> callsList = new ArrayList<>();
            List<Pair<Integer, Boolean>> trafficList = new ArrayList<>();

            String unitCall = null;
            String unitTraffic = null;

            for (DataEntityTariffConfigVariant dataVariant : dataVariants) {
                // A variant missing either axis is skipped entirely, so it appears neither in the
                // combinations nor in the calls or traffic lists.
                if (dataVariant.hasCalls() && dataVariant.hasTraffic()) {
                    EntityTariffConfigCombination combination = new EntityTariffConfigCombination();
                    EntityTariffConfigVariant variant = prepareVariant(dataVariant);

                    // Units come from the first usable variant only; later variants' units are
                    // never compared.
                    if (unitCall == null) {
                        unitCall = dataVariant.getCalls().getUnit();
                    }

                    if (unitTraffic == null) {
                        unitTraffic = dataVariant.getTraffic().getUnit();
                    }

                    DataEntityTariffConfigVariantParam dataCalls = dataVariant.getCalls();
                    DataEntityTariffConfigVariantParam dataTraffic = dataVariant.getTraffic();

                    // Each axis value pairs an amount with an unlimited flag, so 10 limited and 10
                    // unlimited are distinct entries.
                    Pair<Integer, Boolean> calls = new Pair<>(dataCalls.getValue(), dataCalls.isUnlim());
                    Pair<Integer, Boolean> traffic = new Pair<>(dataTraffic.getValue(), dataTraffic.isUnlim());

                    // Each value is added to its axis list once, at its priority position; the
                    // same pair objects are then stored on the combination.
                    addConfigVariantParam(dataCalls, callsList, calls);
                    addConfigVariantParam(dataTraffic, trafficList, traffic);

                    if (plan != null) {
                        combination.setRatePlanCharges(plan);
                    } else {
                        // The variant's raw prices are wrapped in a charges data object so they go
                        // through the same rate plan logic as tariffs. The prices, skipping and
                        // charge date prepared by prepareVariant are then set on top.
                        DataEntityTariffRatePlanCharges dataCharges = new DataEntityTariffRatePlanCharges(dataVariant.getMonthlyPrice(),
                                dataVariant.getPrice(),
                                dataVariant.getSkipping(),
                                dataVariant.getDiscountPercent());

                        EntityTariffRatePlanCharges charges = new EntityTariffRatePlanCharges(dataCharges);
                        charges.setMonthlyPrice(variant.getMonthlyPrice());
                        charges.setPrice(variant.getPrice());
                        charges.setSkipping(variant.getSkipping());
                        charges.setChargeDate(variant.getChargeDate());

                        EntityTariffRatePlan ratePlan = prepareRatePlan(charges);
                        combination.setRatePlanCharges(ratePlan);
                    }

                    combination.setId(dataVariant.getId());
                    combination.setCalls(calls);
                    combination.setTraffic(traffic);

                    if (dataVariant.hasAvailableOptions()) {
                        combination.setOptions(prepareConfigOptions(dataVariant.getAvailableOptions()));
                    }

                    // Only this configuration type carries per-variant params and features; for
                    // other types they stay unset.
                    if ("B2B_MANAGE_2_0".equals(dataConfig.getType())) {
                        if (dataVariant.hasAvailableParams()) {
                            List<EntityTariffRatePlanParam> params = new ArrayList<>();
                            for (DataEntityTariffRatePlanParam dataParam : dataVariant.getAvailableParams()) {
                                params.add(preparePlanParam(dataParam));
                            }
                            combination.setParams(params);
                        }
                        List<EntityTariffRatePlanParamGroup> paramGroup = new ArrayList<>();

                        if (dataVariant.hasAvailableFeatures()) {
                            // Variant features come first with param type 3, then the tariff-level
                            // features passed in are appended after them.
                            paramGroup = prepareOptions(dataVariant.getAvailableFeatures(), false, false, 3);
                        }

                        if(!UtilCollections.isEmpty(features)) {
                            paramGroup.addAll(prepareFeatures(features));
                        }

                        combination.setFeatures(paramGroup);
                    }

                    combinations.add(combination);
                }
            }

            config.setCallsUnit(unitCall);
            config.setTrafficUnit(unitTraffic);
            config.setCombinations(combinations);
            config.setCalls(callsList);
            config.setTraffics(trafficList);

            // Selection order: currentConfigId if set; else the current variant unless
            // isUseDefaultConfig; else the default variant; else the first combination; else null.
            // Example: no currentConfigId, current "v2", default "v1" and isUseDefaultConfig true
            // select "v1".
            String selectedVariant = currentConfigId;
            if(currentConfigId == null) {
                if (dataConfig.hasCurrentVariant() && !isUseDefaultConfig) {
                    selectedVariant = dataConfig.getCurrentVariant();
                } else if (dataConfig.hasDefaultVariant()) {
                    selectedVariant = dataConfig.getDefaultVariant();
                } else if (!combinations.isEmpty()) {
                    selectedVariant = combinations.get(0).getId();
                }
            }

            config.setSelectedVariant(selectedVariant);

            if (dataConfig.hasBlockDate()) {
                // The block date fills the placeholder in the blocked-change string resource.
                EntityString string = new EntityString(R.string.tariff_config_change_blocked_placeholder, dataConfig.getConfigChangeBlockedDate());
                config.setBlockedText(string);
            }
        }

        return config;
    }

    private List<EntityTariffRatePlanParam> prepareConfigOptions(List<DataEntityTariffRatePlanParam> items) {
        List<EntityTariffRatePlanParam> result = new ArrayList<>();

        for (DataEntityTariffRatePlanParam item : items) {
            result.add(preparePlanParam(item));
        }

        return result;
    }

    /**
     * Inserts a value at its 1-based priority unless an equal value is already in the list;
     * android.util.Pair compares both members, so repeats across variants collapse. Priority 1
     * goes to index 0. Priority 3 on a one-element list is out of range and is appended. A missing
     * priority, read as 0, becomes -1 and is also appended. Because later inserts shift earlier
     * entries, the final order also depends on the order of the variants.
     */
    private <T> void addConfigVariantParam(final DataEntityTariffConfigVariantParam dataCalls, List<T> list, T calls) {
        if (list.contains(calls)) {
            return;
        }

        int position = 0;

        if (dataCalls.hasPriority()) {
            position = dataCalls.getPriority();
        }

        // Converts the 1-based priority into a list index.
        position--;

        if (position >= 0 && position < list.size()) {
            list.add(position, calls);
        } else {
            list.add(calls);
        }
    }

    /**
     * Builds a showcase card: id, personal offer, names, status, params, badges, then either a
     * configuration or a plain cost, then the icon. isCombining enables scale values on main
     * params, and isPreconstructor switches params to sorting by section. isReplacedCurrentTariff
     * swaps the current tariff's badges for a single "current" badge.
     */
    EntityTariffShowcase prepareTariffShowcase(DataEntityTariffShowcase dataTariff, boolean isUseDefaultConfig,
                                               boolean isCombining, boolean isPreconstructor, boolean isReplacedCurrentTariff) {
        EntityTariffShowcase tariff = new EntityTariffShowcase();

        tariff.setId(dataTariff.getId());

        if (dataTariff.hasPersonalOfferId()) {
            // The personal offer is tagged with the fixed source PERSONAL_OFFERS.
            tariff.setPersonalOfferInfo(new EntityTariffShowcasePersonalOfferInfo(dataTariff.getPersonalOfferId(), "PERSONAL_OFFERS"));
        }

        tariff.setName(dataTariff.getName());
        tariff.setShowcaseGroupName(dataTariff.getShowcaseGroupName());
        tariff.setGroupName(dataTariff.getGroupName());

        tariff.setStatus(dataTariff.getStatus());
        // Only the exact status "current" marks the tariff as current.
        tariff.setIsCurrent("current".equals(tariff.getStatus()));
        tariff.setConvergent(dataTariff.isConvergent());

        prepareShowcaseParams(tariff, dataTariff, isCombining, isPreconstructor);

        // For the current tariff in replace mode, the data badges are ignored entirely.
        if (tariff.isCurrent() && isReplacedCurrentTariff) {
            tariff.setBadges(prepareBadgesForTariffCurrent());
            tariff.setBadgeForCurrentTariff(true);
        } else if (dataTariff.hasBadges()) {
            prepareBadges(tariff, dataTariff.getBadges());
        }

        // A configuration takes precedence over a plain rate plan. In that case
        // prepareShowcaseCost is not called and the combinations carry the prices; no features are
        // passed to the config here.
        if (dataTariff.hasConfiguration()) {
            EntityTariffRatePlan plan = null;
            if (dataTariff.hasRatePlan() && dataTariff.isConfigB2bManage()) {
                DataEntityTariffRatePlanCharges dataCharges = dataTariff.getRatePlanCharges();
                EntityTariffRatePlanCharges charges = prepareCharges(dataCharges);
                plan = prepareRatePlan(charges);
            }

            tariff.setConfig(prepareConfig(dataTariff, plan, null, isUseDefaultConfig));
        } else if (dataTariff.hasRatePlan()) {
            prepareShowcaseCost(dataTariff, tariff);
        }

        if (dataTariff.hasIconUrl()) {
            tariff.setIconUrl(getIconUrl(dataTariff.getIconUrl()));
        }

        return tariff;
    }

    /**
     * Returns a single badge with the current-tariff string resource and the colour SelectorTariff
     * maps to "action".
     */
    private static List<EntityTariffBadge> prepareBadgesForTariffCurrent() {
        List<EntityTariffBadge> badges = new ArrayList<>();

        String color = "action";
        Integer colorId = SelectorTariff.getBadgeColor(color);
        EntityTariffBadge badge = new EntityTariffBadge(R.string.tariff_badge_current, colorId);
        badges.add(badge);

        return badges;
    }

    /**
     * Fills the main and additional lists from the showcase params, then from the first and second
     * parameter groups, in that order. In preconstructor mode params are sorted by section: main
     * sections go to main, second_param goes to additional, and any other section is dropped.
     * Otherwise every titled param goes to main, except one whose title equals the fixed literal
     * below.
     */
    private void prepareShowcaseParams(EntityTariffShowcase showcase, DataEntityTariffShowcase dataShowcase, boolean isCombining, boolean isPreconstructor) {
        List<EntityTariffParameter> mainParams = new ArrayList<>();
        List<EntityTariffParameter> extraParams = new ArrayList<>();
        boolean isConvergent = showcase.isConvergent();

        if (dataShowcase.hasParams()) {
            for (DataEntityTariffRatePlanParamGroup dataParam : dataShowcase.getParams()) {
                EntityTariffRatePlanParamGroup param = prepareParamGroup(dataParam);
                if (isPreconstructor) {
                    String section = param.getSection();
                    if (isSectionMain(section)) {
                        mainParams.add(prepareShowcaseMainParam(param, isCombining));
                    } else if (isSectionExtra(section)) {
                        DataEntityTariffRatePlanParamBase existentParam = toShowcaseExtraParam(param);
                        extraParams.add(prepareShowcaseExtraParam(existentParam, isConvergent));
                    }
                } else if (param.hasTitle() && !"Абонентская плата".equals(param.getTitle().toString())) {
                    mainParams.add(prepareShowcaseMainParam(param, isCombining));
                }
            }
        }

        // Group entries are appended after the params from the loop above, the first group before
        // the second.
        prepareShowcaseGroup(dataShowcase.getFirstParamGroup(), mainParams, extraParams, isCombining, isPreconstructor, isConvergent);
        prepareShowcaseGroup(dataShowcase.getSecondParameterGroup(), mainParams, extraParams, isCombining, isPreconstructor, isConvergent);

        showcase.setMainParams(mainParams);
        showcase.setAdditionalParams(extraParams);
    }

    /**
     * A null group adds nothing. In preconstructor mode, a group with a title but no parameters is
     * treated as one parameter built from its id and title. A convergent tariff then sends every
     * entry to the additional list, while a non-convergent one follows the group's section.
     * Outside preconstructor mode every parameter goes to the additional list.
     */
    private void prepareShowcaseGroup(DataEntityTariffShowcaseGroup group, List<EntityTariffParameter> mainParams,
                                      List<EntityTariffParameter> extraParams, boolean isCombining, boolean isPreconstructor,
                                      boolean isConvergent) {
        if (group == null) {
            return;
        }

        List<DataEntityTariffRatePlanParamBase> parameters = group.getParameters();

        if (isPreconstructor) {
            String section = group.getSection();

            if (UtilCollections.isEmpty(parameters) && group.hasTitle()) {
                parameters = new ArrayList<>();
                parameters.add(new DataEntityTariffRatePlanParamBase(group.getId(), group.getTitle()));
            }

            if (UtilCollections.isEmpty(parameters)) {
                return;
            }

            // isConvergent is checked first, so a convergent tariff never adds group entries to
            // the main params, even for a main section.
            if (!isConvergent && isSectionMain(section)) {
                for (DataEntityTariffRatePlanParamBase param : parameters) {
                    mainParams.add(prepareShowcaseMainParam(toShowcaseMainParam(param), isCombining));
                }
            } else if (isConvergent || isSectionExtra(section)) {
                extraParams.addAll(prepareShowcaseAdditionalParams(parameters, isConvergent));
            }
        } else {
            if (!UtilCollections.isEmpty(parameters)) {
                extraParams.addAll(prepareShowcaseAdditionalParams(parameters, isConvergent));
            }
        }
    }

    /**
     * Sets the card's cost, old cost, discount and period from the rate plan charges. When there
     * is no prepared monthly price, the raw price stands in for it, so a tariff with only a price
     * still shows a cost and a period.
     */
    protected void prepareShowcaseCost(final DataEntityTariffShowcase dataTariff, EntityTariffShowcase tariff) {
        DataEntityTariffRatePlanCharges dataCharges = dataTariff.getRatePlanCharges();
        EntityTariffRatePlanCharges charges = prepareCharges(dataCharges);
        if (charges != null) {
            if (!charges.hasMonthlyPrice() && dataCharges.hasPrice()) {
                charges.setMonthlyPrice(preparePrice(dataCharges.getPrice()));
            }

            boolean isMonthlyPrice = charges.hasMonthlyPrice();
            boolean isPrice = charges.hasPrice();

            // With a discount, the shown cost prefers the discounted price. The old cost is the
            // raw monthly value, and only when the charges give both prices.
            if (charges.getDataEntity().hasDiscount()) {
                tariff.setCostValue(isPrice ? charges.getPrice().getValueUnit() : isMonthlyPrice ? charges.getMonthlyPrice().getValueUnit() : null);
                tariff.setCostOldValue(isPrice && dataCharges.hasMonthlyPrice() ? charges.getMonthlyPrice().getDataEntity().getValue() : null);
                tariff.setDiscount(discountPercent(charges.getDataEntity().getDiscountPercent()));
            } else {
                tariff.setCostValue(isMonthlyPrice ? charges.getMonthlyPrice().getValueUnit() : null);
            }

            // An origin value on the monthly price overrides any old cost set above, with or
            // without a discount.
            if (dataCharges.hasMonthlyPrice()) {
                DataEntityTariffRatePlanPrice dataMonthlyPrice = dataCharges.getMonthlyPrice();
                if (dataMonthlyPrice.hasOriginValue()) {
                    String costOld = formatter().formatConcat(dataMonthlyPrice.getOriginValue(), dataMonthlyPrice.getUnit());
                    tariff.setCostOldValue(costOld);
                }
            }
            // The period comes from the monthly price, which after the fallback above can be the
            // price itself.
            tariff.setCostPeriod(isMonthlyPrice ? charges.getMonthlyPrice().getDataEntity().getUnitPeriod() : null);
        }
    }

    /**
     * For convergent tariffs the title is the param title, or "value unit" when only a value and
     * unit exist, and the caption becomes the value; either may stay null. Otherwise only the
     * title is kept, as an empty string when there is none.
     */
    private EntityTariffParameter prepareShowcaseExtraParam(DataEntityTariffRatePlanParamBase param, boolean isConvergent) {
        if (isConvergent) {
            String rawTitle = null;
            if (param.hasTitle()) {
                rawTitle = param.getTitle();
            } else if (param.hasValue() && param.hasUnit()) {
                rawTitle = param.getValue() + " " + param.getUnit();
            }

            SpannableString title = rawTitle != null ? new SpannableString(rawTitle) : null;
            SpannableString value = param.hasCaption() ? new SpannableString(param.getCaption()) : null;

            return new EntityTariffParameter(title, value, getIconUrl(param.getIconUrl()));
        } else {
            return new EntityTariffParameter(new SpannableString(param.hasTitle() ? param.getTitle() : ""), getIconUrl(param.getIconUrl()));
        }
    }

    /**
     * With isCombining and a scale value, the title stays the title, the value becomes
     * value-with-unit and the scale number is kept. Otherwise only a title is set: value-with-unit
     * when both value and unit exist, else the plain title, with value and scale left null.
     */
    private EntityTariffParameter prepareShowcaseMainParam(EntityTariffRatePlanParamGroup param, boolean isCombining) {
        Spannable title = null;
        SpannableString value = null;
        Integer scale = null;

        if (isCombining && param.hasScaleValue()) {
            title = param.getTitle();
            if (param.hasValue()) {
                value = new SpannableString(param.getValueUnit());
            }
            EntityTariffScaleValue scaleValue = param.getScaleValue();
            scale = scaleValue.getValue();
        } else {
            if (param.hasUnit() && param.hasValue()) {
                title = new SpannableString(param.getValueUnit());
            } else {
                title = param.getTitle();
            }
        }

        return new EntityTariffParameter(title, value, scale);
    }

    /**
     * Converts each entry with prepareShowcaseExtraParam and keeps the input order.
     */
    private List<EntityTariffParameter> prepareShowcaseAdditionalParams(List<DataEntityTariffRatePlanParamBase> dataParams, boolean isConvergent) {
        List<EntityTariffParameter> params = new ArrayList<>();
        for (DataEntityTariffRatePlanParamBase dataParam : dataParams) {
            params.add(prepareShowcaseExtraParam(dataParam, isConvergent));
        }

        return params;
    }

    /**
     * Keeps only badges that have a title and a colour SelectorTariff recognises, and records the
     * longest kept title by character count. With titles "New" and "Best", "Best" wins; on equal
     * length the earlier title stays. A for_showcase_title badge sets the card icon even when the
     * badge itself is dropped.
     */
    private void prepareBadges(EntityTariffShowcase tariff, List<DataEntityTariffBadge> dataBadges) {
        List<EntityTariffBadge> badges = new ArrayList<>();
        String badgeWidest = "";
        for (DataEntityTariffBadge dataBadge : dataBadges) {
            Integer colorBadge = SelectorTariff.getBadgeColor(dataBadge.getColor());
            if (colorBadge != null && dataBadge.hasTitle()) {
                String title = dataBadge.getTitle();
                if (badgeWidest.length() < title.length()) badgeWidest = title;
                badges.add(new EntityTariffBadge(title, colorBadge));
            }
            if ("for_showcase_title".equals(dataBadge.getCategory())) {
                tariff.setIcon(getIconUrl(dataBadge.getIconUrl()));
            }
        }
        tariff.setLongestBadgeTitle(badgeWidest);
        tariff.setBadges(badges);
    }

    /**
     * Section ids that put a showcase entry in the main list in preconstructor mode; the
     * comparison is case-sensitive and null matches none of them.
     */
    private boolean isSectionMain(String section) {
        return "additional_params".equals(section) ||
                "first_param".equals(section) ||
                "personal_calls".equals(section) ||
                "personal_internet".equals(section);
    }

    /**
     * Only second_param counts as additional; the callers drop entries in any other non-main
     * section.
     */
    private boolean isSectionExtra(String section) {
        return "second_param".equals(section);
    }

    /**
     * Builds the tariff change summary: dates, options to disable and enable, an activation charge
     * with its components and extra charges, then the charge text, name and description. Lists
     * that come out empty are not set, so the entity keeps its default for them.
     */
    protected EntityTariffChange prepareTariffChange(final DataEntityTariffChange dataChange) {
        EntityTariffChange change = new EntityTariffChange(dataChange);

        if (dataChange.hasDateFrom()) {
            change.setDateFrom(formatter().formatDate(dataChange.getDateFrom()));
            // The same date is formatted twice: once by the tariff formatter and once as
            // day-month-year for the preconstructor.
            change.setPreConstructorConnectDate(new FormatterDate().convertToDdMmYyyy(dataChange.getDateFrom()));
        }

        // When the option list exists it supplies both the options text and the disable list; the
        // separate disabled options are used only when there is no option list.
        if (dataChange.hasOptionList()) {
            change.setOptionsStr(formatter().formatOptions(dataChange.getOptions()));
            prepareTariffChangeDisableOptions(change, dataChange.getOptions());
        } else if (dataChange.hasDisabledOptions()) {
            prepareTariffChangeDisableOptions(change, dataChange.getDisabledOptions());
        }

        if (dataChange.hasEnableOptions()) {
            List<EntityTariffChangeParam> options = prepareEnableOptions(dataChange.getEnableOptions());
            if (!UtilCollections.isEmpty(options)) {
                change.setEnableOptions(options);
            }
        }

        if (dataChange.hasActivationCharge()) {
            EntityTariffChangeActivationCharge activationCharge = new EntityTariffChangeActivationCharge();

            DataEntityTariffChangeActivationCharge dataActivationCharge = dataChange.getActivationCharge();

            if (dataActivationCharge.hasPrice()) {
                DataEntityTariffRatePlanPrice dataPrice = dataActivationCharge.getPrice();
                EntityTariffChangeParam mainInfo = new EntityTariffChangeParam();
                mainInfo.setName(dataActivationCharge.getTitle());
                mainInfo.setCaption(dataActivationCharge.getDescription());
                mainInfo.setValue(formatter().formatConcat(dataPrice.getValue(), dataPrice.getUnit(), dataPrice.getUnitPeriod()));
                activationCharge.setMainInfo(mainInfo);
            }

            // Components are read only under a total tariff price; components without a total are
            // ignored.
            if (dataActivationCharge.hasTariffPrice()) {
                DataEntityTariffChangeChargePrice dataTariffPrice = dataActivationCharge.getTariffPrice();
                if (dataTariffPrice.hasPrice()) {
                    DataEntityTariffRatePlanPrice dataPrice = dataTariffPrice.getPrice();
                    activationCharge.setPrice(formatter().formatConcat(dataPrice.getValue(), dataPrice.getUnit(), dataPrice.getUnitPeriod()));

                    if (dataTariffPrice.hasComponentPrice()) {
                        List<EntityTariffChangeParam> components = new ArrayList<>();
                        for (DataEntityTariffChangeChargePrice dataComponent : dataTariffPrice.getComponentPrice()) {
                            EntityTariffChangeParam component = new EntityTariffChangeParam();
                            component.setName(dataComponent.getTitle());
                            DataEntityTariffRatePlanPrice componentPrice = dataComponent.getPrice();
                            component.setValue(formatter().formatConcat(componentPrice.getValue(), componentPrice.getUnit(), componentPrice.getUnitPeriod()));

                            if (dataComponent.hasNonDiscountPrice()) {
                                DataEntityTariffRatePlanPrice dataNonDiscountPrice = dataComponent.getNonDiscountPrice();
                                String value = formatter().formatConcat(dataNonDiscountPrice.getValue(), dataNonDiscountPrice.getUnit(), dataNonDiscountPrice.getUnitPeriod());
                                SpannableString text = new SpannableString(value);
                                // The old price is crossed out over its whole length with a
                                // straight line, using the width and offset passed to setStrike.
                                text.setSpan(new ObliqueStrikeSpan.Builder()
                                        .setStrikeWidth(strikeWidth)
                                        .setStrikeOblique(false)
                                        .setStrikeOffset(strikeOffset)
                                        .build(), 0, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                component.setNonDiscountValue(text);
                            }

                            if (dataComponent.hasBadgesList()) {
                                // The change screen's param holds the tariffs feature's badge: the title and
                                // colour carry over.
                                EntityTariffBadge badge = prepareParamBadge(dataComponent.getBadgesList());
                                if (badge != null) {
                                    EntityTariffBadgeImpl badgeImpl = new EntityTariffBadgeImpl();
                                    badgeImpl.setTitle(badge.getTitle());
                                    badgeImpl.setColor(badge.getColor());
                                    component.setBadge(badgeImpl);
                                }
                            }

                            components.add(component);
                        }

                        if (!UtilCollections.isEmpty(components)) {
                            activationCharge.setPriceComponents(components);
                        }
                    }
                }
            }

            // Additional charges become name, caption and value rows in input order, each value
            // joining amount, unit and period.
            if (dataActivationCharge.hasAdditionalCharges()) {
                List<EntityTariffChangeParam> additionalOptions = new ArrayList<>();

                for (DataEntityTariffChangeCharge additionalCharge : dataActivationCharge.getAdditionalCharges()) {
                    EntityTariffChangeParam additionalOption = new EntityTariffChangeParam();
                    additionalOption.setName(additionalCharge.getTitle());
                    additionalOption.setCaption(additionalCharge.getDescription());

                    DataEntityTariffRatePlanPrice dataPrice = additionalCharge.getPrice();
                    additionalOption.setValue(formatter().formatConcat(dataPrice.getValue(), dataPrice.getUnit(), dataPrice.getUnitPeriod()));

                    additionalOptions.add(additionalOption);
                }

                if (!UtilCollections.isEmpty(additionalOptions)) {
                    activationCharge.setAdditionalOptions(additionalOptions);
                }
            }

            change.setActivationCharge(activationCharge);
        }

        if (dataChange.hasCharge()) {
            // prepareChargeText formats the integer charge as an amount with currency.
            change.setChargeText(prepareChargeText(dataChange.getCharge()));
        }

        if (dataChange.hasName()) {
            change.setName(dataChange.getName());
        }

        if (dataChange.hasTextUpdate()) {
            change.setDescription(formatter().formatText(dataChange.getTextUpdate()));
        }

        return change;
    }

    /**
     * Copies only the id and name of each entry; it accepts any list of id-name entities, so both
     * the option list and the disabled options fit.
     */
    private void prepareTariffChangeDisableOptions(EntityTariffChange change, List<? extends DataEntityIdName> dataOptions) {
        List<EntityTariffChangeParam> options = new ArrayList<>();
        for (DataEntityIdName dataOption : dataOptions) {
            EntityTariffChangeParam option = new EntityTariffChangeParam();
            option.setId(dataOption.getId());
            option.setName(dataOption.getName());
            options.add(option);
        }

        if (!UtilCollections.isEmpty(options)) {
            change.setDisableOptions(options);
        }
    }

    /**
     * Each enable option gets its value from its price, its caption from its connection price and
     * its flags from its labels. Spaces in the price period become non-breaking so the period does
     * not wrap; for example "per month" becomes "per", U+00A0, "month". The connection price keeps
     * its period as given.
     */
    protected List<EntityTariffChangeParam> prepareEnableOptions(List<DataEntityTariffChangeOption> dataOptions) {
        List<EntityTariffChangeParam> options = new ArrayList<>();

        for (DataEntityTariffChangeOption dataOption : dataOptions) {
            EntityTariffChangeParam option = new EntityTariffChangeParam();
            option.setId(dataOption.getId());
            option.setName(dataOption.getName());

            DataEntityTariffRatePlanPrice price = dataOption.getPrice();
            DataEntityTariffRatePlanPrice connectPrice = dataOption.getConnectPrice();
            DataEntityTariffRatePlanPrice priceSubstitute = dataOption.getPriceSubstitute();

            String unitPeriod = dataOption.hasPrice() ? price.getUnitPeriod() : null;
            if (!TextUtils.isEmpty(unitPeriod)) {
                unitPeriod = unitPeriod.replace(SPACE, NON_BREAKING_SPACE);
            }

            if (dataOption.hasPrice()) {
                option.setValue(formatter().formatConcat(price.getValue(), price.getUnit(), unitPeriod));
            }

            if (dataOption.hasConnectPrice()) {
                option.setCaption(formatter().formatConcat(connectPrice.getValue(), connectPrice.getUnit(), connectPrice.getUnitPeriod()));
            }

            // Labels are checked one by one. A "home" label replaces the value with the substitute
            // price when one is present, overriding the price value set above.
            if (dataOption.hasLabels()) {
                for (String label : dataOption.getLabels()) {
                    if ("megapower".equals(label)) {
                        option.setIsMegaPower(true);
                    } else if ("home".equals(label)) {
                        option.setIsHomeInternet(true);
                        if (dataOption.hasPriceSubstitute()) {
                            option.setValue(formatter().formatConcat(priceSubstitute.getValue(), priceSubstitute.getUnit(), priceSubstitute.getUnitPeriod()));
                        }
                    }
                }
            }

            options.add(option);
        }

        return options;
    }

    /**
     * Public so icon URLs elsewhere can be mapped the same way; delegates to the lazily created
     * adapter.
     */
    public String getIconUrl(String url) {
        return getIconAdapter().adapt(url);
    }

    /**
     * Returns null when the charges are null or carry no price, monthly price, skipping or
     * discount. Without skipping or discount, the price is the cost and the monthly price with its
     * period is the old cost; if there is no price, the monthly price alone is the cost. With
     * skipping or a discount, the old cost is the monthly value with its unit but no period.
     * Example: price 300, monthly 500 and a discount give cost 300 and old cost 500 without a
     * period.
     */
    EntityTariffRatePlan prepareRatePlan(final EntityTariffRatePlanCharges dataCharges) {
        boolean hasRatePlan = dataCharges != null && (dataCharges.hasMonthlyPrice() || dataCharges.hasPrice() || dataCharges.hasSkipping() ||
                dataCharges.hasDataEntity() && dataCharges.getDataEntity().hasDiscount());
        EntityTariffRatePlan ratePlan = null;

        if (hasRatePlan) {
            ratePlan = new EntityTariffRatePlan();
            ratePlan.setSkipping(dataCharges.getSkipping());
            ratePlan.setDiscount(discountPercent(dataCharges.getDataEntity().getDiscountPercent()));
            ratePlan.setChargeDate(dataCharges.getChargeDate());


            if (!dataCharges.hasSkipping() && !dataCharges.getDataEntity().hasDiscount()) {

                // If the common path finds no price at all, the half-built plan is discarded and
                // null is returned.
                if (!prepareRatePlanPriceCommon(dataCharges, ratePlan)) return null;
            } else {

                if (dataCharges.hasPrice()) {
                    setTariffCost(dataCharges.getPrice(), ratePlan);
                }

                if (dataCharges.hasMonthlyPrice()) {
                    SpannableString costOld = new SpannableString(dataCharges.getMonthlyPrice().getValueUnit());
                    ratePlan.setCostOld(costOld);
                }
            }
        }

        return ratePlan;
    }

    /**
     * Protected, so a subclass may override it, and a false result makes prepareRatePlan return
     * null. The price wins over the monthly price as the cost, and the monthly price becomes the
     * old cost only when a price exists.
     */
    protected boolean prepareRatePlanPriceCommon(EntityTariffRatePlanCharges dataCharges, EntityTariffRatePlan ratePlan) {
        if (dataCharges.hasPrice()) {
            setTariffCost(dataCharges.getPrice(), ratePlan);
            if (dataCharges.hasMonthlyPrice()) {
                ratePlan.setCostOld(dataCharges.getMonthlyPrice().getValueUnitPeriod());
            }
        } else if (dataCharges.hasMonthlyPrice()) {
            setTariffCost(dataCharges.getMonthlyPrice(), ratePlan);
        } else return false;
        return true;
    }

    /**
     * The charges give the discount as text ("15"); anything that is not a whole number counts as
     * no discount.
     */
    private static Integer discountPercent(String percent) {
        try {
            // Surrounding spaces are trimmed first: " 20 " gives 20, while "20%" or "1.5" throw
            // and give null.
            return percent != null ? Integer.valueOf(percent.trim()) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The display cost is always set from the value-unit-period text, and the value-with-unit is
     * always copied. The raw period and value are copied only when the price wraps a data entity.
     */
    protected void setTariffCost(final EntityTariffRatePlanPriceImpl dataPrice, EntityTariffRatePlan ratePlan) {
        ratePlan.setCost(dataPrice.getValueUnitPeriod());

        if (dataPrice.hasDataEntity()) {
            ratePlan.setCostUnitPeriod(dataPrice.getDataEntity().getUnitPeriod());
            ratePlan.setCostValue(dataPrice.getDataEntity().getValue());
        }
        ratePlan.setCostValueUnit(dataPrice.getValueUnit());
    }

    /**
     * Wraps a plain showcase parameter in a param group data entity holding its unit, value and
     * title, so it goes through the same prepareParamGroup conversion as the showcase params.
     */
    private EntityTariffRatePlanParamGroup toShowcaseMainParam(DataEntityTariffRatePlanParamBase param) {
        return prepareParamGroup(new DataEntityTariffRatePlanParamGroup(param.getUnit(), param.getValue(), param.getTitle()));
    }

    /**
     * The reverse conversion keeps only the id and the title as a plain string; value, unit and
     * icon are dropped.
     */
    private DataEntityTariffRatePlanParamBase toShowcaseExtraParam(EntityTariffRatePlanParamGroup param) {
        return new DataEntityTariffRatePlanParamBase(param.getId(), param.hasTitle() ? param.getTitle().toString() : null);
    }

    /**
     * Wraps the raw charges and converts each part that is present; missing parts stay unset, and
     * a new object is returned for every call.
     */
    public EntityTariffRatePlanCharges prepareCharges(final DataEntityTariffRatePlanCharges dataCharges) {
        EntityTariffRatePlanCharges charges = new EntityTariffRatePlanCharges(dataCharges);

        if (dataCharges.hasPrice()) {
            charges.setPrice(preparePrice(dataCharges.getPrice()));
        }

        if (dataCharges.hasMonthlyPrice()) {
            charges.setMonthlyPrice(preparePrice(dataCharges.getMonthlyPrice()));
        }

        if (dataCharges.hasSkipping()) {
            charges.setSkipping(prepareSkipping(dataCharges.getSkipping()));
        }

        return charges;
    }

    /**
     * The integer is turned into decimal text before money formatting, so 350 is passed on as
     * "350".
     */
    public String prepareChargeText(Integer charge) {
        return formatter().formatMoney(String.valueOf(charge)).getFormattedAmountWithCurr();
    }

    /**
     * Copies section, id, icon, unit and period, runs the text fields through the tariff
     * formatter, and converts the scale and the details. Value-with-unit is always set from the
     * raw value and unit, even when the value is missing.
     */
    private EntityTariffRatePlanParamGroup prepareParamGroup(final DataEntityTariffRatePlanParamGroup dataParam) {
        EntityTariffRatePlanParamGroup param = new EntityTariffRatePlanParamGroup();
        param.setSection(dataParam.getSection());
        param.setId(dataParam.getId());
        param.setIconUrl(getIconUrl(dataParam.getIconUrl()));
        param.setUnit(dataParam.getUnit());
        param.setUnitPeriod(dataParam.getPeriod());

        if (dataParam.hasValue()) {
            param.setValue(formatter().formatText(dataParam.getValue()));
        }

        param.setConcreteUnit(dataParam.getConcreteUnit());

        if (dataParam.hasScaleValue()) {
            DataEntityTariffScaleValue scaleValue = dataParam.getScaleValue();
            param.setScaleValue(new EntityTariffScaleValue(scaleValue.getUnit(), scaleValue.getValue()));
        }

        if (dataParam.hasDetails()) {
            List<EntityTariffRatePlanParam> details = new ArrayList<>();
            for (DataEntityTariffRatePlanParam detail : dataParam.getDetails()) {
                EntityTariffRatePlanParam domainDetail = preparePlanParam(detail);
                // preparePlanParam is protected and may be overridden, so null results are
                // skipped.
                if (domainDetail != null) {
                    details.add(domainDetail);
                }
            }
            param.setDetails(details);
        }

        if (dataParam.hasHint()) {
            param.setHint(formatter().formatText(dataParam.getHint()));
        }

        if (dataParam.hasTitle()) {
            param.setTitle(formatter().formatText(dataParam.getTitle()));
        }

        if (dataParam.hasCaption()) {
            param.setCaption(formatter().formatText(dataParam.getCaption()));
        }
        param.setValueUnit(formatter().formatConcat(dataParam.getValue(), dataParam.getUnit()));

        return param;
    }

    /**
     * Copies the id, unit, period, raw value and footnote link, attaches a badge from the first
     * listed badge and formats the text fields. Child param groups are converted into info options
     * carrying id, title and value-with-unit.
     */
    protected EntityTariffRatePlanParam preparePlanParam(final DataEntityTariffRatePlanParam dataDetail) {
        EntityTariffRatePlanParam detail = new EntityTariffRatePlanParam();
        detail.setId(dataDetail.getId());
        detail.setUnit(dataDetail.getUnit());
        detail.setUnitPeriod(dataDetail.getPeriod());
        detail.setValue(dataDetail.getValue());
        detail.setFootnoteUrl(dataDetail.getFootnoteUrl());
        if (dataDetail.hasBadges()) {
            detail.setBadge(prepareParamBadge(dataDetail.getBadges()));
        }

        if (dataDetail.hasTitle()) {
            detail.setTitle(formatter().formatText(dataDetail.getTitle()));
        }

        if (dataDetail.hasCaption()) {
            detail.setCaption(formatter().formatText(dataDetail.getCaption()));
        }

        if(dataDetail.hasFootnote()) {
            detail.setFootnote(formatter().formatText(dataDetail.getFootnote()));
        }

        if (dataDetail.hasIconUrl()) {
            detail.setIconUrl(getIconUrl(dataDetail.getIconUrl()));
        }

        detail.setValueUnit(formatter().formatConcat(dataDetail.getValue(), dataDetail.getUnit()));
        if(UtilCollections.isNotEmpty(dataDetail.getChildren())) {
            List<EntityTariffInfoOption> children = new ArrayList<>();
            for (DataEntityTariffRatePlanParamGroup dataChild : dataDetail.getChildren()) {
                EntityTariffInfoOption childOption = EntityTariffInfoOption.Builder.anEntityTariffInfoOption()
                        .id(dataChild.getId())
                        .title(dataChild.getTitle())
                        .valueUnit(formatter().formatConcat(dataChild.getValue(), dataChild.getUnit()))
                        .build();
                children.add(childOption);
            }
            detail.setChildren(children);
        }

        return detail;
    }

    /**
     * Only the first badge in the list is used; unlike prepareBadges, the colour from
     * SelectorTariff is kept as returned, without a null check.
     */
    protected EntityTariffBadge prepareParamBadge(List<DataEntityTariffBadge> dataBadges) {
        DataEntityTariffBadge dataBadge = dataBadges.get(0);

        return new EntityTariffBadge(dataBadge.getTitle(), SelectorTariff.getBadgeColor(dataBadge.getColor()));
    }

    /**
     * Only the title and value are carried over; every other field of the group stays at its
     * default.
     */
    private EntityTariffRatePlanParamGroup prepareTitleValue(DataEntityTariffTitleValue dataTitleValue) {
        EntityTariffRatePlanParamGroup paramValue = new EntityTariffRatePlanParamGroup();

        if(dataTitleValue.hasTitle()) {
            paramValue.setTitle(formatter().formatText(dataTitleValue.getTitle()));
        }

        if(dataTitleValue.hasValue()) {
            paramValue.setValue(formatter().formatText(dataTitleValue.getValue()));
        }

        return paramValue;
    }

    /**
     * Applies the same conversion as prepareCharges to a configuration variant, and copies the
     * charge date as is.
     */
    private EntityTariffConfigVariant prepareVariant(DataEntityTariffConfigVariant dataVariant) {
        EntityTariffConfigVariant variant = new EntityTariffConfigVariant(dataVariant);

        if (dataVariant.hasPrice()) {
            variant.setPrice(preparePrice(dataVariant.getPrice()));
        }

        if (dataVariant.hasMonthlyPrice()) {
            variant.setMonthlyPrice(preparePrice(dataVariant.getMonthlyPrice()));
        }

        if (dataVariant.hasSkipping()) {
            variant.setSkipping(prepareSkipping(dataVariant.getSkipping()));
        }

        variant.setChargeDate(dataVariant.getChargeDate());

        return variant;
    }

    /**
     * Copies the raw price into a new data entity and derives the display strings. The value is
     * money-formatted, or empty when absent, then joined with the unit, and that result is joined
     * with the period. With value 300, unit U and period P, valueUnit joins the formatted 300 with
     * U, and valueUnitPeriod joins that with P.
     */
    protected EntityTariffRatePlanPriceImpl preparePrice(final DataEntityTariffRatePlanPrice dataPrice) {
        EntityTariffRatePlanPriceImpl price = new EntityTariffRatePlanPriceImpl(new ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanPrice(
                dataPrice.getUnit(), dataPrice.getUnitPeriod(), dataPrice.getValue(), dataPrice.getOriginValue()));

        String value = dataPrice.hasValue() ? KitUtilFormatMoney.balanceFormat(dataPrice.getValue()) : "";
        String valueUnit = formatter().formatConcat(value, dataPrice.getUnit());
        price.setValueUnit(valueUnit);
        price.setValueUnitPeriod(new SpannableString(formatter().formatConcat(valueUnit, dataPrice.getUnitPeriod())));
        price.setPeriod(dataPrice.getUnitPeriod());

        return price;
    }

    /**
     * Formats the description and, for each quota, its name and unlimited flag. Limited quotas
     * with a period also get value-unit-period text; unlimited quotas get no value text.
     */
    protected EntityTariffRatePlanSkipping prepareSkipping(final DataEntityTariffRatePlanSkipping dataSkipping) {
        EntityTariffRatePlanSkipping skipping = new EntityTariffRatePlanSkipping();

        if (dataSkipping.hasDescription()) {
            skipping.setDescription(formatter().formatText(dataSkipping.getDescription()));
        }

        if (dataSkipping.hasQuotasStructure()) {
            DataEntityTariffSkippingQuotaStructure dataQuotaStructure = dataSkipping.getQuotasStructure();

            EntityTariffSkippingQuotaStructure quotaStructure = new EntityTariffSkippingQuotaStructure();

            if (dataQuotaStructure.hasDescription()) {
                quotaStructure.setDescription(formatter().formatText(dataQuotaStructure.getDescription()));
            }

            if (dataQuotaStructure.hasQuotas()) {
                List<EntityTariffSkippingQuota> quotas = new ArrayList<>();
                for (DataEntityTariffSkippingQuota dataQuota : dataQuotaStructure.getQuotas()) {
                    EntityTariffSkippingQuota quota = new EntityTariffSkippingQuota();

                    if (dataQuota.hasName()) {
                        quota.setName(formatter().formatText(dataQuota.getName()));
                    }

                    quota.setIsUnlim(dataQuota.isUnlim());

                    if (!quota.isUnlim()) {
                        if (dataQuota.hasUnitPeriod()) {
                            quota.setValueUnitPeriod(formatter().formatConcat(dataQuota.getValue(), dataQuota.getUnit(), dataQuota.getUnitPeriod()));
                        }
                    }

                    quotas.add(quota);
                }

                quotaStructure.setQuotas(quotas);
            }

            skipping.setQuotasStructure(quotaStructure);
        }

        return skipping;
    }

    /**
     * Returns null when there are no parameters. Otherwise it returns a package whose list keeps
     * only entries with both a title and a caption, which can leave the list empty.
     */
    protected EntityTariffAdditionalPackage prepareAdditionalPackage(final DataEntityTariffAdditionalPackage parameters) {
        EntityTariffAdditionalPackageImpl pack = null;
        List<EntityTariffAdditionalPackageParameter> params = new ArrayList<>();

        if (parameters.hasParameters()) {
            for (DataEntityTariffAdditionalPackageParameter item : parameters.getParameters()) {
                if (item.hasTitle() && item.hasCaption()) {
                    EntityTariffAdditionalPackageParameterImpl param = new EntityTariffAdditionalPackageParameterImpl();
                    param.setTitle(item.getTitle());
                    param.setCaption(item.getCaption());
                    params.add(param);
                }
            }

            pack = new EntityTariffAdditionalPackageImpl();
            pack.setTitle(parameters.getTitle());
            pack.setParameters(params);
        }

        return pack;
    }

    /**
     * Appends to the list held by the tariff's rate plan instead of setting a new one, so the rate
     * plan must exist. Each price keeps a null data entity, a space-joined value and unit, its
     * period, and a number parsed from the value text.
     */
    private void prepareConfigurableOptions(List<DataEntityTariffConfigurableOptions> dataOptions, EntityTariff tariff) {
        List<EntityTariffConfigurableOptions> options = tariff.getRatePlan().getConfigurableOptions();

        for (DataEntityTariffConfigurableOptions dataOption : dataOptions) {
            EntityTariffConfigurableOptions option = new EntityTariffConfigurableOptions();
            option.setOptionId(dataOption.getOptionId());
            option.setAddProperties(dataOption.getAddProperties());
            option.setFootnote(dataOption.getFootnote());
            option.setName(dataOption.getName());
            // SelectorTariff maps the status text to a state.
            option.setStatus(SelectorTariff.getInternetHomeState(dataOption.getStatus()));
            if (dataOption.hasPrice()) {
                DataEntityTariffRatePlanPrice dataPrice = dataOption.getPrice();
                EntityTariffRatePlanPriceImpl price = new EntityTariffRatePlanPriceImpl(null);
                price.setValueUnit(new FormatterConcat().setDelimiter(" ").format(dataPrice.getValue(), dataPrice.getUnit()));
                price.setPeriod(dataPrice.getUnitPeriod());
                price.setValue(KitUtilText.getNumberFromString(dataPrice.getValue()));
                option.setPrice(price);
            }
            if (dataOption.hasAdditionalMeasure()) {
                String measure = formatter().formatConcat(dataOption.getAdditionalMeasure().getValue(),
                        dataOption.getAdditionalMeasure().getUnitPeriod());
                option.setAdditionalMeasure(measure);
            }
            options.add(option);
        }
    }

    /**
     * Builds the group layout: sections first, then extra params from the info's param groups and
     * features, then the megapower settings. Details whose section starts with base_ or
     * additional_ are skipped here and left to the sections built by prepareTariffGroupSection.
     */
    private void prepareTariffGroup(DataEntityTariffDetail dataTariff, EntityTariff tariff) {
        EntityTariffGroup tariffGroup = new EntityTariffGroup();
        List<EntityTariffRatePlanParamGroup> tariffGroupList = new ArrayList<>();

        DataEntityTariffRatePlan info = dataTariff.getInfo();

        tariffGroup.setSections(prepareSections(dataTariff, tariffGroup, isGroupBenefits));

        if (info.hasParams()) {
            for (DataEntityTariffRatePlanParamGroup dataParamGroup : info.getParams()) {
                List<EntityTariffRatePlanParam> params = null;
                EntityTariffRatePlanParamGroup group = new EntityTariffRatePlanParamGroup();

                if (dataParamGroup.hasDetails()) {
                    for (DataEntityTariffRatePlanParam param : dataParamGroup.getDetails()) {
                        if (param.getSection() != null && (param.getSection().startsWith("base_") || param.getSection().startsWith("additional_"))) {
                            continue;
                        }

                        EntityTariffRatePlanParam planParam = preparePlanParam(param);
                        // params stays null until a detail survives. A group whose details were
                        // all skipped is dropped below, while a group with no details at all is
                        // kept with an empty list.
                        if (params == null && planParam != null) {
                            params = new ArrayList<>();
                        }
                        if (planParam != null) {
                            params.add(planParam);
                        }
                    }
                } else {
                    params = new ArrayList<>();
                }

                if (params == null) {
                    continue;
                }

                group.setDetails(params);

                if (dataParamGroup.hasHint()) {
                    // The hint is rendered from HTML, stripped of trailing line breaks and stored
                    // as the group's value; the title stays plain text.
                    Spannable title = formatterHtml().format(dataParamGroup.getHint());
                    title = KitUtilText.removeLastLineBreaks(title);
                    group.setValue(title);
                }

                if (dataParamGroup.hasTitle()) {
                    group.setTitle(new SpannableString(dataParamGroup.getTitle()));
                }
                tariffGroupList.add(group);
            }
        }

        if (info.hasFeatures()) {
            tariffGroupList.addAll(prepareFeatures(info.getFeatures()));
        }

        tariffGroup.setExtraParams(tariffGroupList);

        // The limit is copied as given, and the warning is rendered from HTML only when present.
        if (info.hasMegapowersSettings()) {
            final DataEntityTariffMegapowersSettings dataMegapowers = info.getMegapowersSettings();
            tariffGroup.setMegapowersLimit(dataMegapowers.getLimit());
            if (dataMegapowers.hasLimitReachedWarning()) {
                tariffGroup.setMegapowersLimitWarning(formatterHtml().format(dataMegapowers.getLimitReachedWarning()));
            }
        }

        tariff.setDataGroup(tariffGroup);
    }

    /**
     * Walks the info's sections in order. Entries without an id are skipped. BASE_PARAMS_GROUP
     * with both first and second parameters fills the group's main section instead of the list.
     * Any other section is built by prepareTariffGroupSection and kept only when non-null.
     */
    protected List<EntityTariffSection> prepareSections(DataEntityTariffDetail dataTariff, EntityTariffGroup tariffGroup, boolean isGroupBenefits) {
        DataEntityTariffRatePlan info = dataTariff.getInfo();

        List<EntityTariffSection> sections = new ArrayList<>();

        EntityTariffSection section;
        for (DataEntityTariffSection dataSection : info.getSections()) {

            String sectionId = dataSection.getSectionId();
            if(sectionId == null) {
                continue;
            }

            // The match ignores case; without both parameter blocks this id falls through to the
            // ordinary section builder.
            if (sectionId.equalsIgnoreCase("BASE_PARAMS_GROUP")
                    && info.hasFirstParameters() && info.hasSecondParameters()) {
                prepareTariffGroupMainSection(dataSection, info, tariffGroup);
                continue;
            }

            section = prepareTariffGroupSection(dataSection, dataTariff, isGroupBenefits);

            if (section != null) {
                sections.add(section);
            }
        }

        return sections;
    }

    /**
     * First-parameter details become main rows titled with the space-joined value and unit, or
     * with their title. For second-parameter details, each child group becomes an extra row with
     * its title and icon. The section's extra title is set from each child in turn, so the last
     * child's title is the one that remains.
     */
    protected void prepareTariffGroupMainSection(DataEntityTariffSection dataSection, final DataEntityTariffRatePlan info, EntityTariffGroup tariffGroup) {
        EntityTariffSection section = new EntityTariffSection();
        List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
        List<EntityTariffRatePlanParam> extraParams = new ArrayList<>();
        EntityTariffSectionHeaderImpl header = new EntityTariffSectionHeaderImpl();

        header.setTitle(dataSection.getTitle());
        header.setIconUrl(getIconUrl(dataSection.getIconUrl()));
        section.setHeader(header);

        if (info.hasFirstParameters() && info.getFirstParameters().hasDetails()) {
            for (DataEntityTariffRatePlanParam dataParam : info.getFirstParameters().getDetails()) {
                EntityTariffRatePlanParam param = new EntityTariffRatePlanParam();

                param.setIconUrl(getIconUrl(dataParam.getIconUrl()));
                String title = dataParam.hasValue() && dataParam.hasUnit() ?
                        new FormatterConcat().setDelimiter(" ").format(dataParam.getValue(), dataParam.getUnit()) :
                        dataParam.getTitle();
                param.setTitle(new SpannableString(title));

                mainParams.add(param);
            }
        }

        if (info.hasSecondParameters() && info.getSecondParameters().hasDetails()) {
            for (final DataEntityTariffRatePlanParam dataParam : info.getSecondParameters().getDetails()) {
                if (dataParam.hasChildren()) {
                    for (DataEntityTariffRatePlanParamGroup dataGroup : dataParam.getChildren()) {
                        section.setExtraTitle(dataGroup.getTitle());

                        EntityTariffRatePlanParam param = new EntityTariffRatePlanParam();
                        param.setIconUrl(getIconUrl(dataGroup.getIconUrl()));
                        param.setTitle(new SpannableString(dataGroup.getTitle()));

                        extraParams.add(param);
                    }
                }
            }
        }
        section.setMainParams(mainParams);
        section.setExtraParams(extraParams);
        tariffGroup.setMainSection(section);
    }

    /**
     * Pairs a section with params by id suffix, dropping the first five characters: section id
     * base_sms gives suffix sms and matches params in sections base_sms and additional_sms. Base
     * matches become main rows and additional matches become extra rows. The extra title comes
     * from the section's first child; the extra hint comes from the param group's hint, with the
     * last matching group winning. Returns null when nothing matched.
     */
    protected EntityTariffSection prepareTariffGroupSection(DataEntityTariffSection dataSection, final DataEntityTariffDetail dataTariff, boolean isGroupBenefits) {
        List<EntityTariffRatePlanParam> mainParams = new ArrayList<>();
        List<EntityTariffRatePlanParam> extraParams = new ArrayList<>();

        String sectionSuffix = dataSection.getSectionId().substring(5);
        String baseName = "base_" + sectionSuffix;
        String additionalName = "additional_" + sectionSuffix;

        EntityTariffSection section = new EntityTariffSection();
        EntityTariffSectionHeaderImpl header = new EntityTariffSectionHeaderImpl();
        header.setTitle(dataSection.getTitle());
        header.setIconUrl(getIconUrl(dataSection.getIconUrl()));
        section.setHeader(header);

        if (dataTariff.getInfo().hasParams()) {

            for (DataEntityTariffRatePlanParamGroup dataParamGroup : dataTariff.getInfo().getParams()) {
                if (dataParamGroup.hasDetails()) {

                    for (DataEntityTariffRatePlanParam dataParam : dataParamGroup.getDetails()) {
                        if (baseName.equals(dataParam.getSection())) {
                            EntityTariffRatePlanParam param = preparePlanParam(dataParam);
                            if (param != null) {
                                mainParams.add(param);
                            }
                        } else if (additionalName.equals(dataParam.getSection())) {

                            if (dataSection.hasChildren()) {
                                DataEntityTariffSectionChildren child = dataSection.getChildren().get(0);
                                section.setExtraTitle(child.getTitle());
                            }

                            if (dataParamGroup.hasHint()) {
                                Spannable title = formatterHtml().format(dataParamGroup.getHint());
                                title = KitUtilText.removeLastLineBreaks(title);
                                section.setExtraHint(title);
                            }
                            extraParams.add(preparePlanParam(dataParam));

                        }
                    }
                }
            }
        }

        section.setMainParams(mainParams);
        section.setExtraParams(extraParams);

        if (UtilCollections.isEmpty(mainParams) && UtilCollections.isEmpty(extraParams)) {
            return null;
        }

        return section;
    }

    /**
     * True when there is no configuration or the configuration is B2B-managed; sets the
     * preconstructor flag on the detail entity.
     */
    protected boolean isPreconstructor(DataEntityTariffDetail dataTariff) {
        return !dataTariff.hasConfiguration() || dataTariff.isConfigB2bManage();
    }

    /**
     * Only group tariffs can have benefits. The result is true when any section id equals
     * base_benefits, ignoring case, and false when there are no sections.
     */
    private boolean isGroupBenefits(DataEntityTariffRatePlan info, boolean isGroup) {
        if(!isGroup) {
            return false;
        }

        if(UtilCollections.isNotEmpty(info.getSections())) {
            for (DataEntityTariffSection dataSection : info.getSections()) {
                if ("base_benefits".equalsIgnoreCase(dataSection.getSectionId())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Creates the adapter on first use and reuses it for every later URL.
     */
    private EntityTariffIconAdapter getIconAdapter() {
        if (iconAdapter == null) {
            iconAdapter = new EntityTariffIconAdapter();
        }

        return iconAdapter;
    }
}
