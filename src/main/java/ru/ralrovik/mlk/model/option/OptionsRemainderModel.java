/*
 * Describes one remainder of an option, with amounts left and in total, a unit, an optional
 * percentage and an expiry date, and turns them into display text. Empty amounts show as "0", and
 * dates are parsed and rebuilt through Formatter.
 */
package ru.ralrovik.mlk.model.option;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.content.Model;

import java.util.Calendar;
import java.util.Date;

import ru.ralrovik.mlk.utils.text.Formatter;

public class OptionsRemainderModel extends Model{

    @Nullable
    public String name;
    public boolean unlim, monthly;
    @Nullable
    public String unit, available, total, dateTo, remainderType, optionId;
    @Nullable
    public Integer interest;

    /**
     * Progress can be drawn whenever interest is present, even when it is 0.
     */
    public boolean canDisplayProgress(){
        return getProgress() != null;
    }

    public Integer getProgress() {
        return interest;
    }

    public boolean isUnlimited() {
        return unlim;
    }

    public String getTotalTitle(){
        // A total of "" with unit "GB" gives "0 GB". A null unit is printed as the text null by
        // String.format.
        return String.format("%s %s", !TextUtils.isEmpty(total) ? total : "0", unit);
    }

    public String getAvailableTitle(){
        return String.format("%s %s", !TextUtils.isEmpty(available) ? available : "0", unit);
    }

    /**
     * Returns "" for an empty dateTo, and dateTo unchanged if Formatter cannot parse it. Otherwise
     * it returns the fixed prefix followed by the day, the Formatter.getMonthFromName text for the
     * zero-based Calendar month, and the year.
     */
    public String getExpireDate(){
        String date = "";
        if (!TextUtils.isEmpty(dateTo)){
            date = dateTo;
            Calendar cal = Calendar.getInstance();
            Date dateFormatted = Formatter.parseDate(dateTo, Formatter.PAYMENT_IN_DATE);
            if (dateFormatted != null) {
                cal.setTime(dateFormatted);
                date = String.format("Действует до %s %s %s", cal.get(Calendar.DAY_OF_MONTH), Formatter.getMonthFromName(cal.get(Calendar.MONTH)), cal.get(Calendar.YEAR));
            }
        }
        return date;
    }
}
