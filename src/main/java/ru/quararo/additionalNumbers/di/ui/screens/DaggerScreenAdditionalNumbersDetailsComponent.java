/*
 * Fills the fields of a ScreenAdditionalNumbersDetails from an
 * AdditionalNumbersDependencyProvider. After Builder.build, each inject call creates a new
 * LoaderAdditionalNumbers. It also creates a new manage interactor over new data and sp adapters,
 * and passes the provider's tracker and images values straight through. Only the provider is kept,
 * so every value reflects what the provider returns at injection time.
 */
package ru.quararo.additionalNumbers.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.data.adapters.DataAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.sp.adapters.SpAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersDetails_MembersInjector;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class DaggerScreenAdditionalNumbersDetailsComponent implements ScreenAdditionalNumbersDetailsComponent {
  private final AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

  private final DaggerScreenAdditionalNumbersDetailsComponent screenAdditionalNumbersDetailsComponent = this;

  private DaggerScreenAdditionalNumbersDetailsComponent(
      AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {
    this.additionalNumbersDependencyProvider = additionalNumbersDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenAdditionalNumbersDetails screen) {
    injectScreenAdditionalNumbersDetails(screen);
  }

  private SpAdditionalNumbers spAdditionalNumbers() {
    // Reads spStorageApi at call time and fails with NullPointerException if it returns null.
    return new SpAdditionalNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.spStorageApi()));
  }

  private DataAdditionalNumbers dataAdditionalNumbers() {
    return new DataAdditionalNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  private InteractorAdditionalNumbersManage interactorAdditionalNumbersManage() {
    // The data adapter is built before the sp adapter, so dataApi is queried before spStorageApi.
    return new InteractorAdditionalNumbersManage(dataAdditionalNumbers(), spAdditionalNumbers());
  }

  /**
   * No Conflictable fields are set for this screen, and imagesApi is the one dependency only this
   * component passes on. The status bar provider is set first. A null on any later step leaves the
   * fields before it filled.
   */
  private ScreenAdditionalNumbersDetails injectScreenAdditionalNumbersDetails(
      ScreenAdditionalNumbersDetails instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.statusBarColorApi()));
    ScreenAdditionalNumbersDetails_MembersInjector.injectLoader(instance, loaderAdditionalNumbers());
    ScreenAdditionalNumbersDetails_MembersInjector.injectInteractor(instance, interactorAdditionalNumbersManage());
    ScreenAdditionalNumbersDetails_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    ScreenAdditionalNumbersDetails_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.imagesApi()));
    return instance;
  }

  private LoaderAdditionalNumbers loaderAdditionalNumbers() {
    // The same loader type the main screen component builds. This component makes its own new copy
    // per injection, from new profileDataApi and dataApi calls.
    return new LoaderAdditionalNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  public static final class Builder {
    private AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    private Builder() {
    }

    public Builder additionalNumbersDependencyProvider(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      // Throws NullPointerException right away on a null provider.
      this.additionalNumbersDependencyProvider = Preconditions.checkNotNull(additionalNumbersDependencyProvider);
      return this;
    }

    public ScreenAdditionalNumbersDetailsComponent build() {
      // Throws IllegalStateException if no provider was set. Each successful call returns a new
      // component.
      Preconditions.checkBuilderRequirement(additionalNumbersDependencyProvider, AdditionalNumbersDependencyProvider.class);
      return new DaggerScreenAdditionalNumbersDetailsComponent(additionalNumbersDependencyProvider);
    }
  }
}
