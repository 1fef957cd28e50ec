/*
 * Wires the password screen from AuthModule alone, so create needs no arguments, and inject fills
 * a ScreenAuthPwd's fields.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

@Component(modules = {AuthModule.class})
public interface ScreenAuthPwdComponent {

    static ScreenAuthPwdComponent create() {
        return DaggerScreenAuthPwdComponent
                .builder()
                .build();
    }

    void inject(ScreenAuthPwd screen);
}
