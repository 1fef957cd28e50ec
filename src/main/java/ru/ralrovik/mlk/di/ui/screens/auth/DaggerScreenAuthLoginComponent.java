/*
 * Implements ScreenAuthLoginComponent by putting an InteractorAuth from AuthModule into a
 * ScreenAuthLogin. AuthModule keeps that interactor in a static field. The login screen therefore
 * gets the same instance as other screens built on AuthModule, unless AuthModule.release runs
 * between them.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenAuthLoginComponent implements ScreenAuthLoginComponent {
  private final AuthModule authModule;

  private final DaggerScreenAuthLoginComponent screenAuthLoginComponent = this;

  private DaggerScreenAuthLoginComponent(AuthModule authModuleParam) {
    this.authModule = authModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenAuthLoginComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(ScreenAuthLogin screen) {
    injectScreenAuthLogin(screen);
  }

  private ScreenAuthLogin injectScreenAuthLogin(ScreenAuthLogin instance) {
    // Calls the factory's static method, so the null check applies without creating a factory
    // object.
    ScreenAuthLogin_MembersInjector.injectInteractor(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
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

    public ScreenAuthLoginComponent build() {
      if (authModule == null) {
        // A default AuthModule is enough, because the interactor lives in static state rather than
        // in the module instance.
        this.authModule = new AuthModule();
      }
      return new DaggerScreenAuthLoginComponent(authModule);
    }
  }
}
