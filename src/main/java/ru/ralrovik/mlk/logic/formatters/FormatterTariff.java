/*
 * Prepares tariff texts by combining an HTML formatter, money and date formatters, and one shared
 * concatenation formatter whose delimiter is normally a space. formatConfigChange reads the config
 * change's data entity and sets each display text only when the matching value is present.
 * formatOptions briefly switches the shared delimiter to a newline and then restores the space, so
 * calls on one instance should not overlap.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDateTime;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigChange;
import ru.quararo.components.storage.data.entities.DataEntityIdName;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfigChange;

public class FormatterTariff {

    private final String DELIMETER = " ";

    private FormatterConcat formatterConcat;
    private KitFormatterHtml formatterHtml;
    private FormatterMoney formatterMoney;
    private FormatterDate formatterDate;

    public FormatterTariff() {
        formatterConcat = new FormatterConcat().setDelimiter(DELIMETER);
        formatterHtml = new KitFormatterHtml();
        formatterMoney = new FormatterMoney();
        formatterDate = new FormatterDate();
    }

    public void formatConfigChange(EntityTariffConfigChange configChange) {
        DataEntityTariffConfigChange dataEntity = configChange.getDataEntity();
        if (dataEntity.hasDifference()) {
            // intValue drops any fraction of the difference before it is formatted as money with
            // currency and parsed as HTML.
            configChange.setDifferenceText(formatText(formatMoney(dataEntity.getDifference().intValue()).getFormattedAmountWithCurr()));
        }
        if (dataEntity.hasSubtitleDifference()) {
            configChange.setSubtitleDifference(formatText(dataEntity.getSubtitleDifference()));
        }
        if (dataEntity.hasActualCharge()) {
            // An explicit charge text wins over the charge amount formatted as money.
            if (dataEntity.hasActualChargeText()) {
                configChange.setActualChargeText(formatText(dataEntity.getActualChargeText()));
            } else {
                configChange.setActualChargeText(formatText(formatMoney(dataEntity.getActualCharge().intValue()).getFormattedAmountWithCurr()));
            }
        }
        if (dataEntity.hasSubtitleCharge()) {
            configChange.setSubtitleCharge(formatText(dataEntity.getSubtitleCharge()));
        }
    }

    public Spannable formatText(String text) {
        return formatterHtml.format(text);
    }

    public EntityMoney formatMoney(int money) {
        return formatterMoney.format(money);
    }

    public EntityMoney formatMoney(String money) {
        return formatterMoney.format(money);
    }

    public String formatConcat(String ... args) {
        return formatterConcat.format(args);
    }

    public Spannable formatOptions(List<? extends DataEntityIdName> options) {
        List<String> list = new ArrayList<>();
        for (DataEntityIdName option : options) {
            list.add(option.getName());
        }
        // The options' names are joined one per line.
        String result = formatterConcat.setDelimiter("\n").format(list);
        // Restores the space delimiter that formatConcat relies on.
        formatterConcat.setDelimiter(DELIMETER);
        return new SpannableString(result);
    }

    public EntityDateTime formatDate(String date) {
        // The input must match the day.month.year hours:minutes:seconds pattern; the parsed Date
        // then feeds both the dative date text and the time text.
        Date value = formatterDate.convertToDate(date, "dd.MM.yyyy HH:mm:ss");
        EntityDateTime dateTime = new EntityDateTime();
        dateTime.setDate(value);
        dateTime.setFormattedDate(formatterDate.convertToDative(value));
        dateTime.setFormattedTime(formatterDate.convertToTime(value));
        return dateTime;
    }

    public String convertToDative(String date) {
        return formatterDate.convertToDative(date);
    }
}
