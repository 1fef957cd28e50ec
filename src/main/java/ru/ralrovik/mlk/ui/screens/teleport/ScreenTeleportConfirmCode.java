/*
 * Adapts the shared ScreenConfirmCode to the teleport flow by overriding its hooks. These supply
 * the interactor, the default phone, the texts and layout flags, and a new-design navbar with the
 * instruction feature in place of the base navbar. Once the code is confirmed, the finish listener
 * loads the teleport process state and passes it to navigation.teleport. If that load returns
 * null, a toast is shown instead. The resend action is supplied from outside through
 * setResendListener, and the base class reads it back through getResendListener.
 */
package ru.ralrovik.mlk.ui.screens.teleport;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.interactors.InteractorConfirmCode;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.screens.common.ScreenConfirmCode;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.teleport.confirmCode.ScreenTeleportConfirmCodeDIContainer;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.logic.interactors.InteractorConfirmCodeTeleport;
import ru.ralrovik.mlk.logic.loaders.teleport.LoaderTeleportProcessState;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.features.FeatureTeleportInstruction;

public class ScreenTeleportConfirmCode extends ScreenConfirmCode<ScreenTeleportConfirmCode.Navigation> {

    private KitEventListener resendListener;

    public ScreenTeleportConfirmCode() {
    }

    /**
     * Stores the listener that getResendListener hands to the base class. If this is never called,
     * getResendListener returns null.
     */
    public ScreenTeleportConfirmCode setResendListener(KitEventListener resendListener) {
        this.resendListener = resendListener;
        return this;
    }

    @Override
    protected boolean canInitNavBar() {
        // Returns false so the base class skips its own navbar setup, since init swaps in the
        // new-design navbar itself.
        return false;
    }

    @Override
    protected void init() {
        // The new-design navbar is made visible and the standard one is hidden, so only one of
        // them appears.
        NavBar navBar = findView(R.id.navbarNewDesign);
        visible(navBar);
        gone(findView(R.id.navbar));

        // The instruction feature is attached to the new navbar with the same title the base
        // screen uses, and its state is set to 3.
        FeatureTeleportInstruction instruction = new FeatureTeleportInstruction(activity, getGroup(), getView(), tracker);
        instruction.init(navBar, getNavbarTitle())
                .setState(3);

        // The base setup runs only after the navbar swap above.
        super.init();
    }

    @Override
    protected void onScreenShow() {
        // Runs on every show, so the resend button is enabled again each time the screen returns.
        confirm.enableResendButton(true);
    }

    @Override
    protected InteractorConfirmCode createInteractor() {
        // Built from the phone and code that the base screen holds, tied to this screen's
        // disposer.
        return new InteractorConfirmCodeTeleport(getDisposer(), phone, code);
    }

    @Override
    protected int getNavbarTitle() {
        return R.string.screen_title_otp;
    }

    @Override
    protected boolean showTopSpace() {
        return false;
    }

    @Override
    protected String getButtonConfirmText() {
        return getString(R.string.button_ready);
    }

    @Override
    protected boolean showBottomSpace() {
        return false;
    }

    @Override
    protected ImagesApi getImagesApi() {
        return new ImagesApiImpl();
    }

    @Override
    protected EntityPhone getPhoneDefault() {
        return ControllerProfile.getPhoneActive();
    }

    @Override
    protected KitFinishListener getFinishListener() {
        // The screen stays locked while the process state loads. Both callback branches unlock it,
        // so a failed load does not leave it locked.
        return () -> {
            lockScreen();
            LoaderTeleportProcessState loaderTeleportProcessState = new ScreenTeleportConfirmCodeDIContainer().getLoaderTeleportProcessState();
            loaderTeleportProcessState.start(getDisposer(), entity -> {
                unlockScreen();
                // A null entity means the load failed. In that case the loader's error and
                // R.string.error_unavailable are passed to toastNoEmpty.
                if (entity != null) {
                    navigation.teleport(entity);
                } else {
                    toastNoEmpty(loaderTeleportProcessState.getError(), R.string.error_unavailable);
                }
            });
        };
    }

    @Override
    public KitEventListener getResendListener() {
        return resendListener;
    }

    @Override
    protected KitValueListener<String> getCustomErrorListener() {
        // Custom errors from confirmation are forwarded as text to navigation.errorExistingClient.
        return navigation::errorExistingClient;
    }

    @Override
    protected String getNote() {
        // The note embeds the full formatted form of the phone that is being confirmed.
        return getString(R.string.activation_confirm_code_note, phone.formattedFull());
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void errorExistingClient(String error);

        void teleport(EntityTeleportProcessState entity);
    }
}
