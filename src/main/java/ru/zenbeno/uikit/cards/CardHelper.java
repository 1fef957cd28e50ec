/*
 * Finds a card's payment type from its leading digits with getCardInfo, and from that type string
 * picks an input mask and the set of allowed lengths. validateCardNumber combines a non-empty
 * check, the allowed lengths, the Luhn checksum and a known type. Scanning asks for the camera
 * permission and starts CardIOActivity for a result under SCAN_REQUEST_CODE. The caller's activity
 * result must then go through getCardNumberFromScanResultIntent to read the number.
 * getMaskedCardNumber hides the middle of a number for display.
 */
package ru.zenbeno.uikit.cards;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;
import ru.zenbeno.uikit_2_0.common.utils.permissions.KitUtilPermission;

/**
 * Данный класс содержит в себе методы для отображения и валидации номера карты
 *
 * Для сканирования карты требуется разрешение на использование камеры.
 */
public class CardHelper {

    private static final String TAG = "CardHelper";

    /**
     * Начальные цифры номера карты платежной системы МИР
     */
    private static final String MIR_PARAMETER_3 = "3";
    private static final String MIR_PARAMETER_9 = "9";

    // Код активити по сканированию карты'
    private static final int SCAN_REQUEST_CODE = 10001;

    /**
     * Маски номера карты
     */
    static final String MASK_15 = "[0000] [0000] [0000] [000]";
    static final String MASK_16 = "[0000] [0000] [0000] [0000]";
    static final String MASK_19 = "[0000] [0000] [0000] [0000] [000]";

    public static boolean canScanCard() {
        return CardIOActivity.canReadCardWithCamera();
    }

    /**
     * Keyed by the type strings getCardInfo produces; types not listed, such as MASTERCARD, JCB
     * and "-", fall back to 16 only.
     */
    private static List<Integer> getAllowedLengths(String type) {
        switch (type) {
            case "VISA":
                return Arrays.asList(13, 16, 19);
            case "MIR":
            case "UNION_PAY":
                return Arrays.asList(16, 17, 18, 19);
            case "AMERICAN_EXPRESS":
                return Arrays.asList(15);
            case "DISCOVER":
                return Arrays.asList(16, 19);
            case "MAESTRO":
                return Arrays.asList(12, 13, 14, 15, 16, 17, 18, 19);
            default:
                return Arrays.asList(16);
        }
    }

