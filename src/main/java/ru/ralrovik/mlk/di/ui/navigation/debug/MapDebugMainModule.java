/*
 * Supplies an application Context taken from the NavigationController's current activity, so the
 * value outlives that activity.
 */
package ru.ralrovik.mlk.di.ui.navigation.debug;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;

@Module
public class MapDebugMainModule {

    @Provides
    Context provideContext(NavigationController controller) {
        return controller.getActivity().getApplicationContext();
    }

}
