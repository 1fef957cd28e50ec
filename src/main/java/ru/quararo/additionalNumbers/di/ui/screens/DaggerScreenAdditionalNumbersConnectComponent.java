/*
 * Fills the fields of a ScreenAdditionalNumbersConnect from an
 * AdditionalNumbersDependencyProvider: build through the Builder, then call inject. Each injection
 * creates one info loader, plus one manage interactor with its own data and sp adapters. All of
 * these are new objects made from provider calls at that moment. The provider is the only stored
 * state, and a null from any of its methods ends injection with a NullPointerException.
 */
package ru.quararo.additionalNumbers.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersInfo;
import ru.quararo.additionalNumbers.storage.data.adapters.DataAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.sp.adapters.SpAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConnect_MembersInjector;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class DaggerScreenAdditionalNumbersConnectComponent implements ScreenAdditionalNumbersConnectComponent {
  private final AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

  private final DaggerScreenAdditionalNumbersConnectComponent screenAdditionalNumbersConnectComponent = this;

  private DaggerScreenAdditionalNumbersConnectComponent(
      AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {
    this.additionalNumbersDependencyProvider = additionalNumbersDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenAdditionalNumbersConnect screen) {
    injectScreenAdditionalNumbersConnect(screen);
  }

  private SpAdditionalNumbers spAdditionalNumbers() {
    // Wraps the provider's spStorageApi. It is only ever created as an argument to the interactor
    // below.
    return new SpAdditionalNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.spStorageApi()));
  }

  private DataAdditionalNumbers dataAdditionalNumbers() {
    return new DataAdditionalNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  private InteractorAdditionalNumbersManage interactorAdditionalNumbersManage() {
    // Builds new adapters on every call, so two screens injected by one component never share an
    // interactor.
    return new InteractorAdditionalNumbersManage(dataAdditionalNumbers(), spAdditionalNumbers());
  }

  /**
   * Sets the status bar provider first, then the loader, the tracker and the interactor. A
   * NullPointerException on a later step leaves the earlier fields set.
   */
  private ScreenAdditionalNumbersConnect injectScreenAdditionalNumbersConnect(
      ScreenAdditionalNumbersConnect instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.statusBarColorApi()));
    ScreenAdditionalNumbersConnect_MembersInjector.injectLoader(instance, loaderAdditionalNumbersInfo());
    ScreenAdditionalNumbersConnect_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    ScreenAdditionalNumbersConnect_MembersInjector.injectInteractor(instance, interactorAdditionalNumbersManage());
    return instance;
  }

  private LoaderAdditionalNumbersInfo loaderAdditionalNumbersInfo() {
    // Unlike each adapter, which takes one provider value, the info loader takes both
    // profileDataApi and dataApi, fetched fresh for each injection.
    return new LoaderAdditionalNumbersInfo(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  public static final class Builder {
    private AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    private Builder() {
    }

    public Builder additionalNumbersDependencyProvider(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      // A null provider is refused here with NullPointerException.
      this.additionalNumbersDependencyProvider = Preconditions.checkNotNull(additionalNumbersDependencyProvider);
      return this;
    }

    public ScreenAdditionalNumbersConnectComponent build() {
      // Calling build before the setter throws IllegalStateException. Repeated builds yield
      // separate components that use the same provider.
      Preconditions.checkBuilderRequirement(additionalNumbersDependencyProvider, AdditionalNumbersDependencyProvider.class);
      return new DaggerScreenAdditionalNumbersConnectComponent(additionalNumbersDependencyProvider);
    }
  }
}
