/*
 * Static helpers for a payment card field: brand detection from the number's leading digits,
 * length and checksum validation, display masking, choice of input mask, and camera scanning
 * through card.io. getCardInfo is the hub: isNumberMaxLength and validateCardNumber pass the type
 * it finds to getAllowedLengths to learn which lengths that brand accepts. Scanning takes two
 * steps: ScanResultContract launches CardIOActivity and hands back the result Intent, and
 * getCardNumberFromScanResultIntent pulls the number out of it. The class holds no mutable state,
 * so its methods can be called in any order.
 */
package ru.zenbeno.uikit_2_0.fields.helpers.cards;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class KitCardHelper {
    /**
     * Log tag used when getCardInfo catches and logs a parse error.
     */
    private static final String TAG = KitCardHelper.class.getSimpleName();

    private static final String MIR_PARAMETER_9 = "9";
    private static final String MIR_PARAMETER_3 = "3";

    /**
     * Each mask's number is its count of 0 placeholders, grouped in fours and separated by spaces;
     * for example MASK_15 holds 4+4+4+3 = 15.
     */
    public static final String MASK_16 = "[0000] [0000] [0000] [0000]";
    public static final String MASK_15 = "[0000] [0000] [0000] [000]";
    public static final String MASK_19 = "[0000] [0000] [0000] [0000] [000]";

    private static final int SCAN_REQUEST_CODE = 10001;

    /**
     * Return true if scan is possible
     */
    public static boolean canScanCard() {
        // Delegates to card.io, which reports whether the device camera can be used to read a
        // card; callers can check this before launching ScanResultContract.
        return CardIOActivity.canReadCardWithCamera();
    }

    /**
     * MC, JCB, NONE and any other value fall to the default of 16 digits only. No branch returns
     * an empty list, which isNumberMaxLength relies on, because Collections.max throws on an empty
     * list.
     */
    private static List<Integer> getAllowedLengths(@KitCardType String cardType) {
        switch (cardType) {
            case KitCardType.VISA:
                return Arrays.asList(13, 16, 19);
            case KitCardType.DISCOVER:
                return Arrays.asList(16, 19);
            case KitCardType.MAESTRO:
                return Arrays.asList(12, 13, 14, 15, 16, 17, 18, 19);
            case KitCardType.MIR:
            case KitCardType.UNION_PAY:
                return Arrays.asList(16, 17, 18, 19);
            case KitCardType.AE:
                return Collections.singletonList(15);
            default:
                return Collections.singletonList(16);
        }
    }

    /**
     * Parse to {@link KitCardInfo} and fill from card number
     */
    public static KitCardInfo getCardInfo(String cardNumber) {
        // Starts as the NONE default and is replaced only when a branch fully matches, so a number
        // with no known prefix, an empty or null string, or a prefix that fails Integer.parseInt
        // all return NONE.
        KitCardInfo kitCardInfo = new KitCardInfo();
        // The branches are tried in order and the first match wins; the length guards let short,
        // partly typed input be classified as it grows. Example: "2201" fails both MasterCard
        // ranges (22 is not 51–55, 2201 is below 2221) and the Maestro test (22 is below 56), then
        // falls in 2200–2204 and becomes MIR.
        try {
            // Maybe Visa
            if ("4".equals(cardNumber.substring(0, 1))) {
                kitCardInfo = new KitCardInfo(KitCardType.VISA, R.string.uikit_card_type_visa, R.drawable.uikit_ic_visa_24);
            }
            // Maybe MasterCard
            else if ((cardNumber.length() > 1 && Integer.parseInt(cardNumber.substring(0, 2)) >= 51 && Integer.parseInt(cardNumber.substring(0, 2)) <= 55)
                    ||
                    (cardNumber.length() > 3 && Integer.parseInt(cardNumber.substring(0, 4)) >= 2221 && Integer.parseInt(cardNumber.substring(0, 4)) <= 2720)
            ) {
                kitCardInfo = new KitCardInfo(KitCardType.MC, R.string.uikit_card_type_mastercard, R.drawable.uikit_ic_mastercard_24);
            }
            // Maybe Maestro
            else if (cardNumber.length() > 1 && (Integer.parseInt(cardNumber.substring(0, 2)) == 50
                    ||
                    Integer.parseInt(cardNumber.substring(0, 2)) >= 56 && Integer.parseInt(cardNumber.substring(0, 2)) != 62 && Integer.parseInt(cardNumber.substring(0, 2)) != 65 && Integer.parseInt(cardNumber.substring(0, 2)) <= 69)
            ) {
                // Covers 50 and 56–69 except 62 and 65, so numbers starting 62 or 65 can still
                // reach the UnionPay and Discover branches below.
                kitCardInfo = new KitCardInfo(KitCardType.MAESTRO, R.string.uikit_card_type_maestro, R.drawable.uikit_ic_maestro_24);
            }
            // Maybe MIR
            else if ("3".equals(cardNumber.substring(0, 1))
                    ||
                    "9".equals(cardNumber.substring(0, 1))
                    ||
                    (cardNumber.length() > 3 && Integer.parseInt(cardNumber.substring(0, 4)) >= 2200 && Integer.parseInt(cardNumber.substring(0, 4)) <= 2204)
            ) {
                kitCardInfo = new KitCardInfo(KitCardType.MIR, R.string.uikit_card_type_mir, R.drawable.uikit_ic_mir_24);
            }
            // Maybe American Express
            else if ((cardNumber.length() > 1 && Integer.parseInt(cardNumber.substring(0, 2)) == 34)
                    ||
                    (cardNumber.length() > 1 && Integer.parseInt(cardNumber.substring(0, 2)) == 37)
            ) {
                kitCardInfo = new KitCardInfo(KitCardType.AE, R.string.uikit_card_type_american_express, R.drawable.uikit_card_americanexpress);
            }
            // Maybe Discover
            else if ((cardNumber.length() > 1 && Integer.parseInt(cardNumber.substring(0, 2)) == 65)
                    ||
                    (cardNumber.length() > 2 && Integer.parseInt(cardNumber.substring(0, 3)) >= 644 && Integer.parseInt(cardNumber.substring(0, 3)) <= 649)
                    ||
                    (cardNumber.length() > 3 && Integer.parseInt(cardNumber.substring(0, 4)) == 6011)
                    ||
                    (cardNumber.length() > 5 && Integer.parseInt(cardNumber.substring(0, 6)) >= 622126 && Integer.parseInt(cardNumber.substring(0, 6)) <= 622925)
            ) {
                kitCardInfo = new KitCardInfo(KitCardType.DISCOVER, R.string.uikit_card_type_discover, R.drawable.uikit_card_discover);
            }
            // Maybe JCB
            else if (cardNumber.length() > 3 && Integer.parseInt(cardNumber.substring(0, 4)) >= 3528 && Integer.parseInt(cardNumber.substring(0, 4)) <= 3589) {
                kitCardInfo = new KitCardInfo(KitCardType.JCB, R.string.uikit_card_type_jcb, R.drawable.uikit_card_jcb);
            }
            // Maybe UnionPay
            else if (cardNumber.length() > 1 && Integer.parseInt(cardNumber.substring(0, 2)) == 62) {
                kitCardInfo = new KitCardInfo(KitCardType.UNION_PAY, R.string.uikit_card_type_union_pay, R.drawable.uikit_card_unionpay);
            }
        } catch (Exception e) {
            // Exceptions from substring or parseInt on null, too short or non-numeric input land
            // here; no assignment has happened yet, so the default NONE info is returned.
            KitUtilLog.e(TAG, e);
        }

        return kitCardInfo;
    }

    /**
     * Return raw or masked card number
     */
    public static String getMaskedCardNumber(@NonNull String cardNumber, int firstDigs, int lastDigs, @NonNull String token) {
        // Create temporary buffer with this card number and get length
        StringBuilder buffer = new StringBuilder(cardNumber);
        int length = buffer.length();

        // Only the length is read from the buffer; when the number is no longer than the digits to
        // keep, it comes back unchanged and nothing is hidden.
        if (length <= firstDigs + lastDigs) {
            return cardNumber;
        }

        // Get prefix and suffix
        String cardPrefix = cardNumber.substring(0, firstDigs) + token;
        // Example: "4111111111111111" with firstDigs 4, lastDigs 4 and token "****" gives
        // "4111****1111"; the whole middle is replaced by a single token, however many digits it
        // had.
        String cardSuffix = cardNumber.substring(length - lastDigs, length);
        return cardPrefix + cardSuffix;
    }

    /**
     * Return mask for field value edit
     */
    public static String getMask(@KitCardType String cardType) {
        String mask;
        // Besides MIR, the types VISA, MAESTRO, DISCOVER, UNION_PAY and NONE fall to the 19-digit
        // default mask, MC and JCB get 16, and AE gets 15.
        switch (cardType) {
            case KitCardType.MC:
            case KitCardType.JCB:
                mask = MASK_16;
                break;
            case KitCardType.MIR:
                mask = MASK_19; // Now mir card may be 16, 17, 18, 19 digits
                break;
            case KitCardType.AE:
                mask = MASK_15;
                break;
            default:
                mask = MASK_19;
                break;
        }
        return mask;
    }

    /**
     * Return true if this number is maximum length for his current
     * type of card
     */
    public static boolean isNumberMaxLength(String number) {
        // Get card type from number
        KitCardInfo cardInfo = getCardInfo(number);

        // Get allowed lengths for this card
        List<Integer> lengths = getAllowedLengths(cardInfo.getType());

        // If max length is equals current length - this is max length for this type of card
        return Collections.max(lengths) == number.length();
    }

    /**
     * Return true - if this card is valid
     */
    public static boolean validateCardNumber(String cardNumber) {
        // The && chain short-circuits in order: the empty check keeps null or empty input away
        // from later steps, and the length check runs before the checksum parses digits. A
        // 16-digit number with an unknown prefix passes length (NONE allows 16) and may pass the
        // checksum, but still fails on the final NONE test.
        return !TextUtils.isEmpty(cardNumber)
                && validateCardNumberByLength(cardNumber)
                && validateCardNumberByLuna(cardNumber)
                && !getCardInfo(cardNumber).getType().equals(KitCardType.NONE);
    }

    /**
     * Validate card number by length
     */
    private static boolean validateCardNumberByLength(String cardNumber) {
        // Get card type from number
        KitCardInfo cardInfo = getCardInfo(cardNumber);

        // Get allowed lengths for this card
        List<Integer> lengths = getAllowedLengths(cardInfo.getType());

        // If contains
        return lengths.contains(cardNumber.length());
    }

    /**
     * Validate card number by luna algorithm
     */
    private static boolean validateCardNumberByLuna(String value) {
        int sum = 0;
        int length = value.length();
        // Chooses which indexes get doubled so that, counting from the right end, every second
        // digit starting with the second-to-last is doubled: even indexes for an even length, odd
        // indexes for an odd length.
        boolean parity = (length % 2) == 0;

        for (int i = 0; i < length; i++) {
            // Every character must be a digit; any other makes Integer.parseInt throw
            // NumberFormatException, which this method does not catch.
            int digit = Integer.parseInt(value.substring(i, i + 1));
            if ((parity && i % 2 == 0) || (!parity && i % 2 != 0)) {
                digit *= 2;
                // Doubling gives 0 to 18, and subtracting 9 from values above 9 equals adding
                // their two digits: 8 doubled is 16, which becomes 7.
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }

        // Example: "79927398713" (length 11, so odd indexes are doubled) gives 42 from the plain
        // digits plus 28 from the doubled ones, 70 in total, so it passes.
        return sum % 10 == 0;
    }

    /**
     * Parse and return card number from scan result
     */
    public static String getCardNumberFromScanResultIntent(Intent data) {
        // Returns null when the intent is null, lacks the card.io scan-result extra, or holds null
        // under that key; otherwise returns the card number card.io stored.
        if (isScanResultIntent(data)) {
            CreditCard scanResult = (CreditCard) data.getParcelableExtra("io.card.payment.scanResult");

            if (scanResult != null) {
                return scanResult.cardNumber;
            }
        }

        return null;
    }

    /**
     * Shared by getCardNumberFromScanResultIntent and ScanResultContract.parseResult, so both
     * accept exactly the same intents.
     */
    private static boolean isScanResultIntent(Intent data) {
        return
                data != null
                        &&
                        data.hasExtra("io.card.payment.scanResult");
    }

    /**
     * Simple card contract for {@link ActivityResultContract}
     * {@link KitCardHelper#getCardNumberFromScanResultIntent(Intent)}
     */
    public static class ScanResultContract extends ActivityResultContract<Void, Intent> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Void input) {
            // Sets up CardIOActivity to scan the expiry date as well and ask for the cardholder
            // name, skip CVV and postal code, hide its logo, and drop both its confirmation screen
            // and its manual-entry fallback, with instruction text from this kit's resources.
            Intent scanIntent = new Intent(context, CardIOActivity.class);
            scanIntent.putExtra("io.card.payment.scanExpiry", true);
            scanIntent.putExtra("io.card.payment.requireCardholderName", true);
            scanIntent.putExtra("io.card.payment.requireCVV", false);
            scanIntent.putExtra("io.card.payment.requirePostalCode", false);
            scanIntent.putExtra("io.card.payment.hideLogo", true);
            scanIntent.putExtra("io.card.payment.intentSenderIsPayPal", false);
            scanIntent.putExtra("io.card.payment.suppressConfirmation", true);
            scanIntent.putExtra("io.card.payment.suppressManual", true);
            scanIntent.putExtra("io.card.payment.scanInstructions", context.getString(R.string.uikit_card_scan_instruction));
            return scanIntent;
        }

        /**
         * resultCode is ignored: any returned intent that carries a scan result is passed through,
         * and a null intent or one without it yields null. Input is Void, so the launcher is
         * started with null.
         */
        @Override
        public Intent parseResult(int resultCode, @Nullable Intent intent) {
            return isScanResultIntent(intent) ? intent : null;
        }
    }
}
