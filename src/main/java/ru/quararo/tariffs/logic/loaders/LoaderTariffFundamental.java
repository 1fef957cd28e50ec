/*
 * Turns storage-layer tariff data entities into display entities for tariff screens: showcase
 * cards, detailed tariff cards with an optional grouped section layout, configuration variants,
 * and tariff-change summaries with activation charges. Subclasses configure the loader through the
 * chaining setters and then call the protected prepare methods, which fan out into small
 * converters for prices, parameters, badges and skipping quotas. Text formatting, HTML formatting
 * and icon URL adaptation go through instances created on first use and reused afterwards. The
 * isGroupBenefits field is written by prepareTariffDetailed before prepareTariffGroup reads it,
 * and the strike settings and currentConfigId must likewise be set before the conversions that
 * read them.
 */
package ru.quararo.tariffs.logic.loaders;

import android.text.Spannable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.api.logic.entities.EntityTariffAdditionalPackageParameter;
import ru.quararo.tariffs.api.logic.entities.EntityTariffConfigurableOptions;
import ru.quararo.tariffs.api.logic.entities.EntityTariffHomeInternetBenefit;
import ru.quararo.tariffs.api.logic.entities.EntityTariffInfoOption;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParam;
import ru.quararo.tariffs.api.logic.entities.EntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.api.logic.entities.EntityTariffSection;
import ru.quararo.tariffs.logic.entities.EntityTariffAdditionalBenefits;
import ru.quararo.tariffs.logic.entities.EntityTariffAdditionalPackageImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffAdditionalPackageParameterImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffBadgeImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffChange;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeActivationCharge;
import ru.quararo.tariffs.logic.entities.EntityTariffChangeParam;
import ru.quararo.tariffs.logic.entities.EntityTariffConfig;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigCombination;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigVariant;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigurableOptionsImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffGroupImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetAdditionalBenefitsImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetBenefitImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetModifiedPrice;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetSuggestion;
import ru.quararo.tariffs.logic.entities.EntityTariffHomeInternetSwitcher;
import ru.quararo.tariffs.logic.entities.EntityTariffImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffInfoOptionImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffParameter;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanCharges;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanParamGroupImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanParamImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanPriceImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffRatePlanSkipping;
import ru.quararo.tariffs.logic.entities.EntityTariffScaleValue;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionHeaderImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffSectionImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcasePersonalOfferInfo;
import ru.quararo.tariffs.logic.entities.EntityTariffSkippingQuota;
import ru.quararo.tariffs.logic.entities.EntityTariffSkippingQuotaStructure;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffIconAdapter;
import ru.quararo.tariffs.logic.formatters.FormatterTariff;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffAdditionalBenefits;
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
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetBenefit;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetModifiedPrice;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffHomeInternetSwitcher;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIdName;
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
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcaseGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuota;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffSkippingQuotaStructure;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffTitleValue;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.tools.html.spans.ObliqueStrikeSpan;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * Carries the generic result type E through to BaseLoaderData; none of the conversion code in this
 * class depends on E, so subclasses choose what the loader finally produces.
 */
public abstract class LoaderTariffFundamental<E> extends BaseLoaderData<E> {

    /**
     * Identifier fields set through the chaining setters below and exposed to subclasses.
     */
    protected String tariffId;
    protected String configId;
    /**
     * When non-null, prepareConfig selects this variant id ahead of the data's current, default or
     * first variant, without checking that a combination with that id exists.
     */
    protected String currentConfigId;
    /**
     * Stroke width and offset for the strike-through span on non-discount component prices in
     * prepareTariffChange; both stay 0 until setStrike is called.
     */
    private   int    strikeWidth;
    private   int    strikeOffset;

    /**
     * Shared between calls: prepareTariffDetailed assigns it from the rate plan before calling
     * prepareTariffGroup, which passes it on to prepareSections, so that order must hold.
     */
    private boolean                   isGroupBenefits;
    /**
     * These three helpers are null until their accessor first runs; go through formatter(),
     * formatterHtml() and getIconAdapter() rather than reading the fields.
     */
    private FormatterTariff           formatterTariff;
    private KitFormatterHtml          formatterHtml;
    private EntityTariffIconAdapter   iconAdapter;
    /**
     * Handed to the tariff formatter and the icon adapter when they are first created.
     */
    protected final ApiConfigProvider apiConfigProvider;

    /**
     * Replaces ordinary spaces in an enabled option's price unit period in prepareEnableOptions.
     */
    private static final char NON_BREAKING_SPACE = 0x00A0;
    private static final char SPACE              = 0x0020;

    /**
     * Only forwards the two data gateways to the base loader and keeps the config provider; the
     * formatters and the icon adapter are not built here.
     */
    public LoaderTariffFundamental(FeatureProfileDataApi featureProfileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(featureProfileDataApi, dataApi);
        this.apiConfigProvider = apiConfigProvider;
    }

    /**
     * Chaining setter; returns this so calls such as setTariffId(...).setConfigId(...) can be
     * combined.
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
     * Both values feed the ObliqueStrikeSpan built in prepareTariffChange, so call this before
     * that conversion; otherwise the span is built with width and offset 0.
     */
    public LoaderTariffFundamental<E> setStrike(int strikeWidth, int strikeOffset) {
        this.strikeWidth = strikeWidth;
        this.strikeOffset = strikeOffset;
        return this;
    }

    //predicates for sections

