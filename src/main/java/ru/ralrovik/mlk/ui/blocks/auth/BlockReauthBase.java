/*
 * Abstract base for re-authentication blocks that turns their outcomes into calls on four optional
 * listeners. These report success with a trusted flag, logout with a message, a captcha to show
 * and a captcha error text. Subclasses call the protected finish and show methods, each of which
 * does nothing when its listener is unset. The setters return the block for chaining.
 */
package ru.ralrovik.mlk.ui.blocks.auth;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.ui.blocks.Block;

public abstract class BlockReauthBase extends Block {

    private IValueListener<Boolean> listenerSuccess;
    private IValueListener<EntityString> listenerLogout;
    private IValueListener<EntityCaptcha> listenerCaptcha;
    private IValueListener<String> listenerCaptchaError;

    public BlockReauthBase(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    /**
     * Subclasses set the navigation button's text and click action, then return the block.
     */
    public abstract BlockReauthBase setButtonNavigation(int textResId, IEventListener listener);

    public BlockReauthBase setListenerSuccess(IValueListener<Boolean> value) {
        listenerSuccess = value;
        return this;
    }

    public BlockReauthBase setListenerLogout(IValueListener<EntityString> value) {
        listenerLogout = value;
        return this;
    }

    protected void finishSuccess(boolean trusted) {
        if (listenerSuccess != null)
            listenerSuccess.value(trusted);
    }

    protected void finishLogout(EntityString message) {
        if (listenerLogout != null)
            listenerLogout.value(message);
    }

    public BlockReauthBase setListenerCaptcha(IValueListener<EntityCaptcha> listener) {
        this.listenerCaptcha = listener;
        return this;
    }

    public BlockReauthBase setListenerCaptchaError(IValueListener<String> listener) {
        this.listenerCaptchaError = listener;
        return this;
    }

    /**
     * Does nothing here; subclasses override it to act on a captcha value passed in by the host.
     */
    public void setCaptchaValue(String value) {
    }

    protected void showCaptcha(EntityCaptcha captcha) {
        if (listenerCaptcha != null) {
            listenerCaptcha.value(captcha);
        }
    }

    protected void showCaptchaError(String message) {
        if (listenerCaptchaError != null) {
            listenerCaptchaError.value(message);
        }
    }
}
