/*
 * Supplies the application Context for the error flow, reached through the NavigationController's
 * current activity.
 */
package ru.ralrovik.mlk.di.ui.navigation.mnp.error;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;

@Module
public class MapMnpErrorModule {

    @Provides
    Context provideAppContext(NavigationController controller) {
        return controller.getActivity().getApplicationContext();
    }
}
