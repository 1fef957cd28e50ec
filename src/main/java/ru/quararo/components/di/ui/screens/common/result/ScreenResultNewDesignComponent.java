/*
 * Declares a Dagger component that injects a ScreenResultNewDesign from one dependency provider.
 * create wraps the builder steps into a single call.
 */
package ru.quararo.components.di.ui.screens.common.result;

import dagger.Component;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;

@Component(dependencies = {ScreenResultNewDesignDependencyProvider.class})
public interface ScreenResultNewDesignComponent {

    void inject(ScreenResultNewDesign screenResultNewDesign);

    // A null provider throws in the builder setter, before build() runs.
    static ScreenResultNewDesignComponent create(ScreenResultNewDesignDependencyProvider dependencyProvider) {
        return DaggerScreenResultNewDesignComponent.builder()
            .screenResultNewDesignDependencyProvider(dependencyProvider)
            .build();
    }
}
