/*
 * Picks the titles, descriptions and tracker entity names shown after a service deactivation
 * attempt, keyed by the kind of result: a plain removal or one of two counteroffers. Success texts
 * split plain removals by whether the service was paid. Error texts split the promo-action
 * counteroffer by whether its promocodes have run out. getAdvantageIcon separately maps a list
 * position to an icon.
 */
package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;

public class SelectorServiceDeactivation {

    public static int getSuccessTitle(ResultType type, boolean isPaid) {
        // A null type throws NullPointerException from the switch. The trailing return is reached
        // only by a constant not listed in the switch.
        switch (type) {
            case COMMON:
                // isPaid matters only for COMMON; both counteroffers ignore it.
                return isPaid ? R.string.services_deactivation_success_remove_paid
                        : R.string.services_deactivation_success_remove_free;
            case COUNTEROFFER:
                return R.string.services_deactivation_success_counteroffer;
            case COUNTEROFFER_PROMOACTION:
                return R.string.services_deactivation_success_counteroffer_promoaction;
        }
        return R.string.services_deactivation_success_remove_free;
    }

    public static int getSuccessDescription(ResultType type, boolean isPaid) {
        switch (type) {
            case COMMON:
                return isPaid ? R.string.services_deactivation_success_remove_description_paid
                        : R.string.services_deactivation_success_remove_description_free;
            case COUNTEROFFER:
                return R.string.services_deactivation_success_counteroffer_description;
            case COUNTEROFFER_PROMOACTION:
                return R.string.services_deactivation_success_counteroffer_promoaction_description;
        }
        return R.string.services_deactivation_success_remove_description_free;
    }

    public static int getErrorTitle(ResultType type, boolean isPromocodesEnded) {
        switch (type) {
            case COMMON:
                return R.string.services_deactivation_error_remove;
            case COUNTEROFFER:
                return R.string.services_deactivation_error_counteroffer;
            case COUNTEROFFER_PROMOACTION:
                return isPromocodesEnded ? R.string.services_deactivation_error_counteroffer_promoaction_sold_out
                        : R.string.services_deactivation_error_counteroffer_promoaction;
        }
        return R.string.services_deactivation_error_remove ;
    }

    public static int getErrorDescription(ResultType type, boolean isPromocodesEnded) {
        // Only the promo-action counteroffer has its own descriptions. COMMON and COUNTEROFFER
        // both get the generic removal description.
        switch (type) {
            case COUNTEROFFER_PROMOACTION:
                return isPromocodesEnded ? R.string.services_deactivation_error_counteroffer_promoaction_sold_out_description
                        : R.string.services_deactivation_error_counteroffer_promoaction_description;
        }
        return R.string.services_deactivation_error_remove_description;
    }

    public static int getSuccessEntityName(ResultType type) {
        switch (type) {
            case COMMON:
                return R.string.tracker_entity_name_services_deactivation_success;
            case COUNTEROFFER:
                return R.string.tracker_entity_name_services_deactivation_success_counteroffer;
            case COUNTEROFFER_PROMOACTION:
                return R.string.tracker_entity_name_services_deactivation_success_counteroffer_promocode;
        }
        return R.string.tracker_entity_name_services_deactivation_success;
    }

    /**
     * Branches like getErrorTitle, so the tracker name matches the title shown. For example,
     * COUNTEROFFER_PROMOACTION with promocodes ended gets the promocodes-ended name.
     */
    public static int getErrorEntityName(ResultType type, boolean isPromocodesEnded) {
        switch (type) {
            case COMMON:
                return R.string.tracker_entity_name_services_deactivation_error;
            case COUNTEROFFER:
                return R.string.tracker_entity_name_services_deactivation_error_counteroffer;
            case COUNTEROFFER_PROMOACTION:
                return isPromocodesEnded ? R.string.tracker_entity_name_services_deactivation_error_counteroffer_promocodes_ended
                        : R.string.tracker_entity_name_services_deactivation_error_counteroffer_promocode;
        }
        return R.string.tracker_entity_name_services_deactivation_error;
    }


    /**
     * Index 0 gives the internet icon, 1 the infinity icon and 3 the heart icon. Index 2,
     * negatives and anything above 3 get the promo icon.
     */
    public static int getAdvantageIcon (int index) {
        switch (index) {
            case 0:
                return R.drawable.ic_uikit_internet_access_32;
            case 1:
                return R.drawable.ic_uikit_infinity_32;
            case 3:
                return R.drawable.ic_uikit_heart_32;
        }
        return R.drawable.ic_uikit_promo_32;
    }

    /**
     * These result kinds drive every text and tracker-name method above. A constant missing from a
     * switch falls to that method's default removal resources.
     */
    public enum ResultType {
        COMMON,
        COUNTEROFFER,
        COUNTEROFFER_PROMOACTION
    }
}
