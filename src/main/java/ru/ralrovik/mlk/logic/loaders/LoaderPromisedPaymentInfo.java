/*
 * Converts the promised_payment_info response into an EntityPromisedPayment. prepare is the entry
 * point: it copies the flat fields directly and passes each optional branch of the response to a
 * prepare* helper. When the matching has* check fails, that helper returns null or an empty list,
 * or leaves the field unset. The helpers nest: available offerings split into default values,
 * fixed offerings and custom offering info. The custom info then splits into amount range,
 * offerings, duration range and interval info. The only state is formatterHtml, created on first
 * need in prepareConditionOffering or prepareMessage and reused by later calls.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPromisedActiveVirtualPayment;
import ru.ralrovik.mlk.logic.entities.EntityPromisedAvailableOfferings;
import ru.ralrovik.mlk.logic.entities.EntityPromisedConditionalOffering;
import ru.ralrovik.mlk.logic.entities.EntityPromisedCustomOffering;
import ru.ralrovik.mlk.logic.entities.EntityPromisedCustomOfferingsInfo;
import ru.ralrovik.mlk.logic.entities.EntityPromisedDefaultValues;
import ru.ralrovik.mlk.logic.entities.EntityPromisedFixedOffering;
import ru.ralrovik.mlk.logic.entities.EntityPromisedFixedOfferingsInfo;
import ru.ralrovik.mlk.logic.entities.EntityPromisedIntervalInfo;
import ru.ralrovik.mlk.logic.entities.EntityPromisedOffering;
import ru.ralrovik.mlk.logic.entities.EntityPromisedParameter;
import ru.ralrovik.mlk.logic.entities.EntityPromisedPayment;
import ru.ralrovik.mlk.logic.entities.EntityRange;
import ru.ralrovik.mlk.logic.selectors.SelectorPromisedPayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedActiveVirtualPayment;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedConditionalOffering;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedOffering;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentAvailableOfferings;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentCustomOffering;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentCustomOfferingsInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentDefaultValues;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentFixedOffering;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentFixedOfferingsInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentIntervalInfo;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentParameter;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPromisedPaymentRange;

/**
 * Ties the base loader to DataEntityPromisedPaymentInfo input and EntityPromisedPayment output;
 * dataType supplies the type key and prepare does the conversion.
 */
public class LoaderPromisedPaymentInfo extends LoaderPromisedPaymentBase<DataEntityPromisedPaymentInfo, EntityPromisedPayment> {

    /**
     * Sets the customizationSupported argument at construction, so it is already in place before
     * the loader is first used.
     */
    public LoaderPromisedPaymentInfo() {
        setArg("customizationSupported", "true");
    }

    /**
     * Derives the title and both limit error messages from the same min and max as the stored
     * range, so the displayed bounds and validation messages always match the range.
     */
    private void prepareAmountRange(EntityPromisedCustomOfferingsInfo result, DataEntityPromisedPaymentRange dataAmountRange) {
        EntityRange range = new EntityRange();
        range.setMin(dataAmountRange.getMin());
        range.setMax(dataAmountRange.getMax());

        result.setAmountRange(range);
        result.setAmountTitle(SelectorPromisedPayment.getAmountTitle(dataAmountRange.getMin(), dataAmountRange.getMax()));
        result.setRangeMinError(SelectorPromisedPayment.getRangeMinError(dataAmountRange.getMin()));
        result.setRangeMaxError(SelectorPromisedPayment.getRangeMaxError(dataAmountRange.getMax()));
    }

