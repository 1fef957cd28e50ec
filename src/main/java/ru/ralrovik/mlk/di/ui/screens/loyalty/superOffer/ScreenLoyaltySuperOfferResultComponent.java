/*
 * A Dagger component for the super offer result screen. It takes app-wide objects from
 * AppProvider, and its bindings come from the SuperOffer, ContentAvailable and LoadDataStrategy
 * modules. inject() fills the screen's fields.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.superOffer;

import androidx.fragment.app.FragmentActivity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.ContentAvailableModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.SuperOfferModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltySuperOfferResult;

@FeatureScope
@Component(
        dependencies = {AppProvider.class},
        modules = {SuperOfferModule.class, ContentAvailableModule.class, LoadDataStrategyModule.class}
)
public interface ScreenLoyaltySuperOfferResultComponent {

    void inject(ScreenLoyaltySuperOfferResult screen);

    // The activity's Application must implement IApp, or the cast throws ClassCastException. The
    // three modules are left for build() to construct with defaults.
    static ScreenLoyaltySuperOfferResultComponent create(FragmentActivity activity) {
        return DaggerScreenLoyaltySuperOfferResultComponent.builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .build();
    }
}
