/*
 * Delivers the invitations screen each time get() is called. The module instance and two Providers
 * are stored at construction, and get() resolves the dependency provider and navigation from them.
 * A static helper then runs the module's provide method and guarantees a non-null result by
 * throwing otherwise.
 */
package ru.quararo.megafamily.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.megafamily.di.ui.screens.invitations.ScreenMegaFamilyInvitationsDependencyProvider;
import ru.quararo.megafamily.ui.screens.ScreenMegaFamilyInvitations;

public final class MegaFamilyFeatureModule_ProvideScreenMegaFamilyInvitationsFactory implements Factory<ScreenMegaFamilyInvitations> {
  private final MegaFamilyFeatureModule module;

  /**
   * This is deferred so that each screen request triggers its own resolution of
   * ScreenMegaFamilyInvitationsDependencyProvider.
   */
  private final Provider<ScreenMegaFamilyInvitationsDependencyProvider> providerProvider;

  private final Provider<ScreenMegaFamilyInvitations.Navigation> navigationProvider;

  public MegaFamilyFeatureModule_ProvideScreenMegaFamilyInvitationsFactory(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyInvitationsDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyInvitations.Navigation> navigationProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ScreenMegaFamilyInvitations get() {
    // The dependency provider is resolved first and navigation second; then the module builds a
    // new screen, so repeated calls never share a screen instance.
    return provideScreenMegaFamilyInvitations(module, providerProvider.get(), navigationProvider.get());
  }

  public static MegaFamilyFeatureModule_ProvideScreenMegaFamilyInvitationsFactory create(
      MegaFamilyFeatureModule module,
      Provider<ScreenMegaFamilyInvitationsDependencyProvider> providerProvider,
      Provider<ScreenMegaFamilyInvitations.Navigation> navigationProvider) {
    // This does nothing beyond calling the constructor; the providers stay untouched until get().
    return new MegaFamilyFeatureModule_ProvideScreenMegaFamilyInvitationsFactory(module, providerProvider, navigationProvider);
  }

  public static ScreenMegaFamilyInvitations provideScreenMegaFamilyInvitations(
      MegaFamilyFeatureModule instance, ScreenMegaFamilyInvitationsDependencyProvider provider,
      ScreenMegaFamilyInvitations.Navigation navigation) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideScreenMegaFamilyInvitations(provider, navigation));
  }
}
