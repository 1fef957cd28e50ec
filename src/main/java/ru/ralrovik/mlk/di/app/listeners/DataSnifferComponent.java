/*
 * Builds the DataSniffer injector from an Android context that implements IApp.
 */
package ru.ralrovik.mlk.di.app.listeners;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.application.listeners.DataSniffer;
import ru.ralrovik.mlk.di.app.AppProvider;

@Component(
   modules = {DataSnifferModule.class},
   dependencies = {AppProvider.class}
)
public interface DataSnifferComponent {

    // A context that does not implement IApp makes this cast throw ClassCastException. Both
    // modules fall back to the defaults in build.
    static DataSnifferComponent init(Context context) {
        return DaggerDataSnifferComponent.builder()
                .appProvider(((IApp)context).getAppProvider())
                .build();
    }

    void inject(DataSniffer listener);

}