    private boolean isGroupBenefits(DataEntityTariffRatePlan data, boolean isGroup) {
        // True only when the tariff uses the group layout and one of its sections has the id
        // base_benefits, compared ignoring case; for non-group tariffs the sections are not
        // examined at all.
        if (!isGroup) return false;
        if (UtilCollections.isNotEmpty(data.getSections())) {
            for (DataEntityTariffSection sec : data.getSections()) {
                if ("base_benefits".equalsIgnoreCase(sec.getSectionId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Section ids that place a showcase parameter group in the main list when the showcase is
     * split into two groups.
     */
    private boolean isSectionMain(String str) {
        return "additional_params".equals(str) || "first_param".equals(str) || "personal_calls".equals(str) || "personal_internet".equals(str);
    }

    /**
     * Only second_param sends a group to the additional list; a section matching neither predicate
     * is dropped by the two-group routing.
     */
    private boolean isSectionExtra(String str) {
        return "second_param".equals(str);
    }

    /**
     * Builds a one-element badge list from a string resource, colored with the action badge color,
     * used in place of the data's badges for the current tariff.
     */
    private static List<EntityTariffBadgeImpl> prepareBadgesForTariffCurrent() {
        final List<EntityTariffBadgeImpl> badges = new ArrayList<>();
        final Integer color = SelectorTariff.getBadgeColor("action");
        badges.add(new EntityTariffBadgeImpl(R.string.tariffs_badge_current, color));
        return badges;
    }

    /**
     * Keeps a badge only if its color name maps to a known color and it has a title; the longest
     * kept title is tracked, and because the length comparison is strict, the first of several
     * equally long titles wins.
     */
    private void prepareBadges(EntityTariffShowcase tariff, List<DataEntityTariffBadge> badges) {
        String longestBadgeTitle = "";
        Integer color;
        List<EntityTariffBadgeImpl> badgesList = new ArrayList<>();
        for (DataEntityTariffBadge badge : badges) {
            color = SelectorTariff.getBadgeColor(badge.getColor());
            if (color != null) {
                if (badge.hasTitle()) {
                    String badgeTitle = badge.getTitle();
                    if (longestBadgeTitle.length() < badgeTitle.length()) {
                        longestBadgeTitle = badgeTitle;
                    }
                    badgesList.add(new EntityTariffBadgeImpl(badgeTitle, color));
                }
            }
            // Independent of the color check, a badge in the for_showcase_title category sets the
            // showcase icon; if several badges match, the last one wins.
            if ("for_showcase_title".equals(badge.getCategory())) {
                tariff.setIcon(getIconUrl(badge.getIconUrl()));
            }
        }

        // With no kept badges the longest title stays the empty string and the badge list is empty
        // rather than null.
        tariff.setLongestBadgeTitle(longestBadgeTitle);
        tariff.setBadges(badgesList);
    }

    /**
     * Builds the main and additional parameter lists of a showcase card in this order: top-level
     * param groups first, then the first and second showcase groups, so main entries from params
     * always precede those from the groups. Convergence is read from the showcase entity, so
     * setConvergent must already have run.
     */
    private void prepareShowcaseParams(EntityTariffShowcase showcaseTariff, DataEntityTariffShowcase dataTariff
            , boolean scalableValue, boolean isTwoGroups) {
        List<EntityTariffParameter> main = new ArrayList<>();
        List<EntityTariffParameter> extra = new ArrayList<>();

        boolean isConvergent = showcaseTariff.isConvergent();

        if (dataTariff.hasParams()) {
            for (DataEntityTariffRatePlanParamGroup param : dataTariff.getParams()) {
                EntityTariffRatePlanParamGroupImpl paramGroup = prepareParamGroup(param);
                // Two-group mode routes each param group by its section id; groups whose section
                // is neither main nor extra are dropped.
                if (isTwoGroups) {
                    String section = paramGroup.getSection();
                    if (isSectionMain(section)) {
                        main.add(prepareShowcaseMainParam(paramGroup, scalableValue));
                    } else if (isSectionExtra(section)) {
                        // Extra groups are reduced to an id and a title before the shared
                        // extra-parameter converter runs.
                        extra.add(prepareShowcaseExtraParam(toShowcaseExtraParam(paramGroup), isConvergent));
                    }
                } else if (paramGroup.hasTitle()) {
                    if (!"Абонентская плата".equals(paramGroup.getTitle().toString())) {
                        main.add(prepareShowcaseMainParam(paramGroup, scalableValue));
                    }
                }
            }
        }

        // The two showcase groups are appended after params; a null group is ignored inside
        // prepareShowcaseGroup.
        prepareShowcaseGroup(dataTariff.getFirstParamGroup(), main, extra, scalableValue, isTwoGroups, isConvergent);
        prepareShowcaseGroup(dataTariff.getSecondParameterGroup(), main, extra, scalableValue, isTwoGroups, isConvergent);

        showcaseTariff.setMainParams(main);
        showcaseTariff.setAdditionalParams(extra);

        preparedHomeInternetSwitch(dataTariff, showcaseTariff);
    }

    /**
     * Attaches a home-internet suggestion only when a switcher exists; the first switcher of the
     * first param group is preferred over the second group's, and only the first modified monthly
     * price is used, so a modified price without any switcher is ignored.
     */
    private void preparedHomeInternetSwitch(DataEntityTariffShowcase dataTariff, EntityTariffShowcase showcaseTariff) {
        DataEntityTariffHomeInternetModifiedPrice dataModifiedPrice = null;
        DataEntityTariffHomeInternetSwitcher dataSwitcher = null;

        // hasRatePlan is checked before the charges are read; the modified price list is read at
        // index 0, so this relies on hasModifiedPrice meaning the list has at least one entry.
        if (dataTariff.hasRatePlan() && dataTariff.getRatePlanCharges().hasMonthlyPrice()
                && dataTariff.getRatePlanCharges().getMonthlyPrice().hasModifiedPrice()) {
            dataModifiedPrice = dataTariff.getRatePlanCharges().getMonthlyPrice().getModifiedPrice().get(0);
        }

        if (dataTariff.hasFirstParamGroup() && dataTariff.getFirstParamGroup().hasSwitchers()) {
            dataSwitcher = dataTariff.getFirstParamGroup().getSwitchers().get(0);
        } else if (dataTariff.hasSecondParamGroup() && dataTariff.getSecondParameterGroup().hasSwitchers()) {
            dataSwitcher = dataTariff.getSecondParameterGroup().getSwitchers().get(0);
        }

        if (dataSwitcher != null) {
            EntityTariffHomeInternetSwitcher switcher = new EntityTariffHomeInternetSwitcher();
            EntityTariffHomeInternetSuggestion suggestion = new EntityTariffHomeInternetSuggestion();
            switcher.setId(dataSwitcher.getId());
            switcher.setTitle(dataSwitcher.getTitle());
            switcher.setSubTitle(dataSwitcher.getSubTitle());

            // Benefit title and subtitle are copied only when present; the benefits list is set
            // only when the data list is non-empty, so an empty source leaves it unset rather than
            // empty.
            if (dataSwitcher.hasAdditionalBenefits()) {
                DataEntityTariffAdditionalBenefits dataBenefits = dataSwitcher.getAdditionalBenefits();
                EntityTariffAdditionalBenefits benefits = new EntityTariffAdditionalBenefits();
                ArrayList<EntityTariffHomeInternetBenefit> benefitS = new ArrayList<>();
                if (dataBenefits.hasTitle()) {
                    benefits.setTitle(dataBenefits.getTitle());
                }
                if (dataBenefits.hasSubTitle()) {
                    benefits.setSubTitle(dataBenefits.getSubTitle());
                }
                if (dataBenefits.hasBenefitsList() && !dataBenefits.getBenefitsList().isEmpty()) {
                    for (DataEntityTariffHomeInternetBenefit dataBenefit : dataBenefits.getBenefitsList()) {
                        EntityTariffHomeInternetBenefitImpl benefit = new EntityTariffHomeInternetBenefitImpl();
                        benefit.setTitle(dataBenefit.getTitle());
                        benefit.setIconUrl(dataBenefit.getIconUrl());
                        benefitS.add(benefit);
                    }
                    benefits.setBenefitsList(benefitS);
                }
                switcher.setAdditionalBenefits(benefits);
            }
            suggestion.setEntityTariffHomeInternetSwitcher(switcher);

            if (dataModifiedPrice != null) {
                // Cost strings join value and unit with a single space delimiter, once for the
                // current and once for the original value; the raw value, original value and unit
                // are also kept separately.
                FormatterConcat concat = new FormatterConcat().setDelimiter(" ");
                EntityTariffHomeInternetModifiedPrice modifiedPrice = new EntityTariffHomeInternetModifiedPrice();
                modifiedPrice.setType(dataModifiedPrice.getType());
                modifiedPrice.setUnit(dataModifiedPrice.getUnit());
                modifiedPrice.setUnitPeriod(dataModifiedPrice.getUnitPeriod());
                modifiedPrice.setOriginalValue(dataModifiedPrice.getOriginalValue());
                modifiedPrice.setValue(dataModifiedPrice.getValue());
                modifiedPrice.setCostValue(concat.format(dataModifiedPrice.getValue(), dataModifiedPrice.getUnit()));
                modifiedPrice.setCostOriginalValue(concat.format(dataModifiedPrice.getOriginalValue(), dataModifiedPrice.getUnit()));
                modifiedPrice.setPriceString(dataModifiedPrice.getPriceString());
                if (dataModifiedPrice.hasInformer()) {
                    modifiedPrice.setInformer(dataModifiedPrice.getInformer().getText());
                }
                suggestion.setEntityTariffHomeInternetModifiedPrice(modifiedPrice);
            }
            showcaseTariff.setHomeInternetSuggestion(suggestion);
        }
    }

    /**
     * Adds one showcase group's parameters to the main or additional list, depending on the layout
     * mode, the group's section and convergence.
     */
    private void prepareShowcaseGroup(DataEntityTariffShowcaseGroup showcaseGroup, List<EntityTariffParameter> params
            , List<EntityTariffParameter> additionalParams, boolean scalableValue, boolean isTwoGroups, boolean isConvergent) {

        // Either showcase group may be absent; nothing is added then.
        if (showcaseGroup == null) {
            return;
        }

        List<DataEntityTariffRatePlanParamBase> showcaseParams = showcaseGroup.getParameters();

        if (isTwoGroups) {
            String section = showcaseGroup.getSection();

            // In two-group mode a group without parameters but with a title stands in as a single
            // parameter made from its id and title; without a title such a group adds nothing.
            if (UtilCollections.isEmpty(showcaseParams) && showcaseGroup.hasTitle()) {
                showcaseParams = new ArrayList<>();
                showcaseParams.add(new DataEntityTariffRatePlanParamBase(showcaseGroup.getId(), showcaseGroup.getTitle()));
            }

            if (UtilCollections.isEmpty(showcaseParams)) {
                return;
            }

            // Convergent tariffs send every group to the additional list even when its section is
            // a main one; non-convergent groups go to main or additional by section, and groups in
            // any other section are dropped.
            if (!isConvergent && isSectionMain(section)) {
                for (DataEntityTariffRatePlanParamBase param : showcaseParams) {
                    // Each base parameter is rebuilt as a param group so it passes through the
                    // same formatting as top-level groups.
                    params.add(prepareShowcaseMainParam(toShowcaseMainParam(param), scalableValue));
                }
            } else if (isConvergent || isSectionExtra(section)) {
                additionalParams.addAll(prepareShowcaseAdditionalParams(showcaseParams, isConvergent));
            }
        } else if (!UtilCollections.isEmpty(showcaseParams)) {
            additionalParams.addAll(prepareShowcaseAdditionalParams(showcaseParams, isConvergent));
        }
    }

    /**
     * Converts each parameter in order, one output per input; an empty input gives an empty list.
     */
    private List<EntityTariffParameter> prepareShowcaseAdditionalParams(List<DataEntityTariffRatePlanParamBase> dataParams, boolean isConvergent) {
        List<EntityTariffParameter> params = new ArrayList<>();
        for (DataEntityTariffRatePlanParamBase dataParam : dataParams) {
            params.add(prepareShowcaseExtraParam(dataParam, isConvergent));
        }
        return params;
    }

    /**
     * Copies a data param group into a display group, formatting value, hint, title and caption
     * through the tariff formatter and adapting the icon URL; optional fields stay unset when
     * absent.
     */
    private EntityTariffRatePlanParamGroupImpl prepareParamGroup(DataEntityTariffRatePlanParamGroup param) {
        EntityTariffRatePlanParamGroupImpl paramGroup = new EntityTariffRatePlanParamGroupImpl();
        paramGroup.setSection(param.getSection());
        paramGroup.setId(param.getId());
        paramGroup.setIconUrl(getIconUrl(param.getIconUrl()));
        paramGroup.setUnit(param.getUnit());
        paramGroup.setUnitPeriod(param.getPeriod());

        if (param.hasValue()) {
            paramGroup.setValue(formatter().formatText(param.getValue()));
        }

        paramGroup.setConcreteUnit(param.getConcreteUnit());

        if (param.hasScaleValue()) {
            DataEntityTariffScaleValue dataScaleValue = param.getScaleValue();
            EntityTariffScaleValue tariffScaleValue = new EntityTariffScaleValue(dataScaleValue.getUnit(), dataScaleValue.getValue());
            paramGroup.setScaleValue(tariffScaleValue);
        }

        if (param.hasDetails()) {
            // The details list is a fresh ArrayList, which prepareHint later appends to in place.
            List<EntityTariffRatePlanParam> detailList = new ArrayList<>();
            for (DataEntityTariffRatePlanParam detail : param.getDetails()) {
                EntityTariffRatePlanParamImpl entityDetail = preparePlanParam(detail);
                if (entityDetail != null) {
                    detailList.add(entityDetail);
                }
            }
            paramGroup.setDetails(detailList);
        }
        if (param.hasHint()) {
            paramGroup.setHint(formatter().formatText(param.getHint()));
        }

        if (param.hasTitle()) {
            paramGroup.setTitle(formatter().formatText(param.getTitle()));
        }

        if (param.hasCaption()) {
            paramGroup.setCaption(formatter().formatText(param.getCaption()));
        }

        // valueUnit is built from the raw value and unit, not from the formatted value above, and
        // is set even when the value is absent.
        paramGroup.setValueUnit(formatter().formatConcat(param.getValue(), param.getUnit()));

        return paramGroup;
    }

    /**
     * In scalable mode with a scale value the title is the group title, the subtitle is the value
     * with its unit and the scale value becomes the icon level; otherwise only a title is set,
     * preferring the valueUnit string when both unit and value exist. For example, value 10 with
     * unit GB and scalableValue false gives a title from valueUnit with a null subtitle and icon
     * level.
     */
    private EntityTariffParameter prepareShowcaseMainParam(EntityTariffRatePlanParamGroupImpl paramGroup, boolean scalableValue) {
        Spannable title = null;
        Spannable subTitle = null;
        Integer iconLevel = null;
        if (scalableValue && paramGroup.hasScaleValue()) {
            title = paramGroup.getTitle();
            if (paramGroup.hasValue()) {
                subTitle = new SpannableString(paramGroup.getValueUnit());
            }
            iconLevel = paramGroup.getScaleValue().getValue();
        } else {
            if (paramGroup.hasUnit() && paramGroup.hasValue())
                title = new SpannableString(paramGroup.getValueUnit());
            else
                title = paramGroup.getTitle();
        }
        return new EntityTariffParameter(title, subTitle, iconLevel);
    }

    /**
     * Only the id and the title text are passed on; value, unit and caption of the group are not
     * carried into the base parameter.
     */
    private DataEntityTariffRatePlanParamBase toShowcaseExtraParam(EntityTariffRatePlanParamGroupImpl paramGroup) {
        return new DataEntityTariffRatePlanParamBase(paramGroup.getId(), paramGroup.hasTitle() ? paramGroup.getTitle().toString() : null);
    }

    /**
     * Convergent parameters get a title from the title, or failing that from value and unit joined
     * by a space (value 500 and unit min give "500 min"), plus an optional caption; either may
     * stay null. Non-convergent parameters always get a title span, empty when there is no title,
     * and no caption.
     */
    private EntityTariffParameter prepareShowcaseExtraParam(DataEntityTariffRatePlanParamBase param, boolean isConvergent) {
        if (isConvergent) {
            String title = null;
            String caption = null;

            if (param.hasTitle()) {
                title = param.getTitle();
            } else {
                if (param.hasValue() && param.hasUnit()) {
                    title = param.getValue() + " " + param.getUnit();
                }
            }

            if (param.hasCaption()) {
                caption = param.getCaption();
            }

            return new EntityTariffParameter(
                    title != null ? new SpannableString(title) : null,
                    caption != null ? new SpannableString(caption) : null,
                    getIconUrl(param.getIconUrl()));
        } else {
            String title = "";
            if (param.hasTitle()) {
                title = param.getTitle();
            }
            return new EntityTariffParameter(new SpannableString(title), getIconUrl(param.getIconUrl()));
        }
    }

    /**
     * Wraps a base parameter into a param group data entity carrying only unit, value and title,
     * then reuses prepareParamGroup; other fields of the base parameter, such as its icon and
     * caption, are not carried over.
     */
    private EntityTariffRatePlanParamGroupImpl toShowcaseMainParam(DataEntityTariffRatePlanParamBase param) {
        DataEntityTariffRatePlanParamGroup result = new DataEntityTariffRatePlanParamGroup(param.getUnit(), param.getValue(), param.getTitle());
        return prepareParamGroup(result);
    }

    /**
     * A tariff counts as a preconstructor when it has no configuration or its configuration is the
     * B2B manage kind.
     */
    protected boolean isPreconstructor(DataEntityTariffDetail data) {
        return !data.hasConfiguration() || data.isConfigB2bManage();
    }

    /**
     * One plan parameter per option, in input order.
     */
    private List<EntityTariffRatePlanParam> prepareConfigOptions(List<DataEntityTariffRatePlanParam> optionS) {
        List<EntityTariffRatePlanParam> options = new ArrayList<>();
        for (DataEntityTariffRatePlanParam option : optionS) {
            options.add(preparePlanParam(option));
        }
        return options;
    }

    /**
     * Converts title/value features into param groups tagged with param type 3 and strips trailing
     * line breaks from their values; titles are left as formatted.
     */
    private List<EntityTariffRatePlanParamGroupImpl> prepareFeatures(List<DataEntityTariffTitleValue> params) {
        List<EntityTariffRatePlanParamGroupImpl> featureS = new ArrayList<>();
        for (DataEntityTariffTitleValue feature : params) {
            EntityTariffRatePlanParamGroupImpl entityFeature = prepareTitleValue(feature);
            entityFeature.setParamType(3);
            if (entityFeature.hasValue()) {
                Spannable justText = KitUtilText.removeLastLineBreaks(entityFeature.getValue());
                entityFeature.setValue(justText);
            }
            featureS.add(entityFeature);
        }
        return featureS;
    }

    /**
     * Only the title and value are formatted; every other field of the group stays unset.
     */
    private EntityTariffRatePlanParamGroupImpl prepareTitleValue(DataEntityTariffTitleValue data) {
        EntityTariffRatePlanParamGroupImpl entity = new EntityTariffRatePlanParamGroupImpl();
        if (data.hasTitle()) {
            entity.setTitle(formatter().formatText(data.getTitle()));
        }
        if (data.hasValue()) {
            entity.setValue(formatter().formatText(data.getValue()));
        }
        return entity;
    }

    /**
     * Expects the data to carry a configuration, since its type is read without a check; callers
     * test hasConfiguration first. Without variants the result holds only the type. A given
     * entityRatePlan is shared by every combination, features are used only for B2B_MANAGE_2_0,
     * and isSimpleTariff makes the data's current variant count for nothing when choosing the
     * selection.
     */
    private EntityTariffConfig prepareConfig(DataEntityTariff data, EntityTariffRatePlanImpl entityRatePlan, List<DataEntityTariffTitleValue> features, boolean isSimpleTariff) {
        DataEntityTariffConfig dataConfig = data.getConfigurations();
        EntityTariffConfig config = new EntityTariffConfig();

        config.setType(dataConfig.getType());

        if (dataConfig.hasVariants()) {
            List<DataEntityTariffConfigVariant> variants = dataConfig.getVariants();
            String currentVariantId = null;
            List<EntityTariffConfigCombination> combinations = new ArrayList<>();
            ArrayList<Pair<Integer, Boolean>> calls = new ArrayList<>();
            ArrayList<Pair<Integer, Boolean>> traffics = new ArrayList<>();
            String callsUnit = null, trafficUnit = null;

            // Variants lacking either calls or traffic are skipped entirely: they produce no
            // combination and add no axis values.
            for (DataEntityTariffConfigVariant variant : variants) {
                if (variant.hasCalls() && variant.hasTraffic()) {
                    EntityTariffConfigCombination config_combination = new EntityTariffConfigCombination();

                    EntityTariffConfigVariant entityVariant = prepareVariant(variant);

                    // Units come from the first complete variant; the units of later variants are
                    // not read.
                    if (callsUnit == null) {
                        callsUnit = variant.getCalls().getUnit();
                    }
                    if (trafficUnit == null) {
                        trafficUnit = variant.getTraffic().getUnit();
                    }

                    DataEntityTariffConfigVariantParam callParam = variant.getCalls();
                    DataEntityTariffConfigVariantParam trafficParam = variant.getTraffic();

                    // Each axis value is a (value, unlimited) pair, so the same number with and
                    // without the unlimited flag counts as two distinct entries.
                    Pair<Integer, Boolean> call = new Pair<>(callParam.getValue(), callParam.isUnlim());
                    Pair<Integer, Boolean> traffic = new Pair<>(trafficParam.getValue(), trafficParam.isUnlim());

                    // Adds the pair to its axis list unless an equal pair is already there,
                    // placing it by priority.
                    addConfigVariantParam(callParam, calls, call);
                    addConfigVariantParam(trafficParam, traffics, traffic);

                    // A shared rate plan, passed in for B2B manage configurations, is used for
                    // every combination; otherwise each variant gets its own charges from its
                    // monthly price, price, skipping and discount, which prepareRatePlan turns
                    // into null when none of them is present.
                    if (entityRatePlan != null) {
                        config_combination.setRatePlanCharges(entityRatePlan);
                    } else {
                        DataEntityTariffRatePlanCharges charges = new DataEntityTariffRatePlanCharges(variant.getMonthlyPrice(), variant.getPrice(), variant.getSkipping(), variant.getDiscountPercent());

                        EntityTariffRatePlanCharges pc = new EntityTariffRatePlanCharges(charges);
                        pc.setMonthlyPrice(entityVariant.getMonthlyPrice());
                        pc.setPrice(entityVariant.getPrice());
                        pc.setSkipping(entityVariant.getSkipping());
                        pc.setChargeDate(entityVariant.getChargeDate());

                        config_combination.setRatePlanCharges(prepareRatePlan(pc));
                    }

                    config_combination.setId(variant.getId());
                    config_combination.setCalls(call);
                    config_combination.setTraffic(traffic);

                    if (variant.hasAvailableOptions()) {
                        config_combination.setOptions(prepareConfigOptions(variant.getAvailableOptions()));
                    }

                    // Params and features per combination exist only for the B2B_MANAGE_2_0 type;
                    // other types leave them unset.
                    if ("B2B_MANAGE_2_0".equals(dataConfig.getType())) {
                        if (variant.hasAvailableParams()) {
                            List<EntityTariffRatePlanParam> params = new ArrayList<>();
                            for (DataEntityTariffRatePlanParam param : variant.getAvailableParams()) {
                                params.add(preparePlanParam(param));
                            }
                            config_combination.setParams(params);
                        }
                        //CHEATS & LIMITATION поместим фичи варианта конфигурации в этом тип
                        List<EntityTariffRatePlanParamGroup> featureVariants = new ArrayList<>();
                        if (variant.hasAvailableFeatures()) {
                            featureVariants = prepareOptions(variant.getAvailableFeatures(), false, false, 3);
                        }
                        // Tariff-level features are converted afresh for each combination and
                        // appended after the variant's own features, so combinations never share
                        // these feature entities.
                        if (!UtilCollections.isEmpty(features)) {
                            featureVariants.addAll(prepareFeatures(features));
                        }
                        config_combination.setFeatures(featureVariants);
                    }
                    combinations.add(config_combination);
                }
            }

            config.setCallsUnit(callsUnit);
            config.setTrafficUnit(trafficUnit);
            config.setCombinations(combinations);
            config.setCalls(calls);
            config.setTraffics(traffics);

            // Selection precedence: the explicit currentConfigId, then the data's current variant
            // unless the tariff is simple, then the default variant, then the first built
            // combination; with none of these the selection stays null.
            if (currentConfigId != null) {
                currentVariantId = currentConfigId;
            } else if (dataConfig.hasCurrentVariant() && !isSimpleTariff) {
                currentVariantId = dataConfig.getCurrentVariant();
            } else if (dataConfig.hasDefaultVariant()) {
                currentVariantId = dataConfig.getDefaultVariant();
            } else if (!combinations.isEmpty()) {
                // Variants missing calls or traffic are skipped above, so if all of them are
                // incomplete, no variant is selected.
                currentVariantId = combinations.get(0).getId(); //если ничего нет берем первый вариант
            }
            config.setSelectedVariant(currentVariantId);

            // The blocked text pairs a string resource with the raw block date from the data.
            if (dataConfig.hasBlockDate()) {
                EntityString blockedText = new EntityString(R.string.tariffs_config_change_blocked_placeholder, dataConfig.getConfigChangeBlockedDate());
                config.setBlockedText(blockedText);
            }
        }
        return config;
    }

    /**
     * Keeps an axis list free of duplicates and ordered by priority. Priority is 1-based and minus
     * one becomes the insertion index; a missing priority or 0 gives -1 and appends, as does any
     * index at or past the end. With [A, B], a new C of priority 1 goes to index 0, giving [C, A,
     * B], while priority 5 is appended. The index is measured against the list as it stands, so
     * variant order affects the result.
     */
    private <T> void addConfigVariantParam(DataEntityTariffConfigVariantParam param, List<T> target, T value) {
        // Equality is Pair equality, so a repeated pair keeps the position of its first insertion
        // and its own priority is never read.
        if (target.contains(value)) {
            return;
        }
        int priority;
        if (param.hasPriority()) {
            priority = param.getPriority();
        } else {
            priority = 0;
        }

        priority -= 1;

        if (priority < 0 || priority >= target.size()) {
            target.add(value);
        } else {
            target.add(priority, value);
        }
    }

    /**
     * Formats the variant's price, monthly price and skipping when present; the charge date is
     * copied as is.
     */
    private EntityTariffConfigVariant prepareVariant(DataEntityTariffConfigVariant data) {
        EntityTariffConfigVariant entity = new EntityTariffConfigVariant(data);
        if (data.hasPrice()) {
            entity.setPrice(preparePrice(data.getPrice()));
        }
        if (data.hasMonthlyPrice()) {
            entity.setMonthlyPrice(preparePrice(data.getMonthlyPrice()));
        }
        if (data.hasSkipping()) {
            entity.setSkipping(prepareSkipping(data.getSkipping()));
        }
        entity.setChargeDate(data.getChargeDate());
        return entity;
    }

    /**
     * Every icon URL in this class passes through the icon adapter built from the config provider.
     */
    public String getIconUrl(String iconUrl) {
        return getIconAdapter().adapt(iconUrl);
    }

    /**
     * Created on first use and reused for the life of the loader.
     */
    private EntityTariffIconAdapter getIconAdapter() {
        if (iconAdapter == null) {
            iconAdapter = new EntityTariffIconAdapter(apiConfigProvider);
        }

        return iconAdapter;
    }

    /**
     * Created on first use and reused; protected so subclasses work with the same instance.
     */
    protected FormatterTariff formatter() {
        if (formatterTariff == null) {
            formatterTariff = new FormatterTariff(apiConfigProvider);
        }
        return formatterTariff;
    }

    /**
     * Created on first use and reused, like the tariff formatter.
     */
    protected KitFormatterHtml formatterHtml() {
        if (formatterHtml == null) {
            formatterHtml = new KitFormatterHtml();
        }
        return formatterHtml;
    }

    /**
     * Appends one entry per data option to the list returned by the rate plan's
     * getConfigurableOptions, so the entity must already have a rate plan whose list accepts
     * additions; prepareTariffDetailed checks hasRatePlan before calling.
     */
    private void prepareConfigurableOptions(List<DataEntityTariffConfigurableOptions> data, EntityTariffImpl optionEntity) {
        List<EntityTariffConfigurableOptions> configurableOptions = optionEntity.getRatePlan().getConfigurableOptions();

        for (DataEntityTariffConfigurableOptions impl : data) {
            EntityTariffConfigurableOptionsImpl entity = new EntityTariffConfigurableOptionsImpl();
            entity.setOptionId(impl.getOptionId());
            entity.setLink(impl.getLink());
            entity.setAddProperties(impl.getAddProperties());
            entity.setFootnote(impl.getFootnote());
            entity.setName(impl.getName());
            // The status string is mapped through SelectorTariff into a home-internet state.
            entity.setStatus(SelectorTariff.getInternetHomeState(impl.getStatus()));
            if (impl.hasAdditionalBenefits()) {
                DataEntityTariffAdditionalBenefits additionalBenefits = impl.getAdditionalBenefits();
                EntityTariffHomeInternetAdditionalBenefitsImpl.Builder additionalBenefitsBuilder = EntityTariffHomeInternetAdditionalBenefitsImpl.Builder.anEntityTariffHomeInternetAdditionalBenefitsImpl();
                if (additionalBenefits.hasTitle()) {
                    additionalBenefitsBuilder.title(additionalBenefits.getTitle());
                }
                // Each benefit is built through its own builder and added to the benefits builder
                // in input order; an empty list adds none.
                if (additionalBenefits.hasBenefitsList()) {
                    if (!additionalBenefits.getBenefitsList().isEmpty()) {
                        for (DataEntityTariffHomeInternetBenefit benefit : additionalBenefits.getBenefitsList()) {
                            additionalBenefitsBuilder.benefit(
                                    EntityTariffHomeInternetBenefitImpl.Builder.anEntityTariffHomeInternetBenefitImpl()
                                            .iconUrl(benefit.getIconUrl())
                                            .title(benefit.getTitle())
                                            .build()
                            );
                        }
                    }
                }
                entity.setAdditionalBenefits(additionalBenefitsBuilder.build());
            }
            // The option price has no backing data entity; the shown value joins value and unit
            // with a space, the origin value is set only when present, and the numeric value is
            // parsed out of the value string.
            if (impl.hasPrice()) {
                EntityTariffRatePlanPriceImpl entityOptionPrice = new EntityTariffRatePlanPriceImpl(null);
                DataEntityTariffRatePlanPrice optionPrice = impl.getPrice();
                entityOptionPrice.setValueUnit(new FormatterConcat().setDelimiter(" ").format(optionPrice.getValue(), optionPrice.getUnit()));
                if (optionPrice.hasOriginValue()) {
                    entityOptionPrice.setOriginValueUnit(new FormatterConcat().setDelimiter(" ").format(optionPrice.getOriginValue(), optionPrice.getUnit()));
                }
                entityOptionPrice.setUnit(optionPrice.getUnit());
                entityOptionPrice.setPeriod(optionPrice.getUnitPeriod());
                entityOptionPrice.setValue(KitUtilText.getNumberFromString(optionPrice.getValue()));
                entity.setPrice(entityOptionPrice);
            }

            // The additional measure combines its value with its unit period, not with a unit.
            if (impl.hasAdditionalMeasure()) {
                entity.setAdditionalMeasure(formatter().formatConcat(impl.getAdditionalMeasure().getValue(), impl.getAdditionalMeasure().getUnitPeriod()));
            }
            configurableOptions.add(entity);
        }
    }

    /**
     * Returns null when the package has no parameters; otherwise a package with its title and only
     * those parameters that have both title and caption, which may leave the parameter list empty.
     */
    protected EntityTariffAdditionalPackageImpl prepareAdditionalPackage(DataEntityTariffAdditionalPackage data) {
        List<EntityTariffAdditionalPackageParameter> parameterS = new ArrayList<>();
        if (data.hasParameters()) {
            for (DataEntityTariffAdditionalPackageParameter dataParameter : data.getParameters()) {
                if (dataParameter.hasTitle() && dataParameter.hasCaption()) {
                    EntityTariffAdditionalPackageParameterImpl parameter = new EntityTariffAdditionalPackageParameterImpl();
                    parameter.setTitle(dataParameter.getTitle());
                    parameter.setCaption(dataParameter.getCaption());
                    parameterS.add(parameter);
                }
            }

            EntityTariffAdditionalPackageImpl entity = new EntityTariffAdditionalPackageImpl();
            entity.setTitle(data.getTitle());
            entity.setParameters(parameterS);
            return entity;
        }
        return null;
    }

    /**
     * Only the first badge is used, so the list must be non-empty; the color may be null when its
     * name is not a known badge color.
     */
    protected EntityTariffBadgeImpl prepareParamBadge(List<DataEntityTariffBadge> badgeS) {
        DataEntityTariffBadge badge = badgeS.get(0);
        return new EntityTariffBadgeImpl(badge.getTitle(), SelectorTariff.getBadgeColor(badge.getColor()));
    }

    /**
     * Copies id, unit, period, raw value and footnote URL, formats title, caption and footnote,
     * and builds valueUnit from the raw value and unit. A new entity is always returned.
     */
    protected EntityTariffRatePlanParamImpl preparePlanParam(DataEntityTariffRatePlanParam data) {
        EntityTariffRatePlanParamImpl entity = new EntityTariffRatePlanParamImpl();

        entity.setId(data.getId());
        entity.setUnit(data.getUnit());
        entity.setUnitPeriod(data.getPeriod());
        entity.setValue(data.getValue());
        entity.setFootnoteUrl(data.getFootnoteUrl());

        if (data.hasBadges()) {
            entity.setBadge(prepareParamBadge(data.getBadges()));
        }
        if (data.hasTitle()) {
            entity.setTitle(formatter().formatText(data.getTitle()));
        }
        if (data.hasCaption()) {
            entity.setCaption(formatter().formatText(data.getCaption()));
        }
        if (data.hasFootnote()) {
            entity.setFootnote(formatter().formatText(data.getFootnote()));
        }
        if (data.hasIconUrl()) {
            entity.setIconUrl(getIconUrl(data.getIconUrl()));
        }
        entity.setValueUnit(formatter().formatConcat(data.getValue(), data.getUnit()));
        // Children become info options whose title is taken raw, unlike the parent's formatted
        // title, with value and unit joined by the formatter.
        if (UtilCollections.isNotEmpty(data.getChildren())) {
            List<EntityTariffInfoOption> options = new ArrayList<>();
            for (DataEntityTariffRatePlanParamGroup option : data.getChildren()) {
                EntityTariffInfoOption optionEntity = EntityTariffInfoOptionImpl.Builder.anEntityTariffInfoOption()
                        .id(option.getId())
                        .title(option.getTitle())
                        .valueUnit(formatter().formatConcat(option.getValue(), option.getUnit()))
                        .build();
                options.add(optionEntity);
            }
            entity.setChildren(options);
        }

        return entity;
    }

    /**
     * The value is money-formatted before being joined with the unit; without a value an empty
     * string is joined instead. valueUnitPeriod then adds the unit period to that joined string,
     * while the origin value is joined raw with a single space and is not money-formatted.
     */
    protected EntityTariffRatePlanPriceImpl preparePrice(DataEntityTariffRatePlanPrice data) {
        EntityTariffRatePlanPriceImpl entity = new EntityTariffRatePlanPriceImpl(data);

        String value = "";

        if (data.hasValue()) {
            value = KitUtilFormatMoney.balanceFormat(data.getValue());
        }

        String valueUnit = formatter().formatConcat(value, data.getUnit());
        entity.setValueUnit(valueUnit);

        if (data.hasOriginValue()) {
            entity.setOriginValueUnit(new FormatterConcat().setDelimiter(" ").format(data.getOriginValue(), data.getUnit()));
        }

        entity.setUnit(data.getUnit());
        entity.setValueUnitPeriod(new SpannableString(formatter().formatConcat(valueUnit, data.getUnitPeriod())));
        entity.setPeriod(data.getUnitPeriod());
        return entity;
    }

    /**
     * Builds skipping details with a formatted description and quota structure; each quota gets
     * its formatted name, its unlimited flag, and a value-unit-period string only when it is
     * limited and has a unit period.
     */
    protected EntityTariffRatePlanSkipping prepareSkipping(DataEntityTariffRatePlanSkipping data) {
        EntityTariffRatePlanSkipping entity = new EntityTariffRatePlanSkipping();
        if (data.hasDescription()) {
            entity.setDescription(formatter().formatText(data.getDescription()));
        }
        if (data.hasQuotasStructure()) {
            DataEntityTariffSkippingQuotaStructure dataStructure = data.getQuotasStructure();
            EntityTariffSkippingQuotaStructure skippingStructure = new EntityTariffSkippingQuotaStructure();
            if (dataStructure.hasDescription()) {
                skippingStructure.setDescription(formatter().formatText(dataStructure.getDescription()));
            }
            if (dataStructure.hasQuotas()) {
                List<EntityTariffSkippingQuota> quotaS = new ArrayList<>();
                for (DataEntityTariffSkippingQuota dataQuota : dataStructure.getQuotas()) {
                    EntityTariffSkippingQuota quota = new EntityTariffSkippingQuota();
                    if (dataQuota.hasName()) {
                        quota.setName(formatter().formatText(dataQuota.getName()));
                    }
                    quota.setIsUnlim(dataQuota.isUnlim());
                    if (!quota.isUnlim() && dataQuota.hasUnitPeriod()) {
                        quota.setValueUnitPeriod(formatter().formatConcat(dataQuota.getValue(), dataQuota.getUnit(), dataQuota.getUnitPeriod()));
                    }
                    quotaS.add(quota);
                }

                skippingStructure.setQuotas(quotaS);
            }
            entity.setQuotasStructure(skippingStructure);
        }

        return entity;
    }

    /**
     * Default card conversion that allows the group layout.
     */
    protected EntityTariffImpl prepareTariffDetailed(DataEntityTariffDetail data) {
        return prepareTariffDetailed(data, false);
    }

    /**
     * forceCard turns off the group layout even when the detail version is GROUP. The steps run in
     * a fixed order: group detection and the isGroupBenefits field come first because
     * prepareTariffGroup reads that field, the rate plan is built before configurable options and
     * config, which both depend on it, and the flat options list is built only for non-group,
     * non-B2B tariffs.
     */
    protected EntityTariffImpl prepareTariffDetailed(DataEntityTariffDetail data, boolean forceCard) {
        EntityTariffImpl entity = new EntityTariffImpl();

        entity.setId(data.getId());

        boolean isGroup = false;

        if (!forceCard && data.hasInfo() && "GROUP".equals(data.getInfo().getDetailVersion())) {
            isGroup = true;
        }

        if (data.hasType()) {
            // Convergence is set only when a type is present; otherwise the entity keeps its
            // default.
            entity.setConvergent("convergent".equals(data.getType()));
        }
        if (data.hasInfo()) {
            DataEntityTariffRatePlan dataRP = data.getInfo();
            isGroupBenefits = isGroupBenefits(dataRP, isGroup);
            entity.setDesc(dataRP.getDescr());

            if (isGroup) {
                prepareTariffGroup(data, entity);
            }
        }
        entity.setIsGroupBenefits(isGroupBenefits);
        entity.setIsPreconstructor(isPreconstructor(data));
        if (data.hasName()) {
            entity.setName(data.getName());
        }

        if (data.hasDescrHtml()) {
            entity.setDescrHtml(formatter().formatText(data.getDescrHtml()));
        }

        if (data.hasRatePlan()) {
            // prepareRatePlan returns null when the charges have nothing to show, which leaves
            // hasRatePlan false for the steps below.
            entity.setRatePlan(prepareRatePlan(prepareCharges(data.getRatePlanCharges())));
        }

        if (data.hasIconUrl()) {
            entity.setIconUrl(getIconUrl(data.getIconUrl()));
        }

        if (data.hasCharge()) {
            // The charge is formatted as money with currency by a fresh FormatterMoney.
            entity.setCharge(new FormatterMoney().format(data.getCharge()).getFormattedAmountWithCurr());
        }

        if (data.hasPdf()) {
            entity.setPdfUrl(data.getPdf());
            if (data.hasPdfSize()) {
                entity.setPdfSize(data.getPdfSize());
            }
        }
        // Configurable options exist only in the group layout and need the rate plan built above
        // as their container.
        if (isGroup && entity.hasRatePlan() && data.hasInfo() && data.getInfo().hasConfigurableOptions()) {
            prepareConfigurableOptions(data.getInfo().getConfigurableOptions(), entity);
        }
        EntityTariffRatePlanImpl ratePlan = null;
        DataEntityTariffRatePlan rp = data.getInfo();

        List<DataEntityTariffTitleValue> features = null;
        if (rp != null) {
            features = rp.getFeatures();
        }

        // Only B2B manage configurations reuse the tariff's rate plan for every combination; other
        // configurations build charges per variant inside prepareConfig.
        if (data.hasConfiguration()) {
            if (entity.hasRatePlan() && data.isConfigB2bManage()) {
                ratePlan = entity.getRatePlan();
            }
            entity.setConfig(prepareConfig(data, ratePlan, features, false));
        }
        // Flat layout: the first param group becomes the main options (param type 1), the
        // remaining groups the other options (type 2), and features follow as type 3. With three
        // groups, subList(0, 1) yields one main group and subList(1, 3) the other two; this relies
        // on hasParams meaning at least one group, since subList(0, 1) throws on an empty list.
        if (rp != null && !data.isConfigB2bManage() && !isGroup) {
            List<EntityTariffRatePlanParamGroup> options = new ArrayList<>();
            if (rp.hasParams()) {
                List<DataEntityTariffRatePlanParamGroup> params = rp.getParams();
                // Details of the main options are marked as headers when they lack a value, but
                // only for convergent tariffs, because prepareOptions sets headers only when both
                // of its flags are true.
                EntityTariffRatePlanParamGroup mainOptions = prepareOptions(params.subList(0, 1), true, data.isConvergent(), 1).get(0);
                entity.setOptions(mainOptions);

                List<EntityTariffRatePlanParamGroup> otherOptions = prepareOptions(params.subList(1, params.size()), false, false, 2);
                options.addAll(otherOptions);
            }

            if (rp.hasFeatures()) {
                List<EntityTariffRatePlanParamGroupImpl> entityFeatures = prepareFeatures(rp.getFeatures());
                options.addAll(entityFeatures);
            }
            entity.setFeatures(options);
        }
        entity.setOnboardingStoriesId(data.getOnboardingStoriesId());

        return entity;
    }

    /**
     * Wraps the data charges and formats price, monthly price and skipping when present; absent
     * parts stay unset.
     */
    public EntityTariffRatePlanCharges prepareCharges(DataEntityTariffRatePlanCharges data) {
        EntityTariffRatePlanCharges entity = new EntityTariffRatePlanCharges(data);

        if (data.hasPrice()) {
            entity.setPrice(preparePrice(data.getPrice()));
        }
        if (data.hasMonthlyPrice()) {
            entity.setMonthlyPrice(preparePrice(data.getMonthlyPrice()));
        }
        if (data.hasSkipping()) {
            entity.setSkipping(prepareSkipping(data.getSkipping()));
        }

        return entity;
    }

    /**
     * Builds a showcase card. The current-tariff badge replaces the data badges only when the
     * status is current and the caller asks for it through currentTariff; simpleTariff only
     * influences variant selection in prepareConfig.
     */
    EntityTariffShowcase prepareTariffShowcase(DataEntityTariffShowcase data, boolean simpleTariff, boolean scalableValue, boolean isTwoGroups, boolean currentTariff) {
        EntityTariffShowcase entity = new EntityTariffShowcase();

        entity.setId(data.getId());

        if (data.hasPersonalOfferId()) {
            entity.setPersonalOfferInfo(
                    new EntityTariffShowcasePersonalOfferInfo(
                            data.getPersonalOfferId(),
                            "PERSONAL_OFFERS"
                    )
            );
        }

        entity.setName(data.getName());
        entity.setShowcaseGroupName(data.getShowcaseGroupName());
        entity.setGroupName(data.getGroupName());
        entity.setStatus(data.getStatus());
        // isCurrent is derived from the status string just set, so the status must be assigned
        // first.
        entity.setIsCurrent("current".equals(entity.getStatus()));
        entity.setConvergent(data.isConvergent());

        // Runs after setConvergent because the parameter routing reads convergence from the
        // entity.
        prepareShowcaseParams(entity, data, scalableValue, isTwoGroups);
        if (entity.isCurrent() && currentTariff) {
            entity.setBadges(prepareBadgesForTariffCurrent());
            entity.setBadgeForCurrentTariff(true);
        } else if (data.hasBadges()) {
            prepareBadges(entity, data.getBadges());
        }

        EntityTariffRatePlanImpl ratePlan = null;
        // A configuration takes the place of the plain cost fields; the shared rate plan is built
        // only for B2B manage configurations, and no features are passed. Without a configuration
        // the cost comes from the rate plan charges.
        if (data.hasConfiguration()) {
            if (data.hasRatePlan() && data.isConfigB2bManage()) {
                ratePlan = prepareRatePlan(prepareCharges(data.getRatePlanCharges()));
            }
            entity.setConfig(prepareConfig(data, ratePlan, null, simpleTariff));
        } else if (data.hasRatePlan()) {
            prepareShowcaseCost(data, entity);
        }

        // The general icon URL is separate from the title icon that prepareBadges may set.
        if (data.hasIconUrl()) {
            entity.setIconUrl(getIconUrl(data.getIconUrl()));
        }

        return entity;
    }

    /**
     * Fills cost, old cost, discount and period of a showcase card from the rate plan charges. A
     * lone price is promoted to the monthly price, so a tariff with only a price of, say, 200
     * still shows that price as its cost and takes its period from it.
     */
    protected void prepareShowcaseCost(DataEntityTariffShowcase data, EntityTariffShowcase entity) {
        DataEntityTariffRatePlanCharges costItem = data.getRatePlanCharges();
        EntityTariffRatePlanCharges cost = prepareCharges(costItem);
        if (cost != null) {
            // After this promotion hasMonthlyPrice is true whenever either price exists.
            if (!cost.hasMonthlyPrice() && costItem.hasPrice()) {
                cost.setMonthlyPrice(preparePrice(costItem.getPrice()));
            }

            boolean hasMonthlyPrice = cost.hasMonthlyPrice();
            boolean hasPrice = cost.hasPrice();

            // With a discount the price is preferred as the current cost, the monthly price
            // otherwise, and the discount percent is copied from the data.
            if (cost.getDataEntity().hasDiscount()) {
                String costValue = null, costOldValue = null;

                if (hasPrice) {
                    costValue = cost.getPrice().getValueUnit();
                } else if (hasMonthlyPrice) {
                    costValue = cost.getMonthlyPrice().getValueUnit();
                }
                entity.setCostValue(costValue);

                if (hasPrice && costItem.hasMonthlyPrice()) {
                    // The old value here is the raw monthly value from the data, not the formatted
                    // value-with-unit; a price promoted above is not its own old value.
                    costOldValue = cost.getMonthlyPrice().getDataEntity().getValue();
                }
                entity.setCostOldValue(costOldValue);

                entity.setDiscount(cost.getDataEntity().getDiscountPercent());
            } else {
                // Without a discount only the monthly price, possibly the promoted price, gives
                // the cost.
                String costValue = null;
                if (hasMonthlyPrice) {
                    costValue = cost.getMonthlyPrice().getValueUnit();
                }
                entity.setCostValue(costValue);
            }

            // An origin value on the data's monthly price overrides any old value set above, with
            // or without a discount.
            if (costItem.hasMonthlyPrice()) {
                DataEntityTariffRatePlanPrice ratePlanPrice = costItem.getMonthlyPrice();
                if (costItem.getMonthlyPrice().hasOriginValue()) {
                    entity.setCostOldValue(formatter().formatConcat(ratePlanPrice.getOriginValue(), ratePlanPrice.getUnit()));
                }
            }

            String costPeriod = null;

            // The period is read from the data behind the monthly price, which is the price's data
            // when it was promoted.
            if (hasMonthlyPrice) {
                costPeriod = cost.getMonthlyPrice().getDataEntity().getUnitPeriod();
            }
            entity.setCostPeriod(costPeriod);
        }
    }

    /**
     * Builds the grouped card layout: sections first, then extra params from the rate plan groups,
     * then features and megapowers settings, all stored on one group entity attached to the
     * tariff.
     */
    private void prepareTariffGroup(DataEntityTariffDetail data, EntityTariffImpl entity) {
        EntityTariffGroupImpl group = new EntityTariffGroupImpl();

        List<EntityTariffRatePlanParamGroup> extra = new ArrayList<>();
        List<EntityTariffSection> sections;

        DataEntityTariffRatePlan rp = data.getInfo();

        // Passes the isGroupBenefits field, so prepareTariffDetailed must assign it first.
        sections = prepareSections(data, group, isGroupBenefits);
        group.setSections(sections);

        if (rp.hasParams()) {
            for (DataEntityTariffRatePlanParamGroup dataParamGroup : rp.getParams()) {
                EntityTariffRatePlanParamGroupImpl paramGroup = new EntityTariffRatePlanParamGroupImpl();
                List<EntityTariffRatePlanParam> paramS = null;

                if (dataParamGroup.hasDetails()) {
                    for (DataEntityTariffRatePlanParam param : dataParamGroup.getDetails()) {
                        // Details tagged with a base_ or additional_ section belong to the section
                        // blocks built by prepareTariffGroupSection and are left out here.
                        if (param.getSection() != null && (param.getSection().startsWith("base_") || param.getSection().startsWith("additional_"))) {
                            continue;
                        }

                        EntityTariffRatePlanParamImpl entityParam = preparePlanParam(param);
                        // paramS is created lazily, so a group whose details were all filtered out
                        // stays null and is skipped below, while a group without details is kept
                        // with an empty list.
                        if (paramS == null && entityParam != null) {
                            paramS = new ArrayList<>();
                        }
                        if (entityParam != null) {
                            paramS.add(entityParam);
                        }
                    }
                } else {
                    paramS = new ArrayList<>();
                }

                if (paramS == null) continue;

                paramGroup.setDetails(paramS);
                if (dataParamGroup.hasHint()) {
                    // The hint is rendered as HTML with trailing line breaks removed and stored as
                    // the group's value, not as its hint; the title is wrapped unformatted.
                    Spannable text = formatterHtml().format(dataParamGroup.getHint());
                    text = KitUtilText.removeLastLineBreaks(text);
                    paramGroup.setValue(text);
                }
                if (dataParamGroup.hasTitle()) {
                    paramGroup.setTitle(new SpannableString(dataParamGroup.getTitle()));
                }

                extra.add(paramGroup);
            }
        }
        if (rp.hasFeatures()) {
            List<EntityTariffRatePlanParamGroupImpl> features = prepareFeatures(rp.getFeatures());
            extra.addAll(features);
        }

        group.setExtraParams(extra);
        // The megapowers limit is copied whenever settings exist; the warning is HTML-formatted
        // only when present.
        if (rp.hasMegapowersSettings()) {
            DataEntityTariffMegapowersSettings settings = rp.getMegapowersSettings();
            group.setMegapowersLimit(settings.getLimit());

            if (settings.hasLimitReachedWarning()) {
                group.setMegapowersLimitWarning(formatterHtml().format(settings.getLimitReachedWarning()));
            }
        }

        entity.setDataGroup(group);
    }

    /**
     * Fills the group's main section from the first and second parameter blocks. Main params use
     * value and unit joined by a space when both exist, else the raw title. Extra params come from
     * the children of second-block details, and the section's extra title is overwritten by each
     * child, so the last child's title remains.
     */
    protected void prepareTariffGroupMainSection(DataEntityTariffSection dataSection, DataEntityTariffRatePlan data, EntityTariffGroupImpl group) {
        EntityTariffSectionImpl section = new EntityTariffSectionImpl();
        List<EntityTariffRatePlanParam> main = new ArrayList<>();
        List<EntityTariffRatePlanParam> extra = new ArrayList<>();

        EntityTariffSectionHeaderImpl header = new EntityTariffSectionHeaderImpl();
        header.setTitle(dataSection.getTitle());
        header.setIconUrl(getIconUrl(dataSection.getIconUrl()));
        section.setHeader(header);

        if (data.hasFirstParameters() && data.getFirstParameters().hasDetails()) {
            for (DataEntityTariffRatePlanParam param : data.getFirstParameters().getDetails()) {
                EntityTariffRatePlanParamImpl entityParam = new EntityTariffRatePlanParamImpl();
                entityParam.setIconUrl(getIconUrl(param.getIconUrl()));
                String title = param.getTitle();
                if (param.hasValue() && param.hasUnit()) {
                    title = new FormatterConcat().setDelimiter(" ").format(param.getValue(), param.getUnit());
                }
                entityParam.setTitle(new SpannableString(title));
                main.add(entityParam);
            }
        }
        if (data.hasSecondParameters() && data.getSecondParameters().hasDetails()) {
            for (DataEntityTariffRatePlanParam param : data.getSecondParameters().getDetails()) {
                if (param.hasChildren()) {
                    for (DataEntityTariffRatePlanParamGroup dataChild : param.getChildren()) {
                        section.setExtraTitle(dataChild.getTitle());

                        EntityTariffRatePlanParamImpl entityParam = new EntityTariffRatePlanParamImpl();
                        entityParam.setIconUrl(getIconUrl(dataChild.getIconUrl()));
                        entityParam.setTitle(new SpannableString(dataChild.getTitle()));
                        extra.add(entityParam);
                    }
                }
            }
        }
        section.setMainParams(main);
        section.setExtraParams(extra);

        group.setMainSection(section);
    }

    /**
     * Walks the rate plan sections in order and expects info with a sections list. A section with
     * id BASE_PARAMS_GROUP, ignoring case, fills the group's main section instead of the list, but
     * only when both first and second parameters exist; otherwise it is handled like any other
     * section. Sections without an id, and sections that end up with no params, are left out.
     */
    protected List<EntityTariffSection> prepareSections(DataEntityTariffDetail data, EntityTariffGroupImpl
            group, boolean isGroupBenefit) {

        DataEntityTariffRatePlan info = data.getInfo();
        List<EntityTariffSection> sections = new ArrayList<>();

        for (DataEntityTariffSection section : info.getSections()) {
            String sectionId = section.getSectionId();

            if (sectionId == null) continue;

            if (sectionId.equalsIgnoreCase("BASE_PARAMS_GROUP") && info.hasFirstParameters() && info.hasSecondParameters()) {
                prepareTariffGroupMainSection(section, info, group);
            } else {
                EntityTariffSectionImpl entitySection = prepareTariffGroupSection(section, data, isGroupBenefit);
                if (entitySection != null) {
                    sections.add(entitySection);
                }
            }
        }

        return sections;
    }

    /**
     * Builds one section from details whose section tag matches this section's id with its first
     * five characters removed. For id base_benefits the suffix is benefits, so details tagged
     * base_benefits fill the main params and those tagged additional_benefits the extra params,
     * compared case-sensitively. The id must be at least five characters long for substring to
     * succeed.
     */
    protected EntityTariffSectionImpl prepareTariffGroupSection(DataEntityTariffSection dataSection, DataEntityTariffDetail data, boolean isGroupBenefit) {
        List<EntityTariffRatePlanParam> main = new ArrayList<>();
        List<EntityTariffRatePlanParam> extra = new ArrayList<>();

        String sectionId = dataSection.getSectionId().substring(5);
        String baseSectionId = "base_" + sectionId;
        String additionalSectionId = "additional_" + sectionId;

        EntityTariffSectionImpl section = new EntityTariffSectionImpl();

        EntityTariffSectionHeaderImpl header = new EntityTariffSectionHeaderImpl();
        header.setTitle(dataSection.getTitle());
        header.setIconUrl(getIconUrl(dataSection.getIconUrl()));
        section.setHeader(header);

        if (data.getInfo().hasParams()) {
            for (DataEntityTariffRatePlanParamGroup paramGroup : data.getInfo().getParams()) {
                if (paramGroup.hasDetails()) {
                    for (DataEntityTariffRatePlanParam detail : paramGroup.getDetails()) {
                        if (baseSectionId.equals(detail.getSection())) {
                            EntityTariffRatePlanParamImpl detailEntity = preparePlanParam(detail);

                            if (detailEntity != null) {
                                main.add(detailEntity);
                            }
                            continue;
                        }

                        // For extra details the extra title comes from the section's first child,
                        // and the extra hint from the param group's HTML hint; with several
                        // matching groups the last one that has a hint sets it.
                        if (additionalSectionId.equals(detail.getSection())) {
                            if (dataSection.hasChildren()) {
                                section.setExtraTitle(dataSection.getChildren().get(0).getTitle());
                            }
                            if (paramGroup.hasHint()) {
                                Spannable text = KitUtilText.removeLastLineBreaks(formatterHtml().format(paramGroup.getHint()));
                                section.setExtraHint(text);
                            }
                            extra.add(preparePlanParam(detail));
                        }
                    }
                }
            }
        }

        section.setMainParams(main);
        section.setExtraParams(extra);

        // A section with neither main nor extra params is dropped by returning null, which
        // prepareSections skips.
        if (UtilCollections.isEmpty(main) && UtilCollections.isEmpty(extra)) {
            return null;
        }

        return section;
    }

    /**
     * Maps id/name pairs to change params and sets them only when the result is non-empty, so an
     * empty input leaves the entity's disable options untouched.
     */
    private void prepareTariffChangeDisableOptions(EntityTariffChange entity, List<DataEntityTariffIdName> data) {
        List<EntityTariffChangeParam> disableS = new ArrayList<>();
        for (DataEntityTariffIdName option : data) {
            EntityTariffChangeParam param = new EntityTariffChangeParam();
            param.setId(option.getId());
            param.setName(option.getName());

            disableS.add(param);
        }
        if (!UtilCollections.isEmpty(disableS)) {
            entity.setDisableOptions(disableS);
        }
    }

    /**
     * Builds a tariff-change summary. The start date is kept both in the tariff formatter's
     * display form and converted by FormatterDate for the preconstructor connect date.
     */
    protected EntityTariffChange prepareTariffChange(DataEntityTariffChange data) {
        EntityTariffChange entity = new EntityTariffChange(data);

        if (data.hasDateFrom()) {
            entity.setDateFrom(formatter().formatDate(data.getDateFrom()));
            entity.setPreConstructorConnectDate(new FormatterDate().convertToDdMmYyyy(data.getDateFrom()));
        }
        // When an option list exists it supplies both the options summary string and the disable
        // list, and any separate disabled-options list is ignored; the disabled list is used only
        // when there is no option list.
        if (data.hasOptionList()) {
            entity.setOptionsStr(formatter().formatOptions(data.getOptions()));
            prepareTariffChangeDisableOptions(entity, data.getOptions());
        } else if (data.hasDisabledOptions()) {
            prepareTariffChangeDisableOptions(entity, data.getDisabledOptions());
        }

        if (data.hasEnableOptions()) {
            List<EntityTariffChangeParam> enableS = prepareEnableOptions(data.getEnableOptions());
            if (!UtilCollections.isEmpty(enableS)) {
                entity.setEnableOptions(enableS);
            }
        }

        // The activation charge collects up to three parts, each only when present: a main price
        // line, the tariff price with its component prices, and additional charges. Price strings
        // join value, unit and unit period through the formatter.
        if (data.hasActivationCharge()) {
            EntityTariffChangeActivationCharge charge = new EntityTariffChangeActivationCharge();
            DataEntityTariffChangeActivationCharge dataCharge = data.getActivationCharge();

            if (dataCharge.hasPrice()) {
                DataEntityTariffRatePlanPrice mainDataPrice = dataCharge.getPrice();
                EntityTariffChangeParam mainPrice = new EntityTariffChangeParam();
                mainPrice.setName(dataCharge.getTitle());
                mainPrice.setCaption(dataCharge.getDescription());
                mainPrice.setValue(formatter().formatConcat(mainDataPrice.getValue(), mainDataPrice.getUnit(), mainDataPrice.getUnitPeriod()));

                charge.setMainInfo(mainPrice);
            }

            // The tariff price is read only when both the price structure and its inner price
            // exist.
            if (dataCharge.hasTariffPrice() && dataCharge.getTariffPrice().hasPrice()) {
                DataEntityTariffChangeChargePrice dataPriceStructure = dataCharge.getTariffPrice();
                DataEntityTariffRatePlanPrice dataPrice = dataPriceStructure.getPrice();

                charge.setPrice(formatter().formatConcat(dataPrice.getValue(), dataPrice.getUnit(), dataPrice.getUnitPeriod()));

                if (dataPriceStructure.hasComponentPrice()) {
                    List<EntityTariffChangeParam> priceComponents = new ArrayList<>();
                    for (DataEntityTariffChangeChargePrice entityComponent : dataPriceStructure.getComponentPrice()) {
                        EntityTariffChangeParam priceComponent = new EntityTariffChangeParam();
                        priceComponent.setName(entityComponent.getTitle());

                        DataEntityTariffRatePlanPrice componentDataPrice = entityComponent.getPrice();
                        priceComponent.setValue(formatter().formatConcat(componentDataPrice.getValue(), componentDataPrice.getUnit(), componentDataPrice.getUnitPeriod()));

                        if (entityComponent.hasNonDiscountPrice()) {
                            DataEntityTariffRatePlanPrice nonDiscountPrice = entityComponent.getNonDiscountPrice();
                            String nonDiscountStr = formatter().formatConcat(nonDiscountPrice.getValue(), nonDiscountPrice.getUnit(), nonDiscountPrice.getUnitPeriod());
                            // The non-discount price is struck through across its whole length
                            // with a non-oblique stroke using the width and offset from setStrike.
                            SpannableString nonDiscountPriceSpannable = new SpannableString(nonDiscountStr);
                            nonDiscountPriceSpannable.setSpan(new ObliqueStrikeSpan.Builder().setStrikeWidth(strikeWidth).setStrikeOblique(false).setStrikeOffset(strikeOffset).build(), 0, nonDiscountStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            priceComponent.setNonDiscountValue(nonDiscountPriceSpannable);
                        }

                        // Only the first badge of a component is used.
                        if (entityComponent.hasBadgesList()) {
                            priceComponent.setBadge(prepareParamBadge(entityComponent.getBadgesList()));
                        }

                        priceComponents.add(priceComponent);
                    }

                    // Component and additional-charge lists are set only when non-empty, so an
                    // empty source leaves them unset.
                    if (!UtilCollections.isEmpty(priceComponents)) {
                        charge.setPriceComponents(priceComponents);
                    }
                }
            }

            if (dataCharge.hasAdditionalCharges()) {
                List<EntityTariffChangeParam> additionalOptions = new ArrayList<>();
                for (DataEntityTariffChangeCharge dataAdditionalOption : dataCharge.getAdditionalCharges()) {
                    EntityTariffChangeParam additionalOption = new EntityTariffChangeParam();
                    additionalOption.setName(dataAdditionalOption.getTitle());
                    additionalOption.setCaption(dataAdditionalOption.getDescription());

                    DataEntityTariffRatePlanPrice additionalOptionDataPrice = dataAdditionalOption.getPrice();
                    additionalOption.setValue(formatter().formatConcat(additionalOptionDataPrice.getValue(), additionalOptionDataPrice.getUnit(), additionalOptionDataPrice.getUnitPeriod()));

                    additionalOptions.add(additionalOption);
                }

                if (!UtilCollections.isEmpty(additionalOptions)) {
                    charge.setAdditionalOptions(additionalOptions);
                }
            }

            entity.setActivationCharge(charge);
        }
        // The charge sum is money-formatted through prepareChargeText.
        if (data.hasCharge()) {
            entity.setChargeText(prepareChargeText(data.getCharge()));
        }
        if (data.hasName()) {
            entity.setName(data.getName());
        }

        if (data.hasTextUpdate()) {
            entity.setDescription(formatter().formatText(data.getTextUpdate()));
        }

        return entity;
    }

    /**
     * Converts options to enable into change params in input order. The price becomes the value
     * and the connect price the caption; labels can then flag an option as megapower or home
     * internet, and for home internet a substitute price, when present, replaces the value.
     */
    protected List<EntityTariffChangeParam> prepareEnableOptions(List<DataEntityTariffChangeOption> options) {
        List<EntityTariffChangeParam> enableS = new ArrayList<>();

        for (DataEntityTariffChangeOption option : options) {
            EntityTariffChangeParam optEntity = new EntityTariffChangeParam();
            optEntity.setId(option.getId());
            optEntity.setOptionId(option.getOptionId());
            optEntity.setName(option.getName());
            DataEntityTariffRatePlanPrice price = option.getPrice();
            DataEntityTariffRatePlanPrice connectPrice = option.getConnectPrice();
            DataEntityTariffRatePlanPrice priceSubstitute = option.getPriceSubstitute();
            // Spaces in the price's unit period become non-breaking spaces, so a two-word period
            // stays together on one line; the connect price period is left unchanged.
            String priceUnitPeriod = option.hasPrice() ? price.getUnitPeriod() : null;
            if (!TextUtils.isEmpty(priceUnitPeriod)) {
                priceUnitPeriod = priceUnitPeriod.replace(' ', NON_BREAKING_SPACE);
            }

            if (option.hasPrice()) {
                optEntity.setValue(formatter().formatConcat(price.getValue(), price.getUnit(), priceUnitPeriod));
            }
            if (option.hasConnectPrice()) {
                optEntity.setCaption(formatter().formatConcat(connectPrice.getValue(), connectPrice.getUnit(), connectPrice.getUnitPeriod()));
            }
            if (option.hasLabels()) {
                for (String label : option.getLabels()) {
                    if ("megapower".equals(label)) {
                        optEntity.setIsMegaPower(true);
                    } else if ("home".equals(label)) {
                        optEntity.setIsHomeInternet(true);
                        if (option.hasPriceSubstitute()) {
                            optEntity.setValue(formatter().formatConcat(priceSubstitute.getValue(), priceSubstitute.getUnit(), priceSubstitute.getUnitPeriod()));
                        }
                    }
                }
            }

            enableS.add(optEntity);
        }

        return enableS;
    }

    /**
     * The sum is turned into a string and formatted as money with currency by the tariff
     * formatter.
     */
    public String prepareChargeText(Integer chargeSum) {
        return formatter().formatMoney(String.valueOf(chargeSum)).getFormattedAmountWithCurr();
    }

    /**
     * Returns null when there are no charges or nothing to show: no monthly price, no price, no
     * skipping and no discount. Plain prices go through prepareRatePlanPriceCommon; with skipping
     * or a discount the price becomes the cost and the monthly value with its unit, without the
     * period, becomes the old cost.
     */
    EntityTariffRatePlanImpl prepareRatePlan(EntityTariffRatePlanCharges tariff) {
        if (tariff == null || (!tariff.hasMonthlyPrice() && !tariff.hasPrice() && !tariff.hasSkipping() && !(tariff.hasDataEntity() && tariff.getDataEntity().hasDiscount())))
            return null;

        EntityTariffRatePlanImpl ratePlan = new EntityTariffRatePlanImpl();

        // Skipping, discount and charge date are copied before the branch, whichever path follows.
        ratePlan.setSkipping(tariff.getSkipping());
        ratePlan.setDiscount(tariff.getDataEntity().getDiscountPercent());
        ratePlan.setChargeDate(tariff.getChargeDate());

        // Example: a price and a monthly price without skipping or discount give the price as cost
        // and the monthly value-unit-period span as old cost; add a discount and the old cost
        // loses the period.
        if (!tariff.hasSkipping() && !tariff.getDataEntity().hasDiscount()) {
            if (!prepareRatePlanPriceCommon(tariff, ratePlan))
                return null;
        } else {
            if (tariff.hasPrice()) {
                setTariffCost(tariff.getPrice(), ratePlan);
            }
            if (tariff.hasMonthlyPrice()) {
                ratePlan.setCostOld(new SpannableString(tariff.getMonthlyPrice().getValueUnit()));
            }
        }

        return ratePlan;
    }

    /**
     * Cost is the full value-unit-period span; raw value and period are copied from the backing
     * data only when the price has one.
     */
    protected void setTariffCost(EntityTariffRatePlanPriceImpl price, EntityTariffRatePlanImpl ratePlan) {
        ratePlan.setCost(price.getValueUnitPeriod());
        if (price.hasDataEntity()) {
            ratePlan.setCostUnitPeriod(price.getDataEntity().getUnitPeriod());
            ratePlan.setCostValue(price.getDataEntity().getValue());
        }
        ratePlan.setCostValueUnit(price.getValueUnit());
    }

    /**
     * Returns false when neither price exists, which makes prepareRatePlan return null. A price
     * wins as the cost, with the monthly price as the old cost; a lone monthly price is the cost
     * with no old cost.
     */
    protected boolean prepareRatePlanPriceCommon(EntityTariffRatePlanCharges data, EntityTariffRatePlanImpl entity) {
        if (data.hasPrice()) {
            setTariffCost(data.getPrice(), entity);
            if (data.hasMonthlyPrice()) {
                entity.setCostOld(data.getMonthlyPrice().getValueUnitPeriod());
            }
        } else if (data.hasMonthlyPrice()) {
            setTariffCost(data.getMonthlyPrice(), entity);
        } else {
            return false;
        }
        return true;
    }

    //prepareOptions
    private List<EntityTariffRatePlanParamGroup> prepareOptions(List<DataEntityTariffRatePlanParamGroup> data, boolean groupBenefits, boolean isTariffChange, Integer paramType) {
        // Converts param groups through prepareParamGroup, tags them with paramType, moves each
        // hint into the details as a final entry, and keeps only details that have a title, with
        // trailing line breaks removed. Details are marked as headers when they have no value, but
        // only when groupBenefits and isTariffChange are both true.
        List<EntityTariffRatePlanParamGroup> entityS = new ArrayList<>();
        EntityTariffRatePlanParamGroupImpl entity;
        List<EntityTariffRatePlanParam> detailS;

        for (DataEntityTariffRatePlanParamGroup option : data) {
            entity = prepareParamGroup(option);
            entity.setParamType(paramType);
            // The hint is moved before filtering, so the hint entry goes through the same title
            // check as the other details.
            if (entity.hasHint()) {
                prepareHint(entity);
            }

            if (entity.hasDetails()) {
                detailS = new ArrayList<>();
                for (EntityTariffRatePlanParam p : entity.getDetails()) {
                    if (p.hasTitle()) {
                        p.setTitle(KitUtilText.removeLastLineBreaks(p.getTitle()));
                        if (groupBenefits && isTariffChange) {
                            p.setHeader(!p.hasValue());
                        }

                        detailS.add(p);
                    }
                }
                entity.setDetails(detailS);
            }

            entityS.add(entity);
        }

        return entityS;
    }

    /**
     * Appends the group's hint as a detail carrying only a title, then clears the hint so it is
     * not kept as a hint as well. The details list from prepareParamGroup is an ArrayList, so
     * appending to it in place works.
     */
    private void prepareHint(EntityTariffRatePlanParamGroupImpl group) {
        EntityTariffRatePlanParamImpl hint = new EntityTariffRatePlanParamImpl();
        hint.setTitle(group.getHint());

        if (group.hasDetails()) {
            group.getDetails().add(hint);
        } else {
            // Without details a new list holding just the hint is created through an anonymous
            // ArrayList subclass.
            group.setDetails(new ArrayList<EntityTariffRatePlanParam>() {{
                add(hint);
            }});
        }

        group.setHint(null);
    }
}
