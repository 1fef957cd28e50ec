/*
 * Lists what the application component exposes: the database and context provisions of the two
 * parent interfaces, plus the App itself.
 */
package ru.ralrovik.mlk.di.app;

import ru.quararo.components.di.app.ContextProvider;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.storage.repository.database.DatabaseProvider;

public interface AppProvider extends DatabaseProvider, ContextProvider {

    App provideApp();
}
