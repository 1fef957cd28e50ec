/*
 * Groups the bindings a main-screen Dagger graph needs. It pulls in the multi-account, profile and
 * OTP modules, and through BaseBinds it maps the status-bar provider interface to its
 * implementation.
 */
package ru.ralrovik.mlk.di.ui.screens.main;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.di.features.multiacc.MultiaccModule;
import ru.ralrovik.mlk.di.features.otp.OtpModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.main.statusbar.BlockMainStatusBarDependencyProviderImpl;

@Module(includes = {
        ScreenMainModule.BaseBinds.class,
        MultiaccModule.class,
        ProfileModule.class,
        OtpModule.class
})
public class ScreenMainModule {

    @Module
    public interface BaseBinds {

        /**
         * Any request for BlockMainStatusBarDependencyProvider receives the Impl, so the graph
         * must be able to build the Impl itself.
         */
        @Binds
        BlockMainStatusBarDependencyProvider bindStatusBar(BlockMainStatusBarDependencyProviderImpl impl);
    }
}
