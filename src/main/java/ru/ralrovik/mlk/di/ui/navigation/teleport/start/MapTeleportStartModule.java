/*
 * Supplies an application Context taken from the activity held by a NavigationController.
 */
package ru.ralrovik.mlk.di.ui.navigation.teleport.start;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;

@Module
public class MapTeleportStartModule {

    @Provides
    Context provideAppContext(NavigationController controller) {
        // Takes the application context rather than the activity, so the value outlives any single
        // activity; a null activity would throw here.
        return controller.getActivity().getApplicationContext();
    }
}