    /**
     * Returns null when the response has no available offerings, so readers of the result must
     * null-check. Each sub-block is converted only when its has* flag is set; otherwise that field
     * stays unset.
     */
    private EntityPromisedAvailableOfferings prepareAvailableOfferings(DataEntityPromisedPaymentInfo entityPromisedInfo) {
        EntityPromisedAvailableOfferings offerings = null;

        if (entityPromisedInfo.hasAvailableOfferings()) {
            offerings = new EntityPromisedAvailableOfferings();
            DataEntityPromisedPaymentAvailableOfferings dataOfferings = entityPromisedInfo.getAvailableOfferings();

            if (dataOfferings.hasPromisedDefaultValues()) {
                prepareDefaultValues(dataOfferings.getDefaultValues(), offerings);
            }

            if (dataOfferings.hasPromisedFixedOfferingsInfo()) {
                prepareFixedOfferingsInfo(dataOfferings.getFixedOfferingsInfo(), offerings);
            }

            if (dataOfferings.hasPromisedCustomOfferingsInfo()) {
                prepareCustomOfferingInfo(dataOfferings.getCustomOfferingsInfo(), offerings);
            }

            // The raw custom and fixed info objects are stored whatever the has* checks above
            // decided, so consumers can still reach the unconverted response data.
            offerings.setDataCustomOfferingsInfo(dataOfferings.getCustomOfferingsInfo());
            offerings.setDataFixedOfferingsInfo(dataOfferings.getFixedOfferingsInfo());
            offerings.setFundHint(dataOfferings.getFundHint());
            offerings.setType(dataOfferings.getType());
        }

        return offerings;
    }

    /**
     * Returns null when there is no conditional offering. Each field is copied only when present,
     * and condition messages go through the formatter's formatMessage rather than being copied as
     * text.
     */
    private EntityPromisedConditionalOffering prepareConditionOffering(DataEntityPromisedPaymentInfo entityPromisedInfo) {
        EntityPromisedConditionalOffering conditionalOffering = null;

        if (entityPromisedInfo.hasConditionalOffering()) {
            conditionalOffering = new EntityPromisedConditionalOffering();
            DataEntityPromisedConditionalOffering dataConditionalOffering = entityPromisedInfo.getConditionalOffering();

            if (dataConditionalOffering.hasConditionMessages()) {
                if (formatterHtml == null) {
                    formatterHtml = new KitFormatterHtml();
                }
                conditionalOffering.setConditionMessages(formatter().formatMessage(dataConditionalOffering.getConditionMessages()));
            }
            if (dataConditionalOffering.hasConditionTitle()) {
                conditionalOffering.setConditionTitle(dataConditionalOffering.getConditionTitle());
            }
            if (dataConditionalOffering.hasOfferingAmount()) {
                conditionalOffering.setOfferingAmount(dataConditionalOffering.getOfferingAmount());
            }
            if (dataConditionalOffering.hasPriceAmount()) {
                conditionalOffering.setPriceAmount(dataConditionalOffering.getPriceAmount());
            }
        }

        return conditionalOffering;
    }

    /**
     * Builds one custom offering; the amount range and parameter list are each set only when
     * present. Parameters keep their response order and are reduced to charge and duration.
     */
    private EntityPromisedCustomOffering prepareCustomOffering(DataEntityPromisedPaymentCustomOffering dataCustomOffering) {
        EntityPromisedCustomOffering entityCustomOffering = new EntityPromisedCustomOffering();

        if (dataCustomOffering.hasAmountRange()) {
            EntityRange range = new EntityRange();
            DataEntityPromisedPaymentRange dataAmountRange = dataCustomOffering.getAmountRange();
            range.setMin(dataAmountRange.getMin());
            range.setMax(dataAmountRange.getMax());
            entityCustomOffering.setAmountRange(range);
        }

        if (dataCustomOffering.hasParameters()) {
            List<EntityPromisedParameter> entityParameters = new ArrayList<>();
            for (DataEntityPromisedPaymentParameter dataParameter : dataCustomOffering.getParameters()) {
                EntityPromisedParameter entityParameter = new EntityPromisedParameter();
                entityParameter.setCharge(dataParameter.getCharge());
                entityParameter.setDuration(dataParameter.getDuration());
                entityParameters.add(entityParameter);
            }
            entityCustomOffering.setParameters(entityParameters);
        }

        return entityCustomOffering;
    }