    /**
     * The first matching prefix wins, so order matters. 62, 65, 6011 and 644–649 are kept out of
     * the Maestro range so they reach later branches, and 62 numbers in 622126–622925 are typed
     * Discover before UnionPay. Any exception, such as on an empty, null or non-digit prefix, is logged and
     * returns the default card of type "-".
     */
    public static CardInfo getCardInfo(String cardNumber) {
        // Stays the unknown card, type "-", when no branch matches or a parse throws.
        CardInfo card = new CardInfo();
        try {
            if ("4".equals(cardNumber.substring(0, 1))) {
                card = new CardInfo("VISA", R.string.uikit_old_card_type_visa, R.drawable.uikit_old_card_visa, R.drawable.uikit_old_card_visa_white);
            } else if
                ((cardNumber.length() > 1 && (Integer.valueOf(cardNumber.substring(0, 2)) >= 51) && (Integer.valueOf(cardNumber.substring(0, 2)) <= 55))
                    || (cardNumber.length() > 3 && (Integer.valueOf(cardNumber.substring(0, 4)) >= 2221) && (Integer.valueOf(cardNumber.substring(0, 4)) <= 2720))) {
                // Matches two-digit 51–55 or four-digit 2221–2720, e.g. "2221" is MASTERCARD while
                // "22" alone matches no branch and stays unknown.
                card = new CardInfo("MASTERCARD", R.string.uikit_old_card_type_mastercard, R.drawable.uikit_old_card_mc, R.drawable.uikit_old_card_mc_white);
            } else if ((cardNumber.length() > 1) && ((Integer.valueOf(cardNumber.substring(0, 2)) == 50) ||
                (Integer.valueOf(cardNumber.substring(0, 2)) >= 56) && (Integer.valueOf(cardNumber.substring(0, 2)) != 62) && (Integer.valueOf(cardNumber.substring(0, 2)) != 65) && (Integer.valueOf(cardNumber.substring(0, 2)) <= 69))
                && !((cardNumber.length() > 3) && (Integer.valueOf(cardNumber.substring(0, 4)) == 6011))
                && !((cardNumber.length() > 2) && (Integer.valueOf(cardNumber.substring(0, 3)) >= 644) && (Integer.valueOf(cardNumber.substring(0, 3)) <= 649))) {
                // The type can change as digits arrive: "601" is MAESTRO, but "6011" is excluded
                // here and becomes DISCOVER.
                card = new CardInfo("MAESTRO", R.string.uikit_old_card_type_maestro, R.drawable.uikit_old_card_maestro, R.drawable.uikit_old_card_maestro_white);
            } else if ((MIR_PARAMETER_3.equals(cardNumber.substring(0, 1))) || (MIR_PARAMETER_9.equals(cardNumber.substring(0, 1))) || ((cardNumber.length() > 3) && ((Integer.valueOf(cardNumber.substring(0, 4)) >= 2200) && (Integer.valueOf(cardNumber.substring(0, 4))) <= 2204))) {
                // The four-digit test covers 2200–2204, e.g. "2202" is MIR.
                card = new CardInfo("MIR", R.string.uikit_old_card_type_mir, R.drawable.uikit_old_card_mir, R.drawable.uikit_old_card_mir_white);
            } else if ((cardNumber.length() > 1) && ((Integer.valueOf(cardNumber.substring(0, 2)) == 34) || (Integer.valueOf(cardNumber.substring(0, 2)) == 37))) {
                card = new CardInfo("AMERICAN_EXPRESS", R.string.uikit_old_card_type_american_express, R.drawable.uikit_old_card_americanexpress, R.drawable.uikit_old_card_americanexpress_white);
            } else if ((cardNumber.length() > 1) && (Integer.valueOf(cardNumber.substring(0, 2)) == 65) ||
                (cardNumber.length() > 2) && (Integer.valueOf(cardNumber.substring(0, 3)) >= 644) && (Integer.valueOf(cardNumber.substring(0, 3)) <= 649) ||
                (cardNumber.length() > 3) && (Integer.valueOf(cardNumber.substring(0, 4)) == 6011) ||
                (cardNumber.length() > 5) && (Integer.valueOf(cardNumber.substring(0, 6)) >= 622126) && (Integer.valueOf(cardNumber.substring(0, 6)) <= 622925)) {
                // && binds tighter than ||, so this is an OR of four prefix tests, each guarded by
                // its own length check.
                card = new CardInfo("DISCOVER", R.string.uikit_old_card_type_discover, R.drawable.uikit_old_card_discover, R.drawable.uikit_old_card_discover_white);
            } else if ((cardNumber.length() > 3) && (Integer.valueOf(cardNumber.substring(0, 4)) >= 3528) && (Integer.valueOf(cardNumber.substring(0, 4)) <= 3589)) {
                card = new CardInfo("JCB", R.string.uikit_old_card_type_jcb, R.drawable.uikit_old_card_jcb, R.drawable.uikit_old_card_jcb_white);
            } else if ((cardNumber.length() > 1) && (Integer.valueOf(cardNumber.substring(0, 2)) == 62)) {
                // Only 62 numbers outside 622126–622925 reach this branch.
                card = new CardInfo("UNION_PAY", R.string.uikit_old_card_type_union_pay, R.drawable.uikit_old_card_unionpay, R.drawable.uikit_old_card_unionpay_white);
            }
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }

        return card;
    }

