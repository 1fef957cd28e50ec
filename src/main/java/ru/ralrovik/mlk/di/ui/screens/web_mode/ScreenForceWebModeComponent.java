/*
 * Declares an unscoped component that injects ScreenForceWebMode, taking its bindings from
 * ScreenForceWebModeModule.
 */
package ru.ralrovik.mlk.di.ui.screens.web_mode;

import dagger.Component;

import ru.ralrovik.mlk.ui.screens.start.ScreenForceWebMode;

@Component(modules = ScreenForceWebModeModule.class)
public interface ScreenForceWebModeComponent {

    void inject(ScreenForceWebMode screen);


    /**
     * Builds with defaults only, so it is equivalent to
     * DaggerScreenForceWebModeComponent.create().
     */
    static ScreenForceWebModeComponent init() {
        return DaggerScreenForceWebModeComponent.builder()
                .build();
    }

}
