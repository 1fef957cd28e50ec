/*
 * Maps loyalty-offer codes, barcode type names and design color names, all given as plain strings,
 * to Android resource ids, badge style indexes and barcode aspect ratios. It also builds the
 * placeholder entity shown instead of the offer list. Every method is static and keeps no state,
 * so callers may use them in any order. Unknown codes fall back to a default (0, 5, null, the QR
 * ratio or a caller-supplied color) rather than failing. Of the string-taking methods, only
 * getDesignColorByName and getStubImageRes accept null; the others switch on the string and throw
 * NullPointerException on null.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.ColorRes;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyStub;

public class SelectorLoyalty {

    /**
     * Aspect ratios returned by getBarcodeRatio; the QR value of 1.0 is also the fallback for any
     * unlisted type.
     */
    private static final double BARCODE_RATIO_QR = 1.0;
    private static final double BARCODE_RATIO_EAN = 1.42;
    private static final double BARCODE_RATIO_CODE_128 = 6.63;

    /**
     * Android's build tools never assign resource id 0 to a real resource, so callers can read 0
     * as "no badge text".
     */
    private static final int EMPTY_RESOURCE = 0;

    /**
     * Six codes have text, including super_offer. getOfferBadgeType has no case for super_offer,
     * so that badge has text but gets style 5.
     */
    public static int getOfferBadgeText(String code) {
        switch (code) {
            case "hit":
                return R.string.loyalty_offer_badge_hit;
            case "new":
                return R.string.loyalty_offer_badge_new;
            case "best_seller":
                return R.string.loyalty_offer_badge_best_seller;
            case "best_choice":
                return R.string.loyalty_offer_badge_best_choice;
            case "interest":
                return R.string.loyalty_offer_badge_interest;
            case "super_offer":
                return R.string.loyalty_offer_badge_super_offer;
            default:
                return EMPTY_RESOURCE;
        }
    }

    // Index of the badge style; 5 is used for unknown badges
    public static int getOfferBadgeType(String code) {
        // The indexes do not follow the case order: best_seller is 1 and new is 2.
        switch (code) {
            case "hit":
                return 0;
            case "new":
                return 2;
            case "best_seller":
                return 1;
            case "best_choice":
                return 3;
            case "interest":
                return 4;
            default:
                return 5;
        }
    }

    public static EntityLoyaltyStub getStub(boolean isNeedRefresh) {

        // The builder is filled in one of two branches and built once at the end. Only the refresh
        // variant sets a secondary button text, so the other stub keeps the builder's default for
        // it.
        ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyStub.Builder stub = EntityLoyaltyStub.Builder.anEntityLoyaltyStub();

        // True gives the "all offers removed" stub with refresh and services buttons; false gives
        // the generic error stub with a single catalog button.
        if (isNeedRefresh) {
            stub.imageRes(R.drawable.uikit_search_no_result)
                    .title(new EntityString(R.string.loyalty_stub_all_offers_removed_title))
                    .subtitle(new EntityString(R.string.loyalty_stub_all_offers_removed_subtitle))
                    .primaryButtonText(new EntityString(R.string.loyalty_refresh_offers))
                    .secondaryButtonText(new EntityString(R.string.loyalty_show_services));
        } else {
            stub.imageRes(R.drawable.uikit_error)
                    .title(new EntityString(R.string.loyalty_stub_title))
                    .subtitle(new EntityString(R.string.loyalty_stub_subtitle))
                    .primaryButtonText(new EntityString(R.string.loyalty_show_catalog));
        }

        return stub.build();
    }

    public static int getStubImageRes(String code) {
        // This is null-safe because the literal is the receiver of equals. Any code other than
        // "empty", null included, yields the error image.
        return "empty".equals(code) ? R.drawable.uikit_empty : R.drawable.uikit_error;
    }

    /**
     * Both EAN variants share one ratio. For example, "ean-8" returns 1.42, while an unlisted type
     * such as "qr" returns 1.0.
     */
    public static double getBarcodeRatio(String type) {
        switch (type) {
            case "code-128":
                return BARCODE_RATIO_CODE_128;
            case "ean-8":
            case "ean-13":
                return BARCODE_RATIO_EAN;
            default:
                return BARCODE_RATIO_QR;
        }
    }

    public static Integer getDesignColorByName(String colorName) {
        // Delegates with a null default, so unknown or null names return null.
        return getDesignColorByName(colorName, (Integer) null);
    }

    /**
     * Matches the exact design-system name, case-sensitive and including the group prefix before
     * the slash. For example, "Basic/Green" gives R.color.uikit_green, while "basic/green" returns
     * defValue. The null check has to come before the switch, which would otherwise throw.
     */
    public static Integer getDesignColorByName(String colorName, @ColorRes Integer defValue) {
        if (colorName == null) {
            return defValue;
        }

        switch (colorName) {
            case "Soft/137C20":
                return R.color.uikit_137_c_20;
            case "Secondary/137C":
                return R.color.uikit_137_c;
            case "System/Fury":
                return R.color.uikit_fury;
            case "Soft/Green20":
                return R.color.uikit_green_20;
            case "Soft/Fury20":
                return R.color.uikit_fury_20;
            case "Basic/SpbSky3":
                return R.color.uikit_spb_sky_3;
            case "Basic/SpbSky0":
                return R.color.uikit_spb_sky_0;
            case "Basic/Green":
                return R.color.uikit_green;
            default:
                return defValue;
        }
    }

    /**
     * Start and end colors come as a pair: this method and getOfferBadgeColorEnd return non-null
     * only for super_offer, and null for every other code.
     */
    public static Integer getOfferBadgeColorStart(String code) {
        switch (code) {
            case "super_offer":
                return R.color.loyalty_offer_badge_super_offer_start;
            default:
                return null;
        }
    }

    public static Integer getOfferBadgeColorEnd(String code) {
        switch (code) {
            case "super_offer":
                return R.color.loyalty_offer_badge_super_offer_end;
            default:
                return null;
        }
    }
}
