/*
 * Supplies the application Context, taken from the controller's current activity, to the graph.
 */
package ru.ralrovik.mlk.di.ui.navigation.common.logout;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;

@Module
public class MapLogoutModule {

    @Provides
    Context provideAppContext(NavigationController controller) {
        return controller.getActivity().getApplicationContext();
    }

}
