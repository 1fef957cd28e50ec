/*
 * A feature-scoped Dagger component that fills in the dependencies of
 * ScreenTopUpFromCardNewDesign. It takes shared objects from the application's AppProvider, and
 * screen-level bindings come from the profile, load-data-strategy, cards-info and widget-tariff
 * modules. Callers obtain it through create with a Context and then call inject on the screen.
 */
package ru.ralrovik.mlk.di.ui.screens.topup;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.tariff.WidgetTariffModule;
import ru.ralrovik.mlk.di.storage.repository.topup.CardsInfoModule;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpFromCardNewDesign;

@FeatureScope
@Component(
        dependencies = {
                AppProvider.class
        },
        modules = {
                ProfileModule.class,
                LoadDataStrategyModule.class,
                CardsInfoModule.class,
                WidgetTariffModule.class
        }
)
public interface ScreenTopUpFromCardNewDesignComponent {

    void inject(ScreenTopUpFromCardNewDesign screen);

    static ScreenTopUpFromCardNewDesignComponent create(Context context) {
        // The cast requires the passed Context to implement IApp, so any other Context throws
        // ClassCastException here before the builder is reached.
        IApp globalComponent = (IApp) context;
        return DaggerScreenTopUpFromCardNewDesignComponent.builder()
                .appProvider(globalComponent.getAppProvider())
                .build();
    }
}
