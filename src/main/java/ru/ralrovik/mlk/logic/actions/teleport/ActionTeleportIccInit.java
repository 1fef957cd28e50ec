/*
 * Checks a scanned barcode locally and, if it passes, sends it through DataTeleport.sendIccInit,
 * then reports every outcome as a Result of flags rather than through error. A barcode that fails
 * the check sets isScanError, and no request is made. On success, a teleport push token request
 * starts when the profile feature holds no profile. On failure, the message, an HTML-formatted
 * copy of the raw message and two classifications of the error code are filled in.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import android.text.Spannable;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.logic.controllers.ControllerApp;
import ru.ralrovik.mlk.storage.data.adapters.DataTeleport;

public class ActionTeleportIccInit extends Action<ActionTeleportIccInit.Result> {

    private final static int MIN_SYMBOLS = 18;
    private final static String REGEX_DIGITS = "\\d+";

    private final FeatureProfileDataApi profileDataApi;

    private String barcode;

    @Inject
    public ActionTeleportIccInit(FeatureProfileDataApi profileDataApi) {
        this.profileDataApi = profileDataApi;
    }

    @Override
    protected void run(ITaskResult<Result> taskResult) {
        Result result = new Result();

        // The barcode must be all digits and at least MIN_SYMBOLS long, so 19 digits pass, while
        // 17 digits, or 18 characters with one letter, set isScanError. setBarcode must be called
        // first, or matches is called on null.
        if (barcode.matches(REGEX_DIGITS) && barcode.length() >= MIN_SYMBOLS) {
            DataResult<DataEntityApiResponse> response = DataTeleport.sendIccInit(barcode);
            if (response.isSuccess()) {
                // The teleport push token is requested here only for a device that has no stored
                // profile.
                if (!profileDataApi.hasProfile()) ControllerApp.initPushTokenForTeleport();
                result.isSuccess = true;
            } else {
                result.errorMessage = response.getErrorMessage();
                String rawErrorMessage = response.getRawErrorMessage();
                // spannableRawErrorMessage stays null when the raw message is null or empty, so
                // readers must check it.
                if (!TextUtils.isEmpty(rawErrorMessage)) {
                    KitFormatterHtml formatterHtml = new KitFormatterHtml();
                    result.spannableRawErrorMessage = formatterHtml.format(rawErrorMessage);
                }
                // The anti-theft and activation flags come from different codes, so at most one of
                // them is set.
                result.isAntiTheftError = "sim.general.activationError".equals(response.getErrorCode());

                result.isActivationError = "sim.general.external".equals(response.getErrorCode())
                        || "sim.general.internal".equals(response.getErrorCode())
                        || "sim.activation.icc.invalid".equals(response.getErrorCode());
            }
        } else {
            result.isScanError = true;
        }
        taskResult.result(result);
    }

    public ActionTeleportIccInit setBarcode(String barcode) {
        this.barcode = barcode;
        return this;
    }

    public static class Result {

        public boolean isSuccess;
        public boolean isScanError;
        public boolean isAntiTheftError;
        public boolean isActivationError;
        public String errorMessage;
        public Spannable spannableRawErrorMessage;
    }
}
