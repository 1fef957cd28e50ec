/*
 * Builds a confirmation-code block: the Builder gathers the interactor, phone, flags and
 * listeners, copies them onto a new block and then calls init. init wires the note, the resend and
 * confirm buttons, the interactor callback, a captcha block and a code-input block. Confirm checks
 * the code field, then the captcha, then locks the UI and asks the interactor to verify. The
 * interactor reports back through its Callback, which unlocks, shows errors, drives the resend
 * countdown or passes success to one of three success listeners. The button listeners read
 * blockCaptcha and blockInput only when clicked, after init has created both.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.customviews.CodeEditText;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCode;
import ru.ralrovik.mlk.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockConfirmCode extends Block {

    /**
     * Looked up only once, in initButtonResend; its text and enabled state are then driven by the
     * resend callbacks and by setCode.
     */
    private TextView btnResend;
    private ButtonProgress btnConfirm;

    private BlockConfirmCodeInput blockInput;
    private BlockCaptcha blockCaptcha;

    /**
     * When non-null, init copies these ids onto the confirm button, the resend button and the code
     * field once all three exist.
     */
    protected Locators locators;
    /**
     * When true, a verify error that asks for a reset disables confirm; the input's validation
     * listener turns it back on once the typed code is valid again.
     */
    protected boolean disableButtonByError;
    /**
     * Controls only whether verify errors appear on the code field; listenerError receives them
     * either way.
     */
    protected boolean showError = true;
    protected String verificationMethod;
    protected EntityPhone phone;
    protected IEventListener listenerResend;
    protected IValueListener<String> listenerError;
    /**
     * The Builder keeps at most one of these three success listeners non-null, and verifyOk checks
     * them in the order finish, value, result.
     */
    protected IFinishListener listenerFinish;
    protected IValueListener<DataEntityConfirmCodeVerify> listenerValue;
    protected IValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult;
    protected InteractorConfirmCode interactor;

    /**
     * View ids for the confirm button, the resend button and the code edit field; they are applied
     * in initLocatorsViews.
     */
    public static class Locators {
        final int idButtonConfirm;
        final int idButtonResend;
        final int idEdit;

        public Locators(int idButtonConfirm,
                        int idButtonResend,
                        int idEdit) {

            this.idButtonConfirm = idButtonConfirm;
            this.idButtonResend = idButtonResend;
            this.idEdit = idEdit;
        }
    }

    protected BlockConfirmCode(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Resends with a captcha supplied by the caller, as needed when listenerResend takes over the
     * button; unlike the button path it leaves btnResend enabled.
     */
    public void resendCode(String captcha) {
        interactor.resend(captcha);
    }

    /**
     * Disables resend before handing the cached send result to the interactor; the button comes
     * back only through the resendEnabled or resendError callbacks.
     */
    public void setCode(DataEntityConfirmCodeSend cache) {
        btnResend.setEnabled(false);
        interactor.setCode(cache);
    }

    public void showCaptcha(EntityCaptcha entityCaptcha) {
        blockCaptcha.show(entityCaptcha);
    }

    public void showCaptchaError(String error) {
        blockCaptcha.errorShow(error);
    }

    public void showError(String error) {
        blockInput.errorShow(error);
    }

    /**
     * The code goes into whichever of the two input fields is currently visible.
     */
    public void enterCode(String code) {
        blockInput.enterCode(code);
    }

    /**
     * Order matters: initNote reads phone, which build has already set. initInteractor must run
     * before blockInput is created, because setLength asks the interactor for the code length.
     * Locators come last because they need btnConfirm, btnResend and blockInput to exist.
     */
    protected void init(boolean enableMask, Integer title, String caption, String note) {

        initNote(note);
        initButtonResend();
        initButtonConfirm();
        initInteractor();

        blockCaptcha = new BlockCaptcha(activity, view, getGroup(), tracker);
        // Confirm is enabled only while the typed code passes validation for the current length;
        // it starts disabled, as set in initButtonConfirm.
        blockInput = new BlockConfirmCodeInput(activity, view, getGroup(), tracker, enableMask)
                .setValidationListener(valid -> btnConfirm.setEnabled(valid))
                .setLength(interactor.getCodeLength());

        if (title != null) {
            blockInput.setTitle(title);
        }

        // TextUtils.isEmpty treats null as empty, so a missing caption leaves the caption view as
        // the layout defines it.
        if (!TextUtils.isEmpty(caption)) {
            initCaption(caption);
        }

        if (locators != null) {
            initLocatorsViews();
        }
    }

    private void initNote(String note) {
        TextView messageBox = findView(R.id.text);
        visible(messageBox);
        // getDefaultNote is evaluated even when a note is given, so it has to cope with a null
        // phone, which it does by using an empty number.
        messageBox.setText(UtilText.notEmpty(note, getDefaultNote(phone)));
    }

    private void initCaption(String caption) {
        TextView captionView = findView(R.id.caption);
        captionView.setText(caption);
        visible(captionView);
    }

    private void initButtonResend() {
        // The null check keeps a repeated call from looking up the view again and replacing its
        // listener.
        if (btnResend == null) {
            btnResend = findView(R.id.btnResend);
            // A resend happens only when the captcha block reports valid input; otherwise the
            // click does nothing.
            btnResend.setOnClickListener(v1 -> blockCaptcha.validate(valid -> {
                if (valid) {
                    trackClick(btnResend);
                    if (listenerResend != null) {
                        listenerResend.event();
                    } else {
                        btnResend.setEnabled(false);
                        interactor.resend(captchaValue());
                    }
                }
            }));
        }
    }

    private void initButtonConfirm() {
        btnConfirm = findView(R.id.btnConfirm);
        // The code field is checked first; the captcha is checked only when the code is valid, and
        // verification starts only when both pass.
        btnConfirm.setOnClickListener(v1 -> blockInput.validate(valid -> {
            if (valid) { // ввод кода корректен, проверка капчи

                blockCaptcha.validate(captchaValid -> {
                    if (captchaValid) { // ввод капчи корректен, проверка кода

                        trackButtonConfirm(btnConfirm);
                        // lock shows progress and locks the field. Every verify outcome except
                        // verifyOk unlocks again, so after success the block stays locked.
                        lock();
                        interactor.verify(getCode(), captchaValue());
                    }
                });
            } else if (listenerError != null) {
                // An invalid code is reported only to listenerError here; the field's own
                // validation handles what the user sees.
                listenerError.value(blockInput.getError());
            }
        }));

        btnConfirm.setEnabled(false);
    }

    private void initInteractor() {
        interactor
                .setVerificationMethod(verificationMethod)
                .setPhone(phone)
                .setCallback(new InteractorConfirmCode.Callback() {
                    @Override
                    public void verifyOk(DataResult<DataEntityConfirmCodeVerify> resultOk) {

                        // A finish listener wins over the value listener, and the value listener
                        // wins over the result listener, which is the only one given the whole
                        // DataResult.
                        if (listenerFinish != null) {
                            listenerFinish.finish();
                        } else if (listenerValue != null) {
                            listenerValue.value(resultOk.value);
                        } else if (listenerResult != null) {
                            listenerResult.value(resultOk);
                        }
                    }

                    @Override
                    public void verifyError(String errorMsg, boolean needReset) {

                        // Passing false keeps the field error in place, because the new message is
                        // shown just below.
                        unlock(false);

                        // Both conditions are needed. For example, needReset true with
                        // disableButtonByError false leaves confirm enabled so the same code can
                        // be sent again.
                        if (disableButtonByError && needReset) {
                            btnConfirm.setEnabled(false);
                        }

                        // An empty or missing server message is replaced by the generic
                        // "unavailable" text before it is shown or sent to listenerError.
                        errorMsg = UtilText.notEmpty(errorMsg, errorUnavailable());

                        if (showError) {
                            showError(errorMsg);
                        }

                        if (listenerError != null) {
                            listenerError.value(errorMsg);
                        }
                    }

                    @Override
                    public void resendOk(Integer length) {

                        // A null length keeps the current field; a new length can switch between
                        // the plain and masked field through setLength.
                        if (length != null) {
                            blockInput.setLength(length);
                        }
                    }

                    @Override
                    public void resendError(String errorMsg) {
                        resendEnable();
                        toast(UtilText.notEmpty(errorMsg, errorUnavailable()));
                    }

                    @Override
                    public void resendWait(String time) {
                        // Shows the countdown text with the time string inserted and keeps the
                        // button disabled until resendEnabled arrives.
                        btnResend.setText(getResString(R.string.confirm_code_resend_wait, time));
                        btnResend.setEnabled(false);
                    }

                    @Override
                    public void resendEnabled() {
                        resendEnable();
                    }

                    @Override
                    public void exception() {
                        // Clears the progress and any field error, since the failure is shown as a
                        // toast and not on the field.
                        unlock(true);
                        toastErrorUnavailable();
                    }

                    @Override
                    public void captcha(EntityCaptcha entityCaptcha) {
                        // Unlocks and hides the field error, then shows the captcha so the next
                        // confirm or resend sends its value.
                        unlock(true);
                        blockCaptcha.show(entityCaptcha);
                    }
                })
                .start();
    }

    private void initLocatorsViews() {
        // The confirm button gets its id through setButtonId, while the resend TextView uses the
        // plain View id.
        btnConfirm.setButtonId(locators.idButtonConfirm);
        btnResend.setId(locators.idButtonResend);
        // The input block places this edit id only on its visible field.
        blockInput.setLocators(new BlockConfirmCodeInput.Locators(locators.idEdit));
    }

    private String getCode() {
        return blockInput.getText();
    }

    private void resendEnable() {
        btnResend.setText(R.string.confirm_code_resend);
        btnResend.setEnabled(true);
    }

    public String captchaValue() {
        return blockCaptcha.getValue();
    }

    private void lock() {
        btnConfirm.showProgress();
        blockInput.lock();
    }

    /**
     * noError true also hides the field error. Error paths pass false so the message they show
     * afterwards stays.
     */
    private void unlock(boolean noError) {

        btnConfirm.hideProgress();
        blockInput.unlock();

        if (noError) {
            blockInput.errorHide();
        }
    }

    /**
     * Subclasses can override this. With a null phone the formatted number is an empty string.
     */
    protected String getDefaultNote(EntityPhone phone) {
        return getResString(R.string.confirm_code_number, phone != null ? phone.formattedFull() : "");
    }

    /**
     * Hook for subclasses to change how a confirm click is tracked; by default it is a plain click
     * event.
     */
    protected void trackButtonConfirm(ButtonProgress btnConfirm) {
        trackClick(btnConfirm);
    }

    /**
     * Takes dimension resource ids and converts them to pixels. It uses blockCaptcha, so it works
     * only after init.
     */
    protected void setCaptchaPaddings(int paddingHorizontal, int paddingTop) {
        blockCaptcha
                .setPaddingsHorizontal(getResDimenPixels(paddingHorizontal))
                .setPaddingTop(getResDimenPixels(paddingTop));
    }

    /**
     * Only the masked field receives the gravity; the plain numeric field is left unchanged.
     */
    protected void setFieldGravity(CodeEditText.Gravity gravity) {
        blockInput.setGravity(gravity);
    }

    @Override
    protected int getRootViewId() {
        return R.id.confirm_code;
    }

    /**
     * The type parameter lets subclass builders return their own block type through createBlock.
     */
    public static class Builder<T extends BlockConfirmCode> extends BaseBlockBuilder<T> {

        private String verificationMethod;
        private boolean showError = true;
        private boolean disableButtonByError;
        private String caption;
        private String note;
        private EntityPhone phone;
        private Locators locators;
        Integer title;
        private IEventListener listenerResend;
        private IValueListener<String> listenerError;
        private IFinishListener listenerFinish;
        private IValueListener<DataEntityConfirmCodeVerify> listenerValue;
        private IValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult;
        private boolean enableMask;
        private InteractorConfirmCode interactor;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder<T> interactor(InteractorConfirmCode interactor) {
            this.interactor = interactor;
            return this;
        }

        public Builder<T> verificationMethod(String verificationMethod) {
            this.verificationMethod = verificationMethod;
            return this;
        }

        public Builder<T> caption(String caption) {
            this.caption = caption;
            return this;
        }

        public Builder<T> note(String note) {
            this.note = note;
            return this;
        }

        public Builder<T> phone(EntityPhone phone) {
            this.phone = phone;
            return this;
        }

        public Builder<T> enableMask(boolean enableMask) {
            this.enableMask = enableMask;
            return this;
        }

        public Builder<T> showError(boolean showError) {
            this.showError = showError;
            return this;
        }

        public Builder<T> disableButtonByError(boolean disableButtonByError) {
            this.disableButtonByError = disableButtonByError;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder<T> title(Integer title) {
            this.title = title;
            return this;
        }

        public Builder<T> listenerResend(IEventListener listenerResend) {
            this.listenerResend = listenerResend;
            return this;
        }

        public Builder<T> listenerError(IValueListener<String> listenerError) {
            this.listenerError = listenerError;
            return this;
        }

        /**
         * The three success listeners exclude each other: setting one clears the other two, so the
         * last call wins.
         */
        public Builder<T> listenerFinish(IFinishListener listenerFinish) {
            this.listenerFinish = listenerFinish;
            listenerValue = null;
            listenerResult = null;
            return this;
        }

        public Builder<T> listenerValue(IValueListener<DataEntityConfirmCodeVerify> listenerValue) {
            listenerFinish = null;
            this.listenerValue = listenerValue;
            listenerResult = null;
            return this;
        }

        public Builder<T> listenerResult(IValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult) {
            listenerFinish = null;
            listenerValue = null;
            this.listenerResult = listenerResult;
            return this;
        }

        /**
         * Only the interactor and the phone are required; every listener and flag may be left
         * unset.
         */
        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(
                    interactor,
                    phone
            );
        }

        @Override
        public T build() {

            super.build();

            // Subclasses override createBlock so that the same field copying and init run on their
            // own block type.
            T block = createBlock();

            block.interactor = interactor;
            block.verificationMethod = verificationMethod;
            block.showError = showError;
            block.disableButtonByError = disableButtonByError;
            block.phone = phone;
            block.locators = locators;
            block.listenerResend = listenerResend;
            block.listenerError = listenerError;
            block.listenerFinish = listenerFinish;
            block.listenerValue = listenerValue;
            block.listenerResult = listenerResult;

            // init runs after every field has been copied, because it reads phone, locators,
            // verificationMethod and interactor.
            block.init(enableMask, title, caption, note);

            return block;
        }

        protected T createBlock() {
            // A Builder typed to a subclass must override this, since the cast is unchecked and
            // the object created here is a plain BlockConfirmCode.
            return (T) new BlockConfirmCode(activity, view, group, tracker);
        }
    }
}
