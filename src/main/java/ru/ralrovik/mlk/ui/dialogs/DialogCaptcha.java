/*
 * Full-screen dialog that shows a captcha. init() builds a nav bar and a BlockCaptchaFullScreen
 * inside the content view, and the public setters pass the title, captcha data and success
 * callback to those blocks.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.common.BlockCaptchaFullScreen;

public class DialogCaptcha extends Dialog {

    private BlockNavBar navBar;
    private BlockCaptchaFullScreen blockCaptcha;

    public DialogCaptcha(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public DialogCaptcha setTitle(String title) {
        navBar.setTitle(title);
        return this;
    }

    public DialogCaptcha setCaptcha(EntityCaptcha captcha) {
        blockCaptcha.setCaptcha(captcha);
        return this;
    }

    public DialogCaptcha setSuccessListener(IEventListener listener) {
        // The block's success value is dropped; the listener only learns that the captcha passed.
        blockCaptcha.setCaptchaSuccessListener(success -> listener.event());
        return this;
    }

    @Override
    protected void init() {
        View container = findView(R.id.content);
        // Starts with the captcha screen title; setTitle() replaces it.
        navBar = new BlockNavBar.Builder<>(activity, container, getGroup())
                .build()
                .setTitle(R.string.screen_title_captcha);

        // Both blocks share the same content container and the dialog's group.
        blockCaptcha = new BlockCaptchaFullScreen(activity, container, getGroup(), tracker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_captcha;
    }

    @Override
    protected int getTheme() {
        return R.style.DialogThemeFullScreen;
    }
}
