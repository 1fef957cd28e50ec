/*
 * Produces Russian-language text for dates, times and durations, and parses date strings. Month
 * and weekday names come from fixed switch tables keyed by 1-based numbers, with null outside
 * their range. Day and month parts come from KitUtilDate, and plural words for days and hours from
 * KitUtilFormatText. Each formatting or parsing call creates its own SimpleDateFormat in the
 * default locale unless one is passed, and on an exception it logs and returns null instead of
 * throwing.
 */
package ru.zenbeno.uikit_2_0.common.utils.format;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;

public
class KitUtilFormatDate {

	private static final String TAG = "KitUtilFormatDate";

	private static final int SECONDS_HOUR   = 3600;
	/**
	 * 86400 seconds; parseSecondsToText takes days out first, then hours and minutes from what
	 * remains.
	 */
	private static final int SECONDS_DAY    = 3600* 24;
	private static final int HOURS_DAY      = 24;
	private static final int SECONDS_MINUTE = 60;

	private static final String TIME_HH_MM_SS = "%02d:%02d:%02d";
	/**
	 * The hour and minute abbreviations are literal, and every format is applied with Locale.ROOT,
	 * so the digits stay ASCII on any device locale.
	 */
	private static final String TIME_HH_MM = "%02d ч %02d мин";

	private static final String TIME_MM = "%01d мин";
	private static final String TIME_HH_MM_NO_ZERO = "%01d ч %01d мин";

	public
	enum DateFormatType {
		FULL,
		DAYS_HOURS,
		DAYS_HOURS_SHORT,
		DAYS_HOURS_DYNAMIC,
		HOURS_MINUTES;
	}

	// ----------------------------------------------------------------------------------------------------------

	public static
	String getDay( final Date date ) {
		// Gives the day-of-month number, a space, and the lowercase month name from
		// getMonthNameDative.
		return "" + KitUtilDate.getDayOfMonthNumber( date ) + " " + getMonthNameDative( date, false );
	}

	public static
	String getHumanDay( final Date date, final boolean upFirstLetter ) {
		String r = null;
		// Today and yesterday become words; capitalization applies only to those words, not to the
		// fallback text.
		if ( KitUtilDate.isNowDay ( date ) ) r = "сегодня";
		else if ( KitUtilDate.isYesterday( date ) ) r = "вчера";

		if ( r != null )
			return upFirstLetter ? KitUtilFormatText.upFirstLetter( r ) : r ;

		return "" + KitUtilDate.getDayOfMonthNumber( date ) + " " + getMonthNameDative( date, false );
	}

	public static
	String getHumanMs( final int ms ) {
		// For example, 65123 ms gives getHumanSec(65) = "01:05" and remainder "123", so the result
		// is "01:05.123"; under one second the result starts with "00:00".
		String h = getHumanSec( ms/1000 );
		String m = String.format( "%03d", ms%1000 );
		return h + "." + m;
	}

	public static
	String getHumanSec( long seconds ) {
        String r = "";

        if ( seconds > 0 ) {
            // For example, 3725 s gives ss "05", then 62 min gives mm "02", then 1 h gives
            // "01:02:05"; the hour part appears only when non-zero and is not capped at 24.
            String  ss = String.format( "%02d", seconds % 60 ),
                    mm = "";

            long hh;
            seconds /= 60;
            mm = String.format( "%02d", seconds % 60 );
            seconds /= 60;

            hh = seconds;
            if ( hh > 0 )
                r += String.format( "%02d:", hh );

            r += mm +":"+ ss;
        }

        else r = "00:00";

        return r;
    }
	public static
	String getHumanTime( final Date date ) {
		return parseDateToString( date, "HH:mm" );
	}

