/*
 * Supplies the auth password screen with fixed resource ids for its buttons and its password
 * input, so the auth feature can find these views without referencing ru.ralrovik.mlk.R.
 */
package ru.ralrovik.mlk.di.features.locators.auth;

import ru.quararo.auth.di.ui.screens.pwd.ScreenAuthPwdLocatorsProvider;
import ru.ralrovik.mlk.R;

public class ScreenAuthPwdLocatorsProviderImpl implements ScreenAuthPwdLocatorsProvider {

    @Override
    public int passwordButtonBack() {
        return R.id.locator_auth_screen_password_button_back;
    }

    @Override
    public int passwordButtonGetPassword() {
        return R.id.locator_auth_screen_password_button_getpassword;
    }

    @Override
    public int passwordButtonLogin() {
        return R.id.locator_auth_screen_password_button_login;
    }

    @Override
    public int passwordEditEnter() {
        return R.id.locator_auth_screen_password_edit_enter;
    }
}