    /**
     * Always installs a customOfferingsInfo on offerings, even when every has* check fails and it
     * stays empty. The helpers below write distinct fields of the same object, so their order does
     * not change the result.
     */
    private void prepareCustomOfferingInfo(DataEntityPromisedPaymentCustomOfferingsInfo dataCustomOfferingsInfo, EntityPromisedAvailableOfferings offerings) {
        EntityPromisedCustomOfferingsInfo customOfferingsInfo = new EntityPromisedCustomOfferingsInfo();

        if (dataCustomOfferingsInfo.hasAmountRange()) {
            prepareAmountRange(customOfferingsInfo, dataCustomOfferingsInfo.getAmountRange());
        }

        if (dataCustomOfferingsInfo.hasPromisedCustomOffering()) {
            prepareCustomOfferings(customOfferingsInfo, dataCustomOfferingsInfo);
        }

        if (dataCustomOfferingsInfo.hasDurationRange()) {
            prepareDurationRange(customOfferingsInfo, dataCustomOfferingsInfo);
        }

        if (dataCustomOfferingsInfo.hasPromisedIntervalInfo()) {
            prepareIntervalInfo(dataCustomOfferingsInfo, customOfferingsInfo);
        }

        offerings.setCustomOfferingsInfo(customOfferingsInfo);
    }

    /**
     * Converts every custom offering in response order through prepareCustomOffering and sets the
     * new list on the info object.
     */
    private void prepareCustomOfferings(EntityPromisedCustomOfferingsInfo customOfferingsInfo, DataEntityPromisedPaymentCustomOfferingsInfo dataCustomOfferingsInfo) {
        List<EntityPromisedCustomOffering> entityCustomOfferings = new ArrayList<>();
        for (DataEntityPromisedPaymentCustomOffering dataCustomOffering : dataCustomOfferingsInfo.getCustomOfferings()) {
            entityCustomOfferings.add(prepareCustomOffering(dataCustomOffering));
        }
        customOfferingsInfo.setCustomOfferings(entityCustomOfferings);
    }

    /**
     * Makes one day-word label per integer day from min to max inclusive. Example: min 3, max 5
     * gives three entries, for days 3, 4 and 5. When min is greater than max the loop never runs
     * and the list is empty.
     */
    private List<String> prepareDaysInRange(int min, int max) {
        List<String> daysInRange = new ArrayList<>();

        for (int day = min; day <= max; day++) {
            daysInRange.add(KitUtilFormatText.getWordDay(day, false));
        }

        return daysInRange;
    }

    /**
     * Copies the amount and duration unconditionally; the caller has already checked that default
     * values exist.
     */
    private void prepareDefaultValues(DataEntityPromisedPaymentDefaultValues dataDefaultValues, EntityPromisedAvailableOfferings offerings) {
        EntityPromisedDefaultValues defaultValues = new EntityPromisedDefaultValues();
        defaultValues.setAmount(dataDefaultValues.getAmount());
        defaultValues.setDuration(dataDefaultValues.getDuration());
        offerings.setDefaultValues(defaultValues);
    }

    /**
     * Stores the duration range together with the labels built from the same min and max, so entry
     * 0 of daysInRange is the label for the min day.
     */
    private void prepareDurationRange(EntityPromisedCustomOfferingsInfo customOfferingsInfo, DataEntityPromisedPaymentCustomOfferingsInfo dataCustomOfferingsInfo) {
        EntityRange range = new EntityRange();
        DataEntityPromisedPaymentRange dataDurationRange = dataCustomOfferingsInfo.getDurationRange();
        range.setMin(dataDurationRange.getMin());
        range.setMax(dataDurationRange.getMax());

        customOfferingsInfo.setDurationRange(range);
        customOfferingsInfo.setDaysInRange(prepareDaysInRange(dataDurationRange.getMin(), dataDurationRange.getMax()));
    }

