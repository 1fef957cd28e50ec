/*
 * Turns the tariff response into the carousel model that the tariff screens show. handleResult
 * walks each carousel and builds its tariffs with prepareTariffs and prepareTariffsItem. It then
 * fills in the aggregated-benefits data, the benefit text and the priority, and splits the
 * carousels into a main and an auxiliary list. Both lists are sorted by priority, and the best
 * auxiliary carousel is promoted when the main list is empty; a response carrying an
 * available-tariff stub skips all of this. The protected flags are set in the constructor and may
 * be overridden by subclasses; they steer how single tariffs are built, while the belongsTo
 * methods are the hooks that subclasses widen.
 */
package ru.quararo.tariffs.logic.loaders;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsModalInfo;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsModalParams;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsParamAdditional;
import ru.quararo.tariffs.logic.entities.EntityTariffAggregatedBenefitsParamMain;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcase;
import ru.quararo.tariffs.logic.entities.EntityTariffShowcaseHeader;
import ru.quararo.tariffs.logic.entities.EntityTariffs;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselImpl;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfo;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfoParam;
import ru.quararo.tariffs.logic.entities.EntityTariffsStub;
import ru.quararo.tariffs.logic.selectors.SelectorTariff;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffCaptionIcon;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamBase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffs;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarousel;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarouselInfo;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarouselInfoParam;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsCarouselInfoParamDetail;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffsStub;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;

public abstract class LoaderTariffsBase extends LoaderTariffFundamental<EntityTariffs> {

    /**
     * Set through setTitle. When it is non-null, it replaces the server's name for RECOMMENDATION
     * carousels in handleResult.
     */
    protected String recommendedTariffCarouselTitle;

    /**
     * Carousel type strings are compared with the carousel type from the server; getPriority maps
     * each one to its display order.
     */
    protected final String CAROUSEL_TYPE_MAIN = "MAIN";
    protected final String CAROUSEL_TYPE_OTHER = "OTHER";
    protected final String CAROUSEL_TYPE_SECONDARY = "SECONDARY";
    protected final String CAROUSEL_TYPE_ADDITIONAL = "ADDITIONAL";
    protected final String CAROUSEL_TYPE_RECOMMENDATION = "RECOMMENDATION";
    protected final String CAROUSEL_TYPE_CONVERGENT = "CONVERGENT";
    protected final String CAROUSEL_TYPE_PERSONAL = "PERSONAL_OFFER";

    /**
     * This is compared with the carousel style, not its type. Together with CONVERGENT, it marks
     * the carousels whose tariffs get aggregated-benefits params.
     */
    protected final String CAROUSEL_STYLE_AGGREGATED_BENEFITS = "AGGREGATED_BENEFITS";

    /**
     * prepareTariffsItem uses this header style when a tariff has no type. prepareHeader has no
     * case for it, so such tariffs get the green default header.
     */
    protected final String DEFAULT_TARIFF_TYPE = "general";

    /**
     * Passed straight to prepareTariffShowcase in prepareTariff.
     */
    protected boolean preferDefaultVariant;
    /**
     * When true, prepareTariffsItem gives a locked config only to the tariff that is current.
     */
    protected boolean lockCurrentTariffConfig;
    /**
     * Applies only to carousels in the main group, because prepareTariff ANDs it with
     * belongsToMainGroup.
     */
    protected boolean enableScalableValues;
    /**
     * Passed to prepareTariffShowcase along with filterParamsBySection.
     */
    protected boolean badgeForCurrentTariff;
    /**
     * A carousel gets its benefit title and description only when this is true and the carousel
     * has both values.
     */
    protected boolean enableBenefits;
    protected boolean filterParamsBySection;
    /**
     * When true, handleResult calls combineCarouselsByName on the main list before sorting.
     */
    protected boolean combineCarousels;

