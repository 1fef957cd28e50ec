package ru.ralrovik.mlk.logic.selectors;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EnumActivationResult;
import ru.ralrovik.mlk.logic.helpers.HelperActivation;

/**
 * Texts and pictures of the SIM activation result screen, by result code (EnumActivationResult),
 * and the titles of the address search steps. The codes the older helper knows (success, request
 * sent, photo, MNP and general errors) keep its mapping; the anti-theft and disabled cases lead to
 * the nearest shops, the digital signature cases speak of the signing service.
 */
public class SelectorActivation {

    public static int getInfoImage(int result) {
        switch (result) {
            case EnumActivationResult.SUCCESS:
                return R.drawable.activation_success;
            case EnumActivationResult.ANTI_THEFT:
            case EnumActivationResult.DISABLED:
                return R.drawable.ic_activation_not_active;
            case EnumActivationResult.DIGIT_SIGN_ERROR:
            case EnumActivationResult.DIGIT_SIGN_ERROR_UNKNOWN:
                return R.drawable.ic_activation_goskey_error;
            case EnumActivationResult.DIGIT_SIGN_WAITING:
                return R.drawable.activation_loading;
            default:
                return HelperActivation.getInfoImage(result);
        }
    }

    /**
     * Null when the screen shows no title.
     */
    public static Integer getInfoTitle(int result) {
        switch (result) {
            case EnumActivationResult.ANTI_THEFT:
            case EnumActivationResult.DISABLED:
                return R.string.activation_anti_theft_title;
            case EnumActivationResult.DIGIT_SIGN_WAITING:
                return R.string.activation_gos_result_waiting;
            case EnumActivationResult.DIGIT_SIGN_ERROR:
            case EnumActivationResult.DIGIT_SIGN_ERROR_UNKNOWN:
                return R.string.activation_gos_result_error;
            case EnumActivationResult.INTERNAL_ERROR:
                return R.string.content_error_title;
            default:
                return HelperActivation.getInfoTitle(result);
        }
    }

    /**
     * The success text is the same whether or not the documents go by email.
     */
    public static int getInfoDescription(int result, boolean showEmail) {
        switch (result) {
            case EnumActivationResult.ANTI_THEFT:
            case EnumActivationResult.DISABLED:
            case EnumActivationResult.SIM_GENERAL_MS_FAILED:
                return R.string.activation_info_failure_description;
            case EnumActivationResult.DIGIT_SIGN_WAITING:
                return R.string.activation_info_request_sent_description;
            case EnumActivationResult.DIGIT_SIGN_ERROR:
            case EnumActivationResult.DIGIT_SIGN_ERROR_UNKNOWN:
                return R.string.activation_gos_url_error_shop;
            case EnumActivationResult.INTERNAL_ERROR:
                return R.string.content_error_text;
            default:
                return HelperActivation.getInfoDescription(result);
        }
    }

    public static int getInfoButtonText(int result) {
        switch (result) {
            case EnumActivationResult.SUCCESS:
                return R.string.button_pass_quiz;
            case EnumActivationResult.ANTI_THEFT:
            case EnumActivationResult.DISABLED:
                return R.string.auth_main_nearest_shops;
            default:
                return HelperActivation.getInfoButtonText(result);
        }
    }

    /**
     * Success goes on to the app; anti-theft and disabled go back to the start.
     */
    public static int getInfoButtonSecondaryText(int result) {
        return result == EnumActivationResult.SUCCESS ? R.string.button_continue : R.string.activation_anti_theft_button;
    }

    public static String getInfoTrackingLevel(int result) {
        switch (result) {
            case EnumActivationResult.SUCCESS:
                return "success";
            case EnumActivationResult.SENT:
            case EnumActivationResult.DIGIT_SIGN_WAITING:
                return "waiting";
            case EnumActivationResult.ANTI_THEFT:
                return "anti_theft";
            case EnumActivationResult.DISABLED:
                return "disabled";
            default:
                return "error";
        }
    }

    /**
     * 0 city, 1 street, 2 house, 3 flat.
     */
    public static int getTitleId(int addressType) {
        return HelperActivation.getTitleId(addressType);
    }
}
