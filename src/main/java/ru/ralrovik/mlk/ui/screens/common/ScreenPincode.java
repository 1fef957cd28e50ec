/*
 * Base screen for setting a PIN. init builds a BlockPincode and wires its events to this screen
 * and to the Navigation, while a subclass supplies the titles, the PIN text, the interactor and
 * the action when the code is finished. The nav bar title switches between the set and confirm
 * titles as the block enters and leaves confirm mode. A back press first tries to leave confirm
 * mode and falls through to normal back handling only when there is nothing to cancel.
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorPincodeSetup;
import ru.ralrovik.mlk.ui.blocks.common.BlockPincode;
import ru.ralrovik.mlk.ui.screens.Screen;

public abstract class ScreenPincode<T extends ScreenPincode.Navigation> extends Screen<T> {

    private BlockPincode blockPincode;

    protected Navigation screenNavigation() {
        // This cast relies on the type bound T extends Navigation.
        return (Navigation) navigation;
    }

    @Override
    public boolean onActivityBackPressed() {
        return confirmCancel() || super.onActivityBackPressed();
    }

    @Override
    protected void init() {

        initNavBar(getTitleSet());

        blockPincode = new BlockPincode(activity, view, getGroup(), tracker, useFingerPrint())
                .setFinishListener(this::setCodeFinish)
                .setBiometryListener(b -> screenNavigation().next())
                .setLogoutListener(this::onLogout)
                .setConfirmModeListener(this::confirmModeChanged)
                .setCaptchaListener(captcha -> screenNavigation().captcha(captcha))
                .setInteractor(getInteractor())
                .setPinText(getPinText());
    }

    protected void initExitButton(IClickListener listener) {
        blockPincode.setExitKey(listener);
    }

    /**
     * position is handed to BlockPincode.setButton unchanged, and blockPincode must already have
     * been built by init.
     */
    protected void initButton(int position, IClickListener listener) {
        blockPincode.setButton(position, listener);
    }

    protected void onLogout() {
    }

    protected boolean useFingerPrint() {
        return false;
    }

    protected void confirmModeChanged() {
        navBar.setTitle(getTitleConfirm());
    }

    protected boolean confirmCancel() {
        // The null check covers a back press that arrives before init has built the block. The
        // helper methods below assume init has already run.
        if (blockPincode != null && blockPincode.confirmCancel()) {
            navBar.setTitle(getTitleSet());
            return true;
        }
        return false;
    }

    protected boolean isConfirmMode() {
        return blockPincode.isConfirmMode();
    }

    protected void unlockPin() {
        blockPincode.unlock();
        unlockScreen();
    }

    protected void errorShow(String text) {
        blockPincode.errorShow(text);
    }

    protected void errorAnimate(IFinishListener listener) {
        blockPincode.errorAnimate(listener);
    }

    protected boolean biometryConfirmDialog() {
        return blockPincode.biometryConfirmDialog();
    }

    protected abstract int getTitleSet();

    protected abstract int getTitleConfirm();

    protected abstract String getPinText();

    protected abstract void setCodeFinish();

    protected abstract InteractorPincodeSetup getInteractor();

    @Override
    protected int getLayoutId() {
        return R.layout.screen_pincode;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void captcha(EntityCaptcha captcha);
    }
}
