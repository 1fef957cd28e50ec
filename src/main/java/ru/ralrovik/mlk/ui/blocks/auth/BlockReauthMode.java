/*
 * Defines an abstract reauthentication block: subclasses run the flow and report each outcome
 * through the protected finishSuccess, finishLogout, showCaptcha and showCaptchaError methods.
 * Each of those forwards to a listener stored by a matching chained setter. A listener that was
 * never set turns the report into a no-op, so a host registers only the outcomes it handles.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IEventListener;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockReauthMode extends Block {

    /**
     * Each of these four listeners may stay null; the protected method that reads it checks for
     * null before calling.
     */
    private IValueListener<EntityCaptcha> listenerCaptcha;
    private IValueListener<String> listenerCaptchaError;
    private IValueListener<Boolean> listenerSuccess;
    private IEventListener listenerLogout;

    public BlockReauthMode(Activity activity, View parentView, Group parentGroup) {
        super(activity, parentView, parentGroup);
    }

    /**
     * Subclasses receive the captcha text the user entered through this method.
     */
    public abstract void setCaptchaValue(String captchaValue);
    public abstract BlockReauthMode setButtonNavigation(int textResId, IEventListener listener);

    /**
     * The setters return this, so a host can chain every registration onto the constructor call.
     */
    public BlockReauthMode setListenerSuccess(IValueListener<Boolean> listenerSuccess) {
        this.listenerSuccess = listenerSuccess;
        return this;
    }

    public BlockReauthMode setListenerLogout(IEventListener listenerLogout) {
        this.listenerLogout = listenerLogout;
        return this;
    }

    public BlockReauthMode setListenerCaptcha(IValueListener<EntityCaptcha> listenerCaptcha) {
        this.listenerCaptcha = listenerCaptcha;
        return this;
    }

    public BlockReauthMode setListenerCaptchaError(IValueListener<String> listenerCaptchaError) {
        this.listenerCaptchaError = listenerCaptchaError;
        return this;
    }

    /**
     * The flag passed on is delivered to the success listener unchanged as its value.
     */
    protected void finishSuccess(boolean isFirstAuth) {
        if (listenerSuccess != null) {
            listenerSuccess.value(isFirstAuth);
        }
    }

    protected void finishLogout() {
        if (listenerLogout != null) {
            listenerLogout.event();
        }
    }

    protected void showCaptcha(EntityCaptcha captcha) {
        if (listenerCaptcha != null) {
            listenerCaptcha.value(captcha);
        }
    }

    protected void showCaptchaError(String error) {
        if (listenerCaptchaError != null) {
            listenerCaptchaError.value(error);
        }
    }
}
