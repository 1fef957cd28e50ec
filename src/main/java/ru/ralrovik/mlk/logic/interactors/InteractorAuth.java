/*
 * Runs the phone-based sign-in screens: a login screen that requests a one-time code or signs in
 * by password, a separate code-login screen, the code entry screen and the password screen. Each
 * screen first registers its disposer and callback through its start method, and later calls on
 * that screen reuse that pair, so a start method must run before the screen's other calls. The
 * phone chosen by the last setLogin or setLoginOtp, the last sent code with its timestamp, and the
 * captcha flag from prepareAuthPwd are kept on the instance and read by later screens. Every
 * profile result goes through authFinish, which hands it to InteractorAuthFinish and posts the
 * outcome back.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.interactors.Interactor;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.utils.date.UtilDate;
import ru.ralrovik.mlk.logic.entities.EntityCredentials;
import ru.ralrovik.mlk.logic.entities.EntityProfile;
import ru.ralrovik.mlk.logic.interactors.config.InteractorConfigImpl;
import ru.ralrovik.mlk.network.api.Api;
import ru.ralrovik.mlk.storage.data.adapters.DataAuth;
import ru.quararo.components.storage.data.entities.DataEntityCaptchaRequired;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.ralrovik.mlk.storage.data.entities.DataEntityProfile;
import ru.ralrovik.mlk.storage.sp.adapters.SpProfile;
import ru.ralrovik.mlk.storage.tracker.adapters.TrackerAuth;

public class InteractorAuth extends Interactor {

    /**
     * Maximum number of phones kept in the code-login history; it is passed to SpProfile when a
     * code login succeeds.
     */
    private static final int LIMIT_LOGIN_HISTORY = 3;

    private OtpCallback otpCallback;
    private PwdCallback pwdCallback;
    private LoginCallback loginCallback;
    private TasksDisposer loginDisposer, loginOtpDisposer;
    private LoginCallback loginOtpCallback;
    private TasksDisposer otpDisposer;
    private TasksDisposer pwdDisposer;
    /**
     * Last confirmation-code response, paired with codeDate, the System.currentTimeMillis() at
     * which it was stored; setCode keeps the two in step.
     */
    private DataEntityConfirmCodeSend code;
    private long codeDate;
    /**
     * Set by prepareAuthPwd from the server check and read by startPwd to show a captcha as soon
     * as the password screen starts; it stays false when the check fails.
     */
    protected boolean pwdCaptchaRequired;

    /**
     * Phone of the last setLogin or setLoginOtp call. It is assigned before the request runs, so
     * it holds the new number even if the code request then fails. otpRequest, setPwd, mobileIdOtp
     * and the history update in authFinish all read it.
     */
    protected EntityPhone phone;
    protected EntityCredentials credentials;

    public InteractorAuth() {
        super(new InteractorConfigImpl());
    }

    public EntityPhone getPhone() {
        return phone;
    }

    public DataEntityConfirmCodeSend getCode() {
        return code;
    }

    /**
     * Clearing resets codeDate to 0, and storing stamps the current time. setLogin later uses that
     * time to decide whether a previous code is still fresh enough to reuse.
     */
    public void setCode(DataEntityConfirmCodeSend code) {
        if (code == null) {
            this.code = null;
            codeDate = 0;
        } else {
            this.code = code;
            codeDate = System.currentTimeMillis();
        }
    }

    public EntityCredentials getCredentials() {
        return credentials;
    }

    /**
     * The history is loaded on every start. A true captchaRequired shows a captcha at once and
     * skips the server check; only when it is false does captchaCheckRequired ask the server
     * first. Returns this so the caller can keep the configured instance.
     */
    public InteractorAuth startLogin(boolean captchaRequired, boolean captchaCheckRequired, TasksDisposer disposer, LoginCallback callback) {
        loginDisposer = disposer;
        loginCallback = callback;

        loadLoginHistory();

        if (captchaRequired) {
            captcha(loginCallback);
        } else if (captchaCheckRequired) {
            checkLoginCaptcha();
        }

        return this;
    }

    public void setLogin(EntityPhone phone, String randomString) {
        setLogin(phone, randomString, loginDisposer, loginCallback);
    }

    /**
     * Password sign-in from the login screen. A captcha error is reported as captchaError, a
     * result that the inherited captcha check takes over stops here, and anything else goes to
     * authFinish.
     */
    public void setLoginPwd(EntityPhone phone, String username, String pwd) {
        async(loginDisposer, loginCallback, (publish) -> {
            DataResult<DataEntityProfile> result = DataAuth.login(phone, username, pwd);

            if (isCaptchaError(result)) {
                publish.post(() -> loginCallback.captchaError(result.getErrorMessage()));
            } else if (!captcha(result, publish, loginCallback)) {
                authFinish(result, loginCallback, publish);
            }
        });
    }

    /**
     * Posts the list returned after the deletion, so the screen shows the stored history rather
     * than removing the entry itself.
     */
    public void deleteLoginHistory(String phone) {
        async(loginDisposer, loginCallback, (publish) -> {
            List<String> history = deletePhoneHistory(phone);
            publish.post(() -> loginCallback.history(history));
        });
    }

    private void loadLoginHistory() {
        async(loginDisposer, loginCallback, (publish) -> {
            List<String> history = getPhonesHistory();
            // A null history posts nothing, leaving the screen's list as it was.
            if (history != null) {
                publish.post(() -> loginCallback.history(history));
            }
        });
    }

    private void checkLoginCaptcha() {
        async(loginDisposer, loginCallback, (publish) -> {
            DataResult<DataEntityCaptchaRequired> result = DataAuth.captchaRequiredCheck(true);

            // When the check fails the error is reported; when it succeeds but no captcha is
            // needed, nothing is posted.
            if (result.hasValue()) {
                if (result.value.captchaRequired()) {
                    publish.post(() -> captcha(loginCallback));
                }
            } else {
                publish.post(() -> loginCallback.captchaError(result.getErrorMessage()));
            }
        });
    }

    private void setLogin(EntityPhone phone, String randomString, TasksDisposer disposer, LoginCallback callback) {
        // Kept before this.phone is replaced so the error branch below can tell whether the user
        // asked again for the same number.
        final EntityPhone previousPhone = this.phone;
        this.phone = phone;

        async(disposer, callback, (publish) -> {

            boolean captcha = false;
            // The server is asked about a captcha only when no captcha answer was passed in; with
            // an answer, the code is requested directly.
            if (TextUtils.isEmpty(randomString)) {
                DataResult<DataEntityCaptchaRequired> captchaResult = DataAuth.otpCaptchaRequiredCheck();
                captcha = captchaResult.hasValue() && captchaResult.value.captchaRequired();
            }

            if (captcha) {
                publish.post(() -> {
                    callback.captcha(phone, new EntityCaptcha(Api.getUrl("api/captcha/next")));
                });
            } else {
                DataResult<DataEntityConfirmCodeSend> result = DataAuth.otpRequest(phone.cleanNoPlus(), randomString);

                if (result.hasError()) {
                    if (isCaptchaError(result)) {
                        publish.post(() -> callback.captchaError(result.getErrorMessage()));
                    } else if (getCode() != null && previousPhone != null && phone.cleanNoPlus().equals(previousPhone.cleanNoPlus()) && !UtilDate.isExpired(codeDate, 60)) {
                        publish.post(() -> {
                            callback.error(result.getErrorMessage());
                            callback.code(getCode());
                        });
                    } else {
                        // Any other failure drops the old code, so a later failure cannot reuse
                        // it.
                        setCode(null);

                        if (!captcha(result, publish, callback)) {
                            publish.post(() -> {
                                // Error code 1130 is reported as errorWait and a231 as activation;
                                // other codes show the message.
                                if ("1130".equals(result.getErrorCode())) {
                                    this.phone = phone;
                                    callback.errorWait(result.getErrorMessage());
                                } else if ("a231".equals(result.getErrorCode())) {
                                    callback.activation();
                                } else {
                                    callback.error(result.getErrorMessage());
                                }
                            });
                        }
                    }
                } else if (result.value.isOk()) {
                    this.phone = phone;
                    setCode(result.value);
                    publish.post(() -> callback.code(result.value));
                } else {
                    publish.post(() -> callback.error(null));
                }
            }
        });
    }

    /**
     * Same pattern as startLogin, but for the code-login screen, with its own disposer, callback
     * and history, and with no captcha handling here.
     */
    public InteractorAuth startLoginOtp(TasksDisposer disposer, LoginCallback callback) {
        loginOtpDisposer = disposer;
        loginOtpCallback = callback;

        loadLoginOtpHistory();
        return this;
    }

    private void loadLoginOtpHistory() {
        async(loginOtpDisposer, loginOtpCallback, (publish) -> {
            List<String> history = getPhonesOtpHistory();
            if (history != null) {
                publish.post(() -> loginOtpCallback.history(history));
            }
        });
    }

    public void deleteLoginOtpHistory(String phone) {
        async(loginOtpDisposer, loginOtpCallback, (publish) -> {
            List<String> history = deletePhoneOtpHistory(phone);
            publish.post(() -> loginOtpCallback.history(history));
        });
    }

    public void setLoginOtp(EntityPhone phone, String randomString) {
        setLogin(phone, randomString, loginOtpDisposer, loginOtpCallback);
    }

    /**
     * Runs on the code entry screen before a resend. A required captcha is posted with a new
     * captcha image URL; otherwise resend(null) tells the screen to go on without an error. A
     * failed check counts as no captcha needed.
     */
    public void checkCaptcha() {
        async(otpDisposer, otpCallback, (publish) -> {

            DataResult<DataEntityCaptchaRequired> result = DataAuth.otpCaptchaRequiredCheck();
            boolean captchaRequired = result.hasValue() && result.value.captchaRequired();

            if (captchaRequired) {
                publish.post(() -> otpCallback.captcha(new EntityCaptcha(Api.getUrl("api/captcha/next"))));
            } else {
                publish.post(() -> otpCallback.resend(null));
            }
        });
    }

    public void startOtp(TasksDisposer disposer, OtpCallback callback) {
        otpDisposer = disposer;
        otpCallback = callback;
    }

    /**
     * The server answer is kept in pwdCaptchaRequired for startPwd. pwdReady gets whether the
     * check returned a value, plus its error message, which is how the screen learns the check
     * failed.
     */
    public void prepareAuthPwd() {
        async(otpDisposer, otpCallback, (publish) -> {
            DataResult<DataEntityCaptchaRequired> result = DataAuth.captchaRequiredCheck(true);
            pwdCaptchaRequired = result.hasValue() && result.value.captchaRequired();
            publish.post(() -> {
                otpCallback.pwdReady(result.hasValue(), result.getErrorMessage());
            });
        });
    }

    /**
     * Only a result whose value is a DataEntityProfile counts as a sign-in and goes through
     * authFinish; any other value, including null, posts the error message.
     */
    public void otpResult(DataResult<DataEntityConfirmCodeVerify> result) {
        async(otpDisposer, otpCallback, (publish) -> {

            if (result.value instanceof DataEntityProfile) {
                authFinish(DataAuth.getProfileFromOtpResult(result), otpCallback, publish);
            } else {
                publish.post(() -> otpCallback.error(result.getErrorMessage()));
            }
        });
    }

    /**
     * Unlike setLogin, this uses DataAuth's listener variant instead of async and calls the
     * callback directly from that listener, without publish. It requires phone to have been set by
     * setLogin or setLoginOtp. A result with neither an error nor a value calls nothing.
     */
    public void otpRequest(String randomString, TasksDisposer disposer, OtpCaptchaCallback callback) {
        DataAuth.otpRequest(phone.cleanNoPlus(), randomString, disposer, result -> {

            if (result.hasError()) {
                String error = result.getErrorMessage();
                if ("1130".equals(result.getErrorCode())) {
                    callback.errorWait(error);
                } else if ("a231".equals(result.getErrorCode())) {
                    callback.activation();
                } else {
                    callback.error(error);
                }
            } else if (result.hasValue()) {
                setCode(result.value);
                callback.success();
            }
        });
    }

    /**
     * Shows the captcha at once when prepareAuthPwd found one required; otherwise the screen
     * starts plain.
     */
    public void startPwd(TasksDisposer disposer, PwdCallback callback) {
        pwdDisposer = disposer;
        pwdCallback = callback;

        if (pwdCaptchaRequired) {
            captcha(pwdCallback);
        }
    }

    /**
     * Same steps as setLoginPwd, but on the password screen's disposer and callback, with the
     * phone from the last setLogin.
     */
    public void setPwd(String username, String pwd) {
        async(pwdDisposer, pwdCallback, (publish) -> {
            DataResult<DataEntityProfile> result = DataAuth.login(phone, username, pwd);

            if (isCaptchaError(result)) {
                publish.post(() -> pwdCallback.captchaError(result.getErrorMessage()));
            } else if (!captcha(result, publish, pwdCallback)) {
                authFinish(result, pwdCallback, publish);
            }
        });
    }

    /**
     * Creates a fresh InteractorAuthFinish per result and forwards its three outcomes through
     * publish. On success, an OtpCallback tracks a code login and adds the formatted phone to the
     * code-login history, and a PwdCallback tracks a password login. Any other callback, such as a
     * LoginCallback, is only told ok, which LoginCallback leaves empty by default.
     */
    protected void authFinish(DataResult<DataEntityProfile> result, Callback callback, BaseInteractor.TaskPublish publish) {
        new InteractorAuthFinish(new InteractorAuthFinish.Callback() {
            @Override
            public void success(EntityProfile profile, boolean maintenancePeriod, boolean needActivation) {

                if (callback instanceof OtpCallback) {
                    TrackerAuth.loginOtp(profile.getDataEntity().getProfileId());
                    addHistoryOtpPhone(getPhone().formattedFull());
                } else if (callback instanceof PwdCallback) {
                    TrackerAuth.loginPwd(profile.getDataEntity().getProfileId());
                }

                publish.post(() -> callback.ok(needActivation));
            }

            @Override
            public void error(String msgError) {
                publish.post(() -> callback.error(msgError));
            }

            @Override
            public void logout(EntityString respError) {
                publish.post(() -> callback.logout(respError));
            }
        }).authResult(result);
    }

    /**
     * Results shared by the login, code and password screens. It is private, so outside code sees
     * it only through the public interfaces that extend it.
     */
    private interface Callback extends InteractorBaseCallback {
        void error(String msgError);

        void ok(boolean needActivation);

        void logout(EntityString respError);

        void captchaError(String msgError);
    }

    public interface OtpCallback extends Callback {
        void resend(String msgError);

        void pwdReady(boolean ready, String msgError);

        void captcha(EntityCaptcha entity);
    }

    /**
     * Results of otpRequest, which reports success once the new code has been stored through
     * setCode.
     */
    public interface OtpCaptchaCallback extends InteractorBaseCallback {
        void errorWait(String error);

        void activation();

        void error(String error);

        void success();
    }

    public interface LoginCallback extends Callback, CallbackCaptcha {
        void history(List<String> history);

        void code(DataEntityConfirmCodeSend result);

        default void captcha(EntityPhone phone, EntityCaptcha entity) {}

        default void activation() {}

        /**
         * By default a wait error first clears the shown code by passing null to code, then shows
         * the message.
         */
        default void errorWait(String error) {
            code(null);
            error(error);
        }

        @Override
        default void ok(boolean needActivation) {}

    }

    public interface PwdCallback extends Callback, CallbackCaptcha {}

    public interface MobileIdCallback extends InteractorAuthMobileIdOtp.Callback {}

    /**
     * Each Mobile ID call builds a new InteractorAuthMobileIdOtp, so no Mobile ID state is kept on
     * this instance.
     */
    public void checkMobileIdCaptchaRequired(TasksDisposer disposer, MobileIdCallback callback) {
        new InteractorAuthMobileIdOtp().captchaRequiredCheck(disposer, callback);
    }

    /**
     * Same as the overload below, with no captcha answer.
     */
    public void mobileIdOtp(TasksDisposer disposer, MobileIdCallback callback) {
        mobileIdOtp(null, disposer, callback);
    }

    /**
     * Asks a Mobile ID code for the phone of the last setLogin; a solved captcha comes as captcha.
     */
    public void mobileIdOtp(String captcha, TasksDisposer disposer, MobileIdCallback callback) {
        new InteractorAuthMobileIdOtp().startOtp(phone, disposer, callback).otpRequest(captcha);
    }

    /**
     * Static helpers over SpProfile. The login-screen history and the code-login history are
     * stored and deleted separately; within this class, only the code-login history is added to,
     * by authFinish.
     */
    public static List<String> getPhonesHistory() {
        return SpProfile.loadHistoryPhones();
    }

    public static List<String> deletePhoneHistory(String phone) {
        return SpProfile.deleteHistoryPhone(phone);
    }

    public static void addHistoryOtpPhone(String phone) {
        SpProfile.addHistoryOtpPhone(phone, LIMIT_LOGIN_HISTORY);
    }

    public static List<String> getPhonesOtpHistory() {
        return SpProfile.loadHistoryOtpPhones();
    }

    public static List<String> deletePhoneOtpHistory(String phone) {
        return SpProfile.deleteHistoryOtpPhone(phone);
    }
}
