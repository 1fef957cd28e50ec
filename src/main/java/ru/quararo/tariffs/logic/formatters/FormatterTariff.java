/*
 * Turns tariff data into display-ready strings, spannables and money or date entities by
 * delegating to concat, HTML, money and date formatters built in the constructor.
 * formatConfigChange reads the raw data behind a config-change entity and writes its formatted
 * texts back into that entity, using formatMoney and formatText. formatOptions joins option names
 * one per line, and formatPrice glues price parts with spaces. The concat formatter is one shared
 * instance: formatOptions switches its delimiter to a newline and then sets it back to a space,
 * which formatConcat depends on.
 */
package ru.quararo.tariffs.logic.formatters;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.tariffs.logic.entities.EntityTariffConfigChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigChange;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffIdName;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class FormatterTariff {

    private static final String PRICE_SEPARATOR = " ";
    private static final String EMPTY_STRING = "";

    private final ApiConfigProvider apiConfigProvider;
    private final FormatterConcat formatterConcat;
    private final KitFormatterHtml formatterHtml;
    private final FormatterMoney formatterMoney;
    private final FormatterDate formatterDate;
    /**
     * Default join delimiter for formatConcat; formatOptions restores the same single space after
     * using a newline.
     */
    private final String DELIMETER = " ";

    @Inject
    public FormatterTariff(ApiConfigProvider apiConfigProvider) {
        this.apiConfigProvider = apiConfigProvider;
        formatterConcat = new FormatterConcat().setDelimiter(DELIMETER);
        formatterHtml = new KitFormatterHtml();
        formatterMoney = new FormatterMoney();
        formatterDate = new FormatterDate();
    }

    public String formatConcat(String... elements) {
        return formatterConcat.format(elements);
    }

    public String convertToDative(String receivedDate) {
        return formatterDate.convertToDative(receivedDate);
    }

    /**
     * Parses with the date-time pattern from apiConfigProvider, then fills both the dative date
     * text and the time text from that one parsed Date.
     */
    public EntityDateTime formatDate(String dateString) {
        Date date = formatterDate.convertToDate(dateString, apiConfigProvider.formatDateTime());

        EntityDateTime entity = new EntityDateTime();
        entity.setDate(date);
        entity.setFormattedDate(formatterDate.convertToDative(date));
        entity.setFormattedTime(formatterDate.convertToTime(date));
        return entity;
    }

    public EntityMoney formatMoney(int amount) {
        return formatterMoney.format(amount);
    }

    public EntityMoney formatMoney(String amount) {
        return formatterMoney.format(amount);
    }

    /**
     * Fills the entity in place, and each field is written only when the data has it, so a missing
     * field keeps whatever the entity already held. For the actual charge, server-supplied text
     * wins over the amount formatted with currency.
     */
    public void formatConfigChange(EntityTariffConfigChange entity) {
        DataEntityTariffConfigChange dataEntity = entity.getDataEntity();

        if (dataEntity.hasDifference()) {
            entity.setDifferenceText(formatText(formatMoney(dataEntity.getDifference()).getFormattedAmountWithCurr()));
        }
        if (dataEntity.hasSubtitleDifference()) {
            entity.setSubtitleDifference(formatText(dataEntity.getSubtitleDifference()));
        }

        if (dataEntity.hasActualCharge()) {
            if (dataEntity.hasActualChargeText()) {
                entity.setActualChargeText(formatText(dataEntity.getActualChargeText()));
            } else {
                entity.setActualChargeText(formatText(formatMoney(dataEntity.getActualCharge()).getFormattedAmountWithCurr()));
            }
        }
        if (dataEntity.hasSubtitleCharge()) {
            entity.setSubtitleCharge(formatText(dataEntity.getSubtitleCharge()));
        }
    }

    public Spannable formatOptions(List<DataEntityTariffIdName> options) {

        List<String> formattedOptions = new ArrayList<>();
        for (DataEntityTariffIdName option : options) {
            formattedOptions.add(option.getName());
        }

        // The shared formatter is switched to a newline here, and the next line must put back the
        // space or later formatConcat calls would join with newlines.
        String separatedOptionsString = formatterConcat.setDelimiter("\n").format(formattedOptions);
        formatterConcat.setDelimiter(" ");

        return new SpannableString(separatedOptionsString);
    }

    public Spannable formatText(String text) {
        return formatterHtml.format(text);
    }

    /**
     * Each part is added only when non-empty, and unit and period each get a leading space. For
     * example, ("100", "RUB", "month") gives "100 RUB month", ("100", null, "month") gives "100
     * month", and (null, "RUB", null) gives " RUB" with a leading space.
     */
    public String formatPrice(String lead, String unit, String unitPeriod) {
        String result = (TextUtils.isEmpty(lead) ? EMPTY_STRING : lead) + (TextUtils.isEmpty(unit) ? EMPTY_STRING : PRICE_SEPARATOR + unit);
        result = result + (TextUtils.isEmpty(unitPeriod) ? EMPTY_STRING : PRICE_SEPARATOR + unitPeriod);

        return result;
    }
}
