/*
 * Formats service offer data for display: prices with a ruble sign, fee lists joined by line
 * breaks, connection dates read from a fixed input pattern, remaining time as text, HTML text and
 * colors. The concatenation, HTML and date helpers are instance fields reused by every call.
 */
package ru.ralrovik.mlk.logic.formatters;

import android.text.Spannable;

import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOffer;

public class FormatterServices {

    private static final String FORMAT_RATE = "%1$s ₽";
    /**
     * The day text comes first, then the year, then the time; "г. в" is Russian for "year at".
     */
    private static final String FORMAT_DATE_CONNECTED = "%1$s %2$d г. в %3$s";
    private static final int SECONDS_MINUTE = 60;

    /**
     * Shared by formatFees and formatConcat, so both skip null and empty entries and put each
     * entry on its own line.
     */
    private FormatterConcat formatterConcat = new FormatterConcat().setDelimiter("\n");
    private KitFormatterHtml formatterHtml = new KitFormatterHtml();
    private FormatterDate formatterDate = new FormatterDate().setFormat("dd.MM.yyyy HH:mm:ss");

    public String formatRate(String rate) {
        return String.format(FORMAT_RATE, KitUtilFormatMoney.balanceFormat(rate, true));
    }

    public String formatFees(List<String> fees) {
        return formatterConcat.format(fees);
    }

    public String formatDate(String dateConnected) {

        Date connectedDate = formatterDate.convertToDate(dateConnected);

        // A null date from the parser gives an empty string rather than null.
        if (connectedDate != null) {
            String date = KitUtilFormatDate.getDay(connectedDate);
            String time = KitUtilFormatDate.getHumanTime(connectedDate);
            int year = KitUtilDate.getYear(connectedDate);

            return String.format(FORMAT_DATE_CONNECTED, date, year, time);
        } else {
            return "";
        }
    }

    public String formatRemainingTime(DataEntityServicesOffer offer) {
        String timeRemaining = null;

        // Returns null when the offer has no remaining time or less than a minute of it, so 59
        // seconds gives null and 3600 gives formatted text.
        if (offer.hasRemainingTime() && offer.getRemainingTime() >= SECONDS_MINUTE) {
            timeRemaining = KitUtilFormatDate.parseSecondsToText(offer.getRemainingTime(),
                    KitUtilFormatDate.DateFormatType.DAYS_HOURS_DYNAMIC);
        }

        return timeRemaining;
    }

    public Spannable formatText(String text) {
        return formatterHtml.format(text);
    }

    public String formatConcat(List<String> items) {
        return formatterConcat.format(items);
    }

    public Integer formatColor(String color) {
        return KitUtilResources.parseColor(color);
    }
}
