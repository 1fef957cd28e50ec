/*
 * Fills the fields of a ScreenAdditionalNumbers from one AdditionalNumbersDependencyProvider. A
 * caller gets a Builder, gives it the provider, calls build, then calls inject on the screen. The
 * component stores only the provider and reads every value from it at injection time. The storage
 * adapters, loaders and manage interactor are built new by private factory methods on each inject
 * call, so two screens injected by the same component share none of them. A null from any provider
 * method stops injection with a NullPointerException.
 */
package ru.quararo.additionalNumbers.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.interactors.InteractorAdditionalNumbersManage;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbers;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.additionalNumbers.storage.data.adapters.DataAdditionalNumbers;
import ru.quararo.additionalNumbers.storage.sp.adapters.SpAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConflictable_MembersInjector;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbers_MembersInjector;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class DaggerScreenAdditionalNumbersComponent implements ScreenAdditionalNumbersComponent {
  /**
   * The component's only state. It is set once in the constructor and read again on every inject
   * call.
   */
  private final AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

  private final DaggerScreenAdditionalNumbersComponent screenAdditionalNumbersComponent = this;

  private DaggerScreenAdditionalNumbersComponent(
      AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {
    this.additionalNumbersDependencyProvider = additionalNumbersDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenAdditionalNumbers screen) {
    injectScreenAdditionalNumbers(screen);
  }

  private SpAdditionalNumbers spAdditionalNumbers() {
    // Wraps whatever spStorageApi returns at this moment. checkNotNullFromComponent throws
    // NullPointerException if the provider yields null.
    return new SpAdditionalNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.spStorageApi()));
  }

  private DataAdditionalNumbers dataAdditionalNumbers() {
    return new DataAdditionalNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  private InteractorAdditionalNumbersManage interactorAdditionalNumbersManage() {
    // Each call builds two new adapters and so makes two new provider calls. The interactor given
    // to the screen is the sole holder of these adapters.
    return new InteractorAdditionalNumbersManage(dataAdditionalNumbers(), spAdditionalNumbers());
  }

  /**
   * Sets fields in a fixed order: the status bar provider, then the profile, top-up, tracker and
   * app-config values through the Conflictable injector, then the screen's own tracker, loaders
   * and interactor. If a provider method returns null partway through, the NullPointerException
   * leaves the earlier fields already set.
   */
  private ScreenAdditionalNumbers injectScreenAdditionalNumbers(ScreenAdditionalNumbers instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.statusBarColorApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.topUpApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.appConfigProvider()));
    // trackerDataApi is queried again here rather than reused from the Conflictable step. The
    // provider is therefore called twice per injection, and each field gets whatever its own call
    // returns.
    ScreenAdditionalNumbers_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    ScreenAdditionalNumbers_MembersInjector.injectLoaderNumbers(instance, loaderAdditionalNumbers());
    ScreenAdditionalNumbers_MembersInjector.injectLoaderAvailableType(instance, loaderAdditionalNumbersAvailableTypes());
    ScreenAdditionalNumbers_MembersInjector.injectInteractor(instance, interactorAdditionalNumbersManage());
    return instance;
  }

  private LoaderAdditionalNumbers loaderAdditionalNumbers() {
    // Each loader reads profileDataApi and dataApi again. With two loaders, every inject makes two
    // calls to each of these methods for loaders alone.
    return new LoaderAdditionalNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  private LoaderAdditionalNumbersAvailableTypes loaderAdditionalNumbersAvailableTypes() {
    return new LoaderAdditionalNumbersAvailableTypes(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  /**
   * Holds the single required provider. Its constructor is private, so builder() is the only way
   * to obtain one.
   */
  public static final class Builder {
    private AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    private Builder() {
    }

    public Builder additionalNumbersDependencyProvider(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      // Rejects null at once with NullPointerException, so a bad argument fails here rather than
      // later in build.
      this.additionalNumbersDependencyProvider = Preconditions.checkNotNull(additionalNumbersDependencyProvider);
      return this;
    }

    public ScreenAdditionalNumbersComponent build() {
      // Throws IllegalStateException if the setter was never called. A Builder can build more than
      // once, and each call returns a new component over the same provider.
      Preconditions.checkBuilderRequirement(additionalNumbersDependencyProvider, AdditionalNumbersDependencyProvider.class);
      return new DaggerScreenAdditionalNumbersComponent(additionalNumbersDependencyProvider);
    }
  }
}
