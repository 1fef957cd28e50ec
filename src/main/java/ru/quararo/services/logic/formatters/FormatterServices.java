/*
 * Turns raw service values into display strings: a server date into day, year and time text, a
 * list of fees into newline-separated text, and a rate into a money string followed by the ruble
 * sign. The date pattern is read from the API config once, in the constructor, so both helper
 * formatters stay fixed for the object's life.
 */
package ru.quararo.services.logic.formatters;

import java.util.Date;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.network.ApiConfigProvider;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;

public class FormatterServices {

    /**
     * Positional pattern where argument 1 is the day text, argument 2 the year as an integer and
     * argument 3 the time text.
     */
    private static final String FORMAT_DATE_CONNECTED = "%1$s %2$d г. в %3$s";
    private static final String FORMAT_RATE = "%1$s ₽";

    private final FormatterDate formatterDate;
    private final FormatterConcat formatterConcat;

    public FormatterServices(ApiConfigProvider apiConfig) {
        formatterConcat = new FormatterConcat().setDelimiter("\n");
        formatterDate = new FormatterDate()
            .setFormat(apiConfig.formatDateTime());
    }

    public String formatDate(String serverDate) {
        Date date = formatterDate.convertToDate(serverDate);

        // When the converter gives null for the server string, an empty string is returned instead
        // of formatted text.
        if (date != null) {
            String day = KitUtilFormatDate.getDay(date);
            String time = KitUtilFormatDate.getHumanTime(date);

            return String.format(FORMAT_DATE_CONNECTED, day, KitUtilDate.getYear(date), time);
        } else return "";
    }

    public String formatFees(List<String> fees) {
        return formatterConcat.format(fees);
    }

    public String formatRate(String rate) {
        return String.format(FORMAT_RATE, KitUtilFormatMoney.balanceFormat(rate, true));
    }
}