	public static
	@Nullable
	String getMonthName( final int month, final boolean capitalizeFirst ) {
		String r = null;
		// Months are 1-based (1 is January); any other number leaves r null and skips
		// capitalization.
		switch (month) {
			case 1:  r = "январь"; break;
			case 2:  r = "февраль"; break;
			case 3:  r = "март"; break;
			case 4:  r = "апрель"; break;
			case 5:  r = "май"; break;
			case 6:  r = "июнь"; break;
			case 7:  r = "июль"; break;
			case 8:  r = "август"; break;
			case 9:  r = "сентябрь"; break;
			case 10: r = "октябрь"; break;
			case 11: r = "ноябрь"; break;
			case 12: r = "декабрь"; break;
		}

		if ( r != null && capitalizeFirst )
			r = "" + Character.toUpperCase( r.charAt( 0 ) ) + r.substring( 1 );

		return r;
	}

    public static
    @Nullable String getMonthName( final Date date, final boolean capitalizeFirst ) {
        return getMonthName( KitUtilDate.getMonthNumber( date ), capitalizeFirst );
    }

	public static
	@Nullable
	String getMonthNameDative( final int month, final boolean capitalizeFirst ) {
		String r = null;
		switch ( month ) {
			case 1:  r = "января";   break;
			case 2:  r = "февраля";  break;
			case 3:  r = "марта";    break;
			case 4:  r = "апреля";   break;
			case 5:  r = "мая";      break;
			case 6:  r = "июня";     break;
			case 7:  r = "июля";     break;
			case 8:  r = "августа";  break;
			case 9:  r = "сентября"; break;
			case 10: r = "октября";  break;
			case 11: r = "ноября";   break;
			case 12: r = "декабря";  break;
		}

		if ( r != null && capitalizeFirst )
			r = "" + Character.toUpperCase( r.charAt( 0 ) ) + r.substring( 1 );

		return r;
	}

	public static
	@Nullable String getMonthNameDative( final Date date, final boolean capitalizeFirst ) {
		return getMonthNameDative( KitUtilDate.getMonthNumber( date ), capitalizeFirst );
	}

	public static
	@Nullable String getWeekDayName(int day ) {
		String r = null;

		// The numbering follows java.util.Calendar's DAY_OF_WEEK: 1 is Sunday and 7 is Saturday.
		switch (day) {
			case 1: r = "Воскресенье"; break;
			case 2: r = "Понедельник"; break;
			case 3: r = "Вторник"    ; break;
			case 4: r = "Среда"      ; break;
			case 5: r = "Четверг"    ; break;
			case 6: r = "Пятница"    ; break;
			case 7: r = "Суббота"    ; break;
		}

		return r;
	}

	public static
	String getWeekDayName( final Date date ) {
		return getWeekDayName( KitUtilDate.getDayOfWeekNumber(date) );
	}

	public static
	int getWeekDayNumber( String  day ) {
		// Sunday and any unrecognized name both fall to the default 1, matching getWeekDayName's
		// numbering; a null day is not accepted.
		int r = 1;

		day = day.toLowerCase();
		switch ( day ) {
			case "понедельник": r = 2; break;
			case "вторник"    : r = 3; break;
			case "среда"      : r = 4; break;
			case "четверг"    : r = 5; break;
			case "пятница"    : r = 6; break;
			case "суббота"    : r = 7; break;
		}

		return r;
	}

	public static
	String parseDateToDativeString( Date date, boolean addNbspBeforeYear ) {
		return parseDateToDativeString( date, true, addNbspBeforeYear );
	}

	public static
	String parseDateToDativeString( Date date, boolean addYear, boolean addNbspBeforeYear ) {
		String r = null;
		try {
			// Non-breaking spaces keep the day, month and year from being split across lines when
			// the text wraps.
			r = KitUtilDate.getDayOfMonthNumber( date ) + "\u00A0" + getMonthNameDative( date, false );
			if ( addYear ) {
				int y = KitUtilDate.getYear( date );
				r += "\u00A0"+y;

				// Despite its name, this flag appends a non-breaking space and "г." after the
				// year.
				if ( addNbspBeforeYear )
					r += "\u00A0г.";
			}

			return r;
		} catch ( Exception e ) {
			KitUtilLog.e( TAG, e );
			return r;
		}
	}
	public static
	String parseDateToString( final Date date, final String format ) {
		try {
            // A new formatter is built per call in the default locale; an invalid pattern or a
            // null date ends in the catch and returns null.
            SimpleDateFormat sdf = new SimpleDateFormat( format );
            return sdf.format( date );
		}

		catch ( Exception e ) {
			KitUtilLog.e( TAG, e );
			return null;
		}
	}

