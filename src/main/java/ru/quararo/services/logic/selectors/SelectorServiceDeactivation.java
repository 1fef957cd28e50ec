/*
 * Maps the outcome of a service deactivation to Android resource ids. It covers icons for
 * advantage rows by position, plus title, description and tracker entity-name strings for success
 * and error results. Each method is a static switch over a position or a ResultType, with COMMON
 * handled by the default branch. The boolean flags affect only some result types.
 */
package ru.quararo.services.logic.selectors;

import ru.quararo.services.R;

public class SelectorServiceDeactivation {

    /**
     * COMMON picks the remove strings in every method below. The two counteroffer kinds pick their
     * own variants.
     */
    public enum ResultType {COMMON, COUNTEROFFER, COUNTEROFFER_PROMOACTION}

    /**
     * Positions 0, 1 and 3 have their own icons, and every other position falls to the promo icon.
     * For five advantages the icons are internet access, infinity, promo, heart, promo.
     */
    public static int getAdvantageIcon(int position) {
        switch (position) {
            case 0:
                return R.drawable.uikit_ic_internet_access_32;
            case 1:
                return R.drawable.uikit_ic_infinity_32;
            case 3:
                return R.drawable.uikit_ic_heart_32;
            default:
                return R.drawable.uikit_ic_promo_32;
        }
    }

    /**
     * isServicePaid is read only for COMMON, where it picks the paid or free removal title. The
     * counteroffer kinds ignore it.
     */
    public static int getSuccessTitle(ResultType resultType, boolean isServicePaid) {
        switch (resultType) {
            case COUNTEROFFER:
                return R.string.services_deactivation_success_counteroffer;
            case COUNTEROFFER_PROMOACTION:
                return R.string.services_deactivation_success_counteroffer_promoaction;
            default:
                return isServicePaid ? R.string.services_deactivation_success_remove_paid : R.string.services_deactivation_success_remove_free;
        }
    }

    public static int getSuccessDescription(ResultType resultType, boolean isServicePaid) {
        switch (resultType) {
            case COUNTEROFFER:
                return R.string.services_deactivation_success_counteroffer_description;
            case COUNTEROFFER_PROMOACTION:
                return R.string.services_deactivation_success_counteroffer_promoaction_description;
            default:
                return isServicePaid ? R.string.services_deactivation_success_remove_description_paid : R.string.services_deactivation_success_remove_description_free;
        }
    }

    /**
     * noPromosLeft matters only for COUNTEROFFER_PROMOACTION, where true picks the sold-out title.
     */
    public static int getErrorTitle(ResultType resultType, boolean noPromosLeft) {
        switch (resultType) {
            case COUNTEROFFER:
                return R.string.services_deactivation_error_counteroffer;
            case COUNTEROFFER_PROMOACTION:
                return noPromosLeft ? R.string.services_deactivation_error_counteroffer_promoaction_sold_out
                        : R.string.services_deactivation_error_counteroffer_promoaction;
            default:
                return R.string.services_deactivation_error_remove;
        }
    }

    /**
     * There is no COUNTEROFFER case here, so a counteroffer error gets the same description as
     * COMMON. noPromosLeft matters only for the promo action.
     */
    public static int getErrorDescription(ResultType resultType, boolean noPromosLeft) {
        switch (resultType) {
            case COUNTEROFFER_PROMOACTION:
                return noPromosLeft ? R.string.services_deactivation_error_counteroffer_promoaction_sold_out_description
                        : R.string.services_deactivation_error_counteroffer_promoaction_description;
            default:
                return R.string.services_deactivation_error_remove_description;
        }
    }

    /**
     * Returns the tracker entity-name string for a success, and it depends on the result type
     * alone.
     */
    public static int getSuccessEntityName(ResultType resultType) {
        switch (resultType) {
            case COUNTEROFFER:
                return R.string.services_tracker_entity_name_deactivation_success_counteroffer;
            case COUNTEROFFER_PROMOACTION:
                return R.string.services_tracker_entity_name_deactivation_success_counteroffer_promocode;
            default:
                return R.string.services_tracker_entity_name_deactivation_success;
        }
    }

    /**
     * Branches like getErrorTitle. Only for the promo action does noPromosLeft pick the
     * promocodes-ended name.
     */
    public static int getErrorEntityName(ResultType resultType, boolean noPromosLeft) {
        switch (resultType) {
            case COUNTEROFFER:
                return R.string.services_tracker_entity_name_deactivation_error_counteroffer;
            case COUNTEROFFER_PROMOACTION:
                return noPromosLeft ? R.string.services_tracker_entity_name_deactivation_error_counteroffer_promocodes_ended
                        : R.string.services_tracker_entity_name_deactivation_error_counteroffer_promocode;
            default:
                return R.string.services_tracker_entity_name_deactivation_error;
        }
    }
}
