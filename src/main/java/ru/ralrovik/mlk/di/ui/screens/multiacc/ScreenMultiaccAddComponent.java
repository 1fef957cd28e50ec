package ru.ralrovik.mlk.di.ui.screens.multiacc;

import dagger.Component;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.features.faq.FaqModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.ui.screens.multiacc.ScreenMiltiaccAdd;

@FeatureScope
@Component(
    dependencies = NavigationController.class,
    modules = FaqModule.class
)
public interface ScreenMultiaccAddComponent {

    /**
     * Only the navigation controller comes from the provider. The FAQ, load-strategy and profile
     * modules use the builder's default instances.
     */
    static ScreenMultiaccAddComponent create(ScreenMultiaccAddDependencyProvider provider) {
        return DaggerScreenMultiaccAddComponent.builder()
                .navigationController(provider.getController())
                .build();
    }

    void inject(ScreenMiltiaccAdd screen);
}
