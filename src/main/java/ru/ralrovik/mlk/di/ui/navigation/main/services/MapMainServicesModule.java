/*
 * Supplies the application Context by asking the NavigationController for its activity and taking
 * that activity's application context.
 */
package ru.ralrovik.mlk.di.ui.navigation.main.services;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.zenbeno.architecture.navigation.NavigationController;

@Module
public class MapMainServicesModule {

    @Provides
    Context provideAppContext(NavigationController controller) {
        return controller.getActivity().getApplicationContext();
    }
}
