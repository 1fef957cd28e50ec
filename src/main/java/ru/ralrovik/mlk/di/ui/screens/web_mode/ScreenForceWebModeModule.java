/*
 * Supplies ScreenForceWebModeComponent's bindings by mapping the JS bridge interface to its
 * implementation and including ProfileModule for the profile data API that the bridge receives.
 */
package ru.ralrovik.mlk.di.ui.screens.web_mode;

import dagger.Binds;
import dagger.Module;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebModeJsBridge;
import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebModeJsBridgeImpl;

@Module (
        includes = {
                ScreenForceWebModeModule.BaseBinds.class,
                ProfileModule.class
        }
)
public class ScreenForceWebModeModule {

    @Module
    public interface BaseBinds {
        @Binds
        ScreenForceWebModeJsBridge bindJsBridge(ScreenForceWebModeJsBridgeImpl impl);
    }

}
