/*
 * Supplies the application Context by asking the navigation controller for its activity and taking
 * that activity's application context.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport.info;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;

@Module
public class MapTeleportInfoModule {

    @Provides
    Context provideAppContext(NavigationController controller) {
        return controller.getActivity().getApplicationContext();
    }
}
