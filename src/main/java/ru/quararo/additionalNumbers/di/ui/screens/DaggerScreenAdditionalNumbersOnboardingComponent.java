/*
 * Fills the fields of a ScreenAdditionalNumbersOnboarding from an
 * AdditionalNumbersDependencyProvider. It sets the same status bar and Conflictable fields as the
 * main screen component, then a new available-types loader and the tracker. No interactor or
 * storage adapter is built here. The provider is the only stored state and is read on each inject
 * call, so a null from any of its methods stops injection with a NullPointerException.
 */
package ru.quararo.additionalNumbers.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConflictable_MembersInjector;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersOnboarding_MembersInjector;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class DaggerScreenAdditionalNumbersOnboardingComponent implements ScreenAdditionalNumbersOnboardingComponent {
  private final AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

  private final DaggerScreenAdditionalNumbersOnboardingComponent screenAdditionalNumbersOnboardingComponent = this;

  private DaggerScreenAdditionalNumbersOnboardingComponent(
      AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {
    this.additionalNumbersDependencyProvider = additionalNumbersDependencyProviderParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenAdditionalNumbersOnboarding screen) {
    injectScreenAdditionalNumbersOnboarding(screen);
  }

  /**
   * Order: status bar provider, then the four Conflictable values, then the screen's own loader
   * and tracker. A failure at any step leaves earlier fields set and later ones untouched.
   */
  private ScreenAdditionalNumbersOnboarding injectScreenAdditionalNumbersOnboarding(
      ScreenAdditionalNumbersOnboarding instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.statusBarColorApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.topUpApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.appConfigProvider()));
    ScreenAdditionalNumbersOnboarding_MembersInjector.injectLoaderNumberTypes(instance, loaderAdditionalNumbersAvailableTypes());
    // trackerDataApi is called a second time for this field instead of reusing the value from the
    // Conflictable step, so each field holds the result of its own call.
    ScreenAdditionalNumbersOnboarding_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    return instance;
  }

  private LoaderAdditionalNumbersAvailableTypes loaderAdditionalNumbersAvailableTypes() {
    // A new loader per injection, built from profileDataApi and dataApi as read at that moment.
    return new LoaderAdditionalNumbersAvailableTypes(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  public static final class Builder {
    private AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    private Builder() {
    }

    public Builder additionalNumbersDependencyProvider(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      // Refuses null with NullPointerException at the point of setting.
      this.additionalNumbersDependencyProvider = Preconditions.checkNotNull(additionalNumbersDependencyProvider);
      return this;
    }

    public ScreenAdditionalNumbersOnboardingComponent build() {
      // Throws IllegalStateException when the provider was never set. Otherwise each call wraps
      // the same provider in a new component.
      Preconditions.checkBuilderRequirement(additionalNumbersDependencyProvider, AdditionalNumbersDependencyProvider.class);
      return new DaggerScreenAdditionalNumbersOnboardingComponent(additionalNumbersDependencyProvider);
    }
  }
}
