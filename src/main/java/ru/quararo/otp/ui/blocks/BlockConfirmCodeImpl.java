/*
 * Runs a one-time-code confirmation block. The nested builder collects a dependency provider, data
 * and block options and an optional loader listener. Its build() then creates the block and calls
 * init, which injects dependencies, sets up the views, creates and starts the interactor, and
 * configures the code field. A confirm click validates the code and then the captcha, locks the UI
 * and passes code and captcha value to the interactor. Its callback unlocks the UI, shows errors
 * or a captcha, or hands the result to a listener. With SMS retrieval on, a headless fragment is
 * added, and waiting for the SMS starts on screen show and on resend and is cancelled on hide,
 * destroy and release.
 */
package ru.quararo.otp.ui.blocks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.blocks.common.BlockCaptcha;
import ru.quararo.otp.R;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode;
import ru.quararo.otp.di.ui.blocks.BlockOtpComponent;
import ru.quararo.otp.di.ui.blocks.BlockOtpDependencyProvider;
import ru.quararo.otp.logic.interactors.InteractorConfirmCode;
import ru.quararo.otp.logic.interactors.InteractorOtpVerification;
import ru.quararo.otp.ui.screens.OtpRetriverFakeFragment;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.auth.otp.IOtpRetriever;
import ru.zenbeno.gms.auth.otp.OtpRetriever;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.FieldOtp;

public class BlockConfirmCodeImpl extends BlockFeature implements BlockConfirmCode {

    /**
     * Optional loader listener; it gets true when a resend goes through the interactor, and false
     * on the resend, captcha and exception callbacks.
     */
    protected KitValueListener<Boolean> listenerLoader;
    private InteractorConfirmCode interactor;

    private OtpDataParams dataOptions;
    private OtpBlockParams blockOptions;

    private FragmentManager fragmentManager;
    /**
     * Set only when block options enable SMS retrieval; it gives the retriever its host and
     * triggers startSmsRetriever through its listener.
     */
    private OtpRetriverFakeFragment fakeFragment;
    /**
     * Created lazily by the first startSmsRetriever call and reused after that.
     */
    private IOtpRetriever otpRetriever;
    private BlockCaptcha blockCaptcha;
    private Button btnConfirm;
    private Button btnResend;
    private FieldOtp fieldOtp;

    /**
     * These injected fields stay null until initDi runs at the start of init, so nothing in init
     * may use them before that.
     */
    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected ApiConfigProvider apiConfigProvider;
    @Inject
    protected DataApi dataApi;
    @Inject
    protected AppConfigProvider appConfig;

    protected BlockConfirmCodeImpl(Activity activity, View view, Group group, Integer rootViewId) {
        super(activity, view, group);
        // The root view is found here from the id chosen by the builder, so getRootViewId below is
        // not used to locate it.
        findRootView(rootViewId, view);
    }

    //region Builder
    public static class Builder extends BaseBlock.BaseBlockBuilder<BlockConfirmCodeImpl> implements BlockConfirmCode.Builder {

        private BlockOtpDependencyProvider dependencyProvider;
        private KitValueListener<Boolean> listenerLoader;
        private OtpBlockParams blockOptions;
        private OtpDataParams dataOptions;

        public Builder(Activity activity, View screenView, Group parentView) {
            super(activity, screenView, parentView);
        }

        public BlockConfirmCodeImpl.Builder dependencyProvider(BlockOtpDependencyProvider dependencyProvider) {
            this.dependencyProvider = dependencyProvider;
            return this;
        }

        public BlockConfirmCodeImpl.Builder dataOptions(OtpDataParams dataOptions) {
            this.dataOptions = dataOptions;
            return this;
        }

        public BlockConfirmCodeImpl.Builder blockOptions(OtpBlockParams blockOptions) {
            this.blockOptions = blockOptions;
            return this;
        }

        @Override
        public BlockConfirmCodeImpl.Builder listenerLoader(KitValueListener<Boolean> listenerLoader) {
            this.listenerLoader = listenerLoader;
            return this;
        }

