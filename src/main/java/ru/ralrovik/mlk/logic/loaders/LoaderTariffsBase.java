/*
 * Turns a loaded tariff response into the screen model of tariff carousels. handleResult either
 * returns a stub entity, or walks each carousel, builds its showcase list through prepareTariffs
 * and prepareTariffsItem, and adds aggregated-benefit data and carousel info for aggregated or
 * convergent carousels. The results are split into a main list (type MAIN) and a secondary list,
 * both ordered by a fixed type priority, and an empty main list takes the first secondary
 * carousel. Subclasses tune the output through the protected flags, which are read during each
 * call, so they must be set before handleResult runs.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcase;
import ru.ralrovik.mlk.logic.entities.EntityTariffShowcaseHeader;
import ru.ralrovik.mlk.logic.entities.EntityTariffs;
import ru.ralrovik.mlk.logic.entities.EntityTariffsCarousel;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfo;
import ru.quararo.tariffs.logic.entities.EntityTariffsCarouselInfoParam;
import ru.quararo.tariffs.logic.entities.EntityTariffsStub;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalInfo;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsModalParams;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamAdditional;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffAggregatedBenefitsParamMain;
import ru.ralrovik.mlk.logic.formatters.FormatterConcat;
import ru.ralrovik.mlk.logic.selectors.SelectorTariff;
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

public abstract class LoaderTariffsBase extends LoaderTariffFundamental<EntityTariffs> {

    /**
     * Carousel type values as returned by getCarouselType; getPriority and the main/showcase
     * checks compare against them, so a type outside this set still loads but sorts last with
     * priority 7.
     */
    protected final String CAROUSEL_TYPE_MAIN = "MAIN";
    protected final String CAROUSEL_TYPE_OTHER = "OTHER";
    protected final String CAROUSEL_TYPE_SECONDARY = "SECONDARY";
    protected final String CAROUSEL_TYPE_ADDITIONAL = "ADDITIONAL";
    protected final String CAROUSEL_TYPE_RECOMMENDATION = "RECOMMENDATION";
    protected final String CAROUSEL_TYPE_CONVERGENT = "CONVERGENT";
    protected final String CAROUSEL_TYPE_PERSONAL = "PERSONAL_OFFER";
    /**
     * A carousel style, not a type: it is compared with getCarouselStyle, and marks a carousel as
     * aggregated even when its type is not CONVERGENT.
     */
    protected final String CAROUSEL_STYLE_AGGREGATED_BENEFITS = "AGGREGATED_BENEFITS";

    /**
     * When non-null, replaces the data title of every RECOMMENDATION carousel; null keeps the
     * title from the data.
     */
    protected String recommendedTariffCarouselTitle;

    /**
     * Header type used when a showcase carries no type; prepareHeader maps it to the default green
     * header.
     */
    protected final String DEFAULT_TARIFF_TYPE = "general";

    /**
     * Passed to prepareTariffShowcase for every tariff; like the flags below it is read per tariff
     * or per carousel, so a subclass sets it before loading.
     */
    protected boolean preferDefaultVariant = true;
    /**
     * When true, only the tariff marked current gets a locked configuration.
     */
    protected boolean lockCurrentTariffConfig = false;
    /**
     * Scalable values are requested only for tariffs in MAIN or SECONDARY carousels, and only when
     * this flag is true.
     */
    protected boolean enableScalableValues = false;
    protected boolean badgeForCurrentTariff = false;
    protected boolean enableBenefits = false; //включает преимущества тарифа (заголовок и описание)
    protected boolean filterParamsBySection = false;
    /**
     * Applied to the main list only, before sorting.
     */
    protected boolean combineCarousels = false; //объединить карусели с одинаковым заголовком

    /**
     * MAIN and SECONDARY carousels form the main group; this decides colored headers and scalable
     * values, a wider test than belongsToMainShowcase.
     */
    protected boolean belongsToMainGroup(DataEntityTariffsCarousel carousel) {
        return CAROUSEL_TYPE_MAIN.equals(carousel.getCarouselType()) || CAROUSEL_TYPE_SECONDARY.equals(carousel.getCarouselType());
    }

    /**
     * Showcase overload: true only for the one fixed group name; a null group name gives false
     * because the literal is the receiver of equals.
     */
    protected boolean belongsToMainGroup(DataEntityTariffShowcase showcase) {
        return "#БезПереплат".equals(showcase.getGroupName());
    }

    /**
     * Only MAIN carousels go to the main list in handleResult; SECONDARY ones land in the
     * secondary list even though they belong to the main group.
     */
    protected boolean belongsToMainShowcase(DataEntityTariffsCarousel carousel) {
        return CAROUSEL_TYPE_MAIN.equals(carousel.getCarouselType());
    }

    /**
     * A stub in the data wins over everything else: no carousel is read and the result holds only
     * the stub's title, subtitle and button fields.
     */
    protected EntityTariffs handleResult(DataEntityTariffs data) {
        if (data.hasAvailableTariffStub()) {
            DataEntityTariffsStub stub = data.getAvailableTariffStub();
            EntityTariffsStub entityStub = new EntityTariffsStub();
            entityStub.setTitle(stub.getTitle());
            entityStub.setSubtitle(stub.getSubtitle());
            entityStub.setTextButton(stub.getTextButton());
            entityStub.setLinkButton(stub.getLinkButton());
            return new EntityTariffs(entityStub);
        }

        // Filled in data order; sorting happens after the loop.
        List<EntityTariffsCarousel> mainCarousels = new ArrayList<>();
        List<EntityTariffsCarousel> secondaryCarousels = new ArrayList<>();

        for (DataEntityTariffsCarousel carousel : data.getCarousels()) {

            // Carousels without any tariff are skipped before any work is done on them.
            if (!carousel.hasAnyTariffs()) {
                continue;
            }

            String type = carousel.getCarouselType();

            EntityTariffsCarousel entityCarousel = new EntityTariffsCarousel();
            entityCarousel.setTariffs(prepareTariffs(carousel));

            // prepareTariffs drops every showcase without a name, so a carousel can end up empty
            // here and is then left out of both lists.
            if (!entityCarousel.hasTariffs()) {
                continue;
            }

            //Признак карусели с агрегированными тарифами
            boolean isAggregatedBenefits = CAROUSEL_STYLE_AGGREGATED_BENEFITS.equals(carousel.getCarouselStyle()) || CAROUSEL_TYPE_CONVERGENT.equals(carousel.getCarouselType());
            // Aggregated if the style is AGGREGATED_BENEFITS or the type is CONVERGENT; a
            // PERSONAL_OFFER type alone does not set this, though prepareTariffsItem still builds
            // aggregated params for it.
            entityCarousel.setIsAggregatedBenefits(isAggregatedBenefits);

            if (isAggregatedBenefits && carousel.hasGeneralInformation()) { //Доп. информация для карусели
                entityCarousel.setAggregatedBenefitsInfo(prepareTariffAggregatedBenefitsInfo(carousel.getGeneralInformation()));
            }

            // True when the carousel has personal tariffs but no regular list, e.g. two personal
            // and zero regular tariffs.
            boolean onlyPersonalOffers = carousel.hasPersonalTariffs() && !carousel.hasTariffs();
            entityCarousel.setOnlyPersonalOffers(onlyPersonalOffers);

            entityCarousel.setType(carousel.getCarouselType());
            // Priority drives the sort below; e.g. RECOMMENDATION gets 0 and leads its list, an
            // unknown type gets 7.
            entityCarousel.setPriority(getPriority(type));
            entityCarousel.setRecommended(CAROUSEL_TYPE_RECOMMENDATION.equals(type));

            if (entityCarousel.isRecommended() && recommendedTariffCarouselTitle != null) {
                entityCarousel.setTitle(recommendedTariffCarouselTitle);
            } else {
                entityCarousel.setTitle(carousel.getCarouselName());
            }

            // Benefits need a title, an HTML description and enableBenefits all at once; otherwise
            // both fields stay unset.
            if (carousel.hasBenefitTitle() && carousel.hasBenefitDescriptionHtml() && enableBenefits) {
                entityCarousel.setBenefitTitle(carousel.getBenefitTitle());
                entityCarousel.setBenefitDescription(prepareBenefits(carousel.getBenefitDescriptionHtml()));
            }

            if (belongsToMainShowcase(carousel)) {
                mainCarousels.add(entityCarousel);
            } else {
                secondaryCarousels.add(entityCarousel);
            }
        }

        // Merging runs before the sort, so the first carousel of a given title in data order is
        // the one that keeps the merged tariffs.
        if (combineCarousels) {
            combineCarouselsByName(mainCarousels);
        }

        sort(mainCarousels);
        sort(secondaryCarousels);

        // If no MAIN carousel survived, the highest-priority secondary one is moved over, so the
        // main list is empty only when both are; e.g. secondary [ADDITIONAL(4), OTHER(6)] gives
        // main [ADDITIONAL] and secondary [OTHER].
        if (mainCarousels.isEmpty() && !secondaryCarousels.isEmpty()) {
            mainCarousels.add(secondaryCarousels.remove(0));
        }

        return new EntityTariffs(mainCarousels, secondaryCarousels);
    }

    /**
     * Overridable per-tariff hook; scalable values are requested only when the carousel is MAIN or
     * SECONDARY and enableScalableValues is set.
     */
    protected EntityTariffShowcase prepareTariff(DataEntityTariffsCarousel carousel, DataEntityTariffShowcase tariffShowcase) {
        return prepareTariffShowcase(tariffShowcase, preferDefaultVariant, belongsToMainGroup(carousel) && enableScalableValues, filterParamsBySection, badgeForCurrentTariff);
    }

    /**
     * Builds the carousel's list with personal tariffs first, then regular ones, skipping every
     * showcase that has no name.
     */
    private List<EntityTariffShowcase> prepareTariffs(DataEntityTariffsCarousel carousel) {
        boolean groupedTypeTariff = belongsToMainGroup(carousel);

        List<EntityTariffShowcase> tariffs = new ArrayList<>();
        List<EntityTariffShowcase> personalTariffs = new ArrayList<>();

        if (carousel.hasPersonalTariffs()) {
            for (DataEntityTariffShowcase t : carousel.getPersonalTariffs()) {
                if (!t.hasName()) {
                    continue;
                }
                personalTariffs.add(prepareTariffsItem(carousel, t, groupedTypeTariff));
            }
        }
        if (carousel.hasTariffs()) {
            for (DataEntityTariffShowcase t : carousel.getTariffs()) {
                if (!t.hasName()) {
                    continue;
                }
                tariffs.add(prepareTariffsItem(carousel, t, groupedTypeTariff));
            }
        }

        //Удалим из списка тарифов, если какая-то из них в списке представлен и в персональных
        if (!UtilCollections.isEmpty(personalTariffs) && !UtilCollections.isEmpty(tariffs)) {
            // Every regular tariff sharing an id with a personal tariff is removed, so such an id
            // appears only once; e.g. personal [B] and regular [A, B, C] give [B, A, C] after the
            // insert below.
            for (EntityTariffShowcase personalTariff : personalTariffs) {
                Iterator<EntityTariffShowcase> iterator = tariffs.iterator();
                while (iterator.hasNext()) {
                    EntityTariffShowcase tariff = iterator.next();
                    if (personalTariff.getId().equals(tariff.getId())) {
                        iterator.remove();
                    }
                }
            }
        }

        //Персональные тарифы идут первыми
        tariffs.addAll(0, personalTariffs);

        return tariffs;
    }

    /**
     * Turns one showcase into a tariff via prepareTariff, then adds lock, colored header and
     * header colors, and for convergent, personal-offer or aggregated-style carousels the
     * highlight, hit badge and aggregated params.
     */
    private EntityTariffShowcase prepareTariffsItem(DataEntityTariffsCarousel carousel, DataEntityTariffShowcase showcase, boolean groupedTypeTariff) {
        String type = showcase.getType();

        EntityTariffShowcase tariff = prepareTariff(carousel, showcase);
        // Locked only when lockCurrentTariffConfig is on and this tariff is the current one.
        tariff.setLockConfig(lockCurrentTariffConfig && tariff.isCurrent());
        tariff.setColoredHeader(groupedTypeTariff);
        // A showcase with no type gets the default type and so a green header.
        tariff.setHeader(prepareHeader(showcase.hasType() ? type : DEFAULT_TARIFF_TYPE));

        // Wider than isAggregatedBenefits in handleResult: PERSONAL_OFFER carousels also take this
        // branch.
        if (CAROUSEL_TYPE_CONVERGENT.equals(carousel.getCarouselType())
                || CAROUSEL_TYPE_PERSONAL.equals(carousel.getCarouselType())
                || CAROUSEL_STYLE_AGGREGATED_BENEFITS.equals(carousel.getCarouselStyle())) {
            //Используя флаг premium настраивается отображение хидера
            tariff.setIsHighlightedHeader("premium".equals(type) || "vip".equals(type)
                    || "highlighted".equals(type));

            //Используя флаг hit настраивается отображение бейджа
            tariff.setIsHit("hit".equals(type));

            //Основные параметры тарифа (агрегированные тарифы)
            if (showcase.hasParams()) {
                // Main params come from the showcase's own param groups, filtered to one section
                // inside prepareTariffAggregatedBenefitsParamsMain.
                tariff.setAggregatedBenefitsParamsMain(prepareTariffAggregatedBenefitsParamsMain(showcase.getParams()));
            }
            //Остальные параметры тарифа (агрегированные тарифы)
            if (showcase.hasSecondParamGroup() && showcase.getSecondParameterGroup().hasParams()) {
                // Params come from the second group only when it has any; the personal-offer id
                // makes each of them carry modal info.
                tariff.setAggregatedBenefitsParamsAdditional(prepareTariffAggregatedBenefitsParamsAdditional(showcase.getSecondParameterGroup().getParameters(), showcase.hasPersonalOfferId()));
            }
        }

        return tariff;
    }

    //Основные параметры тарифа (агрегированные тарифы)
    private List<EntityTariffAggregatedBenefitsParamMain> prepareTariffAggregatedBenefitsParamsMain(List<DataEntityTariffRatePlanParamGroup> paramGroups) {
        // One concat formatter and one HTML formatter serve all groups in this call.
        FormatterConcat concat = new FormatterConcat().setDelimiter(" ");
        KitFormatterHtml html = new KitFormatterHtml();

        List<EntityTariffAggregatedBenefitsParamMain> params = new ArrayList<>();
        for (DataEntityTariffRatePlanParamGroup group : paramGroups) {
            // Only groups in the additional_params section become main params; the rest are
            // dropped, so an empty result list is possible.
            if ("additional_params".equals(group.getSection())) {
                EntityTariffAggregatedBenefitsParamMain param = new EntityTariffAggregatedBenefitsParamMain();
                Spannable title;
                // Value plus unit wins over the HTML title; e.g. value 30 and unit GB give the
                // plain text "30 GB" with no HTML parsing. If either part is missing the HTML
                // title is formatted instead.
                if (group.hasValue() && group.hasUnit()) {
                    title = new SpannableString(concat.format(group.getValue(), group.getUnit()));
                } else {
                    title = html.format(group.getTitle());
                }
                param.setTitle(title);
                if (group.hasCaption()) {
                    param.setCaption(html.format(group.getCaption()));
                }
                // Caption icons without a URL are skipped; the icon list is still set even if it
                // ends up empty.
                if (group.hasCaptionIcons()) {
                    List<String> icons = new ArrayList<>();
                    for (DataEntityTariffCaptionIcon icon : group.getCaptionIcons()) {
                        if (icon.hasIconUrl()) {
                            icons.add(getIconUrl(icon.getIconUrl()));
                        }
                    }
                    param.setIcons(icons);
                }
                params.add(param);
            }
        }

        return params;
    }

    /**
     * Builds modal data for one param: title from the description flag, caption and icon URL as
     * given, plus one entry per bonus detail.
     */
    private EntityTariffAggregatedBenefitsModalInfo getModalInfo(DataEntityTariffRatePlanParamBase param) {
        KitFormatterHtml html = new KitFormatterHtml();
        EntityTariffAggregatedBenefitsModalInfo modalInfo = new EntityTariffAggregatedBenefitsModalInfo();
        modalInfo.setModalTitle(param.getDescriptionFlag());
        modalInfo.setModalCaption(param.getCaption());
        modalInfo.setModalIconUrl(getIconUrl(param.getIconUrl()));
        List<EntityTariffAggregatedBenefitsModalParams> modalParams = new ArrayList<>();
        if (param.hasListOfBonus()) {
            for (DataEntityTariffsCarouselInfoParamDetail detail : param.getListOfBonus()) {
                String modalParamTitle = detail.getTitle();
                // Reading stops at the first detail without a title, so later details are not
                // shown; e.g. titles [A, null, C] yield only A.
                if (modalParamTitle == null) {
                    break;
                }
                EntityTariffAggregatedBenefitsModalParams modalParam = new EntityTariffAggregatedBenefitsModalParams();
                modalParam.setTitle(modalParamTitle);
                if (detail.hasCaption()) {
                    modalParam.setCaption(html.format(detail.getCaption()));
                }
                modalParams.add(modalParam);
            }
        }
        // Modal params are always set, as an empty list when there is no bonus list.
        modalInfo.setModalParams(modalParams);

        return modalInfo;
    }

    //Остальные параметры тарифа (агрегированные тарифы)
    private List<EntityTariffAggregatedBenefitsParamAdditional> prepareTariffAggregatedBenefitsParamsAdditional(List<DataEntityTariffRatePlanParamBase> params, boolean hasPersonalOfferId) {
        KitFormatterHtml html = new KitFormatterHtml();

        List<EntityTariffAggregatedBenefitsParamAdditional> parameters = new ArrayList<>();
        for (DataEntityTariffRatePlanParamBase p : params) {
            EntityTariffAggregatedBenefitsParamAdditional param = new EntityTariffAggregatedBenefitsParamAdditional();
            // Every param gets an icon URL, whether or not it has a title.
            param.setIconUrl(getIconUrl(p.getIconUrl()));
            if (p.hasTitle()) {
                // The title is trimmed before HTML formatting.
                param.setTitle(html.format(p.getTitle().trim()));
            }
            if (p.hasListOfBonus()) { //Списки, шторка
                // Only params with a bonus list get a benefit type, chosen from the param's flag
                // by SelectorTariff.
                param.setBenefitParamType(SelectorTariff.getBenefitParamType(p.getFlag()));
                param.setModalInfo(getModalInfo(p));
            }
            // For personal offers modal info is built for every param, so a param that also has a
            // bonus list gets it built twice from the same inputs.
            if (hasPersonalOfferId) { //Для персональных тарифов
                param.setModalInfo(getModalInfo(p));
            }
            parameters.add(param);
        }

        return parameters;
    }

    //Доп. информация для карусели
    private EntityTariffsCarouselInfo prepareTariffAggregatedBenefitsInfo(DataEntityTariffsCarouselInfo carouselInfo) {
        KitFormatterHtml html = new KitFormatterHtml();
        EntityTariffsCarouselInfo info = new EntityTariffsCarouselInfo();
        info.setTitle(carouselInfo.getTitle());
        info.setIconUrl(carouselInfo.getIconUrl());
        List<EntityTariffsCarouselInfoParam> infoParams = new ArrayList<>();

        for (DataEntityTariffsCarouselInfoParam param : carouselInfo.getParams()) {
            EntityTariffsCarouselInfoParam p = new EntityTariffsCarouselInfoParam();
            if (param.hasTitle()) {
                p.setTitle(html.format(param.getTitle()));
            }
            if (param.hasCaption()) {
                p.setCaption(html.format(param.getCaption()));
            }
            p.setIconUrl(param.getIconUrl());

            // MEGA_POWER params get a green title color; other params keep the default.
            if ("MEGA_POWER".equals(param.getType())) {
                p.setTitleColorRes(R.color.green);
            }

            List<String> details = new ArrayList<>();
            if (param.hasDetailedList()) {
                for (DataEntityTariffsCarouselInfoParamDetail detail : param.getDetailedList()) {
                    if (detail.hasTitle()) {
                        details.add(detail.getTitle());
                    }
                }
            }

            // An empty detail list is stored as null, so the view sees no details rather than an
            // empty list; details without a title were skipped above.
            p.setDetails(UtilCollections.isEmpty(details) ? null : details);
            infoParams.add(p);
        }
        info.setParams(infoParams);
        return info;
    }

    /**
     * Maps a showcase type to header colors: premium blue, individual with its own color and
     * background, vip purple, and anything else, including the default type, green.
     */
    private EntityTariffShowcaseHeader prepareHeader(String type) {
        switch (type) {
            case "premium": {
                return new EntityTariffShowcaseHeader(R.color.reflex_blue);
            }
            case "individual": {
                return new EntityTariffShowcaseHeader(R.color.tariff_type_individual_header_color, R.drawable.bg_tariff_type_individual_header);
            }
            case "vip": {
                return new EntityTariffShowcaseHeader(R.color.purple);
            }
            default: {
                return new EntityTariffShowcaseHeader(R.color.green);
            }
        }
    }

    /**
     * Renders the HTML, strips trailing line breaks with KitUtilText, then collapses runs of line
     * breaks below.
     */
    private Spannable prepareBenefits(String benefits) {
        Spannable s = KitUtilText.removeLastLineBreaks(new KitFormatterHtml().setFlags(13).format(benefits));

        SpannableStringBuilder sb = new SpannableStringBuilder(s);

        //Двойные переводы строк заменяются одинарными
        int index;
        // Each pass deletes one character of the first double break and searches again from a
        // fresh string, so any run shrinks to a single break; e.g. "a\n\n\nb" becomes "a\n\nb"
        // then "a\nb".
        while ((index = sb.toString().indexOf("\n\n")) != -1) {
            sb.delete(index, index + 1);
        }

        return sb;
    }

    //Объединение тарифов каруселей с одинаковыми именами (для типов MAIN и ADDITIONAL)
    private synchronized List<EntityTariffsCarousel> combineCarouselsByName(List<EntityTariffsCarousel> carousels) {
        if (UtilCollections.isEmpty(carousels)) {
            return carousels;
        }

        List<EntityTariffsCarousel> carouselTrashList = new ArrayList<>();
        List<String> carouselNames = new ArrayList<>();

        for (int i = 0; i < carousels.size() - 1; i++) {
            EntityTariffsCarousel carousel = carousels.get(i);
            String currentCarouselName = carousel.getTitle();
            String carouselType = carousel.getType();
            boolean isInSuitableType = CAROUSEL_TYPE_MAIN.equals(carouselType) || CAROUSEL_TYPE_ADDITIONAL.equals(carouselType);
            if (carousel.hasTitle() && carousel.hasTariffs() && !carouselNames.contains(currentCarouselName) && isInSuitableType) {
                carouselNames.add(currentCarouselName);
                int j = i + 1;
                while (j < carousels.size()) {
                    EntityTariffsCarousel nextCarousel = carousels.get(j);
                    if (currentCarouselName.equals(nextCarousel.getTitle())) {
                        carousel.getTariffs().addAll(nextCarousel.getTariffs());
                        carouselTrashList.add(nextCarousel);
                        // Removing at j shifts the rest left, so j is stepped back before the
                        // increment to read the new element at the same index; e.g. titles [X, Y,
                        // X, X] end as [X, Y] with X holding all three tariff lists.
                        carousels.remove(j);
                        j--;
                    }
                    j++;
                }
            }
        }
        return carouselTrashList;
    }

    /**
     * Lower values sort earlier: RECOMMENDATION 0, PERSONAL_OFFER 1, MAIN 2, SECONDARY 3,
     * ADDITIONAL 4, CONVERGENT 5, OTHER 6, and every unknown type shares 7.
     */
    private int getPriority(String carouselType) {
        switch (carouselType) {
            case CAROUSEL_TYPE_PERSONAL: {
                return 1;
            }
            case CAROUSEL_TYPE_MAIN: {
                return 2;
            }
            case CAROUSEL_TYPE_SECONDARY: {
                return 3;
            }
            case CAROUSEL_TYPE_ADDITIONAL: {
                return 4;
            }
            case CAROUSEL_TYPE_CONVERGENT: {
                return 5;
            }
            case CAROUSEL_TYPE_OTHER: {
                return 6;
            }
            case CAROUSEL_TYPE_RECOMMENDATION: {
                return 0;
            }
            default: {
                return 7;
            }
        }
    }

    private void sort(List<EntityTariffsCarousel> carousels) {

        if (carousels.isEmpty() || carousels.size() == 1) {
            return;
        }

        // Collections.sort is stable, so carousels of equal priority keep their data order; e.g.
        // two OTHER carousels stay as they arrived.
        Collections.sort(carousels, (p1, p2) -> Integer.compare(p1.getPriority(), p2.getPriority()));
    }
}
