/*
 * Builds ScreenMultiaccAddNavigationImpl for Dagger from three dependencies. get() resolves only
 * the MultiaccDependencyProvider. The FeatureOtpPresentationApi and ScreenMultiaccNumbers
 * Providers go to the constructor unresolved, so the navigation obtains the OTP feature and the
 * numbers screen itself when it needs them. Each get() call returns a new instance.
 */
package ru.quararo.multiacc.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.multiacc.di.MultiaccDependencyProvider;
import ru.quararo.multiacc.ui.screens.ScreenMultiaccNumbers;
import ru.quararo.otp.api.FeatureOtpPresentationApi;

public final class ScreenMultiaccAddNavigationImpl_Factory implements Factory<ScreenMultiaccAddNavigationImpl> {
  private final Provider<MultiaccDependencyProvider> providerProvider;

  private final Provider<FeatureOtpPresentationApi> featureOtpProvider;

  private final Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider;

  public ScreenMultiaccAddNavigationImpl_Factory(Provider<MultiaccDependencyProvider> providerProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider) {
    this.providerProvider = providerProvider;
    this.featureOtpProvider = featureOtpProvider;
    this.screenMultiaccNumbersProvider = screenMultiaccNumbersProvider;
  }

  @Override
  public ScreenMultiaccAddNavigationImpl get() {
    // The argument order must match newInstance and the constructor: dependency provider, then OTP
    // feature Provider, then numbers screen Provider. Swapping the two Providers would not compile
    // because their type arguments differ.
    return newInstance(providerProvider.get(), featureOtpProvider, screenMultiaccNumbersProvider);
  }

  public static ScreenMultiaccAddNavigationImpl_Factory create(
      Provider<MultiaccDependencyProvider> providerProvider,
      Provider<FeatureOtpPresentationApi> featureOtpProvider,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbersProvider) {
    return new ScreenMultiaccAddNavigationImpl_Factory(providerProvider, featureOtpProvider, screenMultiaccNumbersProvider);
  }

  public static ScreenMultiaccAddNavigationImpl newInstance(MultiaccDependencyProvider provider,
      Provider<FeatureOtpPresentationApi> featureOtp,
      Provider<ScreenMultiaccNumbers> screenMultiaccNumbers) {
    return new ScreenMultiaccAddNavigationImpl(provider, featureOtp, screenMultiaccNumbers);
  }
}