        /**
         * Subclasses can override this to build a subclass instance while keeping the option
         * wiring in build().
         */
        protected BlockConfirmCodeImpl createBlock(Integer rootViewId) {
            return new BlockConfirmCodeImpl(activity, view, group, rootViewId);
        }

        @Override
        public BlockConfirmCodeImpl build() {
            super.build();

            // Falls back to R.id.confirm_code when the options give no root id; blockOptions must
            // already be set, or this dereference fails.
            BlockConfirmCodeImpl block = createBlock(blockOptions.getRootViewId() == null ? R.id.confirm_code : blockOptions.getRootViewId());
            block.dataOptions = dataOptions;
            block.blockOptions = blockOptions;
            block.listenerLoader = listenerLoader;
            // init runs last because it reads dataOptions, blockOptions and listenerLoader, which
            // are assigned just above.
            block.init(dependencyProvider);
            return block;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The provider and both option objects are required; listenerLoader is left out
            // because every use of it is null-checked.
            return checkRequiredFields(dependencyProvider, blockOptions, dataOptions);
        }
    }
    //endregion

    //region BlockFeature
    @Override
    protected int getRootViewId() {
        return 0;
    }

    /**
     * Order matters here. Injection comes first for the tracker and APIs, both buttons exist
     * before the field listeners toggle btnConfirm, and the interactor exists before setOtpLength
     * reads its code length.
     */
    protected void init(BlockOtpDependencyProvider dependencyProvider) {
        initDi(dependencyProvider);
        initPhoneNote();
        initButtonResend();
        initButtonConfirm();
        initInteractor();

        if (blockOptions.isUseSmsRetriever()) {
            fakeFragment = new OtpRetriverFakeFragment();
            fakeFragment.setListener(this::startSmsRetriever);
            fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // The fragment has no view and only hosts the SMS retriever; commitAllowingStateLoss
            // lets the add go through even after the activity state has been saved.
            transaction.add(fakeFragment, fakeFragment.getTag()).commitAllowingStateLoss();
        }

        blockCaptcha = new BlockCaptcha(activity, getView(), getGroup(), tracker, imagesApi);
        // Paddings are applied only when both values are non-zero; they are treated as dimension
        // resource ids and turned into pixels.
        if (blockOptions.getCaptchaHorizontalPadding() != 0 && blockOptions.getCaptchaTopPadding() != 0) {
            setCaptchaPaddings(blockOptions.getCaptchaHorizontalPadding(), blockOptions.getCaptchaTopPadding());
        }

        fieldOtp = findView(R.id.fieldOtp);
        fieldOtp.setValidationResultListener(isValid -> btnConfirm.setEnabled(isValid));
        fieldOtp.setOtpLength(interactor.getCodeLength(), getResString(R.string.otp_length_error));
        fieldOtp.showSuccessValidation(blockOptions.isShowSuccessValidation());
        // With a known length, say 6, typing 5 characters disables confirm, and the 6th validates
        // and deactivates the field so the validation listener can enable confirm. With no length,
        // any non-empty text enables it.
        fieldOtp.setTextListener(text -> {
            if (interactor.hasCodeLength()) {
                if (text.length() == interactor.getCodeLength()) {
                    fieldOtp.validate();
                    fieldOtp.deactivate();
                } else btnConfirm.setEnabled(false);
            } else {
                btnConfirm.setEnabled(!TextUtils.isEmpty(text));
            }
        });
        fieldOtp.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) fieldOtp.validate();
        });

        if (!TextUtils.isEmpty(blockOptions.getCaption())) initCaption();
        if (blockOptions.getLocators() != null) initLocatorsViews();
    }

    private void initDi(BlockOtpDependencyProvider dependencyProvider) {
        BlockOtpComponent component = BlockOtpComponent.create(dependencyProvider);
        component.inject(this);
    }
    //endregion

    private void initCaption() {
        TextView caption = findView(R.id.caption);
        caption.setText(blockOptions.getCaption());
        visible(caption);
    }

    private void initPhoneNote() {
        TextView note = findView(R.id.phoneNote);
        visible(note);
        note.setText(KitUtilText.notEmpty(blockOptions.getPhoneNote(), getResString(R.string.components_confirm_code_note)));

        EntityMsisdn phone = blockOptions.getPhone();
        if (phone != null) {
            TextView phoneView = findView(R.id.phone);
            visible(phoneView);
            phoneView.setText(phone.formattedFull());
        }
    }

    /**
     * Confirm stays disabled until the field reports a valid code; a click chains code validation,
     * captcha validation, tracking, locking and then verify, and stops at the first failed check.
     */
    private void initButtonConfirm() {
        btnConfirm = findView(R.id.btnConfirm);
        if (blockOptions.getButtonText() != null) btnConfirm.setText(blockOptions.getButtonText());
        btnConfirm.setOnClickListener(view -> {
            fieldOtp.validate(isValidCode -> {
                if (isValidCode) {
                    blockCaptcha.validate(isValidCaptcha -> {
                        if (isValidCaptcha) {
                            trackButtonConfirm(btnConfirm);
                            lock();
                            interactor.verify(getCode(), captchaValue());
                        }
                    });
                }
            });
        });
        btnConfirm.setEnabled(false);
    }

    private void initButtonResend() {
        // The null guard keeps the listener from being attached twice if this method runs again.
        if (btnResend == null) {
            btnResend = findView(R.id.btnResend);
            btnResend.setOnClickListener(view -> {
                blockCaptcha.validate(isValid -> {
                    if (isValid) {
                        // Resend is made unclickable and the field is cleared before any request,
                        // so old input is not sent together with the new code.
                        enableResendButton(false);
                        fieldOtp.clear().deactivate().errorHide();

                        tracker.trackClick(btnResend.getText());
                        // An external resend listener replaces the interactor resend; the block
                        // then only restarts SMS waiting, and the loader is not shown.
                        if (blockOptions.getListenerResend() != null) {
                            if (blockOptions.isUseSmsRetriever()) startSmsRetriever();
                            blockOptions.getListenerResend().event();
                        } else {
                            if (listenerLoader != null) listenerLoader.value(true);
                            interactor.resend(captchaValue());
                        }
                    }
                });
            });
        }
    }

    private void initInteractor() {
        // The verification interactor is picked when the data options mark the verification OTP
        // type; both get the same disposer, initial code and API objects.
        interactor = dataOptions.isVerificationOtpType()
                ? new InteractorOtpVerification(getDisposer(), dataOptions.getCode(), apiConfigProvider, dataApi)
                : new InteractorConfirmCode(getDisposer(), dataOptions.getCode(), apiConfigProvider, dataApi);
        interactor
                .setDataTypes(dataOptions.getDataTypeResend(), dataOptions.getDataTypeVerify())
                .setCodeFieldName(dataOptions.getFieldCode())
                .setResendFields(dataOptions.getResendFields())
                .setVerifyFields(dataOptions.getVerifyFields())
                .setCodeArgName(dataOptions.getArgCode())
                .setResendArgs(dataOptions.getResendArgs())
                .setVerifyArgs(dataOptions.getVerifyArgs())
                .setErrorWaitingCallback(dataOptions.getErrorWaitingCallback())
                .addCustomErrorCode(dataOptions.getCustomErrorCode())
                .setCodeListener(dataOptions.getCodeListener())
                .setIgnoreHold(dataOptions.isIgnoreHold());
        // The callback is set before start() so that the interactor's first events reach this
        // block.
        interactor.setVerificationMethod(dataOptions.getVerificationMethod())
                .setPhone(blockOptions.getPhone())
                .setCallback(new InteractorConfirmCode.Callback() {

                    @Override
                    public void resendWait(String timeout) {
                        // Shows the wait timeout in the button text and disables the button until
                        // resendEnabled or resendError re-enables it.
                        btnResend.setText(getResString(R.string.components_confirm_code_resend_wait, timeout));
                        btnResend.setEnabled(false);
                    }

                    @Override
                    public void resendEnabled() {
                        resendEnable();
                    }

                    @Override
                    public void resendError(String error) {
                        if (listenerLoader != null) listenerLoader.value(false);

                        resendEnable();
                        toast(KitUtilText.notEmpty(error, errorUnavailable()));
                    }

                    @Override
                    public void resendOk(Integer length) {
                        if (listenerLoader != null) listenerLoader.value(false);

                        // A length returned by the resend updates how many characters the field
                        // expects; null keeps the current length.
                        if (length != null) {
                            fieldOtp.setOtpLength(length);
                        }
                    }

                    @Override
                    public void captcha(EntityCaptcha entity) {
                        if (listenerLoader != null) listenerLoader.value(false);
                        // Unlocks and clears the field error before showing the captcha, so the
                        // next confirm can include the captcha value.
                        unlock(true);
                        showCaptcha(entity);
                    }

                    @Override
                    public void verifyOk(DataResult<DataEntityConfirmCodeVerify> result) {
                        // Only the first set listener gets the result, in the order finish, then
                        // value, then result; if none is set, success does nothing.
                        if (blockOptions.getListenerFinish() != null) {
                            blockOptions.getListenerFinish().finish();
                        } else if (blockOptions.getListenerValue() != null) {
                            blockOptions.getListenerValue().value(result.value);
                        } else if (blockOptions.getListenerResult() != null) {
                            blockOptions.getListenerResult().value(result);
                        }
                    }

                    @Override
                    public void verifyError(String message, boolean isCodeError, boolean isCaptchaError) {
                        // The field error is kept here, unlike the captcha and exception paths, so
                        // a code error can stay visible.
                        unlock(false);

                        if (blockOptions.isDisableButtonByError() && isCodeError) {
                            btnConfirm.setEnabled(false);
                        }

                        // An empty message falls back to the invalid-captcha text for captcha
                        // errors and to the unavailable text otherwise. Captcha errors go to the
                        // captcha block and refresh its image; other errors show on the field only
                        // when showError is set.
                        String body = KitUtilText.notEmpty(message, isCaptchaError ? getResString(R.string.components_captcha_invalid) : errorUnavailable());
                        if (isCaptchaError) {
                            showCaptchaError(body);
                            blockCaptcha.refresh();
                        } else if (blockOptions.isShowError()) {
                            showError(body);
                        }

                        // The error listener gets the final text on every verify error, whether or
                        // not it was shown.
                        if (blockOptions.getErrorListener() != null)
                            blockOptions.getErrorListener().value(body);
                    }

                    @Override
                    public void verifyCustomError(String error) {
                        // Custom error codes only unlock the UI and forward the error; nothing is
                        // shown unless the data options supply a listener.
                        unlock(false);
                        if (dataOptions.getListenerCustomError() != null) {
                            dataOptions.getListenerCustomError().value(error);
                        }
                    }

                    @Override
                    public void exception() {
                        if (listenerLoader != null) listenerLoader.value(false);
                        unlock(true);
                        toastErrorUnavailable();
                    }
                }).start();
    }

    /**
     * Runs after the buttons and field are found, and replaces their layout ids with the locator
     * ids.
     */
    private void initLocatorsViews() {
        btnConfirm.setId(blockOptions.getLocators().idButtonConfirm());
        btnResend.setId(blockOptions.getLocators().idButtonResend());
        fieldOtp.setId(blockOptions.getLocators().idEdit());
    }

    private void showCaptcha(EntityCaptcha entity) {
        blockCaptcha.show(entity);
    }

    private void showCaptchaError(String body) {
        blockCaptcha.errorShow(body);
    }

    private void setCaptchaPaddings(int startEnd, int top) {
        blockCaptcha.setPaddingsHorizontal(getResDimenPixels(startEnd)).setPaddingTop(getResDimenPixels(top));
    }

    private void lock() {
        btnConfirm.showProgress();
        fieldOtp.lock();
    }

    /**
     * Passing true also hides the field error; verify errors pass false so their message is not
     * cleared right away.
     */
    private void unlock(boolean isResetError) {
        btnConfirm.hideProgress();
        fieldOtp.unlock();
        if (isResetError) fieldOtp.errorHide();
    }

    @Override
    public void showError(String message) {
        fieldOtp.errorShow(message);
    }

    /**
     * enableResendButton only restores clickability, so the default text and the enabled state are
     * set here too, undoing resendWait.
     */
    private void resendEnable() {
        enableResendButton(true);
        btnResend.setText(R.string.components_confirm_code_resend);
        btnResend.setEnabled(true);
    }

    private void trackButtonConfirm(ru.zenbeno.uikit_2_0.button.Button clickedButton) {
        // A custom tracking listener replaces the default tracker call; it is never called in
        // addition to it.
        if (blockOptions.getTrackButtonConfirmListener() == null) {
            tracker.trackClick(clickedButton.getText());
        } else blockOptions.getTrackButtonConfirmListener().value(clickedButton.getText());
    }

    private void enterCode(String code) {
        // Setting the text fires the field's text listener, so an SMS code of the expected length
        // is validated straight away.
        fieldOtp.setText(code);
    }

    private String getCode() {
        return fieldOtp.getText();
    }

    public String captchaValue() {
        return blockCaptcha.getValue();
    }

    @Override
    public void hideKeyboard() {
        fieldOtp.keyboardHide();
    }

    @Override
    public void destroy() {
        super.destroy();
        // SMS waiting is cancelled only when it was enabled; otpRetriever may still be null if
        // waiting never started.
        if (blockOptions.isUseSmsRetriever()) cancelSmsRetriever();
    }

    @Override
    public void setCode(DataEntityConfirmCodeSend codeEntity) {
        interactor.setCode(codeEntity);
    }

    @Override
    public void resendCode(String captchaValue) {
        interactor.resend(captchaValue);
    }

    @Override
    public void enableResendButton(boolean enable) {
        // Only clickability changes here, so the button keeps its enabled look while it ignores
        // taps.
        btnResend.setClickable(enable);
    }

    private void startSmsRetriever() {
        // The retriever is built once, with the headless fragment and the configured auth phone
        // number; every later call starts a new wait on the same instance.
        if (otpRetriever == null)
            otpRetriever = new OtpRetriever(fakeFragment, appConfig.authOtpPhoneNumber());
        otpRetriever.startWaitOtp(sms -> {
            // A null SMS result is ignored, so the field keeps what the user typed.
            if (sms != null) enterCode(sms);
        });
    }

    @Override
    protected void toastErrorUnavailable() {
        toast(errorUnavailable());
    }

    @Override
    protected String errorUnavailable() {
        return getResString(R.string.uikit_old_error_unavailable);
    }

    private void cancelSmsRetriever() {
        if (otpRetriever != null) otpRetriever.cancelWaitOtp();
    }

    @Override
    protected void onScreenShow() {
        super.onScreenShow();
        // SMS waiting restarts each time the screen is shown, matching the cancel in onScreenHide.
        if (blockOptions.isUseSmsRetriever()) startSmsRetriever();
    }

    @Override
    public void release() {
        if (blockOptions.isUseSmsRetriever()) {
            // The fragment is removed only while the manager is still alive; a destroyed manager
            // cannot take the transaction.
            if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                fragmentManager.beginTransaction().remove(fakeFragment).commitAllowingStateLoss();
            }
        }
        // Routing through onScreenHide cancels SMS waiting and then runs the base hide logic.
        onScreenHide();
    }

    @Override
    protected void onScreenHide() {
        // Waiting is cancelled before the base hide logic runs.
        if (blockOptions.isUseSmsRetriever()) cancelSmsRetriever();
        super.onScreenHide();
    }
}
