/*
 * Checks a passport issue date after the base format check. The date must not be in the future.
 * When a birth date is known, the holder must be at least 14, and the passport must have been
 * issued on or after the latest reissue birthday already reached; reissue ages 20 and 45 count
 * only once 31 days have passed since those birthdays. Returns -1 for impossible dates and 203 for
 * an expired document, whose message is set through setErrorDocumentExpired.
 */
package ru.ralrovik.mlk.logic.validators;

import java.util.Calendar;
import java.util.Date;

import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;

public class ValidatorDatePassportIssued extends ValidatorDate {

    private static final int MIN_PASSPORT_AGE = 14;
    private static final int FIRST_REISSUE_AGE = 20;
    private static final int SECOND_REISSUE_AGE = 45;
    private static final int PASSPORT_REISSUE_DAYS = 31;
    /**
     * Parsed with the same format as the issue date; if it is unset or does not parse, only the
     * future-date check applies.
     */
    private String birthDate;

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Sets the text shown for error code 203, which validation returns for an outdated passport.
     */
    public ValidatorDatePassportIssued setErrorDocumentExpired(String text) {
        setCustomErrorText(203, text);
        return this;
    }

    @Override
    public ValidatorDatePassportIssued setFormat(String format) {
        super.setFormat(format);
        return this;
    }

    @Override
    protected Integer validation() {
        Integer error = super.validation();
        if (error != null) {
            return error;
        }

        Calendar calEntered = KitUtilDate.getCalendar(KitUtilFormatDate.parseStringToDate(value, format));
        Calendar calNow = KitUtilDate.getCalendar(new Date());
        if (calEntered.after(calNow)) {
            return -1;
        }

        Date date = KitUtilFormatDate.parseStringToDate(birthDate, format);
        // A missing or unparsable birth date accepts any issue date that is not in the future.
        if (date == null) return null;
        Calendar calBirth = KitUtilDate.getCalendar(date);

        Calendar calMinAge = KitUtilDate.getCalendar(calBirth.getTime());
        calMinAge.add(Calendar.YEAR, MIN_PASSPORT_AGE);

        // A holder who is not yet 14 today gets -1 regardless of the issue date.
        if (calMinAge.after(calNow)) {
            return -1;
        }

        Calendar calFirstReissueAge = KitUtilDate.getCalendar(calBirth.getTime());
        calFirstReissueAge.add(Calendar.YEAR, FIRST_REISSUE_AGE);
        calFirstReissueAge.add(Calendar.DAY_OF_MONTH, PASSPORT_REISSUE_DAYS);
        Calendar calSecondReissueAge = KitUtilDate.getCalendar(calBirth.getTime());
        calSecondReissueAge.add(Calendar.YEAR, SECOND_REISSUE_AGE);
        calSecondReissueAge.add(Calendar.DAY_OF_MONTH, PASSPORT_REISSUE_DAYS);

        // E.g. a holder who turned 20 forty days ago is past the 31-day window, so expirationAge
        // becomes 20; one who turned 20 ten days ago still uses 14.
        int expirationAge = MIN_PASSPORT_AGE;

        if (!calNow.before(calFirstReissueAge)) {
            expirationAge = FIRST_REISSUE_AGE;
            if (!calNow.before(calSecondReissueAge)) {
                expirationAge = SECOND_REISSUE_AGE;
            }
        }

        // The issue date must fall on or after the birthday at expirationAge, without the 31-day
        // window. E.g. at age 30, a passport issued at 19 returns 203. An issue date before the
        // 14th birthday always fails this check.
        Calendar calReissue = KitUtilDate.getCalendar(calBirth.getTime());
        calReissue.add(Calendar.YEAR, expirationAge);
        if (calEntered.before(calReissue)) {
            return 203;
        }

        return null;
    }
}
