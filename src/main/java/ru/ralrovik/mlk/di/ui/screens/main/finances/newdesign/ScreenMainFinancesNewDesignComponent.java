/*
 * Declares the Dagger graph that injects ScreenMainFinancesNewDesign. Compared with
 * ScreenMainFinancesComponent, it adds the profile, finance-launch and MFO credits modules to the
 * payments, stories, promo-banner and load-strategy set. Objects come from the app-wide
 * AppProvider and from a per-screen ScreenMainFinancesNewDesignDependencyProvider, and create
 * wires the two together.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances.newdesign;

import android.app.Activity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.payments.PaymentsModule;
import ru.ralrovik.mlk.di.features.payments.history.PaymentsHistoryModule;
import ru.ralrovik.mlk.di.features.payments.templates.PaymentsTemplatesModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.promobanner.PromoBannerModule;
import ru.ralrovik.mlk.di.features.stories.StoriesModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.finance.FinanceLaunchModule;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoCreditsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.ui.screens.main.ScreenMainModule;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinancesNewDesign;

/**
 * ProfileModule is also reached through the includes of ScreenMainModule, and Dagger uses each
 * module once, so listing it twice adds no bindings.
 */
@FeatureScope
@Component(
        modules = {
                ScreenMainModule.class,
                ProfileModule.class,
                LoadDataStrategyModule.class,
                StoriesModule.class,
                FinanceLaunchModule.class,
                PaymentsModule.class,
                PaymentsTemplatesModule.class,
                PaymentsHistoryModule.class,
                PromoBannerModule.class,
                MfoCreditsModule.class},
        dependencies = {
                AppProvider.class,
                ScreenMainFinancesNewDesignDependencyProvider.class})
public interface ScreenMainFinancesNewDesignComponent {

    void inject(ScreenMainFinancesNewDesign screen);

    // The activity's Application must implement IApp, otherwise the cast throws ClassCastException
    // before the builder runs, and both dependencies must be supplied or build fails.
    static ScreenMainFinancesNewDesignComponent create(Activity activity, ScreenMainFinancesNewDesignDependencyProvider dependencyProvider) {
        return DaggerScreenMainFinancesNewDesignComponent
                .builder()
                .appProvider(((IApp) activity.getApplication()).getAppProvider())
                .screenMainFinancesNewDesignDependencyProvider(dependencyProvider)
                .build();
    }
}
