/*
 * Turns amount strings into ruble text with spaced thousands and a comma as the decimal separator,
 * and packs the results into UiKitEntityMoney. balanceFormat normalizes the input through
 * BigDecimal to two rounded decimals, groups the whole part with formatBigInt, and takes trimmed
 * cents from getCents. format calls balanceFormat twice, once keeping cents and once dropping
 * them, to get the display string, the plain string and the clamped int and float values.
 */
package ru.zenbeno.uikit_2_0.common.utils.format;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Locale;

import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitEntityMoney;

public
class KitUtilFormatMoney {

	/**
	 * Passed as balanceFormat's addCents flag, so format keeps cents in the text it shows.
	 */
	private static final boolean CENTS_SHORT      = true;
	public static final String   CURRENCY         = "₽";
	public static final String   SEPARATOR        = ",";

	private static final String  TAG              = "KitUtilFormatMoney";
	/**
	 * Whole parts below this value are left without grouping spaces.
	 */
	private static final Integer SPLIT_THRESHOLD = 1000;

	// ----------------------------------------------------------------------------------------------------------

	public static
	String balanceFormat( int money ) {
		return balanceFormat( String.valueOf( money ) );
	}

	public static
	String balanceFormat( final String moneyInput ) {
		// Cents are kept only when the input has a comma or dot: "1500" stays whole, "1500.5"
		// keeps cents.
		return balanceFormat( moneyInput, moneyInput != null && ( moneyInput.contains( SEPARATOR ) || moneyInput.contains( "." ) ) );
	}

	public static
	String balanceFormat( final String moneyInput, boolean addCents ) {
		if ( moneyInput == null )
            return "";

		String     r      = "",
                   m      = moneyInput.replace( " ", "" );
		BigDecimal mValue = BigDecimal.valueOf( 0 );

		try {
            // Spaces are removed and a comma is turned into a dot so that BigDecimal accepts both
            // "1 234,5" and "1234.5"; anything unparsable is logged and gives "".
            mValue = new BigDecimal( m.replaceAll( SEPARATOR, "." ) );
            // Values in (-0.005, 0) are negated so they round to "0,00" instead of "-0,00"; -0.003
            // becomes 0.003.
            if ( mValue.compareTo( BigDecimal.valueOf( -0.005 ) ) > 0 && mValue.compareTo( BigDecimal.valueOf( 0 ) ) < 0 )
                mValue = mValue.multiply( (new BigDecimal( -1 )) );

            // "%.2f" rounds to two decimals before the separator is swapped: 1234567.891 becomes
            // "1234567,89".
            m = String.format( Locale.ROOT, "%.2f", mValue ).replace( ".", SEPARATOR );
        } catch ( Exception e ) {
			KitUtilLog.e( TAG, "Balance format error: "+ m, e );
			return "";
		}

		if ( !m.isEmpty() ) {
			if ( m.indexOf( SEPARATOR ) > 0 ) {
                String minus = "";

                int start = 0;
                // The sign is taken off before grouping and added back at the end, because
                // formatBigInt expects digits only.
                if ( mValue.compareTo(BigDecimal.valueOf(0)) < 0 ) {
                    minus = "-";
                    start = 1;
                }

                String n = formatBigInt(m.substring(start, m.indexOf(SEPARATOR)));
                // Trailing zeros are dropped, so "1500,00" gives "" and the result is "1 500" even
                // when cents are requested.
                String c = getCents( m, true );

                if ( addCents ) { /* kopecks */
                    r = minus + n + c;
                } else {
                    // A zero whole part with no cents loses its minus, so zero is never shown as
                    // "-0".
                    if ( ( n.equals( "0" ) || n.equals( "-0") ) && c.equals( "" ) ) {
                        minus = "";
                        n = "0";
                    }
                    r = minus + n;
                }
            }

            else {
				if ( addCents )
					r += m;

				else r = m;
			}
		}

		return r;
	}