    /**
     * Sets fixedOfferingsInfo only when the response carries fixed offerings; otherwise that field
     * on offerings stays unset. Each offering goes through formatFixedOffering, in response order.
     */
    private void prepareFixedOfferingsInfo(DataEntityPromisedPaymentFixedOfferingsInfo dataFixedOfferingsInfo, EntityPromisedAvailableOfferings offerings) {
        if (dataFixedOfferingsInfo.hasPromisedFixedOffering()) {
            EntityPromisedFixedOfferingsInfo fixedOfferingsInfo = new EntityPromisedFixedOfferingsInfo();
            List<EntityPromisedFixedOffering> fixedOfferings = new ArrayList<>();

            for (DataEntityPromisedPaymentFixedOffering dataFixedOffering : dataFixedOfferingsInfo.getFixedOfferings()) {
                fixedOfferings.add(formatFixedOffering(dataFixedOffering));
            }

            fixedOfferingsInfo.setFixedOfferings(fixedOfferings);
            offerings.setFixedOfferingsInfo(fixedOfferingsInfo);
        }
    }

    /**
     * The interval value arrives as a string and is parsed with Integer.parseInt. A value that is
     * not a decimal integer throws NumberFormatException, which propagates out of prepare.
     */
    private void prepareIntervalInfo(DataEntityPromisedPaymentCustomOfferingsInfo dataCustomOfferingsInfo, EntityPromisedCustomOfferingsInfo customOfferingsInfo) {
        EntityPromisedIntervalInfo intervalInfo = new EntityPromisedIntervalInfo();
        DataEntityPromisedPaymentIntervalInfo dataIntervalInfo = dataCustomOfferingsInfo.getIntervalInfo();

        intervalInfo.setValue(Integer.parseInt(dataIntervalInfo.getValue()));
        intervalInfo.setHint(dataIntervalInfo.getHint());
        intervalInfo.setAltHint(dataIntervalInfo.getAltHint());

        customOfferingsInfo.setIntervalInfo(intervalInfo);
    }

