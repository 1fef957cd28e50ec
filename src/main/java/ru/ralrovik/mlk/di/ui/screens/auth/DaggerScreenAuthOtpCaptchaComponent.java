/*
 * Implements ScreenAuthOtpCaptchaComponent by putting AuthModule's InteractorAuth into a
 * ScreenAuthOtpCaptcha. The interactor sits in AuthModule's static field, so this screen shares
 * the instance that earlier auth screens used, as long as release has not cleared it.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtpCaptcha_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenAuthOtpCaptchaComponent implements ScreenAuthOtpCaptchaComponent {
  private final AuthModule authModule;

  private final DaggerScreenAuthOtpCaptchaComponent screenAuthOtpCaptchaComponent = this;

  private DaggerScreenAuthOtpCaptchaComponent(AuthModule authModuleParam) {
    this.authModule = authModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenAuthOtpCaptchaComponent create() {
    // Builds with a default AuthModule; the builder has no required dependencies, so this never
    // fails on missing input.
    return new Builder().build();
  }

  @Override
  public void inject(ScreenAuthOtpCaptcha screen) {
    injectScreenAuthOtpCaptcha(screen);
  }

  private ScreenAuthOtpCaptcha injectScreenAuthOtpCaptcha(ScreenAuthOtpCaptcha instance) {
    // The interactor is fetched at injection time, not when the component is built, so a release
    // between build and inject yields a new instance.
    ScreenAuthOtpCaptcha_MembersInjector.injectInteractor(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
    return instance;
  }

  public static final class Builder {
    private AuthModule authModule;

    private Builder() {
    }

    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public ScreenAuthOtpCaptchaComponent build() {
      if (authModule == null) {
        // A new module is harmless here because it carries no state of its own.
        this.authModule = new AuthModule();
      }
      return new DaggerScreenAuthOtpCaptchaComponent(authModule);
    }
  }
}
