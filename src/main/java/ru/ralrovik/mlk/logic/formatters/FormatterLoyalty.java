/*
 * Builds the display texts of a personal loyalty offer: the html subtitle, the time left and the
 * end date. It also builds option links and the fee text.
 */
package ru.ralrovik.mlk.logic.formatters;

import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOffer;
import ru.ralrovik.mlk.logic.helpers.HelperServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;

public class FormatterLoyalty {

    private static final int SECONDS_MINUTE = 60;
    /**
     * Equals 3600 seconds.
     */
    private static final int SECONDS_HOUR = 60 * SECONDS_MINUTE;
    private static final String URL_OPTION = "https://www.operator.example/options/";

    /**
     * The argument is in seconds. Under 3600 gives a fixed string resource; otherwise it gives
     * timer text in days and hours. For example, 3599 gives the resource and 7200 gives the timer
     * text. Null gives null.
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

    /**
     * Fills the offer's display texts: the subtitle as html, and either the time left or the end
     * date (the list shows the time left first).
     */
    public void formatPersonalOffer(EntityLoyaltyOffer result, DataEntityLoyaltyOffer offer) {
        // Each text is set only when its source field is present; missing ones keep their previous
        // value.
        if (offer.hasSubTitle()) {
            result.setSubTitleFormatted(new FormatterHtml().format(offer.getSubTitle()));
        }
        if (offer.hasRemainingTime()) {
            result.setRemainingTimeFormatted(formatPersonalOfferRemaining(offer.getRemainingTime()));
        }
        if (offer.hasEndDate()) {
            result.setEndDateFormatted(new EntityString(R.string.loyalty_offer_active_until, formatOperDate(offer.getEndDate())));
        }
    }

    /**
     * The subscription option's page on the operator's site.
     */
    public String formatUrl(String optionId) {
        // The id is appended as is, without encoding.
        return URL_OPTION + optionId;
    }

    /**
     * An API date (dd.MM.yyyy) as its dative form, "01 июля 2007".
     */
    public String formatOperDate(String date) {
        return new FormatterDate().convertToDative(date);
    }

    public String formatFees(List<String> fees) {
        return HelperServices.formatFees(fees);
    }
}
