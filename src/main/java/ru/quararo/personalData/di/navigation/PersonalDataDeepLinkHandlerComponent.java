/*
 * Declares a Dagger component that takes PersonalDataDependencyProvider as an external dependency
 * and PersonalDataFeatureModule as its module, exposing only inject for
 * PersonalDataDeepLinkHandlerImpl. create builds it through the Builder, leaving the module at its
 * default instance.
 */
package ru.quararo.personalData.di.navigation;

import dagger.Component;

import ru.quararo.personalData.di.PersonalDataDependencyProvider;
import ru.quararo.personalData.di.PersonalDataFeatureModule;
import ru.quararo.personalData.ui.navigation.PersonalDataDeepLinkHandlerImpl;

@Component(
    dependencies = PersonalDataDependencyProvider.class,
    modules = {
        PersonalDataFeatureModule.class
    }
)
public interface PersonalDataDeepLinkHandlerComponent {
    void inject(PersonalDataDeepLinkHandlerImpl personalDataDeepLinkHandlerImpl);

    static PersonalDataDeepLinkHandlerComponent create(PersonalDataDependencyProvider dependencyProvider) {
        return DaggerPersonalDataDeepLinkHandlerComponent.builder()
                .personalDataDependencyProvider(dependencyProvider)
                .build();
    }
}
