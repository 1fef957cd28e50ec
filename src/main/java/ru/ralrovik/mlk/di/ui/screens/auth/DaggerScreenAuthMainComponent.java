/*
 * Implements ScreenAuthMainComponent by putting AuthModule's InteractorAuth into a ScreenAuthMain.
 * The static create here builds directly. It skips the AuthModule.release call that
 * ScreenAuthMainComponent.create makes first, so it keeps any interactor left over from earlier
 * screens.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

import dagger.internal.Preconditions;

import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerScreenAuthMainComponent implements ScreenAuthMainComponent {
  private final AuthModule authModule;

  private final DaggerScreenAuthMainComponent screenAuthMainComponent = this;

  private DaggerScreenAuthMainComponent(AuthModule authModuleParam) {
    this.authModule = authModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ScreenAuthMainComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(ScreenAuthMain screen) {
    injectScreenAuthMain(screen);
  }

  private ScreenAuthMain injectScreenAuthMain(ScreenAuthMain instance) {
    // Reuses whatever InteractorAuth AuthModule holds now; a new one is made only when the static
    // field is null.
    ScreenAuthMain_MembersInjector.injectInteractor(instance, AuthModule_ProvideInteractorFactory.provideInteractor(authModule));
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

    public ScreenAuthMainComponent build() {
      if (authModule == null) {
        // Any AuthModule instance gives the same result, since the interactor is not stored in the
        // instance.
        this.authModule = new AuthModule();
      }
      return new DaggerScreenAuthMainComponent(authModule);
    }
  }
}
