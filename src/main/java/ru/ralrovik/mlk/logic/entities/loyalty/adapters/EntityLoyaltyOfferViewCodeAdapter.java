/*
 * Turns a view-code record into a promocode entity. The entity holds the raw code, its format, the
 * text to show and, when the format is given, a barcode ratio from SelectorLoyalty. For an EAN
 * format whose code is not full length, the shown text gets a check digit appended.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferPromocode;
import ru.ralrovik.mlk.logic.selectors.SelectorLoyalty;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.post.offerViewCode.IOfferViewCodePersistenceEntity;

public class EntityLoyaltyOfferViewCodeAdapter extends EntityAdapter<IOfferViewCodePersistenceEntity, EntityLoyaltyOfferPromocode.Builder> {

    private static final int EAN_8_FULL_LENGTH = 8;
    private static final int EAN_13_FULL_LENGTH = 13;

    /**
     * For "ean-8" or "ean-13" with a length other than 8 or 13, one check digit is appended; other
     * types and full-length codes pass through unchanged. Weights alternate from the left, 3,1 for
     * EAN-8 and 1,3 for EAN-13, and the digit is 10 minus the sum mod 10, with 10 becoming 0.
     * Example: "400638133393" sums to 89 and becomes "4006381333931"; "9638507" sums to 86 and
     * becomes "96385074".
     */
    private String prepareText(String code, String type) {
        boolean requiredCheckSum = false;

        if ("ean-8".equals(type) && code.length() != EAN_8_FULL_LENGTH) {
            requiredCheckSum = true;
        }
        if ("ean-13".equals(type) && code.length() != EAN_13_FULL_LENGTH) {
            requiredCheckSum = true;
        }

        if (requiredCheckSum) {
            int oddIndex = type.equals("ean-8") ? 3 : 1;
            int sum = 0;
            int digit;
            int checkSum;

            for (int i = 0; i < code.length(); i++) {
                digit = Character.getNumericValue(code.charAt(i));
                sum += (i % 2 == 0) ? (digit * oddIndex) : digit * (4 - oddIndex);
            }

            checkSum = (10 - (sum % 10));
            code += String.valueOf(checkSum == 10 ? 0 : checkSum);
        }

        return code;
    }

    public EntityLoyaltyOfferPromocode adapt(IOfferViewCodePersistenceEntity model) {
        // Empty codes yield null, which also ensures prepareText always receives a non-null code.
        if (model == null || TextUtils.isEmpty(model.value())) return null;

        EntityLoyaltyOfferPromocode.Builder builder = EntityLoyaltyOfferPromocode.Builder.anEntityLoyaltyOfferPromocode()
                .promocode(model.value())
                .promocodeType(model.valueFormat())
                .promocodeText(prepareText(model.value(), model.valueFormat()));

        if (!TextUtils.isEmpty(model.valueFormat())) {
            builder.barcodeRatio(SelectorLoyalty.getBarcodeRatio(model.valueFormat()));
        }

        return builder.build();
    }
}
