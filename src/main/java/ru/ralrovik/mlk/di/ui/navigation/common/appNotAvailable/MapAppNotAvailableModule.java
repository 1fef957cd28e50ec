/*
 * Derives an Android Context from the navigation controller by taking its activity's application
 * context rather than the activity itself.
 */
package ru.ralrovik.mlk.di.ui.navigation.common.appNotAvailable;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;

@Module
public class MapAppNotAvailableModule {

    @Provides
    Context provideAppContext(NavigationController controller) {
        return controller.getActivity().getApplicationContext();
    }
}
