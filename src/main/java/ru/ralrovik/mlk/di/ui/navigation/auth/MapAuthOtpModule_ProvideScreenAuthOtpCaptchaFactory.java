/*
 * Gives Dagger ScreenAuthOtpCaptcha instances from MapAuthOtpModule.provideScreenAuthOtpCaptcha,
 * which needs no inputs, so the module is the only state this factory holds.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;

public final class MapAuthOtpModule_ProvideScreenAuthOtpCaptchaFactory implements Factory<ScreenAuthOtpCaptcha> {
    private final MapAuthOtpModule module;

    public MapAuthOtpModule_ProvideScreenAuthOtpCaptchaFactory(MapAuthOtpModule module) {
        this.module = module;
    }

    @Override
    public ScreenAuthOtpCaptcha get() {
        // Every call yields a new captcha screen, because the module constructs one each time.
        return provideScreenAuthOtpCaptcha(module);
    }

    public static MapAuthOtpModule_ProvideScreenAuthOtpCaptchaFactory create(MapAuthOtpModule module) {
        return new MapAuthOtpModule_ProvideScreenAuthOtpCaptchaFactory(module);
    }

    public static ScreenAuthOtpCaptcha provideScreenAuthOtpCaptcha(MapAuthOtpModule instance) {
        // The module's result is null-checked, and a null would throw NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthOtpCaptcha());
    }
}
