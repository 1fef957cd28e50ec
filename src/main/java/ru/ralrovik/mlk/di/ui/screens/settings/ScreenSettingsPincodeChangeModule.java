/*
 * Groups the bindings the PIN-code change component needs. It includes AuthModule together with
 * the nested BaseBinds interface, which maps three auth interfaces onto this app's
 * implementations.
 */
package ru.ralrovik.mlk.di.ui.screens.settings;

import dagger.Binds;
import dagger.Module;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.ralrovik.mlk.application.listeners.AuthProcessListenerImpl;
import ru.ralrovik.mlk.di.features.auth.AuthModule;
import ru.ralrovik.mlk.logic.actions.ActionLogout;
import ru.ralrovik.mlk.storage.data.gateways.AuthDataApiImpl;

@Module(
        includes = {
                AuthModule.class,
                ScreenSettingsPincodeChangeModule.BaseBinds.class,
        }
)
public class ScreenSettingsPincodeChangeModule {

    // An interface, because @Binds methods are abstract and Dagger uses only their signatures.
    // Each parameter type must itself be constructible by Dagger.
    @Module
    public interface BaseBinds {

        @Binds
        AuthDataApi bindDataApi(AuthDataApiImpl dataApiImpl);

        /**
         * Any request for IActionLogout in this component receives an ActionLogout, so editing
         * this binding changes the logout action for every consumer.
         */
        @Binds
        IActionLogout bindLogoutListener(ActionLogout logoutListener);

        @Binds
        AuthProcessListener bindAuthListener(AuthProcessListenerImpl authListener);
    }
}
