/*
 * Provides ScreenAuthOtpCaptcha to Dagger through MapAuthMainModule.provideScreenAuthOtpCaptcha,
 * which takes no arguments, so the factory holds only the module.
 */
package ru.ralrovik.mlk.di.ui.navigation.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;

public final class MapAuthMainModule_ProvideScreenAuthOtpCaptchaFactory implements Factory<ScreenAuthOtpCaptcha> {
    private final MapAuthMainModule module;

    public MapAuthMainModule_ProvideScreenAuthOtpCaptchaFactory(MapAuthMainModule module) {
        this.module = module;
    }

    @Override
    public ScreenAuthOtpCaptcha get() {
        // Each call goes to the module again, and no instance is reused here.
        return provideScreenAuthOtpCaptcha(module);
    }

    public static MapAuthMainModule_ProvideScreenAuthOtpCaptchaFactory create(MapAuthMainModule module) {
        return new MapAuthMainModule_ProvideScreenAuthOtpCaptchaFactory(module);
    }

    public static ScreenAuthOtpCaptcha provideScreenAuthOtpCaptcha(MapAuthMainModule instance) {
        // If the module returns null, a NullPointerException is thrown here rather than handing
        // null to the consumer.
        return Preconditions.checkNotNullFromProvides(instance.provideScreenAuthOtpCaptcha());
    }
}
