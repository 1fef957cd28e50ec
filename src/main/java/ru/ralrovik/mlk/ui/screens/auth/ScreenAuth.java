/*
 * Base for auth screens that own a captcha block, which init builds from the screen's activity,
 * view, group and tracker. Every protected captcha method forwards to that block. The block stays
 * null until init runs, so subclasses must call super.init() before using any captcha method.
 */
package ru.ralrovik.mlk.ui.screens.auth;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.ui.blocks.common.BlockCaptcha;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenAuth<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private BlockCaptcha blockCaptcha;

    @Override
    protected void init() {
        blockCaptcha = new BlockCaptcha(activity, view, getGroup(), tracker);
    }

    protected void captchaShow(EntityCaptcha captcha) {
        blockCaptcha.show(captcha);
    }

    protected String captchaValue() {
        return blockCaptcha.getValue();
    }

    /**
     * The result comes through the listener, not a return value. ScreenAuthLogin goes on to submit
     * only when it reports true.
     */
    protected void captchaValidate(IResultListener listener) {
        blockCaptcha.validate(listener);
    }

    protected void captchaErrorShow(String message) {
        blockCaptcha.errorShow(message);
    }

    protected void captchaErrorHide() {
        blockCaptcha.errorHide();
    }

    protected void captchaRefresh() {
        blockCaptcha.refresh();
    }
}
