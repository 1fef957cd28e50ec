/*
 * Declares the Dagger component for the tariff widget detail modal, combining three modules with
 * the app-level AppProvider dependency. It also offers a shortcut that builds the component from a
 * Context.
 */
package ru.ralrovik.mlk.di.ui.modal.tariffWidgetDetail;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariffWidgetDetails.TariffWidgetDetailsModule;
import ru.ralrovik.mlk.ui.modals.ModalTariffWidgetDetail;

@FeatureScope
@Component(
    modules = {
        ProfileModule.class,
        TariffWidgetDetailsModule.class,
        LoadDataStrategyModule.class
    },
    dependencies = {
        AppProvider.class
    }
)
public interface TariffWidgetDetailComponent {

    void inject(ModalTariffWidgetDetail modalTariffWidgetDetail);

    // The context must implement IApp, otherwise the cast throws ClassCastException. Only the
    // AppProvider is passed, so the modules take their builder defaults.
    static TariffWidgetDetailComponent init(Context context) {
        return DaggerTariffWidgetDetailComponent
                .builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }
}
