/*
 * Supplies the application Context to the component; under ApplicationScope one Context is made
 * and reused per component.
 */
package ru.ralrovik.mlk.di.app;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.scopes.ApplicationScope;

@Module
public class AppModule {

    @ApplicationScope
    @Provides
    public Context appContext(App application) {
        return application.getApplicationContext();
    }
}
