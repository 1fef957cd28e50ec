/*
 * Holds the settings and callbacks for one confirm-code block, filled through chained setters that
 * each return the same instance, so a caller can write new
 * OtpBlockParams().setCaption(a).setPhone(p). The holder only stores values and checks none of
 * them, so the block that reads it decides what null means. Its one rule covers the three result
 * listeners: setting any one of value, result or finish clears the other two, so at most one is
 * set at a time and the last one set wins.
 */
package ru.quararo.otp.api.entities;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeVerify;
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class OtpBlockParams {
    private BlockConfirmCode.Locators locators;
    private String caption;
    private String buttonText;
    private String phoneNote;
    private EntityMsisdn phone;
    private boolean useSmsRetriever;
    /**
     * Defaults to true, unlike the other flags, which start false; call setShowError(false) to
     * turn it off.
     */
    private boolean showError = true;
    private boolean showSuccessValidation;
    private boolean disableButtonByError;
    private int captchaTopPadding;
    private int captchaHorizontalPadding;
    /**
     * Boxed so it stays null until setRootViewId is called; the setter boxes its int argument.
     */
    private Integer rootViewId;

    private KitEventListener listenerResend;
    private KitValueListener<DataEntityConfirmCodeVerify> listenerValue;
    private KitValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult;
    private KitFinishListener listenerFinish;
    private KitValueListener<String> errorListener;
    /**
     * Read and written under the TrackButtonConfirm names, not under this field's name.
     */
    private KitValueListener<String> trackConfirmListener;

    public BlockConfirmCode.Locators getLocators() {
        return locators;
    }

    public String getCaption() {
        return caption;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getPhoneNote() {
        return phoneNote;
    }

    public EntityMsisdn getPhone() {
        return phone;
    }

    public boolean isUseSmsRetriever() {
        return useSmsRetriever;
    }

    public boolean isShowError() {
        return showError;
    }

    public KitEventListener getListenerResend() {
        return listenerResend;
    }

    public KitValueListener<DataEntityConfirmCodeVerify> getListenerValue() {
        return listenerValue;
    }

    public KitValueListener<DataResult<DataEntityConfirmCodeVerify>> getListenerResult() {
        return listenerResult;
    }

    public KitFinishListener getListenerFinish() {
        return listenerFinish;
    }

    public KitValueListener<String> getTrackButtonConfirmListener() {
        return trackConfirmListener;
    }

    public boolean isShowSuccessValidation() {
        return showSuccessValidation;
    }

    public boolean isDisableButtonByError() {
        return disableButtonByError;
    }

    /**
     * Defaults to 0 when never set; neither the getter nor the setter checks the range, so
     * negative values pass through unchanged.
     */
    public int getCaptchaTopPadding() {
        return captchaTopPadding;
    }

    public OtpBlockParams setCaptchaTopPadding(int captchaTopPadding) {
        this.captchaTopPadding = captchaTopPadding;
        return this;
    }

    public int getCaptchaHorizontalPadding() {
        return captchaHorizontalPadding;
    }

    public OtpBlockParams setCaptchaHorizontalPadding(int captchaHorizontalPadding) {
        this.captchaHorizontalPadding = captchaHorizontalPadding;
        return this;
    }

    public KitValueListener<String> getErrorListener() {
        return errorListener;
    }

    /**
     * Returns null when setRootViewId was never called, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer getRootViewId() {
        return rootViewId;
    }

    public OtpBlockParams setLocators(BlockConfirmCode.Locators locators) {
        this.locators = locators;
        return this;
    }

    public OtpBlockParams setCaption(String caption) {
        this.caption = caption;
        return this;
    }

    public OtpBlockParams setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public OtpBlockParams setPhoneNote(String phoneNote) {
        this.phoneNote = phoneNote;
        return this;
    }

    public OtpBlockParams setPhone(EntityMsisdn phone) {
        this.phone = phone;
        return this;
    }

    public OtpBlockParams setUseSmsRetriever(boolean useSmsRetriever) {
        this.useSmsRetriever = useSmsRetriever;
        return this;
    }

    public OtpBlockParams setShowError(boolean showError) {
        this.showError = showError;
        return this;
    }

    public OtpBlockParams setListenerResend(KitEventListener listenerResend) {
        this.listenerResend = listenerResend;
        return this;
    }

    /**
     * Clears the finish and result listeners. For example,
     * setListenerResult(r).setListenerValue(v) leaves getListenerValue() returning v and
     * getListenerResult() returning null.
     */
    public OtpBlockParams setListenerValue(KitValueListener<DataEntityConfirmCodeVerify> listenerValue) {
        this.listenerValue = listenerValue;
        listenerFinish = null;
        listenerResult = null;
        return this;
    }

    /**
     * Clears the finish and value listeners, keeping only the callback that receives the whole
     * DataResult.
     */
    public OtpBlockParams setListenerResult(KitValueListener<DataResult<DataEntityConfirmCodeVerify>> listenerResult) {
        this.listenerResult = listenerResult;
        listenerFinish = null;
        listenerValue = null;
        return this;
    }

    /**
     * Clears the value and result listeners, so passing null here leaves none of the three set.
     */
    public OtpBlockParams setListenerFinish(KitFinishListener listenerFinish) {
        this.listenerFinish = listenerFinish;
        listenerValue = null;
        listenerResult = null;
        return this;
    }

    public OtpBlockParams setErrorListener(KitValueListener<String> errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    public OtpBlockParams setTrackButtonConfirmListener(KitValueListener<String> trackConfirmListener) {
        this.trackConfirmListener = trackConfirmListener;
        return this;
    }

    public OtpBlockParams setShowSuccessValidation(boolean showSuccessValidation) {
        this.showSuccessValidation = showSuccessValidation;
        return this;
    }

    public OtpBlockParams setDisableButtonByError(boolean disableButtonByError) {
        this.disableButtonByError = disableButtonByError;
        return this;
    }

    /**
     * Takes a primitive int, so this setter cannot put null back; once set, the id stays non-null.
     */
    public OtpBlockParams setRootViewId(int rootViewId) {
        this.rootViewId = rootViewId;
        return this;
    }
}
