/*
 * Dagger members injector that stores the two providers as they are, not as lazies, so each get()
 * on the fields is answered by the provider bindings. The constructor and create() take the screen
 * provider first and the block dependency provider second.
 */
package ru.quararo.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.otp.di.ui.blocks.BlockOtpDependencyProvider;
import ru.quararo.otp.ui.screens.ScreenConfirmCode;

public final class FeatureOtpPresentationApiImpl_MembersInjector implements MembersInjector<FeatureOtpPresentationApiImpl> {
  private final Provider<ScreenConfirmCode> screenOtpProvider;

  private final Provider<BlockOtpDependencyProvider> blockOtpDependencyProvider;

  public FeatureOtpPresentationApiImpl_MembersInjector(
      Provider<ScreenConfirmCode> screenOtpProvider,
      Provider<BlockOtpDependencyProvider> blockOtpDependencyProvider) {
    this.screenOtpProvider = screenOtpProvider;
    this.blockOtpDependencyProvider = blockOtpDependencyProvider;
  }

  public static MembersInjector<FeatureOtpPresentationApiImpl> create(
      Provider<ScreenConfirmCode> screenOtpProvider,
      Provider<BlockOtpDependencyProvider> blockOtpDependencyProvider) {
    return new FeatureOtpPresentationApiImpl_MembersInjector(
        screenOtpProvider,
        blockOtpDependencyProvider);
  }

  @Override
  public void injectMembers(FeatureOtpPresentationApiImpl instance) {
    // The two fields are independent, so the order of these assignments does not matter.
    injectScreenOtp(instance, screenOtpProvider);
    injectBlockOtpDependencyProvider(instance, blockOtpDependencyProvider);
  }

  public static void injectScreenOtp(FeatureOtpPresentationApiImpl instance,
      Provider<ScreenConfirmCode> screenOtp) {
    // Direct assignment works because the field is protected and this class is in the same
    // package.
    instance.screenOtp = screenOtp;
  }

  public static void injectBlockOtpDependencyProvider(FeatureOtpPresentationApiImpl instance,
      Provider<BlockOtpDependencyProvider> blockOtpDependencyProvider) {
    instance.blockOtpDependencyProvider = blockOtpDependencyProvider;
  }
}
