/*
 * Screen that shows a confirm-code block under a navbar, configured through chained setters before
 * init runs. Callers pass the option objects and the block dependency provider with the fluent
 * setters, and setDependencyProvider injects the screen's own fields through its component. init
 * reads screenOptions straight away, so that must be set first or the first read throws. init sets
 * up the navbar, may show a password-login button, and builds BlockConfirmCodeImpl from the block
 * and data options plus a loader callback. refresh later passes new code data to that block.
 */
package ru.quararo.otp.ui.screens;

import android.view.View;

import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.quararo.components.ui.screens.ScreenFeature;
import ru.quararo.otp.R;
import ru.quararo.otp.api.entities.OtpBlockParams;
import ru.quararo.otp.api.entities.OtpDataParams;
import ru.quararo.otp.api.entities.OtpScreenParams;
import ru.quararo.otp.api.ui.blocks.BlockConfirmCode;
import ru.quararo.otp.di.ui.blocks.BlockOtpDependencyProvider;
import ru.quararo.otp.di.ui.screens.ScreenOtpComponent;
import ru.quararo.otp.di.ui.screens.ScreenOtpDependencyProvider;
import ru.quararo.otp.ui.blocks.BlockConfirmCodeImpl;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.StatusBarColorController;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class ScreenConfirmCode extends ScreenFeature<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Assigned only in init, so refresh and getBlockConfirmCode need init to have run first.
     */
    private BlockConfirmCode confirm;

    private BlockOtpDependencyProvider blockOtpDependencyProvider;
    private OtpScreenParams screenOptions;
    private OtpDataParams dataOptions;
    private OtpBlockParams blockOptions;

    private Button buttonPwd;

    @Override
    protected int getLayoutId() {
        return R.layout.otp_screen_confirm_code;
    }

    @Override
    protected boolean optionKeyboardHide() {
        return false;
    }

    @Override
    protected void getStatusBarColor(KitValueListener<StatusBarColorController> listener) {
        listener.value(statusBarColorProvider.transparentWithTopPadding(true));
    }

    @Override
    protected void init() {
        initNavbar();

        buttonPwd = findView(R.id.btnPwd);

        // The button is made visible and wired only when the option asks for it; otherwise it
        // keeps its layout visibility. Because its id is replaced with the one from the options,
        // later lookups by R.id.btnPwd no longer find it.
        if (screenOptions.isShowPasswordLoginButton()){
            buttonPwd.setVisibility(View.VISIBLE);
            buttonPwd.setId(screenOptions.getButtonPasswordId());
            buttonPwd.setOnClickListener(view -> {
                // The click hands the button's current text to the options' listener.
                screenOptions.getPasswordClickListener().value(buttonPwd.getText());
            });
        }

        // The block reports loading as a boolean, and the callback shows or hides the loader view
        // with it.
        confirm = new BlockConfirmCodeImpl.Builder(activity, getView(), getGroup())
                .dependencyProvider(blockOtpDependencyProvider)
                .blockOptions(blockOptions)
                .dataOptions(dataOptions)
                .listenerLoader(b -> visible(findView(R.id.loader), b))
                .build();
    }

    private void initNavbar() {
        if (screenOptions.isNewDesign()) {
            NavBar navbar = findView(R.id.navbarNewDesign);

            if (screenOptions.canInitNavBar()){
                // Locators are optional; without them the navbar button id passed on is null.
                Integer idButtonNavBar = screenOptions.getNavBarLocators() != null ? screenOptions.getNavBarLocators().getIdButton() : null;
                initNavBar(navbar, screenOptions.getTitleId(), idButtonNavBar);
            }

            visible(navbar);
            // The old navbar gives up R.id.navbar (set to NO_ID) before the new one takes that id,
            // so later lookups of R.id.navbar find the new navbar and two views never share the
            // id. The old one is then hidden.
            View oldNavBar = findView(R.id.navbar);
            oldNavBar.setId(View.NO_ID);
            navbar.setId(R.id.navbar);
            gone(oldNavBar);

            // The optional hook runs last, so it sees the navbar with its final id and visibility.
            if (screenOptions.getNavBarInitListener() != null) {
                screenOptions.getNavBarInitListener().value(navbar);
            }
        } else {
            // The old design takes the title as a resolved string plus the locators object, not
            // the title id.
            initNavBar(getString(screenOptions.getTitleId()), screenOptions.getNavBarLocators());
        }
    }

    public void refresh(DataEntityConfirmCodeSend confirmCodeData) {
        confirm.setCode(confirmCodeData);
    }

    public BlockConfirmCode getBlockConfirmCode() {
        return confirm;
    }

    /**
     * Only stores the block provider for init to pass into the block builder; unlike
     * setDependencyProvider it injects nothing.
     */
    public ScreenConfirmCode dependencyProvider(BlockOtpDependencyProvider blockOtpDependencyProvider){
        this.blockOtpDependencyProvider = blockOtpDependencyProvider;
        return this;
    }

    public ScreenConfirmCode setDependencyProvider(ScreenOtpDependencyProvider screenOtpDependencyProvider){
        // Fills this screen's injected fields, including statusBarColorProvider used in
        // getStatusBarColor.
        ScreenOtpComponent.create(screenOtpDependencyProvider).inject(this);
        return this;
    }

    public ScreenConfirmCode setScreenOptions(OtpScreenParams screenOptions) {
        this.screenOptions = screenOptions;
        return this;
    }

    public ScreenConfirmCode setDataOptions(OtpDataParams dataOptions) {
        this.dataOptions = dataOptions;
        return this;
    }

    public ScreenConfirmCode setBlockOptions(OtpBlockParams blockOptions) {
        this.blockOptions = blockOptions;
        return this;
    }
}
