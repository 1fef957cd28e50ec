/*
 * Adds range rules for a birth date on top of the format check: the year must be 1900 or later and
 * the person must be at least 14 today. Both failures reuse the generic -1 code.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.Calendar;
import java.util.Date;

import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class ValidatorDateBirth extends ValidatorDate {

    private static final int MIN_YEAR = 1900;
    private static final int MIN_PASSPORT_AGE = 14;

    @Override
    protected Integer validation() {
        Integer error = super.validation();
        if (error != null) {
            return error;
        }

        // This parse cannot return null, because super.validation() returned null only after the
        // same value parsed with format.
        Calendar calendarEntered = KitUtilDate.getCalendar(KitUtilFormatDate.parseStringToDate(value, format));

        if (calendarEntered.get(Calendar.YEAR) < MIN_YEAR) {
            return -1;
        }

        // The cutoff is now minus 14 years, so any birth date after it means the person is younger
        // than 14.
        Calendar calendarMinAge = KitUtilDate.getCalendar(new Date());
        calendarMinAge.add(Calendar.YEAR, -MIN_PASSPORT_AGE);
        if (calendarEntered.after(calendarMinAge)) {
            return -1;
        }

        return null;
    }
}
