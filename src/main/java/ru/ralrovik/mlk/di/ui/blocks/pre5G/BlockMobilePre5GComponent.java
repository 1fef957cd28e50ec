/*
 * Declares the dependency graph that gives a BlockMobilePre5G view its loader, taking app-wide
 * objects from AppProvider and everything else from the banner, profile and load-strategy modules;
 * init builds the graph from a context and inject fills the view.
 */
package ru.ralrovik.mlk.di.ui.blocks.pre5G;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.storage.repository.banner.BannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobilePre5G;

@Component(
        dependencies = {AppProvider.class},
        modules = {
                BannerModule.class,
                ProfileModule.class,
                LoadDataStrategyModule.class
        }
)
public interface BlockMobilePre5GComponent {

    // The context must itself implement IApp or the cast throws ClassCastException; the three
    // modules fall back to the builder's defaults.
    static BlockMobilePre5GComponent init(Context context) {
        return DaggerBlockMobilePre5GComponent.builder()
                .appProvider(((IApp) context).getAppProvider()).build();
    }

    void inject(BlockMobilePre5G view);
}
