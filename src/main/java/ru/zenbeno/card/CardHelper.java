/*
 * Classifies a card number by its leading digits into a CardType, validates full numbers by
 * type-specific length and Luhn checksum, picks digit-group masks and builds masked display
 * strings, and starts and reads back a card.io camera scan. getCardInfo is the shared classifier:
 * getMask, the length check and validateCardNumber all work from the type string it returns.
 * Scanning is a two-step exchange: scanCardNumber starts the card.io activity under
 * SCAN_REQUEST_CODE, and getCardNumberFromScanResultIntent later accepts only a result carrying
 * that same code.
 */
package ru.zenbeno.card;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.utils.logs.Log;
import ru.zenbeno.utils.permissions.UtilPermission;

public class CardHelper
{
	private static final String TAG = "CardHelper";

	/**
	 * Passed to startActivityForResult in startScan and required again by isScanResultIntent, so
	 * results of other requests are ignored.
	 */
	private static final int SCAN_REQUEST_CODE = 10001;
	/**
	 * Masks with 16, 15 and 19 zero positions; getMask picks one per type and CardNumberEditText
	 * passes it to setMask.
	 */
	static final String MASK_16 = "[0000] [0000] [0000] [0000]";
	static final String MASK_15 = "[0000] [0000] [0000] [000]";
	static final String MASK_19 = "[0000] [0000] [0000] [0000] [000]";

	//region ============================================================
	public static boolean canScanCard()
	//——————————————————————————————————————————————————————————————————
	{
		return CardIOActivity.canReadCardWithCamera();
	}

	/**
	 * MC, JCB and MIR get 16 positions and AE 15; every other type, NONE included, falls to the
	 * 19-position mask.
	 */
	static String getMask(String cardType)
	//——————————————————————————————————————————————————————————————————
	{
		switch(cardType)
		{
			case CardType.MC:
			case CardType.JCB:
			case CardType.MIR:
				return MASK_16;
			case CardType.AE:
				return MASK_15;
			default:
				return MASK_19;
		}
	}

