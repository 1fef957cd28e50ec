/*
 * Implements ScreenAuthPwdComponent by putting AuthModule's InteractorAuth into a ScreenAuthPwd.
 * The interactor comes from a static field, so the password screen shares it with the other
 * AuthModule-based screens until AuthModule.release runs.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenAuthPwdComponent implements ScreenAuthPwdComponent {
  private final AuthModule authModule;

  private final DaggerScreenAuthPwdComponent screenAuthPwdComponent = this;

  private DaggerScreenAuthPwdComponent(AuthModule authModuleParam) {
    this.authModule = authModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenAuthPwdComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(ScreenAuthPwd screen) {
    injectScreenAuthPwd(screen);
  }

  private ScreenAuthPwd injectScreenAuthPwd(ScreenAuthPwd instance) {
    // Gets the interactor at injection time; if the static field is null, a new InteractorAuth is
    // created and kept for later screens.
    ScreenAuthPwd_MembersInjector.injectInteractor(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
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

    public ScreenAuthPwdComponent build() {
      if (authModule == null) {
        // A default AuthModule works the same as any other instance, because the module holds no
        // per-instance state.
        this.authModule = new AuthModule();
      }
      return new DaggerScreenAuthPwdComponent(authModule);
    }
  }
}
