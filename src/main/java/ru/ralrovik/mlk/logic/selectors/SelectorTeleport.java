/*
 * Turns a teleport activation result code into everything the result screen shows: title,
 * description, image, navbar title, both button labels and a tracking level string. It also gives
 * a title for each address-search step. Each method switches on the result codes independently
 * with its own default. A code added to one method therefore silently gets the default in every
 * method that lacks a case for it. All string switches here throw NullPointerException on a null
 * result.
 */
package ru.ralrovik.mlk.logic.selectors;

import androidx.annotation.StringRes;

import ru.ralrovik.mlk.R;

public class SelectorTeleport {

    /**
     * Five codes return null, which callers must handle as "no title". Unlisted codes fall to the
     * failure title. For example, "FAILED" gives null, while "ERROR_TARIFFS" gives
     * teleport_info_failure_title.
     */
    public static Integer getInfoTitle(String activationResult) {
        switch (activationResult) {
            case "CONTRACT_SIGNED":
            case "ACTIVATION_PENDING":
                return R.string.teleport_digitsign_waiting_title;
            case "ACTIVATED":
                return R.string.teleport_info_success_title;
            case "ANTI_THEFT_ERROR":
            case "SIM_GENERAL_INTERNAL_ERROR":
            case "SIM_GENERAL_EXTERNAL_ERROR":
                return R.string.teleport_anti_theft_title;
            case "UNEP_UNAVAILABLE":
            case "EXISTING_CLIENT_ERROR":
            case "FAILED_NO_TEXT":
            case "MNP_ERROR":
            case "FAILED":
                return null;
            default:
                return R.string.teleport_info_failure_title;
        }
    }

    /**
     * Unlike getInfoTitle, this always returns a resource. Codes without a case here, such as
     * CONTRACT_SIGNED, get the failure description.
     */
    public static int getInfoDescription(String activationResult) {
        switch (activationResult) {
            case "ACTIVATED":
                return R.string.teleport_info_success_description;
            case "ERROR_TARIFFS":
            case "ERROR_PROCESS_STATE":
                return R.string.teleport_info_error_try_later;
            case "ERROR_GOSUSLUGI":
                return R.string.teleport_gos_url_error_shop;
            case "UNEP_UNAVAILABLE":
                return R.string.teleport_disabled_text;
            case "FAILED_NO_TEXT":
                return R.string.teleport_digitsign_activate_again;
            default:
                return R.string.teleport_info_failure_description;
        }
    }

    /**
     * Five images cover the waiting, success, error, alarm and fail groups. For example, "FAILED"
     * and "MNP_ERROR" both fall through to uikit_fail.
     */
    public static int getInfoImage(String activationResult) {
        switch (activationResult) {
            case "CONTRACT_SIGNED":
            case "ACTIVATION_PENDING":
                return R.drawable.uikit_waiting;
            case "ACTIVATED":
                return R.drawable.uikit_success;
            case "ERROR_TARIFFS":
            case "ERROR_PROCESS_STATE":
            case "ERROR_GOSUSLUGI":
                return R.drawable.uikit_error;
            case "ANTI_THEFT_ERROR":
            case "SIM_GENERAL_INTERNAL_ERROR":
            case "SIM_GENERAL_EXTERNAL_ERROR":
                return R.drawable.uikit_alarm;
            default:
                return R.drawable.uikit_fail;
        }
    }

    /**
     * Only four codes have their own navbar title. ACTIVATED, for instance, shares the
     * activation-error title with unknown codes.
     */
    public static int getInfoNavbarTitle(String activationResult) {
        switch (activationResult) {
            case "UNEP_UNAVAILABLE":
                return R.string.screen_title_teleport_confirm_identity;
            case "ERROR_GOSUSLUGI":
                return R.string.teleport_gos_url_error_title;
            case "ERROR_TARIFFS":
                return R.string.screen_title_tariff_select;
            case "MNP_ERROR":
                return R.string.screen_title_activation_mnp;
            default:
                return R.string.screen_title_activation_error;
        }
    }

    /**
     * The default, used for example for ERROR_TARIFFS or CONTRACT_SIGNED, is the refresh label.
     */
    public static int getInfoButtonMainText(String activationResult) {
        switch (activationResult) {
            case "FAILED":
            case "FAILED_NO_TEXT":
                return R.string.teleport_digitsign_start_over;
            case "ACTIVATED":
                return R.string.button_pass_quiz;
            case "MNP_ERROR":
            case "ERROR_GOSUSLUGI":
                return R.string.components_button_back;
            case "EXISTING_CLIENT_ERROR":
                return R.string.teleport_digitsign_activate_another_way;
            case "UNEP_UNAVAILABLE":
            case "ANTI_THEFT_ERROR":
            case "SIM_GENERAL_INTERNAL_ERROR":
            case "SIM_GENERAL_EXTERNAL_ERROR":
                return R.string.teleport_anti_theft_button;
            default:
                return R.string.uikit_old_button_refresh;
        }
    }

    /**
     * Only ACTIVATED changes the secondary label; every other code gets the home button.
     */
    public static int getInfoButtonSecondaryText(String activationResult) {
        switch (activationResult) {
            case "ACTIVATED":
                return R.string.button_login_long;
            default:
                return R.string.components_button_home;
        }
    }

    @StringRes
    public static int getTitleId(int stepId) {
        switch (stepId) {
            case 1:
                return R.string.screen_title_activation_search_street;
            case 2:
                return R.string.screen_title_activation_search_house;
            case 3:
                return R.string.screen_title_activation_search_flat;
            default:
                return R.string.screen_title_activation_search_city;
        }
    }

    /**
     * Returns literal strings, not resource ids. Three pairs of codes share a level each, and
     * unlisted codes such as ERROR_TARIFFS report teleport_info_default.
     */
    public static String getInfoTrackingLevel(String activationResult) {
        switch (activationResult) {
            case "UNEP_UNAVAILABLE":
                return "teleport_unep_unavailable";
            case "EXISTING_CLIENT_ERROR":
                return "teleport_error";
            case "MNP_ERROR":
                return "teleport_failed_mnp";
            case "CONTRACT_SIGNED":
            case "ACTIVATION_PENDING":
                return "teleport_waiting";
            case "ACTIVATED":
                return "teleport_success";
            case "FAILED":
            case "FAILED_NO_TEXT":
                return "teleport_failed";
            case "ERROR_GOSUSLUGI":
                return "teleport_gosuslugi_error";
            case "ERROR_PROCESS_STATE":
                return "teleport_processstate_error";
            case "SIM_GENERAL_INTERNAL_ERROR":
            case "SIM_GENERAL_EXTERNAL_ERROR":
                return "teleport_disabled";
            case "ANTI_THEFT_ERROR":
                return "teleport_anti_theft";
            default:
                return "teleport_info_default";
        }
    }
}
