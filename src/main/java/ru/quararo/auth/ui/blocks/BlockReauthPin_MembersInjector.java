/*
 * Sets three fields on an existing BlockReauthPin: the biometry dependency provider declared in
 * BlockReauthBase, a profile data API and a PIN-code interactor. injectMembers pulls one value
 * from each stored provider and writes them through static setters, reusing the base-class
 * injector for the inherited field.
 */
package ru.quararo.auth.ui.blocks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.auth.di.ui.features.FeatureAuthBiometryDependencyProvider;
import ru.quararo.auth.logic.interactors.InteractorAuthPincode;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class BlockReauthPin_MembersInjector implements MembersInjector<BlockReauthPin> {
  private final Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<InteractorAuthPincode> interactorProvider;

  public BlockReauthPin_MembersInjector(
      Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<InteractorAuthPincode> interactorProvider) {
    this.biometryDependencyProvider = biometryDependencyProvider;
    this.profileApiProvider = profileApiProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<BlockReauthPin> create(
      Provider<FeatureAuthBiometryDependencyProvider> biometryDependencyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<InteractorAuthPincode> interactorProvider) {
    return new BlockReauthPin_MembersInjector(biometryDependencyProvider, profileApiProvider, interactorProvider);
  }

  @Override
  public void injectMembers(BlockReauthPin instance) {
    // The inherited field is set through the base injector's static method rather than a local
    // assignment, so any change to how BlockReauthBase receives that field applies here as well.
    BlockReauthBase_MembersInjector.injectBiometryDependencyProvider(instance, biometryDependencyProvider.get());
    injectProfileApi(instance, profileApiProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * These setters assign the fields directly, so profileApi and interactor must stay non-private
   * in BlockReauthPin, and this class must stay in the same package.
   */
  public static void injectProfileApi(BlockReauthPin instance, FeatureProfileDataApi profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectInteractor(BlockReauthPin instance, InteractorAuthPincode interactor) {
    instance.interactor = interactor;
  }
}
