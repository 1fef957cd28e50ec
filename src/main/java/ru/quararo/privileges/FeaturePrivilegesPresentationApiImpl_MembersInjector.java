/*
 * Sets the screen provider on an API implementation, either through an injector made by create and
 * then injectMembers, or directly through the static injectScreenPrivilegesProvider. The component
 * calls the static method without ever making an injector, and both paths end in the same field
 * write.
 */
package ru.quararo.privileges;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.quararo.privileges.ui.screens.ScreenPrivileges;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeaturePrivilegesPresentationApiImpl_MembersInjector implements MembersInjector<FeaturePrivilegesPresentationApiImpl> {
  // Kept unresolved, so injection itself builds no screen; screens appear only when the target
  // calls get.
  private final Provider<ScreenPrivileges> screenPrivilegesProvider;

  public FeaturePrivilegesPresentationApiImpl_MembersInjector(
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    this.screenPrivilegesProvider = screenPrivilegesProvider;
  }

  public static MembersInjector<FeaturePrivilegesPresentationApiImpl> create(
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    return new FeaturePrivilegesPresentationApiImpl_MembersInjector(screenPrivilegesProvider);
  }

  @Override
  public void injectMembers(FeaturePrivilegesPresentationApiImpl instance) {
    injectScreenPrivilegesProvider(instance, screenPrivilegesProvider);
  }

  @InjectedFieldSignature("ru.quararo.privileges.FeaturePrivilegesPresentationApiImpl.screenPrivilegesProvider")
  public static void injectScreenPrivilegesProvider(FeaturePrivilegesPresentationApiImpl instance,
      Provider<ScreenPrivileges> screenPrivilegesProvider) {
    // Writing the protected field directly works because this class is in the same package as the
    // target.
    instance.screenPrivilegesProvider = screenPrivilegesProvider;
  }
}
