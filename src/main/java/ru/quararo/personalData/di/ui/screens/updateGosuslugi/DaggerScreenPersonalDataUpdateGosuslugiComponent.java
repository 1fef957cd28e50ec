/*
 * Wires a ScreenPersonalDataUpdateGosuslugi screen from one
 * ScreenPersonalDataUpdateGosuslugiDependencyProvider. Most members are copied straight from the
 * provider. During injection it also builds a LoaderPersonalDataUpdateStatus from the provider's
 * profile, data and Esia objects, plus a DataPersonalData that wraps the data API. The component
 * is created through the Builder, which requires the provider. Each inject call builds a new
 * loader and a new DataPersonalData rather than reusing earlier ones.
 */
package ru.quararo.personalData.di.ui.screens.updateGosuslugi;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataUpdateStatus;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi;
import ru.quararo.personalData.ui.screens.ScreenPersonalDataUpdateGosuslugi_MembersInjector;

public final class DaggerScreenPersonalDataUpdateGosuslugiComponent implements ScreenPersonalDataUpdateGosuslugiComponent {
  /**
   * Set once from the Builder and never null. Every dependency, including those passed to the
   * constructed loader, is read from it.
   */
  private final ScreenPersonalDataUpdateGosuslugiDependencyProvider screenPersonalDataUpdateGosuslugiDependencyProvider;

  private final DaggerScreenPersonalDataUpdateGosuslugiComponent screenPersonalDataUpdateGosuslugiComponent = this;

  private DaggerScreenPersonalDataUpdateGosuslugiComponent(
      ScreenPersonalDataUpdateGosuslugiDependencyProvider screenPersonalDataUpdateGosuslugiDependencyProviderParam) {
    this.screenPersonalDataUpdateGosuslugiDependencyProvider = screenPersonalDataUpdateGosuslugiDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenPersonalDataUpdateGosuslugi screen) {
    injectScreenPersonalDataUpdateGosuslugi(screen);
  }

  /**
   * Each value read from the provider is checked with checkNotNullFromComponent, which throws on
   * null. Injection then stops partway: members set earlier stay on the screen and later ones are
   * skipped. For example, a null intentsApi leaves the status bar colour and tracker set but no
   * loader.
   */
  private ScreenPersonalDataUpdateGosuslugi injectScreenPersonalDataUpdateGosuslugi(
      ScreenPersonalDataUpdateGosuslugi instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateGosuslugiDependencyProvider.statusBarColor()));
    ScreenPersonalDataUpdateGosuslugi_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateGosuslugiDependencyProvider.trackerApi()));
    ScreenPersonalDataUpdateGosuslugi_MembersInjector.injectIntentsApi(instance, Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateGosuslugiDependencyProvider.intentsApi()));
    // Unlike the members above, this value is constructed rather than read directly from the
    // provider. Its own null checks run before anything is assigned.
    ScreenPersonalDataUpdateGosuslugi_MembersInjector.injectLoaderPersonalDataUpdateStatus(instance, loaderPersonalDataUpdateStatus());
    return instance;
  }

  private LoaderPersonalDataUpdateStatus loaderPersonalDataUpdateStatus() {
    // Reads dataApi from the provider twice per loader: once directly and once inside
    // dataPersonalData. The loader therefore gets two results of separate provider calls, which
    // are the same object only if the provider returns a shared instance.
    return new LoaderPersonalDataUpdateStatus(Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateGosuslugiDependencyProvider.profileApi()), Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateGosuslugiDependencyProvider.dataApi()), dataPersonalData(), Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateGosuslugiDependencyProvider.modalEsiaErrorApi()));
  }

  private DataPersonalData dataPersonalData() {
    // Built anew on each call and passed only to the loader that requested it.
    return new DataPersonalData(Preconditions.checkNotNullFromComponent(screenPersonalDataUpdateGosuslugiDependencyProvider.dataApi()));
  }

  public static final class Builder {
    private ScreenPersonalDataUpdateGosuslugiDependencyProvider screenPersonalDataUpdateGosuslugiDependencyProvider;

    private Builder() {
    }

    public Builder screenPersonalDataUpdateGosuslugiDependencyProvider(
        ScreenPersonalDataUpdateGosuslugiDependencyProvider screenPersonalDataUpdateGosuslugiDependencyProvider) {
      // A null argument is rejected here with NullPointerException, not deferred to build.
      this.screenPersonalDataUpdateGosuslugiDependencyProvider = Preconditions.checkNotNull(screenPersonalDataUpdateGosuslugiDependencyProvider);
      return this;
    }

    public ScreenPersonalDataUpdateGosuslugiComponent build() {
      // Throws IllegalStateException if no provider was supplied before build.
      Preconditions.checkBuilderRequirement(screenPersonalDataUpdateGosuslugiDependencyProvider, ScreenPersonalDataUpdateGosuslugiDependencyProvider.class);
      return new DaggerScreenPersonalDataUpdateGosuslugiComponent(screenPersonalDataUpdateGosuslugiDependencyProvider);
    }
  }
}