    /**
     * Joins the messages with <br> between them and renders the result as HTML; for example ["a",
     * "b", "c"] becomes a<br>b<br>c. Returns null when UtilCollections.isEmpty reports the list
     * empty, and that null becomes the description.
     */
    private Spannable prepareMessage(List<String> messageList) {
        if (UtilCollections.isEmpty(messageList)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        // The separator starts empty so nothing precedes the first message. After the first
        // message it switches to <br> and stays that way.
        String separator = "";
        for (int i = 0; i < messageList.size(); i++) {
            String message = messageList.get(i);
            sb.append(separator);
            sb.append(message);
            if (i == 0) {
                separator = "<br>";
            }
        }
        if (formatterHtml == null) {
            formatterHtml = new KitFormatterHtml();
        }

        return formatterHtml.format(sb.toString());
    }

    /**
     * Returns the immutable Collections.emptyList() when there are no offerings, so the result
     * must not be modified. Otherwise it is a new ArrayList with one entry per offering, in
     * response order.
     */
    private List<EntityPromisedOffering> prepareOfferings(DataEntityPromisedPaymentInfo dataEntityPromisedInfo) {
        List<EntityPromisedOffering> offerings = Collections.emptyList();

        if (dataEntityPromisedInfo.hasOfferings()) {
            offerings = new ArrayList<>();

            for (DataEntityPromisedOffering dataOffering : dataEntityPromisedInfo.getOfferings()) {
                EntityPromisedOffering entityOffering = new EntityPromisedOffering();

                if (dataOffering.hasDurationText()) {
                    entityOffering.setDurationText(dataOffering.getDurationText());
                }
                if (dataOffering.hasOfferingAmount()) {
                    entityOffering.setOfferingAmount(dataOffering.getOfferingAmount());
                }
                if (dataOffering.hasPriceAmount()) {
                    entityOffering.setPriceAmount(dataOffering.getPriceAmount());
                }
                // Only the pack's common id is kept.
                if (dataOffering.hasPackId()) {
                    entityOffering.setPackId(dataOffering.getPackId().getCommonId());
                }

                offerings.add(entityOffering);
            }
        }

        return offerings;
    }

    /**
     * Follows the same empty-list rule as prepareOfferings. Each active payment is converted by
     * the public format method, in response order.
     */
    private List<EntityPromisedActiveVirtualPayment> preparePayments(DataEntityPromisedPaymentInfo entityPromisedInfo) {
        List<EntityPromisedActiveVirtualPayment> preparePayments = Collections.emptyList();

        if (entityPromisedInfo.hasActiveVirtualPayments()) {
            preparePayments = new ArrayList<>();
            for (DataEntityPromisedActiveVirtualPayment dataActivePayment : entityPromisedInfo.getActiveVirtualPayments()) {
                preparePayments.add(format(dataActivePayment));
            }
        }

        return preparePayments;
    }

    @Override
    protected String dataType() {
        return "promised_payment_info";
    }

    /**
     * Each formatted field is set only when the source has it. The expiry date produces two
     * fields: a date string through convertToDdMmYyyy and a time string through convertToTime.
     */
    public EntityPromisedActiveVirtualPayment format(DataEntityPromisedActiveVirtualPayment entity) {

        EntityPromisedActiveVirtualPayment data = new EntityPromisedActiveVirtualPayment();

        // The integer amount is turned into text, passed through formatAmount, and wrapped in an
        // EntityString with the promised_payment_amount resource.
        if (entity.hasAmount())
            data.setFormattedAmount(new EntityString(R.string.promised_payment_amount, formatter().formatAmount(Integer.toString(entity.getAmount()))));
        if (entity.hasDate())
            data.setFormattedDate(formatter().convertToDdMmYyyy(entity.getDate()));
        if (entity.hasExpDate())
            data.setFormattedExpDate(formatter().convertToDdMmYyyy(entity.getExpDate()));
        if (entity.hasExpDate())
            data.setFormattedExpTime(formatter().convertToTime(entity.getExpDate()));

        return data;
    }

    /**
     * Copies amount, duration and charge, then adds the day-word label for the duration. It uses
     * the same getWordDay call as prepareDaysInRange, so fixed and custom offerings label days
     * alike.
     */
    public EntityPromisedFixedOffering formatFixedOffering(DataEntityPromisedPaymentFixedOffering entity) {

        EntityPromisedFixedOffering data = new EntityPromisedFixedOffering();
        data.setAmount(entity.getAmount());
        data.setDuration(entity.getDuration());
        data.setCharge(entity.getCharge());
        data.setWordDay(KitUtilFormatText.getWordDay(entity.getDuration(), false));

        return data;
    }

    /**
     * Called with the parsed response. In the result, available and conditional offerings may be
     * null, both lists may be the immutable empty list, and the description may be null.
     */
    @Override
    protected EntityPromisedPayment prepare(DataEntityPromisedPaymentInfo dataEntityPromisedInfo) {
        EntityPromisedPayment result = new EntityPromisedPayment();
        result.setActiveVirtualPaymentSum(dataEntityPromisedInfo.getActiveVirtualPaymentSum());
        result.setActiveVirtualPayments(preparePayments(dataEntityPromisedInfo));
        result.setExpirationDate(dataEntityPromisedInfo.getExpirationDate());
        result.setAvailableOfferings(prepareAvailableOfferings(dataEntityPromisedInfo));
        result.setConditionalOffering(prepareConditionOffering(dataEntityPromisedInfo));
        result.setOfferings(prepareOfferings(dataEntityPromisedInfo));
        result.setDescription(prepareMessage(dataEntityPromisedInfo.getMessageList()));
        result.setMaxAmount(dataEntityPromisedInfo.getMaxAmount());
        return result;
    }

    /**
     * Created on first need and then kept for the rest of this loader's life.
     */
    private KitFormatterHtml formatterHtml;
}
