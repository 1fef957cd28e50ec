/*
 * Wires BlockMobileAlerts to the profile and load-strategy modules plus the app-wide AppProvider.
 * init builds the graph from a Context, and inject fills the widget's members.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileAlerts;

@Component(
        dependencies = AppProvider.class,
        modules = {
                ProfileModule.class,
                LoadDataStrategyModule.class
        }
)
public interface BlockMobileAlertsComponent {

    // The context is cast straight to IApp with no getApplication() step, so the caller must pass
    // a Context that implements IApp; any other Context throws ClassCastException.
    static BlockMobileAlertsComponent init(Context context) {
        return DaggerBlockMobileAlertsComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockMobileAlerts widget);
}