    public LoaderTariffsBase(FeatureProfileDataApi featureProfileDataApi, DataApi dataApi, ApiConfigProvider apiConfigProvider) {
        super(featureProfileDataApi, dataApi, apiConfigProvider);

        // Base defaults. Subclasses change them after calling this constructor, as LoaderTariffs
        // does.
        preferDefaultVariant = true;
        lockCurrentTariffConfig = false;
        enableScalableValues = false;
        badgeForCurrentTariff = false;
        enableBenefits = false;
        filterParamsBySection = false;
        combineCarousels = false;
    }

    /**
     * Appends the tariffs of every later carousel with the same title to the first titled,
     * non-empty MAIN or ADDITIONAL carousel, changing its tariff list in place and removing those
     * later carousels from the given list. Null or empty
     * input is returned unchanged. The last carousel is only ever a source, since nothing follows
     * it.
     */
    private synchronized List<EntityTariffsCarouselImpl> combineCarouselsByName(List<EntityTariffsCarouselImpl> allCarousels) {
        if (UtilCollections.isEmpty(allCarousels)) {
            return allCarousels;
        }

        List<EntityTariffsCarouselImpl> result = new ArrayList<>();
        // Titles already used as merge targets, so a later carousel with a title already seen is
        // never chosen as a target itself.
        List<String> carouselNamesOk = new ArrayList<>();

        // allCarousels.size() is read again on each pass, so carousels that the inner loop removes
        // also shorten the outer loop.
        for (int i = 0; i < allCarousels.size() - 1; i++) {
            EntityTariffsCarouselImpl entityTariffsCarouselImpl = allCarousels.get(i);

            String carouselTitle = entityTariffsCarouselImpl.getTitle();
            String carouselType = entityTariffsCarouselImpl.getType();

            boolean isMainShowcase = CAROUSEL_TYPE_MAIN.equals(carouselType)
                || CAROUSEL_TYPE_ADDITIONAL.equals(carouselType);

            if (entityTariffsCarouselImpl.hasTitle() && entityTariffsCarouselImpl.hasTariffs() && !carouselNamesOk.contains(carouselTitle) && isMainShowcase) {
                carouselNamesOk.add(carouselTitle);

                for (int j = i + 1; j < allCarousels.size(); j++) {
                    EntityTariffsCarouselImpl potentialCarousel = allCarousels.get(j);
                    if (carouselTitle.equals(potentialCarousel.getTitle())) {
                        entityTariffsCarouselImpl.getTariffs().addAll(potentialCarousel.getTariffs());
                        result.add(entityTariffsCarouselImpl);
                        allCarousels.remove(j);
                        // Removing an element shifts the later ones down by one, and j-- rechecks
                        // the same index. For example, with titles X, X, X at indexes 0, 1 and 2,
                        // index 1 is removed and the third X moves to index 1, which is then
                        // checked again.
                        j--;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Builds the modal shown for a benefit param. Its title comes from the description flag, its
     * caption and icon are taken as given, and each titled bonus becomes one row with an
     * HTML-formatted caption.
     */
    private EntityTariffAggregatedBenefitsModalInfo getModalInfo(DataEntityTariffRatePlanParamBase param) {
        KitFormatterHtml formatter = new KitFormatterHtml();
        EntityTariffAggregatedBenefitsModalInfo modalInfoItem = new EntityTariffAggregatedBenefitsModalInfo();

        modalInfoItem.setModalTitle(param.getDescriptionFlag());
        modalInfoItem.setModalCaption(param.getCaption());
        modalInfoItem.setModalIconUrl(getIconUrl(param.getIconUrl()));

        List<EntityTariffAggregatedBenefitsModalParams> modalParamsItems = new ArrayList<>();

        if (param.hasListOfBonus()) {
            for (DataEntityTariffsCarouselInfoParamDetail detailItem : param.getListOfBonus()) {
                String title = detailItem.getTitle();
                // Stops at the first bonus without a title, so the bonuses after it are left out
                // as well; for example, titles A, null, C yield a row for A only.
                if (title == null) {
                    break;
                }

                EntityTariffAggregatedBenefitsModalParams modalParamsItem = new EntityTariffAggregatedBenefitsModalParams();
                modalParamsItem.setTitle(title);

                if (detailItem.hasCaption()) {
                    modalParamsItem.setCaption(formatter.format(detailItem.getCaption()));
                }

                modalParamsItems.add(modalParamsItem);
            }
        }

        modalInfoItem.setModalParams(modalParamsItems);

        return modalInfoItem;
    }

    /**
     * carouselType must be non-null, since a switch on a null String throws NullPointerException.
     */
    private int getPriority(String carouselType) {
        // Чем меньше число - тем выше приоритет вывода каруселей

        switch (carouselType) {
            case CAROUSEL_TYPE_RECOMMENDATION: return 0;
            case CAROUSEL_TYPE_PERSONAL: return 1;
            case CAROUSEL_TYPE_MAIN: return 2;
            case CAROUSEL_TYPE_SECONDARY: return 3;
            case CAROUSEL_TYPE_ADDITIONAL: return 4;
            case CAROUSEL_TYPE_CONVERGENT: return 5;
            case CAROUSEL_TYPE_OTHER: return 6;

            // Any type not listed here sorts after all the known ones.
            default: return 7;
        }
    }

    /**
     * Formats the benefit HTML and drops trailing line breaks, then collapses each run of line
     * breaks into a single break.
     */
    private Spannable prepareBenefits(String benefitDescription) {
        Spannable resultTxt = KitUtilText.removeLastLineBreaks(new KitFormatterHtml().setFlags(13)
            .format(benefitDescription));
        SpannableStringBuilder resultSb = new SpannableStringBuilder(resultTxt);

        // Схлопываем двойные переводы строк в одинарные
        while (true) {
            // The search starts over from the beginning after each deletion. For example, a, three
            // breaks, b becomes a, two breaks, b, and then a, one break, b, so every run of breaks
            // ends as one.
            int newLineIndex = resultSb.toString().indexOf("\n\n");

            if (newLineIndex == -1) {
                break;
            }

            // Deletes only the first break of the pair, so one remains. Working on the builder
            // keeps the formatting spans that a plain String would lose.
            resultSb.delete(newLineIndex, newLineIndex + 1);
        }

        return resultSb;
    }

    /**
     * Maps a tariff type to its header colour, adding a background drawable only for individual.
     * Any other type gets the green header. tariffType must be non-null for the switch.
     */
    private EntityTariffShowcaseHeader prepareHeader(String tariffType) {
        switch (tariffType) {
            case "premium": return new EntityTariffShowcaseHeader(R.color.uikit_old_reflex_blue);
            case "individual": return new EntityTariffShowcaseHeader(R.color.tariffs_type_individual_header_color, R.drawable.tariffs_bg_type_individual_header);
            case "vip": return new EntityTariffShowcaseHeader(R.color.uikit_old_purple);

            default: return new EntityTariffShowcaseHeader(R.color.uikit_old_green);
        }
    }

    /**
     * Converts the carousel's general information block. The title and icon are copied, each
     * param's title and caption are HTML-formatted when present, MEGA_POWER params get a green
     * title, and detail entries that have a title become a plain string list.
     */
    private EntityTariffsCarouselInfo prepareTariffAggregatedBenefitsInfo(DataEntityTariffsCarouselInfo dataInfo) {
        KitFormatterHtml formatter = new KitFormatterHtml();
        EntityTariffsCarouselInfo infoItem = new EntityTariffsCarouselInfo();

        infoItem.setTitle(dataInfo.getTitle());
        infoItem.setIconUrl(dataInfo.getIconUrl());

        List<EntityTariffsCarouselInfoParam> paramsItems = new ArrayList<>();

        for (DataEntityTariffsCarouselInfoParam paramItem : dataInfo.getParams()) {
            EntityTariffsCarouselInfoParam param = new EntityTariffsCarouselInfoParam();

            if (paramItem.hasTitle()) {
                param.setTitle(formatter.format(paramItem.getTitle()));
            }

            if (paramItem.hasCaption()) {
                param.setCaption(formatter.format(paramItem.getCaption()));
            }

            param.setIconUrl(paramItem.getIconUrl());

            if ("MEGA_POWER".equals(paramItem.getType())) {
                param.setTitleColorRes(R.color.uikit_old_green);
            }

            List<String> details = new ArrayList<>();

            if (paramItem.hasDetailedList()) {
                for (DataEntityTariffsCarouselInfoParamDetail detailItem : paramItem.getDetailedList()) {
                    if (detailItem.hasTitle()) {
                        details.add(detailItem.getTitle());
                    }
                }
            }

            // An empty detail list is stored as null, so a param without titled details carries no
            // list at all.
            if (UtilCollections.isEmpty(details)) {
                details = null;
            }

            param.setDetails(details);

            paramsItems.add(param);
        }

        infoItem.setParams(paramsItems);

        return infoItem;
    }

    /**
     * Builds the rows of the second parameter group. offer is true for personal-offer tariffs, and
     * then every row gets a modal; for other tariffs, only rows that list bonuses get a modal and
     * a benefit param type.
     */
    private List<EntityTariffAggregatedBenefitsParamAdditional> prepareTariffAggregatedBenefitsParamsAdditional(
        List<DataEntityTariffRatePlanParamBase> params, boolean offer
    ) {
        KitFormatterHtml formatter = new KitFormatterHtml();
        List<EntityTariffAggregatedBenefitsParamAdditional> paramsItems = new ArrayList<>();

        for (DataEntityTariffRatePlanParamBase rpItem : params) {
            EntityTariffAggregatedBenefitsParamAdditional paramItem = new EntityTariffAggregatedBenefitsParamAdditional();
            paramItem.setIconUrl(getIconUrl(rpItem.getIconUrl()));

            if (rpItem.hasTitle()) {
                // The title is trimmed before formatting, so surrounding whitespace from the
                // server does not reach the rendered text.
                paramItem.setTitle(formatter.format(rpItem.getTitle().trim()));
            }

            if (rpItem.hasListOfBonus()) {
                paramItem.setBenefitParamType(SelectorTariff.getBenefitParamType(rpItem.getFlag(), rpItem.getId()));
                paramItem.setModalInfo(getModalInfo(rpItem));
            }

            if (offer) {
                paramItem.setModalInfo(getModalInfo(rpItem));
            }

            paramsItems.add(paramItem);
        }

        return paramsItems;
    }

    /**
     * Keeps only groups whose section is additional_params and turns each of them into a main
     * benefit row.
     */
    private List<EntityTariffAggregatedBenefitsParamMain> prepareTariffAggregatedBenefitsParamsMain(
        List<DataEntityTariffRatePlanParamGroup> params
    ) {
        FormatterConcat concat = new FormatterConcat().setDelimiter(" ");
        KitFormatterHtml formatter = new KitFormatterHtml();
        List<EntityTariffAggregatedBenefitsParamMain> paramsItems = new ArrayList<>();

        for (DataEntityTariffRatePlanParamGroup rpgItem : params) {
            if ("additional_params".equals(rpgItem.getSection())) {
                EntityTariffAggregatedBenefitsParamMain paramsItem = new EntityTariffAggregatedBenefitsParamMain();
                // A value that has a unit becomes plain text joined by one space, so value 30 and
                // unit GB give "30 GB". Otherwise the group title is HTML-formatted.
                paramsItem.setTitle(rpgItem.hasValue() && rpgItem.hasUnit()
                    ? new SpannableString(concat.format(rpgItem.getValue(), rpgItem.getUnit()))
                    : formatter.format(rpgItem.getTitle())
                );

                if (rpgItem.hasCaption()) {
                    paramsItem.setCaption(formatter.format(rpgItem.getCaption()));
                }

                // Caption icons without a URL are skipped, so the icon list may be shorter than
                // the caption icons, or even empty.
                if (rpgItem.hasCaptionIcons()) {
                    List<String> itemsIcons = new ArrayList<>();

                    for (DataEntityTariffCaptionIcon iconsItem : rpgItem.getCaptionIcons()) {
                        if (iconsItem.hasIconUrl()) {
                            itemsIcons.add(getIconUrl(iconsItem.getIconUrl()));
                        }
                    }

                    paramsItem.setIcons(itemsIcons);
                }

                paramsItems.add(paramsItem);
            }
        }

        return paramsItems;
    }

    /**
     * Builds a carousel's tariffs with the personal tariffs placed first; tariffs without a name
     * are skipped in both lists.
     */
    private List<EntityTariffShowcase> prepareTariffs(DataEntityTariffsCarousel dataTariffsCarousel) {
        boolean isMainShowcase = belongsToMainGroup(dataTariffsCarousel);
        List<EntityTariffShowcase> data = new ArrayList<>();
        List<EntityTariffShowcase> dataPersonal = new ArrayList<>();

        if (dataTariffsCarousel.hasPersonalTariffs()) {
            for (DataEntityTariffShowcase tariffItem : dataTariffsCarousel.getPersonalTariffs()) {
                if (!tariffItem.hasName()) {
                    continue;
                }

                EntityTariffShowcase tariffsItem = prepareTariffsItem(dataTariffsCarousel, tariffItem, isMainShowcase);
                dataPersonal.add(tariffsItem);
            }
        }

        if (dataTariffsCarousel.hasTariffs()) {
            for (DataEntityTariffShowcase tariffItem : dataTariffsCarousel.getTariffs()) {
                if (!tariffItem.hasName()) {
                    continue;
                }

                EntityTariffShowcase tariffsItem = prepareTariffsItem(dataTariffsCarousel, tariffItem, isMainShowcase);
                data.add(tariffsItem);
            }
        }

        // Если в блоке есть обычные тарифы и есть персональные
        if (!UtilCollections.isEmpty(dataPersonal) && !UtilCollections.isEmpty(data)) {
            // Drops every regular tariff whose id equals a personal tariff's id, so that it is not
            // shown twice. For example, personal B with regular A, B, C ends as B, A, C.
            for (EntityTariffShowcase entityTariffShowcase : dataPersonal) {
                Iterator<EntityTariffShowcase> iterator = data.iterator();
                while (iterator.hasNext()) {
                    EntityTariffShowcase ent = iterator.next();

                    // Personal tariffs need a non-null id here, because equals is called on it.
                    if (entityTariffShowcase.getId().equals(ent.getId())) {
                        iterator.remove();
                    }
                }
            }
        }

        // Inserting at index 0 keeps the personal tariffs in server order, ahead of the remaining
        // regular ones.
        data.addAll(0, dataPersonal);
        return data;
    }

    /**
     * Adds screen-specific settings to a tariff built by prepareTariff. isMainShowcase comes from
     * belongsToMainGroup and decides only the coloured header.
     */
    private EntityTariffShowcase prepareTariffsItem(DataEntityTariffsCarousel dataTariffsCarousel, DataEntityTariffShowcase tariffItem, boolean isMainShowcase) {
        String tariffType = tariffItem.getType();

        EntityTariffShowcase tariff = prepareTariff(dataTariffsCarousel, tariffItem);
        tariff.setLockConfig(lockCurrentTariffConfig && tariff.isCurrent());
        tariff.setColoredHeader(isMainShowcase);
        tariff.setHeader(prepareHeader(tariffItem.hasType() ? tariffType : DEFAULT_TARIFF_TYPE));

        // Only personal-offer, convergent or aggregated-benefits carousels get the highlighted
        // header, the hit mark and aggregated-benefits params. In other carousels, these setters
        // are not called.
        if (CAROUSEL_TYPE_PERSONAL.equals(dataTariffsCarousel.getCarouselType())
            || CAROUSEL_STYLE_AGGREGATED_BENEFITS.equals(dataTariffsCarousel.getCarouselStyle())
            || CAROUSEL_TYPE_CONVERGENT.equals(dataTariffsCarousel.getCarouselType())) {
            tariff.setIsHighlightedHeader("premium".equals(tariffType)
                || "vip".equals(tariffType)
                || "highlighted".equals(tariffType));

            tariff.setIsHit("hit".equals(tariffType));

            if (tariffItem.hasParams()) {
                tariff.setAggregatedBenefitsParamsMain(prepareTariffAggregatedBenefitsParamsMain(tariffItem.getParams()));
            }

            // Additional params need both a second group and params inside it. The personal offer
            // id decides whether every row gets a modal.
            if (tariffItem.hasSecondParamGroup() && tariffItem.getSecondParameterGroup().hasParams()) {
                tariff.setAggregatedBenefitsParamsAdditional(
                    prepareTariffAggregatedBenefitsParamsAdditional(
                        tariffItem.getSecondParameterGroup().getParameters(),
                        tariffItem.hasPersonalOfferId()
                    )
                );
            }
        }

        return tariff;
    }

    private void sort(List<EntityTariffsCarouselImpl> vitrina) {
        if (vitrina.isEmpty() || vitrina.size() == 1) {
            return;
        }

        // Collections.sort is stable, so carousels of equal priority keep the order in which
        // handleResult added them, which is the server order.
        Collections.sort(vitrina, (carousel, t1) -> Integer.compare(carousel.getPriority(), t1.getPriority()));
    }

    /**
     * A group-level test on the tariff's group name, separate from the carousel-type overload
     * below.
     */
    protected boolean belongsToMainGroup(DataEntityTariffShowcase dataTariff) {
        return "#\u0411\u0435\u0437\u041f\u0435\u0440\u0435\u043f\u043b\u0430\u0442".equals(dataTariff.getGroupName());
    }

    /**
     * The main group is MAIN or SECONDARY carousels. It colours tariff headers and, through
     * prepareTariff, turns on scalable values.
     */
    protected boolean belongsToMainGroup(DataEntityTariffsCarousel dataTariffsCarousel) {
        return CAROUSEL_TYPE_MAIN.equals(dataTariffsCarousel.getCarouselType())
            || CAROUSEL_TYPE_SECONDARY.equals(dataTariffsCarousel.getCarouselType());
    }

    /**
     * Narrower than the main group: only MAIN carousels go into the main list in handleResult,
     * while SECONDARY ones go to the auxiliary list.
     */
    protected boolean belongsToMainShowcase(DataEntityTariffsCarousel dataTariffsCarousel) {
        return CAROUSEL_TYPE_MAIN.equals(dataTariffsCarousel.getCarouselType());
    }

    /**
     * A stub response returns only the stub. Otherwise, each carousel that has tariffs is
     * converted, then assigned to the main or auxiliary list, merged if combineCarousels is set,
     * and sorted by priority.
     */
    protected EntityTariffs handleResult(DataEntityTariffs data) {
        List<EntityTariffsCarouselImpl> vitrina = new ArrayList<>();
        List<EntityTariffsCarouselImpl> auxVitrina = new ArrayList<>();

        if (data.hasAvailableTariffStub()) {
            DataEntityTariffsStub dataStub = data.getAvailableTariffStub();
            EntityTariffsStub stub = new EntityTariffsStub();

            stub.setTitle(dataStub.getTitle());
            stub.setSubtitle(dataStub.getSubtitle());
            stub.setTextButton(dataStub.getTextButton());
            stub.setLinkButton(dataStub.getLinkButton());

            return new EntityTariffs(stub);
        } else {
            for (DataEntityTariffsCarousel dataTariffsCarousel : data.getCarousels()) {
                // hasAnyTariffs lets through carousels that hold only personal tariffs. A carousel
                // left with no named tariffs is dropped below.
                if (dataTariffsCarousel.hasAnyTariffs()) {
                    String carouselType = dataTariffsCarousel.getCarouselType();
                    EntityTariffsCarouselImpl entityVitrina = new EntityTariffsCarouselImpl();
                    entityVitrina.setTariffs(prepareTariffs(dataTariffsCarousel));

                    // Если все тарифы в блоке не видны, не показываем такую карусель
                    if (!entityVitrina.hasTariffs()) {
                        continue;
                    }

                    boolean isAggregatedBenefits = CAROUSEL_STYLE_AGGREGATED_BENEFITS.equals(dataTariffsCarousel.getCarouselStyle())
                        || CAROUSEL_TYPE_CONVERGENT.equals(dataTariffsCarousel.getCarouselType());
                    entityVitrina.setIsAggregatedBenefits(isAggregatedBenefits);
                    if (isAggregatedBenefits && dataTariffsCarousel.hasGeneralInformation()) {
                        entityVitrina.setAggregatedBenefitsInfo(prepareTariffAggregatedBenefitsInfo(dataTariffsCarousel.getGeneralInformation()));
                    }

                    // True when the carousel came with personal tariffs but no regular ones.
                    entityVitrina.setOnlyPersonalOffers(dataTariffsCarousel.hasPersonalTariffs() && !dataTariffsCarousel.hasTariffs());

                    entityVitrina.setType(dataTariffsCarousel.getCarouselType());
                    // A lower number sorts first, so a RECOMMENDATION carousel (0) comes before a
                    // MAIN one (2) in the same list.
                    entityVitrina.setPriority(getPriority(carouselType));
                    entityVitrina.setRecommended(CAROUSEL_TYPE_RECOMMENDATION.equals(carouselType));

                    entityVitrina.setTitle(entityVitrina.isRecommended() && recommendedTariffCarouselTitle != null
                        ? recommendedTariffCarouselTitle
                        : dataTariffsCarousel.getCarouselName()
                    );

                    // Both the benefit title and its HTML must be present; if only one of them is,
                    // neither is shown.
                    boolean withBenefits = dataTariffsCarousel.hasBenefitTitle() && dataTariffsCarousel.hasBenefitDescriptionHtml();
                    if (withBenefits && enableBenefits) {
                        entityVitrina.setBenefitTitle(dataTariffsCarousel.getBenefitTitle());
                        entityVitrina.setBenefitDescription(prepareBenefits(dataTariffsCarousel.getBenefitDescriptionHtml()));
                    }

                    if (belongsToMainShowcase(dataTariffsCarousel)) {
                        vitrina.add(entityVitrina);
                    } else {
                        auxVitrina.add(entityVitrina);
                    }
                }
            }

            if (combineCarousels) {
                // Runs before sorting, so merge targets are picked in server order.
                combineCarouselsByName(vitrina);
            }

            // The two lists are sorted separately, so priority orders carousels only within each
            // list and never across them.
            sort(vitrina);
            sort(auxVitrina);

            // Если нет каруселей основных каруселей, сделаем первую из вспомогательных основной
            if (vitrina.isEmpty() && !auxVitrina.isEmpty()) {
                // Вспомогательные уже отсортированы, поэтому первая по приоритету
                EntityTariffsCarouselImpl carousel = auxVitrina.remove(0);
                vitrina.add(carousel);
            }
        }

        // With no usable carousels, both lists are empty. At most one auxiliary carousel is moved
        // to the main list.
        return new EntityTariffs(vitrina, auxVitrina);
    }

    /**
     * enableScalableValues takes effect only for main-group carousels; the other flags pass
     * through unchanged for every carousel.
     */
    protected EntityTariffShowcase prepareTariff(DataEntityTariffsCarousel dataTariffsCarousel, DataEntityTariffShowcase dataTariff) {
        return prepareTariffShowcase(dataTariff,
            preferDefaultVariant,
            belongsToMainGroup(dataTariffsCarousel) && enableScalableValues,
            filterParamsBySection,
            badgeForCurrentTariff
        );
    }

    /**
     * Returns this for chaining. Passing null restores the server's name for recommendation
     * carousels.
     */
    public LoaderTariffsBase setTitle(String title) {
        this.recommendedTariffCarouselTitle = title;
        return this;
    }
}
