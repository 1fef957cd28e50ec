/*
 * Declares the component that injects MegaFamilyDeepLinkHandlerImpl, drawing on
 * MegaFamilyFeatureModule and an externally supplied MegaFamilyDependencyProvider.
 */
package ru.quararo.megafamily.di.ui.navigation;

import dagger.Component;

import ru.quararo.megafamily.di.MegaFamilyDependencyProvider;
import ru.quararo.megafamily.di.MegaFamilyFeatureModule;
import ru.quararo.megafamily.ui.navigation.MegaFamilyDeepLinkHandlerImpl;

@Component(
    modules = {
        MegaFamilyFeatureModule.class,
    },
    dependencies = {
        MegaFamilyDependencyProvider.class,
    }
)
public interface MegaFamilyDeepLinkHandlerComponent {
  // A shortcut that uses the default feature module; a null provider fails in the builder with a
  // NullPointerException.
  static MegaFamilyDeepLinkHandlerComponent create(MegaFamilyDependencyProvider provider) {
    return DaggerMegaFamilyDeepLinkHandlerComponent.builder().megaFamilyDependencyProvider(provider).build();
  }

  void inject(MegaFamilyDeepLinkHandlerImpl megaFamilyDeepLinkHandlerImpl);
}