    /**
     * Returns null unless the request code is SCAN_REQUEST_CODE, the extra is present and the
     * parsed result is not null.
     */
    public static String getCardNumberFromScanResultIntent(Intent data, int requestCode) {
        String result = null;
        if (isScanResultIntent(requestCode, data)) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            if (scanResult != null) {
                result = scanResult.cardNumber;
            }
        }
        return result;
    }

    /**
     * MIR, VISA, MAESTRO, DISCOVER, UNION_PAY and "-" all get the 19-digit mask.
     */
    static String getMask(String type) {
        String mask;
        switch (type) {
            case "AMERICAN_EXPRESS":
                mask = MASK_15;
                break;
            case "MASTERCARD":
            case "JCB":
                mask = MASK_16;
                break;
            case "MIR":
            default:
                mask = MASK_19;
                break;
        }
        return mask;
    }

    /**
     * Вернуть маскирапованное значение номера карты. Постановка:
     * если длина номер больше prefixLength + suffixLength,тогда вернуть: номер до начала маски + маска + номер после маски,
     * иначе вернуть целиго номер
     *
     * @param number       номер карты
     * @param prefixLength указываем кол-во итндектов до маски
     * @param suffixLength указываем кол-во индексов после маски
     * @param mask         маска номера карты
     * @return вернуть стройную строку вместе с маской
     */
    public static String getMaskedCardNumber(String number, int prefixLength, int suffixLength, String mask) {
        // E.g. "1234567890123456" with prefix 4, suffix 4 and mask "****" gives "1234****3456"; a
        // number of 8 or fewer characters is returned unchanged.
        String hided = number;
        int length = number.length();
        if (length > prefixLength + suffixLength) {
            hided = number.substring(0, prefixLength) + mask + number.substring(length - suffixLength, length);
        }
        return hided;
    }

    /**
     * Если полученая с контрола и масирировання строка соответствует параметрам данной карты
     *
     * @param cardNumber полученая масированная строка с контрола
     * @return возвращаем результат true/false
     */
    public static boolean isNumberMaxLength(String cardNumber) {
        // getAllowedLengths returns a non-empty list for every type, so Collections.max always has
        // a value; e.g. a VISA number is at its maximum only at 19 characters, an unknown one at
        // 16.
        int max = Collections.max(getAllowedLengths(getCardInfo(cardNumber).getType()));
        return max == cardNumber.length();
    }

    private static boolean isScanResultIntent(int requestCode, Intent data) {
        return data != null && requestCode == SCAN_REQUEST_CODE && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT);
    }

    /**
     * Вызов библиотеки
     *
     * @param activity текущая активити
     */
    public static void scanCardNumber(Activity activity) {
        // The scan starts at once when the check returns true, and otherwise from the callback
        // only if permission is granted.
        if (KitUtilPermission.checkAndRequestPermission(activity, Manifest.permission.CAMERA, granted -> {
            if (granted) {
                startScan(activity);
            }
        })) {
            startScan(activity);
        }
    }

    private static void startScan(Activity activity) {
        // Asks for expiry and cardholder name but not CVV or postal code, hides the logo and skips
        // confirmation and manual entry; the result comes back to the activity under
        // SCAN_REQUEST_CODE.
        Intent scanIntent = new Intent(activity, CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_PAYPAL_ACTIONBAR_ICON, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_SCAN_INSTRUCTIONS, activity.getString(R.string.uikit_old_card_scan_instruction));
        activity.startActivityForResult(scanIntent, SCAN_REQUEST_CODE);
    }

    /**
     * Валидация полученого номера карты
     *
     * @param cardNumberWithoutMask номер карты без зачеркнутых значений
     * @return (да/нет)
     */
    public static boolean validateCardNumber(String cardNumberWithoutMask) {
        // The empty check comes first, so getCardInfo and the Luhn loop never see an empty string.
        return !TextUtils.isEmpty(cardNumberWithoutMask) && validateCardNumberByLength(cardNumberWithoutMask) && validateCardNumberByLuna(cardNumberWithoutMask) && !getCardInfo(cardNumberWithoutMask).getType().equals("-");
    }

    private static boolean validateCardNumberByLength(String cardNumberWithoutMask) {
        // E.g. a 15-digit AMERICAN_EXPRESS number passes, while a 16-digit one does not.
        return getAllowedLengths(getCardInfo(cardNumberWithoutMask).getType()).contains(cardNumberWithoutMask.length());
    }

    /**
     * Валидация карты по алгоритму Луны
     *
     * @param cardNumberWithoutMask номер карты без зачеркнутых значений
     * @return (да/нет)
     */
    private static boolean validateCardNumberByLuna(String cardNumberWithoutMask) {
        // Doubles every second digit counting left from the rightmost one. For an even length
        // these are the even indexes and for an odd length the odd ones, and a doubled digit above
        // 9 loses 9. E.g. for "18", 1 is doubled to 2, plus 8 gives 10, so it is valid.
        int digitsLength = cardNumberWithoutMask.length();
        boolean needUseDoubling = 0 == digitsLength % 2;
        int sum = 0;
        for (int i = 0; i < digitsLength; ++i) {
            // A non-digit character throws NumberFormatException out of this method.
            int digit = Integer.valueOf(cardNumberWithoutMask.substring(i, i + 1));
            if (needUseDoubling && i % 2 == 0 || !needUseDoubling && i % 2 != 0) {
                digit = 2 * digit;
                if (digit > 9) {
                    digit = digit - 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
