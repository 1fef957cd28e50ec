/*
 * Holds settings for the OTP screen: navigation bar locators and an init callback, whether the nav
 * bar may be initialised, design and password-login options, and a title id. Setters return this
 * so calls chain; canInitNavBar starts true, the other flags false, the ids 0 and the references
 * null.
 */
package ru.quararo.otp.api.entities;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.navbar.NavBar;

public class OtpScreenParams {
    /**
     * Read and written as getNavBarLocators and setNavBarLocators.
     */
    private BlockNavBar.Locators locators;
    private KitValueListener<NavBar> navBarInitListener;
    /**
     * Starts true, so the nav bar may be initialised unless setCanInitNavBar(false) is called.
     */
    private boolean canInitNavBar = true;

    private boolean isNewDesign;
    private boolean showPasswordLoginButton;
    private int buttonPasswordId;
    /**
     * Written by setScreenTitle and read by getTitleId; stays 0 if setScreenTitle is never called.
     */
    private int titleId;

    private KitValueListener<String> passwordClickListener;

    public KitValueListener<NavBar> getNavBarInitListener() {
        return navBarInitListener;
    }

    public boolean canInitNavBar() {
        return canInitNavBar;
    }

    public BlockNavBar.Locators getNavBarLocators() {
        return locators;
    }

    public OtpScreenParams setNavBarInitListener(KitValueListener<NavBar> navBarInitListener) {
        this.navBarInitListener = navBarInitListener;
        return this;
    }

    public OtpScreenParams setCanInitNavBar(boolean canInitNavBar) {
        this.canInitNavBar = canInitNavBar;
        return this;
    }

    public OtpScreenParams setNavBarLocators(BlockNavBar.Locators locators) {
        this.locators = locators;
        return this;
    }

    public boolean isNewDesign() {
        return isNewDesign;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getButtonPasswordId() {
        return buttonPasswordId;
    }

    public boolean isShowPasswordLoginButton() {
        return showPasswordLoginButton;
    }

    /**
     * Named setIsNewDesign, while the getter is isNewDesign.
     */
    public OtpScreenParams setIsNewDesign(boolean isNewDesign) {
        this.isNewDesign = isNewDesign;
        return this;
    }

    public OtpScreenParams setShowPasswordLoginButton(boolean showPasswordLoginButton) {
        this.showPasswordLoginButton = showPasswordLoginButton;
        return this;
    }

    /**
     * Stays 0 if never set; nothing in this class ties it to showPasswordLoginButton.
     */
    public OtpScreenParams setButtonPasswordId(int buttonPasswordId) {
        this.buttonPasswordId = buttonPasswordId;
        return this;
    }

    public KitValueListener<String> getPasswordClickListener() {
        return passwordClickListener;
    }

    public OtpScreenParams setPasswordClickListener(KitValueListener<String> passwordClickListener) {
        this.passwordClickListener = passwordClickListener;
        return this;
    }

    public OtpScreenParams setScreenTitle(int titleId) {
        this.titleId = titleId;
        return this;
    }
}