	/**
	 * Branch order decides overlaps: 51–55 is taken as MC before the Maestro test, and 62, 65,
	 * 6011 and 644–649 are left out of Maestro so 65, 6011, 644–649 and 622126–622925 can reach
	 * Discover, the last ahead of UnionPay's bare 62. Each prefix test has a length guard, so
	 * partial input matches only once enough digits are typed. A parse failure in any test leaves the NONE default, as does empty or null input;
	 * a leading 4 is matched without parsing.
	 */
	public static CardInfo getCardInfo(String cardNumber)
	//——————————————————————————————————————————————————————————————————
	{
		CardInfo result = new CardInfo();
		try
		{
			// Visa needs just one digit, so "4" alone already returns VISA, while later tests wait
			// for two to six digits.
			if("4".equals(cardNumber.substring(0, 1)))
			{
				result = new CardInfo(CardType.VISA, R.string.card_type_visa,
						R.drawable.card_visa, R.drawable.card_visa_white);
			}
			else if(cardNumber.length() > 1 && Integer.valueOf(cardNumber.substring(0, 2)) >= 51 && Integer.valueOf(
					cardNumber.substring(0, 2)) <= 55 || cardNumber.length() > 3 && Integer.valueOf(
					cardNumber.substring(0, 4)) >= 2221 && Integer.valueOf(
					cardNumber.substring(0, 4)) <= 2720)
			{
				// Example: "22" matches nothing yet and stays NONE, "2221" falls in 2221–2720 and
				// becomes MC, and "2201" passes this test and Maestro's and becomes MIR.
				result = new CardInfo(CardType.MC, R.string.card_type_mastercard,
						R.drawable.card_mc, R.drawable.card_mc_white);
			}
			else if(cardNumber.length() > 1 && (Integer.valueOf(cardNumber.substring(0, 2)) == 50 || Integer.valueOf(
					cardNumber.substring(0, 2)) >= 56 && Integer.valueOf(
					cardNumber.substring(0, 2)) != 62 && Integer.valueOf(
					cardNumber.substring(0, 2)) != 65 && Integer.valueOf(cardNumber.substring(0, 2)) <= 69)
					&& !(cardNumber.length() > 3 && Integer.valueOf(cardNumber.substring(0, 4)) == 6011)
					&& !(cardNumber.length() > 2 && Integer.valueOf(cardNumber.substring(0, 3)) >= 644 && Integer.valueOf(
					cardNumber.substring(0, 3)) <= 649))
			{
				// Example: "601" returns MAESTRO because the 6011 exclusion needs four digits;
				// typing "6011" then fails the exclusion and drops through to DISCOVER.
				result = new CardInfo(CardType.MAESTRO, R.string.card_type_maestro,
						R.drawable.card_maestro, R.drawable.card_maestro_white);
			}
			else if(cardNumber.length() > 3 && Integer.valueOf(cardNumber.substring(0, 4)) >= 2200 && Integer.valueOf(
					cardNumber.substring(0, 4)) <= 2204)
			{
				result = new CardInfo(CardType.MIR, R.string.card_type_mir,
						R.drawable.card_mir, R.drawable.card_mir_white);
			}
			else if(cardNumber.length() > 1 && (Integer.valueOf(cardNumber.substring(0, 2)) == 34 || Integer.valueOf(
					cardNumber.substring(0, 2)) == 37))
			{
				result = new CardInfo(CardType.AE, R.string.card_type_american_express,
						R.drawable.card_americanexpress, R.drawable.card_americanexpress_white);
			}
			else if(cardNumber.length() > 1 && Integer.valueOf(cardNumber.substring(0, 2)) == 65 || cardNumber.length() >
					2 && Integer.valueOf(cardNumber.substring(0, 3)) >= 644 && Integer.valueOf(
					cardNumber.substring(0, 3)) <= 649 || cardNumber.length() > 3 && Integer.valueOf(
					cardNumber.substring(0, 4)) == 6011 || cardNumber.length() > 5 && Integer.valueOf(
					cardNumber.substring(0, 6)) >= 622126 && Integer.valueOf(
					cardNumber.substring(0, 6)) <= 622925)
			{
				// Example: "6221" is too short for the six-digit range and falls to UNION_PAY;
				// "622126" then returns DISCOVER.
				result = new CardInfo(CardType.DISCOVER, R.string.card_type_discover,
						R.drawable.card_discover, R.drawable.card_discover_white);
			}
			else if(cardNumber.length() > 3 && Integer.valueOf(cardNumber.substring(0, 4)) >= 3528 && Integer.valueOf(
					cardNumber.substring(0, 4)) <= 3589)
			{
				result = new CardInfo(CardType.JCB, R.string.card_type_jcb,
						R.drawable.card_jcb, R.drawable.card_jcb_white);
			}
			else if(cardNumber.length() > 1 && Integer.valueOf(cardNumber.substring(0, 2)) == 62)
			{
				// Reached only by 62 prefixes the Discover range did not take, such as "6220" or
				// "622926".
				result = new CardInfo(CardType.UNION_PAY, R.string.card_type_union_pay,
						R.drawable.card_unionpay, R.drawable.card_unionpay_white);
			}
		}
		catch(Exception e)
		{
			Log.e(TAG, e.getMessage());
		}
		return result;
	}

	/**
	 * Keeps the first left and last right characters around placeholder, e.g. "4111111111111111",
	 * 4, 4, "****" gives "4111****1111"; when the length is not above left + right the input is
	 * returned unchanged, and a null number throws at length().
	 */
	public static String getMaskedCardNumber(String cardNumber, int left, int right, String placeholder)
	//——————————————————————————————————————————————————————————————————
	{
		String result = cardNumber;
		int length = cardNumber.length();
		if(length > left + right)
		{
			result = cardNumber.substring(0, left) + placeholder + cardNumber.substring(length - right, length);
		}
		return result;
	}

	/**
	 * Returns null when the request code, the intent or its extra is wrong, or when the extra
	 * holds no CreditCard.
	 */
	public static String getCardNumberFromScanResultIntent(Intent data, int requestCode)
	//——————————————————————————————————————————————————————————————————
	{
		if(!isScanResultIntent(requestCode, data)) return null;
		CreditCard scanResult = data.getParcelableExtra("io.card.payment.scanResult");
		return scanResult != null ? scanResult.cardNumber : null;
	}
	//endregion =========================================================

	//region ============================================================
	private static boolean isScanResultIntent(int requestCode, Intent data)
	//——————————————————————————————————————————————————————————————————
	{
		// The null test comes first so the short-circuit stops before hasExtra is called on a null
		// intent.
		return !(data == null || requestCode != SCAN_REQUEST_CODE ||
				!data.hasExtra("io.card.payment.scanResult"));
	}
	//endregion =========================================================

