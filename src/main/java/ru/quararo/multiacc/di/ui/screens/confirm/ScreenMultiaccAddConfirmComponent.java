/*
 * Declares the add-confirm screen's Dagger component and a shortcut that builds it from a
 * dependency provider alone.
 */
package ru.quararo.multiacc.di.ui.screens.confirm;

import dagger.Component;

import ru.quararo.multiacc.ui.screens.ScreenMultiaccAddConfirm;

@Component(
    modules = ScreenMultiaccAddConfirmModule.class,
    dependencies = ScreenMultiaccAddConfirmDependencyProvider.class
)
public interface ScreenMultiaccAddConfirmComponent {
    void inject(ScreenMultiaccAddConfirm screen);


    static ScreenMultiaccAddConfirmComponent create(ScreenMultiaccAddConfirmDependencyProvider provider) {
        // Only the provider is set, so the builder falls back to new default instances of both
        // modules.
        return DaggerScreenMultiaccAddConfirmComponent.builder()
                .screenMultiaccAddConfirmDependencyProvider(provider)
                .build();
    }
}
