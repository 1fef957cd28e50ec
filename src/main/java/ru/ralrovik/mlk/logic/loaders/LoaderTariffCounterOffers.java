/*
 * Loads tariff counter offers for a survey answer, product offering and rate plan type, and turns
 * the response into a carousel of display entities. load sends the three fields set through the
 * chained setters, then either passes the prepared carousel to data or reports the error message
 * and code. prepare walks each counter offer and fills its title, button text, additional options,
 * summaries, secondary parameters, product offering ids, cost and PDF, calling a separate helper
 * for each section. Text goes through a tariff formatter, and the cost fields come from rate plan
 * charges prepared by the inherited prepareCharges and preparePrice.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOffer;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOfferAdditionalOption;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOfferProductOffersId;
import ru.ralrovik.mlk.logic.entities.EntityTariffCounterOffersCarousel;
import ru.ralrovik.mlk.logic.entities.EntityTariffParameter;
import ru.ralrovik.mlk.logic.entities.EntityTariffRatePlanCharges;
import ru.ralrovik.mlk.logic.formatters.FormatterTariff;
import ru.ralrovik.mlk.storage.data.adapters.DataTariff;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffAdditionalOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffCounterOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffCounterOfferRequest;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffCounterOffers;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTariffProductOffersId;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamBase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;

public class LoaderTariffCounterOffers extends LoaderTariffFundamental<EntityTariffCounterOffersCarousel> {

    private String answerId;
    private String productOfferingId;
    private String ratePlanType;

    @Override
    protected String dataType() {
        return "tariff_counteroffers";
    }

    @Override
    protected void load() {
        DataTariff.tariffCounterOffers(
                disposer,
                new DataEntityTariffCounterOfferRequest(answerId, productOfferingId, ratePlanType),
                dataResult -> {
                    // Any response without a value is treated as an error, with its code passed
                    // along.
                    if (dataResult.hasValue()) {
                        data(dataResult, prepare(dataResult.value));
                    } else {
                        error(dataResult.getErrorMessage(), dataResult.getErrorCode());
                    }
                }
        );
    }

    private EntityTariffCounterOffersCarousel prepare(DataEntityTariffCounterOffers data) {
        EntityTariffCounterOffersCarousel counterOffersCarousel = new EntityTariffCounterOffersCarousel();

        // With no counter offers the carousel is returned without setCounterOffers being called.
        if (data.hasCounterOffers()) {

            List<EntityTariffCounterOffer> counterOffers = new ArrayList<>();

            for (DataEntityTariffCounterOffer counterOffer : data.getCounterOffers()) {
                EntityTariffCounterOffer entityCounterOffer = new EntityTariffCounterOffer();

                entityCounterOffer.setId(counterOffer.getCounterOfferId());
                entityCounterOffer.setTitle(formatter().formatText(counterOffer.getTitle()));
                entityCounterOffer.setButtonText(counterOffer.getButtonText());

                // Each optional section is filled only when its has-check passes, so missing
                // sections stay unset on the entity.
                if (counterOffer.hasAdditionalOptionGroup()) {
                    List<DataEntityTariffAdditionalOption> dataEntityAdditionalOptions = counterOffer.getAdditionalOptionGroup();
                    entityCounterOffer.setAdditionalOptionGroup(prepareAdditionalOptions(dataEntityAdditionalOptions));
                }

                if (counterOffer.hasParams())
                    entityCounterOffer.setSummaries(prepareSummaries(counterOffer.getParams()));

                if (counterOffer.hasSecondParamGroup())
                    entityCounterOffer.setSecondParameterGroup(
                            prepareSecondaryParams(
                                    counterOffer.getSecondParameterGroup().getParameters()
                            )
                    );

                // Unlike the other sections, the product offering ids are converted for every
                // offer without a has-check.
                entityCounterOffer.setOffersIds(prepareOfferingsIds(counterOffer.getProductOfferings()));
                if (counterOffer.hasRatePlan()) {
                    prepareShowcaseCost(counterOffer, entityCounterOffer);
                }

                if (counterOffer.hasPdf()) {
                    entityCounterOffer.setPdf(counterOffer.getPdf());

                    // The PDF size is looked at only when a PDF is present.
                    if (counterOffer.hasPdfSize()) {
                        entityCounterOffer.setPdfSize(counterOffer.getPdfSize());
                    }
                }

                counterOffers.add(entityCounterOffer);
            }

            counterOffersCarousel.setCounterOffers(counterOffers);

        }

        return counterOffersCarousel;
    }

    /**
     * Returns an empty list for a null or empty input; otherwise one entity per option, even when
     * it has neither a name nor a description.
     */
    private List<EntityTariffCounterOfferAdditionalOption> prepareAdditionalOptions(List<DataEntityTariffAdditionalOption> dataEntityAdditionalOptions) {
        FormatterTariff formatterTariff = new FormatterTariff();
        List<EntityTariffCounterOfferAdditionalOption> additionalOptions = new ArrayList<>();

        if (!UtilCollections.isEmpty(dataEntityAdditionalOptions)) {

            for (DataEntityTariffAdditionalOption dataOption : dataEntityAdditionalOptions) {

                EntityTariffCounterOfferAdditionalOption additionalOption = new EntityTariffCounterOfferAdditionalOption();

                if (dataOption.hasOptionDescription()) {
                    additionalOption.setOptionDescription(formatterTariff.formatText(dataOption.getOptionDescription()));
                }

                if (dataOption.hasOptionName()) {
                    additionalOption.setOptionName(formatterTariff.formatText(dataOption.getOptionName()));
                }

                additionalOptions.add(additionalOption);
            }
        }
        return additionalOptions;
    }

    /**
     * Keeps the input order and maps productType back to productOfferingType, the reverse of the
     * activation request.
     */
    private List<EntityTariffCounterOfferProductOffersId> prepareOfferingsIds(List<DataEntityTariffProductOffersId> dataEntityProductOffersIds) {
        EntityTariffCounterOfferProductOffersId productOfferingIdEntity;
        List<EntityTariffCounterOfferProductOffersId> productOfferingIdsEntity = new ArrayList<>();

        for (DataEntityTariffProductOffersId dataOfferId : dataEntityProductOffersIds) {
            productOfferingIdEntity = new EntityTariffCounterOfferProductOffersId();

            productOfferingIdEntity.setProductOfferingId(dataOfferId.getProductOfferingId());
            productOfferingIdEntity.setProductOfferingType(dataOfferId.getProductType());

            productOfferingIdsEntity.add(productOfferingIdEntity);
        }

        return productOfferingIdsEntity;
    }

    /**
     * Each parameter becomes one EntityTariffParameter with formatted title and caption and the
     * icon URL run through getIconUrl.
     */
    private List<EntityTariffParameter> prepareSecondaryParams(List<DataEntityTariffRatePlanParamBase> parameters) {
        FormatterTariff formatterTariff = new FormatterTariff();
        List<EntityTariffParameter> params = new ArrayList<>();

        for (DataEntityTariffRatePlanParamBase paramBase : parameters) {
            Spannable title = formatterTariff.formatText(paramBase.getTitle());
            Spannable caption = formatterTariff.formatText(paramBase.getCaption());
            String iconUrl = getIconUrl(paramBase.getIconUrl());

            params.add(new EntityTariffParameter(title, caption, iconUrl));
        }

        return params;
    }

    /**
     * Fills costValue, costOldValue and costPeriod from the rate plan charges. Both values prefer
     * the prepared price and use the monthly price only when there is no price. For example, with
     * a discount, a price and a monthly price, costValue is the price's value with unit and
     * costOldValue is the monthly price's bare value. With a discount and only a monthly price,
     * costValue is the monthly value and no old value is set.
     */
    private void prepareShowcaseCost(DataEntityTariffCounterOffer dataEntityCounterOffer, EntityTariffCounterOffer entityCounterOffer) {
        DataEntityTariffRatePlanCharges charges = dataEntityCounterOffer.getRatePlanCharges();
        EntityTariffRatePlanCharges rateCharges = prepareCharges(charges);

        // If the charges gave no monthly price, the base price stands in as the monthly price; not
        // with a discount, where it would show as its own old price.
        if (!rateCharges.hasMonthlyPrice() && !rateCharges.getDataEntity().hasDiscount() && charges.hasPrice()) {
            rateCharges.setMonthlyPrice(preparePrice(charges.getPrice()));
        }

        boolean hasMonthlyPrice = rateCharges.hasMonthlyPrice();
        boolean hasPrice = rateCharges.hasPrice();
        boolean hasDiscount = rateCharges.getDataEntity().hasDiscount();
        String chargesUnitPeriod = null;

        if (hasDiscount) {
            // A discount with neither price nor monthly price leaves both cost values null.
            String value = hasPrice ? rateCharges.getPrice().getValueUnit() : (hasMonthlyPrice ? rateCharges.getMonthlyPrice().getValueUnit() : null);
            String oldValue = hasPrice && hasMonthlyPrice ? rateCharges.getMonthlyPrice().getDataEntity().getValue() : null;

            entityCounterOffer.setCostValue(value);
            entityCounterOffer.setCostOldValue(oldValue);
        } else {
            String value = hasPrice ? rateCharges.getPrice().getValueUnit() : (hasMonthlyPrice ? rateCharges.getMonthlyPrice().getValueUnit() : null);

            entityCounterOffer.setCostValue(value);

        }

        // The period follows the same order as the value, price first, then monthly price, else
        // null.
        if (hasPrice) {
            chargesUnitPeriod = rateCharges.getPrice().getDataEntity().getUnitPeriod();
        } else if (hasMonthlyPrice) {
            chargesUnitPeriod = rateCharges.getMonthlyPrice().getDataEntity().getUnitPeriod();
        }

        entityCounterOffer.setCostPeriod(chargesUnitPeriod);
    }

    /**
     * A group with a value reads as value, space, unit, e.g. 10 and GB give "10 GB". A group
     * without a value reads as its title. Either way the text goes through the formatter.
     */
    private List<Spannable> prepareSummaries(List<DataEntityTariffRatePlanParamGroup> ratePlanParamGroups) {
        String title;
        List<Spannable> summaries = new ArrayList<>();

        for (DataEntityTariffRatePlanParamGroup paramGroup : ratePlanParamGroups) {
            if (paramGroup.hasValue()) {
                title = paramGroup.getValue() + " " + paramGroup.getUnit();
            } else {
                title = paramGroup.getTitle();
            }

            summaries.add(formatter().formatText(title));
        }

        return summaries;
    }

    /**
     * The three setters return this for chaining and supply the request fields that load reads.
     */
    public LoaderTariffCounterOffers setAnswerId(String answerId) {
        this.answerId = answerId;
        return this;
    }

    public LoaderTariffCounterOffers setProductOfferingId(String productOfferingId) {
        this.productOfferingId = productOfferingId;
        return this;
    }

    public LoaderTariffCounterOffers setRatePlanType(String ratePlanType) {
        this.ratePlanType = ratePlanType;
        return this;
    }
}
