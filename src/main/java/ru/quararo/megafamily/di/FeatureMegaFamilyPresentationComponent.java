/*
 * Declares a Dagger component that joins MegaFamilyFeatureModule with an external
 * MegaFamilyDependencyProvider and fills FeatureMegaFamilyPresentationApiImpl.
 */
package ru.quararo.megafamily.di;

import dagger.Component;

import ru.quararo.megafamily.FeatureMegaFamilyPresentationApiImpl;

@Component(
   modules = {
      MegaFamilyFeatureModule.class
   },
   dependencies = {
      MegaFamilyDependencyProvider.class
   }
)
public interface FeatureMegaFamilyPresentationComponent {
   // Builds with the default module; a null provider throws a NullPointerException from the
   // builder setter.
   static FeatureMegaFamilyPresentationComponent create(MegaFamilyDependencyProvider megaFamilyDependencyProvider) {
      return DaggerFeatureMegaFamilyPresentationComponent.builder().megaFamilyDependencyProvider(megaFamilyDependencyProvider).build();
   }

   void inject(FeatureMegaFamilyPresentationApiImpl api);
}
