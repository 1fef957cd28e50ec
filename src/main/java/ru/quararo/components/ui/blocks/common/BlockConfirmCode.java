/*
 * Shows a block for entering a one-time confirmation code, made of an OTP field, a confirm button,
 * a resend button with a countdown label and an embedded captcha block. The nested Builder copies
 * its options and listeners onto a new block and then calls init. Init wires the views and starts
 * the InteractorConfirmCode with a callback. From then on, the interactor's callbacks drive the
 * progress lock, error display, the swap between resend timer and button, and the result
 * listeners. Confirming validates the field and then the captcha before verify is called, while
 * resending validates only the captcha. Init switches the window's soft input mode and destroy
 * restores it.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.FieldOtp;
import ru.zenbeno.uikit_2_0.label.Label;

public class BlockConfirmCode extends BlockFeature {

    /**
     * When false, verify errors that are not captcha errors are not shown on the OTP field, but
     * listenerError still receives their text.
     */
    protected boolean showError = true;
    /**
     * When set, a verify error flagged as sms also disables the confirm button until validation
     * enables it again.
     */
    protected boolean disableButtonByError;
    protected boolean showTopSpace;
    protected boolean showBottomSpace;
    protected String verificationMethod;
    protected EntityPhone phone;
    protected KitEventListener listenerResend;
    protected KitValueListener<String> listenerError;
    protected KitValueListener<String> listenerCustomError;
    /**
     * Gets true when the block itself starts a resend, and false on resendOk, resendError,
     * exception and captcha.
     */
    protected KitValueListener<Boolean> listenerLoader;
    protected KitFinishListener listenerFinish;
    /**
     * verifyOk uses at most one of listenerFinish, listenerValue and listenerResult, in that
     * priority. The Builder setters clear the other two.
     */
    protected KitValueListener<DataEntityConfirmCodeVerify> listenerValue;
    protected KitValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult;
    protected KitValueListener<EntityCaptcha> listenerCaptcha;
    protected InteractorConfirmCode interactor;
    protected Locators locators;

    private final TrackerApi tracker;

    private Label resentTimer;
    private FieldOtp fieldOtp;
    private Button btnResend;
    private Button btnConfirm;
    private View spaceTop;
    private BlockCaptcha blockCaptcha;
    /**
     * Saved in init before the mode is overridden, so that destroy can put it back.
     */
    private int prevSoftInputMode;

    /**
     * Blocks are made through Builder.createBlock. The protected fields stay unset until
     * Builder.build assigns them and then calls init.
     */
    protected BlockConfirmCode(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group);

        this.tracker = tracker;
    }

    @Override
    protected int getRootViewId() {
        return R.id.confirm_code;
    }

    @Override
    public void destroy() {
        // Restores the mode saved in init, after the base teardown.
        super.destroy();

        activity.getWindow().setSoftInputMode(prevSoftInputMode);
    }

    /**
     * Passes the captcha straight to the interactor without the button, field or loader changes
     * that a resend click makes.
     */
    public void resendCode(String captcha) {
        interactor.resend(captcha);
    }

    /**
     * Hides the resend button and shows the timer label before handing the data over. The
     * resendWait and resendEnabled callbacks later update or swap them back.
     */
    public void setCode(DataEntityConfirmCodeSend data) {
        gone(btnResend);
        visible(resentTimer);

        interactor.setCode(data);
    }

    public void showCaptcha(EntityCaptcha entity) {
        // Hides the top spacer so that the captcha takes its place.
        gone(spaceTop);
        blockCaptcha.show(entity);
    }

    public void showCaptchaError(String error) {
        blockCaptcha.errorShow(error);
    }

    public void showError(String error) {
        fieldOtp.errorShow(error);
    }

    public void enterCode(String password) {
        fieldOtp.setText(password);
    }

    public void hideKeyboard() {
        fieldOtp.keyboardHide();
    }

    /**
     * Changes only whether the button reacts to clicks, not whether it is visible. resendEnable
     * and setCode handle visibility.
     */
    public void enableResendButton(boolean isClickable) {
        btnResend.setClickable(isClickable);
    }

    /**
     * The order matters. The button setup assigns btnConfirm before the OTP listeners that use it,
     * and the interactor is configured before its code length is read. blockCaptcha is created
     * afterwards; the button listeners only use it when clicked. Locators are applied once both
     * buttons and the field exist.
     */
    protected void init(boolean enableMask, Integer title, String caption, String note, String confirmText, ImagesApi imagesProvider) {
        // The previous mode is restored in destroy()
        prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        // With ADJUST_NOTHING, the window is neither resized nor panned when the keyboard opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        initNote(note);
        initButtonResend();
        initButtonConfirm(confirmText);
        initSpaces();
        initInteractor();

        fieldOtp = (FieldOtp) findView(R.id.fieldOtp);
        // The field's validation result is the only place where the confirm button gets enabled.
        fieldOtp.setValidationResultListener(result -> btnConfirm.setEnabled(result));
        fieldOtp.setOtpLength(interactor.getCodeLength());
        // When the code length is fixed, for example 4, the text "123" disables confirm, while
        // "1234" triggers validation and deactivates the field. Without a fixed length, any
        // non-empty text enables confirm.
        fieldOtp.setTextListener(text -> {
            if (interactor.hasCodeLength()) {
                if (text.length() == interactor.getCodeLength()) {
                    fieldOtp.validate();
                    fieldOtp.deactivate();
                } else {
                    btnConfirm.setEnabled(false);
                }
            } else {
                btnConfirm.setEnabled(!TextUtils.isEmpty(text));
            }
        });
        // Leaving the field also runs validation, so the confirm state follows the field without
        // typing.
        fieldOtp.setOnFocusChangeListener((button, hasFocus) -> {
            if (!hasFocus) fieldOtp.validate();
        });

        blockCaptcha = new BlockCaptcha(activity, getView(), getGroup(), tracker, imagesProvider);

        if (!TextUtils.isEmpty(caption)) initCaption(caption);
        if (locators != null) initLocatorsViews();
        resentTimer = (Label) findView(R.id.resendTimer);
    }

    private void initNote(String note) {
        TextView tvNote = (TextView) findView(R.id.text);
        visible(tvNote);
        // KitUtilText.notEmpty chooses between the given note and the default text built from the
        // phone.
        tvNote.setText(KitUtilText.notEmpty(note, getDefaultNote(phone)));
    }

    private void initCaption(String caption) {
        TextView tvCaption = (TextView) findView(R.id.caption);
        tvCaption.setText(caption);
        visible(tvCaption);
    }

    private void initButtonResend() {
        // The null check keeps the click listener from being attached more than once.
        if (btnResend == null) {
            btnResend = (Button) findView(R.id.btnResend);
            btnResend.setOnClickListener(v -> {
                // Only the captcha is checked here, not the OTP field, because resending needs no
                // code.
                blockCaptcha.validate(captcha -> {
                    if (captcha) {
                        enableResendButton(false);
                        // Clears the old code, deactivates the field and hides its error before a
                        // new code is requested.
                        fieldOtp.clear().deactivate().errorHide();

                        tracker.trackClick(btnResend.getText());

                        // A listenerResend takes over the resend entirely: the interactor is not
                        // called, no loader is shown and the button is not hidden.
                        if (listenerResend != null) {
                            listenerResend.event();
                        } else {
                            if (listenerLoader != null) listenerLoader.value(true);
                            gone(btnResend);

                            interactor.resend(captchaValue());
                        }
                    }
                });
            });
        }
    }

    private void initButtonConfirm(String text) {
        btnConfirm = (Button) findView(R.id.btnConfirm);
        if (text != null) btnConfirm.setText(text);
        btnConfirm.setOnClickListener(v -> {
            // The field is validated first and the captcha second. Tracking, locking and verify
            // happen only when both pass.
            fieldOtp.validate(field -> {
                if (field) {
                    blockCaptcha.validate(captcha -> {
                        if (captcha) {
                            trackButtonConfirm(btnConfirm);
                            // lock shows progress on the button and locks the field. Every verify
                            // callback except verifyOk undoes this through unlock.
                            lock();

                            interactor.verify(getCode(), captchaValue());
                        }
                    });
                }
            });
        });
        // Confirm starts disabled and is enabled only by the field's validation result listener.
        btnConfirm.setEnabled(false);
    }

    private void initSpaces() {
        spaceTop = findView(R.id.spaceTop);
        // Both spacers are hidden unless the Builder enabled them; their Builder defaults are
        // true.
        if (!showTopSpace) gone(spaceTop);
        if (!showBottomSpace) gone(findView(R.id.spaceBottom));
    }

    private void initInteractor() {
        // The verification method, phone and callback are all set before start, so the interactor
        // has them when it begins.
        interactor
                .setVerificationMethod(verificationMethod)
                .setPhone(phone)
                .setCallback(new InteractorConfirmCode.Callback() {
                                 @Override
                                 public void verifyOk(DataResult<DataEntityConfirmCodeVerify> resultValue) {
                                     // For example, with both listenerFinish and listenerValue
                                     // set, only finish() runs and the result value is dropped.
                                     if (listenerFinish != null) {
                                         listenerFinish.finish();
                                     } else if (listenerValue != null) {
                                         listenerValue.value(resultValue.value);
                                     } else if (listenerResult != null) {
                                         listenerResult.value(resultValue);
                                     }
                                 }

                                 @Override
                                 public void verifyError(String error, boolean sms, boolean captcha) {
                                     // This is a partial unlock, so an error already shown on the
                                     // field is not hidden before the new one appears.
                                     unlock(false);
                                     if (disableButtonByError && sms) {
                                         btnConfirm.setEnabled(false);
                                     }

                                     // An empty error is replaced by the captcha_invalid string
                                     // for captcha errors and by error_unavailable for all others.
                                     String errorText = KitUtilText.notEmpty(error, captcha ? getResString(R.string.captcha_invalid) : errorUnavailable());

                                     if (captcha) {
                                         showCaptchaError(errorText);
                                         // A rejected captcha also gets a fresh captcha from the
                                         // captcha block.
                                         blockCaptcha.refresh();
                                     } else if (showError) {
                                         showError(errorText);
                                     }

                                     // The listener receives the text whether or not it was shown
                                     // in the block.
                                     if (listenerError != null) listenerError.value(errorText);
                                 }

                                 @Override
                                 public void verifyCustomError(String error) {
                                     // The block shows nothing itself for custom errors; only
                                     // listenerCustomError receives the text.
                                     unlock(false);
                                     if (listenerCustomError != null) listenerCustomError.value(error);
                                 }

                                 @Override
                                 public void resendOk(Integer length) {
                                     if (listenerLoader != null) listenerLoader.value(false);
                                     // A null length keeps the OTP length already set on the
                                     // field.
                                     if (length != null) fieldOtp.setOtpLength(length);
                                 }

                                 @Override
                                 public void resendError(String error) {
                                     if (listenerLoader != null) listenerLoader.value(false);
                                     // Shows the resend button again so that the user can retry,
                                     // then toasts the error or the unavailable message.
                                     resendEnable();
                                     toast(KitUtilText.notEmpty(error, errorUnavailable()));
                                 }

                                 @Override
                                 public void resendWait(String seconds) {
                                     // The seconds string is formatted into the
                                     // confirm_code_resend_wait text, and the label replaces the
                                     // button.
                                     resentTimer.setText(getResString(R.string.confirm_code_resend_wait, seconds));
                                     gone(btnResend);
                                     visible(resentTimer);
                                 }

                                 @Override
                                 public void resendEnabled() {
                                     resendEnable();
                                 }

                                 @Override
                                 public void exception() {
                                     if (listenerLoader != null) listenerLoader.value(false);
                                     // A full unlock also hides any error on the OTP field before
                                     // the unavailable toast.
                                     unlock(true);
                                     toastErrorUnavailable();
                                 }

                                 @Override
                                 public void captcha(EntityCaptcha entityCaptcha) {
                                     if (listenerLoader != null) listenerLoader.value(false);
                                     unlock(true);
                                     // A listenerCaptcha takes the captcha instead of the block
                                     // showing it itself.
                                     if (listenerCaptcha != null) listenerCaptcha.value(entityCaptcha);
                                     else showCaptcha(entityCaptcha);
                                 }
                             }
                )
                .start();
    }

    private void initLocatorsViews() {
        // Replaces the view ids of the confirm button, resend button and OTP field with the ids
        // from locators.
        btnConfirm.setId(locators.idButtonConfirm);
        btnResend.setId(locators.idButtonResend);
        fieldOtp.setId(locators.idEdit);
    }

    private String getCode() {
        return fieldOtp.getText();
    }

    private void resendEnable() {
        enableResendButton(true);
        // Resets the label to confirm_code_resend, makes the button clickable again and swaps the
        // timer label for it.
        btnResend.setText(R.string.confirm_code_resend);
        visible(btnResend);
        gone(resentTimer);
    }

    public String captchaValue() {
        return blockCaptcha.getValue();
    }

    private void lock() {
        btnConfirm.showProgress();
        fieldOtp.lock();
    }

    private void unlock(boolean fullUnlock) {
        btnConfirm.hideProgress();
        fieldOtp.unlock();
        // Only a full unlock clears the field error. Verify error paths pass false so the error
        // they show stays.
        if (fullUnlock) fieldOtp.errorHide();
    }

    /**
     * Can be overridden by subclasses. A null phone puts an empty string into the
     * confirm_code_number text.
     */
    protected String getDefaultNote(EntityPhone phone) {
        return getResString(R.string.confirm_code_number, phone != null ? phone.formattedFull() : "");
    }

    /**
     * Tracks the confirm click by the button's text. Subclasses can override this to track it
     * differently.
     */
    protected void trackButtonConfirm(Button btnConfirm) {
        tracker.trackClick(btnConfirm.getText());
    }

    /**
     * size and height are dimension resource ids, converted to pixels. This needs init to have run
     * first, because blockCaptcha is created there.
     */
    protected void setCaptchaPaddings(int size, int height) {
        blockCaptcha.setPaddingsHorizontal(getResDimenPixels(size)).setPaddingTop(getResDimenPixels(height));
    }

    @Override
    protected String errorUnavailable() {
        return getResString(R.string.error_unavailable);
    }

    @Override
    protected void toastErrorUnavailable() {
        toast(errorUnavailable());
    }

    /**
     * showError, showTopSpace and showBottomSpace default to true, and the three result listeners
     * are mutually exclusive. Subclasses return their own block type by overriding createBlock.
     */
    public static class Builder<T extends BlockConfirmCode> extends BaseBlock.BaseBlockBuilder<T> {

        protected final TrackerApi tracker;

        private boolean showError = true;
        private boolean enableMask;
        private boolean disableButtonByError;
        private boolean showTopSpace = true;
        private boolean showBottomSpace = true;
        private String caption;
        private String note;
        private String verificationMethod;
        private String buttonConfirmText;
        private EntityPhone phone;
        private KitEventListener listenerResend;
        private KitValueListener<String> listenerError;
        private KitValueListener<String> listenerCustomError;
        private KitValueListener<Boolean> listenerLoader;
        private KitFinishListener listenerFinish;
        private KitValueListener<DataEntityConfirmCodeVerify> listenerValue;
        private KitValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult;
        private KitValueListener<EntityCaptcha> listenerCaptcha;
        private InteractorConfirmCode interactor;
        private Locators locators;
        Integer title;
        private final ImagesApi imagesApi;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker, ImagesApi imagesApi) {
            super(activity, view, group);

            this.imagesApi = imagesApi;
            this.tracker = tracker;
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

        public Builder<T> buttonConfirmText(String buttonConfirmText) {
            this.buttonConfirmText = buttonConfirmText;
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

        public Builder<T> showTopSpace(boolean showTopSpace) {
            this.showTopSpace = showTopSpace;
            return this;
        }

        public Builder<T> showBottomSpace(boolean showBottomSpace) {
            this.showBottomSpace = showBottomSpace;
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

        public Builder<T> listenerResend(KitEventListener listener) {
            this.listenerResend = listener;
            return this;
        }

        public Builder<T> listenerError(KitValueListener<String> listener) {
            this.listenerError = listener;
            return this;
        }

        public Builder<T> listenerCustomError(KitValueListener<String> listener) {
            this.listenerCustomError = listener;
            return this;
        }

        public Builder<T> listenerLoader(KitValueListener<Boolean> listener) {
            this.listenerLoader = listener;
            return this;
        }

        /**
         * Setting one of listenerFinish, listenerValue or listenerResult clears the other two, so
         * the last one set wins.
         */
        public Builder<T> listenerFinish(KitFinishListener listener) {
            this.listenerFinish = listener;
            this.listenerValue = null;
            this.listenerResult = null;
            return this;
        }

        public Builder<T> listenerValue(KitValueListener<DataEntityConfirmCodeVerify> listener) {
            this.listenerFinish = null;
            this.listenerValue = listener;
            this.listenerResult = null;
            return this;
        }

        public Builder<T> listenerCaptcha(KitValueListener<EntityCaptcha> listener) {
            this.listenerCaptcha = listener;
            return this;
        }

        public Builder<T> listenerResult(KitValueListener<DataResult<DataEntityConfirmCodeVerify>> listener) {
            this.listenerFinish = null;
            this.listenerValue = null;
            this.listenerResult = listener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return checkRequiredFields(interactor, phone, imagesApi);
        }

        @Override
        public T build() {
            // The base build runs before the block is created.
            super.build();
            T block = createBlock();

            block.interactor = interactor;
            block.verificationMethod = verificationMethod;
            block.showError = showError;
            block.disableButtonByError = disableButtonByError;
            block.showTopSpace = showTopSpace;
            block.showBottomSpace = showBottomSpace;
            block.phone = phone;
            block.locators = locators;

            block.listenerResend = listenerResend;
            block.listenerError = listenerError;
            block.listenerCustomError = listenerCustomError;
            block.listenerFinish = listenerFinish;
            block.listenerValue = listenerValue;
            block.listenerResult = listenerResult;
            block.listenerLoader = listenerLoader;
            block.listenerCaptcha = listenerCaptcha;

            // init runs last because it reads the fields assigned above, such as phone,
            // verificationMethod, locators and the spacer flags.
            block.init(enableMask, title, caption, note, buttonConfirmText, imagesApi);

            return block;
        }

        protected T createBlock() {
            // The cast is unchecked. A subclass builder whose T is not BlockConfirmCode itself
            // must override this to return its own block type.
            return (T) new BlockConfirmCode(activity, view, group, tracker);
        }
    }

    /**
     * Holds the view ids that initLocatorsViews assigns to the confirm button, the resend button
     * and the OTP field.
     */
    public static class Locators {
        final int idButtonConfirm;
        final int idButtonResend;
        final int idEdit;

        public Locators(int idButtonConfirm, int idButtonResend, int idEdit) {
            this.idButtonConfirm = idButtonConfirm;
            this.idButtonResend = idButtonResend;
            this.idEdit = idEdit;
        }
    }
}
