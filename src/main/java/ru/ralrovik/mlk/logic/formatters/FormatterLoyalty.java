package ru.ralrovik.mlk.logic.formatters;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.R;

public class FormatterLoyalty {

    private static final int SECONDS_MINUTE = 60;
    private static final int SECONDS_HOUR = 60 * SECONDS_MINUTE;

    /**
     * Remaining is in seconds. Under 3600 gives the fixed hour string, and longer spans show days
     * and hours. Null gives null.
     */
    public EntityString formatPersonalOfferRemaining(Integer remaining) {
        if (remaining != null) {
            return remaining < SECONDS_HOUR ?
                    new EntityString(R.string.loyalty_offer_remaining_hour) :
                    new EntityString(formatTimer(remaining, KitUtilFormatDate.DateFormatType.DAYS_HOURS_DYNAMIC));
        } else return null;
    }

    public String formatTimer(int total, KitUtilFormatDate.DateFormatType dateFormatType) {
        return KitUtilFormatDate.parseSecondsToText(total, dateFormatType);
    }
}
