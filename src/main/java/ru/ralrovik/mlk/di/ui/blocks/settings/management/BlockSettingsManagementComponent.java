/*
 * Declares a Dagger component that gives BlockSettingsManagement its additional-numbers data API;
 * it needs no outside dependency, so create builds it without arguments.
 */
package ru.ralrovik.mlk.di.ui.blocks.settings.management;

import dagger.Component;

import ru.ralrovik.mlk.di.features.additionalNumbers.AdditionalNumbersModule;
import ru.ralrovik.mlk.ui.blocks.settings.BlockSettingsManagement;

@Component(
        modules = {
                AdditionalNumbersModule.class
        }
)
public interface BlockSettingsManagementComponent {

    // Each call returns a new component.
    static BlockSettingsManagementComponent create() {

        return DaggerBlockSettingsManagementComponent.builder()
                .build();
    }

    void inject(BlockSettingsManagement blockSettingsManagement);
}