	public static
	String parseSecondsToText( final int secondsInput, final DateFormatType type ) {
        String r = "";

        int seconds = secondsInput;
        // For example, 93784 s splits into 1 day, 2 hours, 3 minutes and 4 seconds; every later
        // step reads these four values.
        int days    = seconds/SECONDS_DAY   ; seconds = seconds % SECONDS_DAY;
        int hours   = seconds/SECONDS_HOUR  ; seconds = seconds % SECONDS_HOUR;
        int minutes = seconds/SECONDS_MINUTE; seconds = seconds % SECONDS_MINUTE;

        String  d = "",
                h = "";

        boolean withShort = false;

        switch ( type ) {

            // There is no break here, so the case falls through to DAYS_HOURS with the short day
            // word selected.
            case DAYS_HOURS_SHORT:
                withShort = true;

            case DAYS_HOURS:
                h = hours != 0 ? KitUtilFormatText.getWordHour( hours, true ) : "";
                break;

            // For example, 5400 s (1 h 30 min, no days) takes the third branch and gives "1 ч 30
            // мин"; 0 s gives "0 мин".
            case DAYS_HOURS_DYNAMIC:
                // with days: only hours are added; without days: hours and/or minutes

                     if ( days >  0 ) h = hours == 0 ? "" : KitUtilFormatText.getWordHour( hours, true );
                else if ( hours >  0 && minutes == 0 ) h = KitUtilFormatText.getWordHour( hours, false );
				else if ( hours >  0 && minutes > 0  ) h = String.format( Locale.ROOT, TIME_HH_MM_NO_ZERO, hours, minutes );
                else                                   h = String.format( Locale.ROOT, TIME_MM           , minutes );
                break;

            case HOURS_MINUTES:
                if ( days > 0 ) {
                    // Days are folded into hours so the day prefix below stays empty: 93784 s
                    // gives "26 ч 03 мин".
                    hours += days*HOURS_DAY;
                    days = 0;
                }

                h = String.format( Locale.ROOT, TIME_HH_MM, hours, minutes );
				break;

                default:
                // FULL, and any type without its own case, gives zero-padded hours, minutes and
                // seconds: 93784 s gives "02:03:04" after the day prefix.
                h = String.format( Locale.ROOT, TIME_HH_MM_SS, hours, minutes, seconds );
        }

        // The day word, with its trailing space, is added only when days remain, so without days
        // the result is just the hour part.
        d = days == 0 ? "" : KitUtilFormatText.getWordDay( days, withShort )+ " ";
        r = d + h;

		return r;
    }

	/**
	   Parses the string with the given format, returns null on error
	 */
	public static
	Date parseStringToDate( final String date, final String format ) {
		return parseStringToDate( new SimpleDateFormat(format), date );
    }

    public static
    Date parseStringToDate( String date, String format, String timeZone ) {
        // A null or empty zone falls back to the overload that uses the default time zone.
        if ( TextUtils.isEmpty(timeZone) ) return parseStringToDate( date, format );

        SimpleDateFormat sdf = new SimpleDateFormat( format );

		// TimeZone.getTimeZone returns GMT for an ID it does not recognize, so a bad zone parses
		// as GMT rather than failing.
		sdf.setTimeZone( TimeZone.getTimeZone( timeZone ) );
		return parseStringToDate( sdf, date );
	}

	public static
	Date parseStringToDate( final String date, final String format, final Locale locale ) {
		final SimpleDateFormat format1 = new SimpleDateFormat( format, locale );
		return parseStringToDate( format1, date );
	}

	private static
	Date parseStringToDate( final SimpleDateFormat format, String date ) {
		try {
            // Parse failures, including a null string, are logged and turned into null, so callers
            // must check the result.
            return format.parse( date );
		}

		catch ( Exception e ) {
			KitUtilLog.e( TAG, e );
			return null;
		}
	}
}
