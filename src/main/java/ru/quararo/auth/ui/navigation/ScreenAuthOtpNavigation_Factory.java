/*
 * Builds ScreenAuthOtpNavigation objects for Dagger. The factory keeps five providers. On each
 * get() it resolves only the AuthDependencyProvider to a concrete object and passes the four
 * screen providers through unresolved, so no screen object is created at navigation construction
 * time. create() wires the factory from providers, and newInstance() performs the bare
 * construction from already-resolved arguments.
 */
package ru.quararo.auth.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.di.AuthDependencyProvider;
import ru.quararo.auth.ui.screens.ScreenAuthMain;
import ru.quararo.auth.ui.screens.ScreenAuthOtpCaptcha;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthPwd;

public final class ScreenAuthOtpNavigation_Factory implements Factory<ScreenAuthOtpNavigation> {
  private final Provider<AuthDependencyProvider> dependencyProvider;

  private final Provider<ScreenAuthMain> screenAuthMainProvider;

  private final Provider<ScreenAuthPincode> screenAuthPincodeProvider;

  private final Provider<ScreenAuthPwd> screenAuthPwdProvider;

  private final Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider;

  public ScreenAuthOtpNavigation_Factory(Provider<AuthDependencyProvider> dependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider) {
    this.dependencyProvider = dependencyProvider;
    this.screenAuthMainProvider = screenAuthMainProvider;
    this.screenAuthPincodeProvider = screenAuthPincodeProvider;
    this.screenAuthPwdProvider = screenAuthPwdProvider;
    this.screenAuthOtpCaptchaProvider = screenAuthOtpCaptchaProvider;
  }

  @Override
  public ScreenAuthOtpNavigation get() {
    // dependencyProvider.get() runs on every call, so each navigation receives whatever that
    // provider yields at that moment. The screen providers are handed over as they are, which
    // leaves screen creation to whoever later calls their get().
    return newInstance(dependencyProvider.get(), screenAuthMainProvider, screenAuthPincodeProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider);
  }

  public static ScreenAuthOtpNavigation_Factory create(
      Provider<AuthDependencyProvider> dependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptchaProvider) {
    // The arguments are stored in the same order the constructor declares, so any reordering must
    // change both places together.
    return new ScreenAuthOtpNavigation_Factory(dependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider, screenAuthPwdProvider, screenAuthOtpCaptchaProvider);
  }

  /**
   * The last parameter is a Provider of ScreenAuthOtpCaptcha, not a screen, despite its name.
   */
  public static ScreenAuthOtpNavigation newInstance(AuthDependencyProvider dependencyProvider,
      Provider<ScreenAuthMain> screenAuthMainProvider,
      Provider<ScreenAuthPincode> screenAuthPincodeProvider,
      Provider<ScreenAuthPwd> screenAuthPwdProvider,
      Provider<ScreenAuthOtpCaptcha> screenAuthOtpCaptcha) {
    return new ScreenAuthOtpNavigation(dependencyProvider, screenAuthMainProvider, screenAuthPincodeProvider, screenAuthPwdProvider, screenAuthOtpCaptcha);
  }
}
