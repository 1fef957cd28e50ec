/*
 * Implements ScreenAuthOtpComponent by putting AuthModule's InteractorAuth into a ScreenAuthOtp.
 * The instance comes from AuthModule's static field, so it is shared with the other
 * AuthModule-based auth screens until AuthModule.release clears it.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenAuthOtpComponent implements ScreenAuthOtpComponent {
  private final AuthModule authModule;

  private final DaggerScreenAuthOtpComponent screenAuthOtpComponent = this;

  private DaggerScreenAuthOtpComponent(AuthModule authModuleParam) {
    this.authModule = authModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenAuthOtpComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(ScreenAuthOtp screen) {
    injectScreenAuthOtp(screen);
  }

  private ScreenAuthOtp injectScreenAuthOtp(ScreenAuthOtp instance) {
    // Uses the shared interactor if one exists; it creates and stores a new one only when the
    // field is null.
    ScreenAuthOtp_MembersInjector.injectInteractor(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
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

    public ScreenAuthOtpComponent build() {
      if (authModule == null) {
        // Module instances hold no state, so a fresh one behaves the same as any one passed in.
        this.authModule = new AuthModule();
      }
      return new DaggerScreenAuthOtpComponent(authModule);
    }
  }
}
