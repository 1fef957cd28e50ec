/*
 * Declares a Dagger component that fills the injected fields of a BlockRoamingCountryCategories,
 * taking everything from a RoamingDependencyProvider and listing no modules.
 */
package ru.quararo.roaming.di.ui.blocks;

import dagger.Component;

import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.ui.blocks.BlockRoamingCountryCategories;

@Component(
        dependencies = {
                RoamingDependencyProvider.class
        }
)
public interface BlockRoamingCountryCategoriesComponent {
    void inject(BlockRoamingCountryCategories blockRoamingCountryCategories);

    // Shortcut over the builder, where the provider is the only input; passing null throws inside
    // the builder.
    static BlockRoamingCountryCategoriesComponent create(RoamingDependencyProvider dependencyProvider) {
        return DaggerBlockRoamingCountryCategoriesComponent.builder()
                .roamingDependencyProvider(dependencyProvider)
                .build();
    }
}
