/*
 * Runs a full-screen captcha by reusing BlockCaptcha on the same root view, and adds a
 * description, a continue button, an optional extra button and a back-press lock. Continue tracks
 * the click, asks BlockCaptcha to validate and passes the answer to the caller's listener only
 * when validation succeeds. showError replaces the answer with an error and loads a new image.
 * When backLock is on, pressing back shows a toast and is consumed, so the screen cannot be left
 * that way.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockCaptchaFullScreen extends Block {

    private BlockCaptcha blockCaptcha;
    /**
     * False until backLock(true) is called; read only in onActivityBackPressed.
     */
    private boolean backLock;

    public BlockCaptchaFullScreen(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        init();
    }

    public BlockCaptchaFullScreen setDescription(String text){
        ((TextView) findView(R.id.description)).setText(text);
        return this;
    }

    public BlockCaptchaFullScreen setDescription(String text, int gravity){
        TextView view = (TextView) findView(R.id.description);
        view.setGravity(gravity);
        view.setText(text);
        return this;
    }

    public BlockCaptchaFullScreen setCaptcha(EntityCaptcha captcha) {
        blockCaptcha.show(captcha);
        return this;
    }

    public BlockCaptchaFullScreen openKeyboard() {
        blockCaptcha.openKeyboard();
        return this;
    }

    public BlockCaptchaFullScreen setCaptchaSuccessListener(IValueListener<String> listener) {
        ButtonProgress btnContinue = findView(R.id.btnContinue);
        // The continue button gets its click handler only here; until this is called, pressing it
        // runs nothing set by this class.
        btnContinue.setOnClickListener(view -> {
            trackButtonContinue(btnContinue);
            blockCaptcha.validate(isValid -> {
                if (isValid) {
                    listener.value(blockCaptcha.getValue());
                }
            });
        });

        return this;
    }

    public BlockCaptchaFullScreen showError(String errorText) {
        blockCaptcha.errorShow(errorText);
        // A fresh image is loaded after the error, because the old answer was cleared.
        blockCaptcha.refresh();
        return this;
    }

    public BlockCaptchaFullScreen backLock(boolean lock) {
        backLock = lock;
        return this;
    }

    public BlockCaptchaFullScreen setBtnExtra(@StringRes int textId, IClickListener listener) {
        TextView btnExtra = findView(R.id.btnExtra);
        visible(btnExtra);
        btnExtra.setText(textId);
        btnExtra.setOnClickListener(v -> {
            trackClick(btnExtra);

            // A null listener is allowed; the click is then only tracked.
            if (listener != null) {
                listener.click();
            }
        });
        return this;
    }

    @Override
    public boolean onActivityBackPressed() {
        if (backLock) {
            toast(R.string.captcha_toast);
            // Returning true consumes the back press, so super is not called and the screen stays.
            return true;
        }

        return super.onActivityBackPressed();
    }

    private void init() {
        blockCaptcha = new BlockCaptcha(activity, view, getGroup(), tracker);
    }

    /**
     * Protected so a subclass can track the continue click differently.
     */
    protected void trackButtonContinue(ButtonProgress btnContinue) {
        trackClick(btnContinue);
    }

    @Override
    protected int getRootViewId() {
        return R.id.captcha_full;
    }
}
