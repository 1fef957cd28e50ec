/*
 * Declares the application-scoped Dagger component that joins AppModule and DatabaseModule and
 * exposes everything listed in AppProvider. init builds it through the builder, binding the given
 * App.
 */
package ru.ralrovik.mlk.di.app;

import dagger.BindsInstance;
import dagger.Component;

import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.scopes.ApplicationScope;
import ru.ralrovik.mlk.di.storage.repository.database.DatabaseModule;

@ApplicationScope
@Component(modules = {AppModule.class, DatabaseModule.class})
public interface AppComponent extends AppProvider {

    void inject(App app);

    // Each call makes a new component, so scoped objects are shared only within the one it
    // returns.
    static AppComponent init(App application) {
        return DaggerAppComponent.builder()
                .application(application)
                .build();
    }

    @Component.Builder
    interface Builder {

        /**
         * Makes the given App injectable; AppModule.appContext takes it as its argument.
         */
        @BindsInstance
        Builder application(App application);

        AppComponent
        build();
    }
}
