/*
 * Declares the Dagger graph for the main MegaFamily screen. Three storage modules supply the
 * database and DAOs, and one ScreenMegaFamilyMainDependencyProvider supplies everything from
 * outside the feature.
 */
package ru.quararo.megafamily.di.ui.screens.main;

import dagger.Component;

import ru.quararo.megafamily.di.storage.MegaFamilyDataBaseModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGeneralRepositoryModule;
import ru.quararo.megafamily.di.storage.MegaFamilyGroupsInfoRepositoryModule;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyMain;

@Component(
        dependencies = {
                ScreenMegaFamilyMainDependencyProvider.class
        },
        modules = {
                MegaFamilyDataBaseModule.class,
                MegaFamilyGeneralRepositoryModule.class,
                MegaFamilyGroupsInfoRepositoryModule.class
        }
)
public interface ScreenMegaFamilyMainComponent {
    void inject(ScreenMegaFamilyMain screen);

    // Uses default modules. A null provider fails in the builder setter with NullPointerException,
    // before build() runs.
    static ScreenMegaFamilyMainComponent create(ScreenMegaFamilyMainDependencyProvider provider) {
        return DaggerScreenMegaFamilyMainComponent
                .builder()
                .screenMegaFamilyMainDependencyProvider(provider)
                .build();
    }
}