	private static
	String formatBigInt( String bigIntStr ) {
		String r = bigIntStr.trim();

		if ( !TextUtils.isEmpty( r ) ) {
			if ( SPLIT_THRESHOLD != null ) {
				BigInteger max = BigInteger.valueOf( SPLIT_THRESHOLD );
				BigInteger big = new BigInteger( r );

				if ( big.compareTo( max ) < 0 )
					return r;
			}

			String digits = r;
			int len = digits.length() - 1;

			// split into groups of three digits from the end
			r = "";
			// For example, "1234567": i=6 takes "567", i=3 takes "234", i=0 takes "1", giving "1
			// 234 567" after the trim.
			for ( int i = len; i >= 0; ) {
				int n = i-3;
				if ( n < 0 ) r = digits.substring( 0, i+1 ) +" "+ r;
				else         r = digits.substring( n+1, i+1 ) +" "+ r;
				i-=3;
			}

			r = r.trim();
		}

		return r;
	}

	public static
	String getCents( @NonNull String m, boolean prefixSeparator ) {
		boolean pointExist        = m.contains(".");
		boolean commaExist        = m.contains(",");
		String  separator         = SEPARATOR;
		String  cents             = "";

		if ( !pointExist && !commaExist )
			;

		else {
			// A comma takes priority over a dot; text after the last separator becomes the cents.
			if ( commaExist ) separator = SEPARATOR;
			else if ( pointExist ) separator = ".";

			if ( m.contains( separator ) )
				cents = m.substring( m.lastIndexOf( separator ) );

			// The separator is escaped because replaceFirst takes a regex, where a bare dot would
			// match any character.
			cents = cents.replaceFirst( "\\"+separator, "" );

			// Extra digits are cut off, not rounded: "899" becomes "89".
			if ( cents.length() > 2 )
				cents = cents.substring( 0, 2 );

			// Only one trailing zero is removed: "50" becomes "5", "05" stays, and "0" becomes "".
			if ( cents.equals( "00" ) )
				cents = "";

			else if ( cents.endsWith( "0" ) ) {
				int i = cents.lastIndexOf( "0" );
				cents = cents.substring( 0, i );
			}

			if ( prefixSeparator && !cents.isEmpty() ) cents = SEPARATOR + cents;
		}

		return cents;
	}

    public UiKitEntityMoney format( Float moneyFloat ) {
        return format( String.valueOf( moneyFloat ) );
    }

    public UiKitEntityMoney format( Integer moneyInt ) {
        return format( String.valueOf( moneyInt ) );
    }

    public
	UiKitEntityMoney format( String moneyInput ) {
		// For example, "1500.5" gives "1 500,5", so m is "1500,5" and mView is "1 500,5 ₽".
		String formatted = balanceFormat( moneyInput, CENTS_SHORT );
		String m     = formatted.replace( " ", "" );

		String mView = formatted + " "+ CURRENCY;

		String moneyString1 = balanceFormat( moneyInput, !CENTS_SHORT );
		// The second pass drops cents, so 1500.5 gives 1500; an unparsable input makes
		// balanceFormat return "", and this BigInteger constructor then throws
		// NumberFormatException.
		BigInteger   mInt   = new BigInteger( moneyString1.replace( " ", "" ) );
		BigDecimal   mFloat = new BigDecimal( m.replace( SEPARATOR, "." ) );

		int maxIntValue      = Integer.MAX_VALUE;
		// Amounts above Integer.MAX_VALUE are clamped to it, and the float value is clamped to
		// Float.MAX_VALUE in the same way.
		int moneyIntValue    = mInt.compareTo( new BigInteger( String.valueOf( maxIntValue ) ) ) <= 0 ? mInt.intValue() : maxIntValue;

		float maxFloatValue  = Float.MAX_VALUE;
		float moneyFloat     = mFloat.compareTo( BigDecimal.valueOf( maxFloatValue ) ) > 0 ? maxFloatValue : mFloat.floatValue();

		return new UiKitEntityMoney( m, mView, moneyIntValue, moneyFloat );
	}
}
