/*
 * Dagger module for the OTP feature. It builds a ScreenConfirmCode from the screen dependency
 * provider. Through the included BaseBinds, it maps each dependency-provider interface to its
 * implementation class.
 */
package ru.quararo.otp.di;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.otp.di.ui.blocks.BlockOtpDependencyProvider;
import ru.quararo.otp.di.ui.blocks.BlockOtpDependencyProviderImpl;
import ru.quararo.otp.di.ui.screens.ScreenOtpDependencyProvider;
import ru.quararo.otp.di.ui.screens.ScreenOtpDependencyProviderImpl;
import ru.quararo.otp.ui.screens.ScreenConfirmCode;

@Module(includes = {OtpFeatureModule.BaseBinds.class})
public class OtpFeatureModule {
    @Provides
    ScreenConfirmCode provideScreenConfirmCode(ScreenOtpDependencyProvider dependencyProvider) {
        // Whatever setDependencyProvider returns is what callers receive; a null there fails
        // checkNotNullFromProvides in the factory.
        return new ScreenConfirmCode().setDependencyProvider(dependencyProvider);
    }

    @Module
    public interface BaseBinds {
        @Binds
        ScreenOtpDependencyProvider bindScreenOtpDependencyProvider(ScreenOtpDependencyProviderImpl dependencyProviderImpl);

        @Binds
        BlockOtpDependencyProvider bindBlockOtpDependencyProvider(BlockOtpDependencyProviderImpl dependencyProviderImpl);
    }
}
