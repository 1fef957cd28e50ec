/*
 * Declares the Dagger graph that injects ScreenMainFinances. It combines the main-screen module
 * with the payment, history, template, stories, promo-banner and load-strategy modules. Objects
 * come from the application-wide AppProvider and from a per-screen
 * ScreenMainFinancesDependencyProvider, and create is where the two are wired together.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;

/**
 * Bindings marked with FeatureScope in the listed modules live as long as one component instance,
 * so each create call starts a separate set of them.
 */
@FeatureScope
@Component(
        modules = {
                ScreenMainModule.class,
                LoadDataStrategyModule.class,
                PaymentsModule.class,
                PaymentsHistoryModule.class,
                StoriesModule.class,
                PaymentsTemplatesModule.class,
                PromoBannerModule.class},
        dependencies = {
                AppProvider.class,
                ScreenMainFinancesDependencyProvider.class})
public interface ScreenMainFinancesComponent {

    void inject(ScreenMainFinances screen);

    // The activity's Application must implement IApp, or the cast throws ClassCastException. The
    // Dagger builder also refuses a null dependencyProvider, so both must be ready before the
    // screen injects itself.
    static ScreenMainFinancesComponent create(Activity activity, ScreenMainFinancesDependencyProvider dependencyProvider) {
        return DaggerScreenMainFinancesComponent
                .builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenMainFinancesDependencyProvider(dependencyProvider)
                .build();
    }
}