	//region ============================================================
	public static void scanCardNumber(Activity activity)
	//——————————————————————————————————————————————————————————————————
	{
		// When the check returns true the scan starts at once; otherwise the callback starts it
		// only if it reports the permission granted.
		if(UtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, isGranted ->
		{
			if(isGranted)
			{
				startScan(activity);
			}
		}))
		{
			startScan(activity);
		}
	}

	private static void startScan(Activity activity)
	//——————————————————————————————————————————————————————————————————
	{
		Intent intent = new Intent(activity, CardIOActivity.class);
		intent.putExtra("io.card.payment.scanExpiry", true);

		intent.putExtra("io.card.payment.requireCardholderName", true);
		intent.putExtra("io.card.payment.requireCVV", false);
		intent.putExtra("io.card.payment.requirePostalCode", false);

		intent.putExtra("io.card.payment.hideLogo", true);

		intent.putExtra("io.card.payment.intentSenderIsPayPal", false);
		intent.putExtra("io.card.payment.suppressConfirmation",
				true); // Skip the confirmation screen
		intent.putExtra("io.card.payment.suppressManual", true); // Skips manual entry button
		intent.putExtra("io.card.payment.scanInstructions", activity.getString(R.string.card_scan_instruction));
		activity.startActivityForResult(intent, SCAN_REQUEST_CODE);
	}
	//endregion =========================================================

	//region ============================================================
	public static boolean validateCardNumber(String value)
	//——————————————————————————————————————————————————————————————————
	{
		// Empty or null input is rejected here, before the Luhn loop, which would sum an empty
		// string to 0 and pass it.
		if(TextUtils.isEmpty(value)) return false;
		if(!CardHelper.validateCardNumberByLength(value)) return false;
		if(!CardHelper.validateCardNumberByLuna(value)) return false;
		CardInfo cardInfo = CardHelper.getCardInfo(value);
		// Still needed after the length check: an unknown prefix gets NONE, whose default allowed
		// length is 16, so a Luhn-valid 16-digit number with no known prefix passes both earlier
		// checks and is rejected only here.
		return !cardInfo.getType().equals(CardType.NONE);
	}

	/**
	 * Classifies the value again and accepts only an exact length from that type's list, e.g. a
	 * 16-digit VISA against 13, 16 or 19.
	 */
	private static boolean validateCardNumberByLength(String value)
	//——————————————————————————————————————————————————————————————————
	{
		CardInfo cardInfo = CardHelper.getCardInfo(value);
		List<Integer> allowedLengths = getAllowedLengths(cardInfo.getType());
		return allowedLengths.contains(value.length());
	}

	/**
	 * MC, MIR, JCB and NONE all take the single length 16; Maestro accepts every length from 12 to
	 * 19.
	 */
	private static List<Integer> getAllowedLengths(String cardType)
	//——————————————————————————————————————————————————————————————————
	{
		switch(cardType)
		{
			case CardType.UNION_PAY:
				return Arrays.asList(16, 17, 18, 19);
			case CardType.VISA:
				return Arrays.asList(13, 16, 19);
			case CardType.DISCOVER:
				return Arrays.asList(16, 19);
			case CardType.AE:
				return Collections.singletonList(15);
			case CardType.MAESTRO:
				return Arrays.asList(12, 13, 14, 15, 16, 17, 18, 19);
			case CardType.MC:
			default:
				return Collections.singletonList(16);
		}
	}

	private static boolean validateCardNumberByLuna(String value)
	//——————————————————————————————————————————————————————————————————
	{
		int nDigits = value.length();
		int nSum = 0;
		// An even length doubles digits at even indexes and an odd length at odd indexes, so the
		// last digit is never doubled. Example: "4111111111111111" gives 8 at index 0, 2 at each
		// of indexes 2 to 14 (14 in all) and eight undoubled 1s, totalling 30, which is valid.
		boolean isSecond = nDigits % 2 == 0;
		for(int nCount = 0; nCount < nDigits; nCount++)
		{
			// Throws NumberFormatException on a non-digit character; the exception propagates to
			// the caller.
			int nDigit = Integer.valueOf(value.substring(nCount, nCount + 1));
			if(isSecond && nCount % 2 == 0 || !isSecond && nCount % 2 != 0)
			{
				nDigit *= 2;
				// Subtracting 9 from a doubled digit equals summing its two digits, e.g. 7 doubles
				// to 14, then 1 + 4 = 5 = 14 - 9.
				if(nDigit > 9) nDigit -= 9;
			}
			nSum += nDigit;
		}
		return nSum % 10 == 0;
	}
	//endregion =========================================================

}
