/*
 * Wires a ScreenPersonalDataUpdate screen by reading each of its dependencies from one
 * ScreenPersonalDataUpdateDependencyProvider and writing them into the screen through the
 * members-injector helpers. A caller gets a Builder, hands it the provider and calls build. build
 * refuses a missing provider, so every built component holds a non-null one. inject asks the
 * provider again on each call and caches nothing, so each injected screen gets whatever the
 * provider returns at that moment.
 */
package ru.quararo.personalData.di.ui.screens.update;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdate_MembersInjector;

public final class DaggerScreenPersonalDataUpdateComponent implements ScreenPersonalDataUpdateComponent {
  /**
   * The only source of objects for injection. It is set once in the constructor and is never null,
   * because the Builder checks it before construction.
   */
  private final ScreenPersonalDataUpdateDependencyProvider screenPersonalDataUpdateDependencyProvider;

  private final DaggerScreenPersonalDataUpdateComponent screenPersonalDataUpdateComponent = this;

  private DaggerScreenPersonalDataUpdateComponent(
      ScreenPersonalDataUpdateDependencyProvider screenPersonalDataUpdateDependencyProviderParam) {
    this.screenPersonalDataUpdateDependencyProvider = screenPersonalDataUpdateDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenPersonalDataUpdate screen) {
    // Delegates to the private injector. The returned instance is ignored because the screen is
    // changed in place.
    injectScreenPersonalDataUpdate(screen);
  }

  /**
   * Calls the provider once per member. Each result passes through checkNotNullFromComponent,
   * which throws on null, so a bad dependency fails here instead of later inside the screen. If
   * one check throws, the members set before it stay on the screen and the later ones are never
   * set. The status bar colour goes in through the ScreenFeature injector, and the rest through
   * the screen's own injector.
   */
  private ScreenPersonalDataUpdate injectScreenPersonalDataUpdate(ScreenPersonalDataUpdate instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateDependencyProvider.statusBarColor()));
    ScreenPersonalDataUpdate_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateDependencyProvider.trackerApi()));
    ScreenPersonalDataUpdate_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateDependencyProvider.appConfigProvider()));
    ScreenPersonalDataUpdate_MembersInjector.injectAppConfigApi(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateDependencyProvider.appConfigApi()));
    ScreenPersonalDataUpdate_MembersInjector.injectIdentificationApi(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateDependencyProvider.identificationApi()));
    ScreenPersonalDataUpdate_MembersInjector.injectEsiaApi(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateDependencyProvider.modalEsiaErrorApi()));
    ScreenPersonalDataUpdate_MembersInjector.injectModalResultProfileUpdateErrorDefaultLocatorsInjector(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateDependencyProvider.modalResultProfileUpdateErrorDefaultLocatorsInjector()));
    return instance;
  }

  public static final class Builder {
    private ScreenPersonalDataUpdateDependencyProvider screenPersonalDataUpdateDependencyProvider;

    private Builder() {
    }

    public Builder screenPersonalDataUpdateDependencyProvider(
        ScreenPersonalDataUpdateDependencyProvider screenPersonalDataUpdateDependencyProvider) {
      // A null argument is rejected at once with a NullPointerException, rather than waiting for
      // build.
      this.screenPersonalDataUpdateDependencyProvider = Preconditions.checkNotNull(screenPersonalDataUpdateDependencyProvider);
      return this;
    }

    public ScreenPersonalDataUpdateComponent build() {
      // Throws IllegalStateException if the provider setter was never called on this Builder.
      Preconditions.checkBuilderRequirement(screenPersonalDataUpdateDependencyProvider, ScreenPersonalDataUpdateDependencyProvider.class);
      return new DaggerScreenPersonalDataUpdateComponent(screenPersonalDataUpdateDependencyProvider);
    }
  }
}
