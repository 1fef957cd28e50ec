/*
 * Shows a full-screen captcha block and hands the solved value back through Navigation.result.
 * Callers configure it with setCaptcha, and optionally setBackLock, before init runs, because init
 * reads those fields once to build the block. showCaptchaError and subclasses then work with the
 * built blockCaptcha.
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.utils.text.UtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.common.BlockCaptchaFullScreen;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenCaptcha<T extends ScreenCaptcha.Navigation> extends Screen<T> {

    private EntityCaptcha captcha;
    protected BlockCaptchaFullScreen blockCaptcha;
    private String description;
    /**
     * String resource for the title. Any positive value overrides the default, while zero (the
     * initial value) makes init use R.string.screen_title_captcha.
     */
    private int title = 0;
    private boolean backLock = false;

    public ScreenCaptcha<T> setBackLock() {
        this.backLock = true;
        return this;
    }

    public ScreenCaptcha<T> setCaptcha(EntityCaptcha entity) {
        captcha = entity;
        // The description is read here, so a null entity fails at this call rather than later in
        // init.
        description = entity.getDescription();
        return this;
    }

    @Override
    protected boolean optionKeyboardHide() {
        return false;
    }

    @Override
    protected void init() {
        initNavBar(title > 0 ? title : R.string.screen_title_captcha);
        blockCaptcha = new BlockCaptchaFullScreen(activity, view, getGroup(), tracker)
                .setDescription(UtilText.notEmpty(description, getString(R.string.captcha_text)))
                .setCaptcha(captcha)
                .openKeyboard()
                .backLock(backLock)
                .setCaptchaSuccessListener(this::onCaptchaSuccess);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_captcha;
    }

    protected void onCaptchaSuccess(String result) {
        navigation.result(result);
    }

    /**
     * Only valid after init, since blockCaptcha is null until init builds it.
     */
    protected void showCaptchaError(String message) {
        blockCaptcha.showError(message);
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void result(String result);
    }
}
