/*
 * Declares the category screen's component: the database and category modules plus one external
 * dependency. Member injection of ScreenServicesCategoryCommon is its only entry point.
 */
package ru.quararo.services.di.ui.screens.categorycommon;

import dagger.Component;

import ru.quararo.services.di.storage.repository.ServicesCategoryModule;
import ru.quararo.services.di.storage.repository.ServicesDataBaseModule;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;

@Component(
        modules = {
                ServicesDataBaseModule.class,
                ServicesCategoryModule.class,
        },
        dependencies = {
                ScreenServicesCategoryCommonDependencyProvider.class
        }
)
public interface ScreenServicesCategoryCommonComponent {
    void inject(ScreenServicesCategoryCommon screen);

    // Sets only the provider, so both modules fall back to the instances the builder creates by
    // default.
    static ScreenServicesCategoryCommonComponent create(ScreenServicesCategoryCommonDependencyProvider provider) {
        return DaggerScreenServicesCategoryCommonComponent.builder()
                .screenServicesCategoryCommonDependencyProvider(provider)
                .build();
    }
}
