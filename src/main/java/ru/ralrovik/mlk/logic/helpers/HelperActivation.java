/*
 * Static helpers for the activation flow. They compute the date bounds for pickers, including the
 * number-porting date and passport issue dates. They map integer status, photo-type and
 * search-stage codes to string and drawable resource ids. They also decide whether a document
 * upload succeeded, shorten server error messages, and build the number-porting request body.
 * Every method is stateless, so callers may use them in any order.
 */
package ru.ralrovik.mlk.logic.helpers;

import java.util.Calendar;
import java.util.Date;

import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.date.UtilDate;
import ru.zenbeno.utils.format.UtilFormatDate;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.common.entities.EntityDate;
import ru.ralrovik.mlk.storage.common.entities.EntityPhone;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationMnpData;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class HelperActivation {

    /**
     * Suffix pattern that prepareErrorMessage formats with an empty argument to find where the
     * error-code tail of a server message begins.
     */
    public static final String ERROR_CODE = "Код ошибки: %s";
    private static final int MNP_DAYS_DEFAULT = 11;
    private static final int MNP_MONTHS_MAX = 6;
    private static final String MNP_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Suggested porting date: the current moment shifted by MNP_DAYS_DEFAULT (11) days through
     * UtilDate.addDay.
     */
    public static Date getMnpDateDefault() {
        return UtilDate.addDay(new Date(), MNP_DAYS_DEFAULT);
    }

    /**
     * Latest selectable porting date: the current moment shifted by MNP_MONTHS_MAX (6) months.
     */
    public static Date getMnpDateMax() {
        return UtilDate.addMonth(new Date(), MNP_MONTHS_MAX);
    }

    /**
     * Same day and time as now, but 14 years earlier.
     */
    public static Date getPassportIssuedDateDefault() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -14);
        return calendar.getTime();
    }

    /**
     * The current time of day on the first of January 1900, because only month, day and year are
     * overwritten.
     */
    public static Date getPassportIssuedDateMin() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, 1900);
        return calendar.getTime();
    }

    /**
     * The status codes here match those in getInfoDescription, getInfoTitle and getInfoImage.
     * Codes without a case, such as 2 and 5, fall through to the refresh button.
     */
    public static int getInfoButtonText(int status) {
        switch (status) {
            case 0:
                return R.string.button_login;
            case 1:
                return R.string.button_pass_quiz;
            case 3:
                return R.string.activation_info_try_again;
            case 6:
                return R.string.button_back;
            default:
                return R.string.button_refresh;
        }
    }

    /**
     * Codes without a case fall to the generic failure description. Status 5 reuses the general
     * content-error text instead of an activation-specific one.
     */
    public static int getInfoDescription(int status) {
        switch (status) {
            case 0:
                return R.string.activation_info_success_description;
            case 1:
                return R.string.activation_info_success_quiz_description;
            case 3:
                return R.string.activation_info_photos_error_description;
            case 2:
                return R.string.activation_info_request_sent_description;
            case 6:
                return R.string.activation_info_mnp_error_description;
            case 5:
                return R.string.content_error_text;
            default:
                return R.string.activation_info_failure_description;
        }
    }

    /**
     * Statuses 0 and 1 share the success title. Status 6 has no case here, so it gets the failure
     * title even though its description and image are porting-specific.
     */
    public static int getInfoTitle(int status) {
        switch (status) {
            case 0:
            case 1:
                return R.string.activation_info_success_title;
            case 3:
                return R.string.activation_info_photos_error_title;
            case 2:
                return R.string.activation_info_request_sent_title;
            case 5:
                return R.string.content_error_title;
            default:
                return R.string.activation_info_failure_title;
        }
    }

    /**
     * Statuses 0 and 1 share one image, and any unlisted code, including 3, gets the generic
     * activation error image.
     */
    public static int getInfoImage(int status) {
        switch (status) {
            case 0:
            case 1:
                return R.drawable.opinion_finish;
            case 2:
                return R.drawable.activation_loading;
            case 6:
                return R.drawable.activation_mnp_error;
            case 5:
                return R.drawable.content_error;
            default:
                return R.drawable.activation_error;
        }
    }

    /**
     * Photo type 2 and type 1 have their own entries. Every other value, including 0 and unknown
     * types, gets the face-with-documents entry; the same applies in the two methods below.
     */
    public static int getPhotoManualTitle(int photoType) {
        switch (photoType) {
            case 2:
                return R.string.activation_photo_registration_scan;
            case 1:
                return R.string.activation_photo_doc_reverse;
            default:
                return R.string.activation_photo_with_docs;
        }
    }

    public static int getPhotoManualDescription(int photoType) {
        switch (photoType) {
            case 2:
                return R.string.activation_photo_registration_scan_manual;
            case 1:
                return R.string.activation_photo_doc_reverse_manual;
            default:
                return R.string.activation_photo_with_docs_manual;
        }
    }

    public static int getPhotoManualImage(int photoType) {
        switch (photoType) {
            case 2:
                return R.drawable.activation_photo_manual_reg;
            case 1:
                return R.drawable.activation_photo_manual_doc;
            default:
                return R.drawable.activation_photo_manual_face;
        }
    }

    /**
     * Stage 0 and any unknown stage show the city search title. Stages 1 to 3 narrow the search to
     * street, house and flat.
     */
    public static int getTitleId(int stage) {
        switch (stage) {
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
     * A successful result still counts as failed when its error code is one of the four listed
     * values. A null error code passes, because equals on a literal returns false for null.
     */
    public static <T extends DataEntityApiResponse> boolean uploadSucceeded(DataResult<T> result) {
        return result.isSuccess()
                && !"sim.recognition".equals(result.getErrorCode())
                && !"file1".equals(result.getErrorCode())
                && !"file2".equals(result.getErrorCode())
                && !"file3".equals(result.getErrorCode());
    }

    /**
     * Example: "Bad photo. Код ошибки: 42" becomes "• Bad photo". A message without the suffix, or
     * a null one, comes back unchanged and without a bullet.
     */
    public static String prepareErrorMessage(String message) {
        // The search string is ". " followed by the pattern with %s replaced by nothing, so it
        // matches only the text just before the actual code.
        String errorCode = ". " + String.format(ERROR_CODE, "");

        if (message != null && message.contains(errorCode)) {
            message = "• " + message.substring(0, message.indexOf(errorCode));
        }

        return message;
    }

    /**
     * The date is formatted as local date and time without a zone, and the phone is taken in its
     * cleanNoPlus form. Neither argument may be null.
     */
    public static DataEntityActivationMnpData prepareMnpData(EntityPhone phone, EntityDate date) {
        return new DataEntityActivationMnpData(UtilFormatDate.parseDateToString(date.date(), MNP_DATE_FORMAT),
                phone.cleanNoPlus());
    }
}
