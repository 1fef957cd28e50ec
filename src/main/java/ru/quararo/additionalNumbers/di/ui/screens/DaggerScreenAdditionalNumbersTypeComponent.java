/*
 * Assembles the type screen's dependencies from a single AdditionalNumbersDependencyProvider. The
 * nested builder must receive a non-null provider before build, the private constructor only
 * stores it, and inject passes the screen to a private routine that sets every field. That routine
 * runs the ScreenFeature, ScreenAdditionalNumbersConflictable and ScreenAdditionalNumbersType
 * injectors in that order, reading each API from the provider and rejecting null values. Nothing
 * is cached, so every inject call asks the provider again and builds two new loaders.
 */
package ru.quararo.additionalNumbers.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableTypes;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersConflictable_MembersInjector;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType;
import ru.quararo.additionalNumbers.ui.screens.ScreenAdditionalNumbersType_MembersInjector;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;

public final class DaggerScreenAdditionalNumbersTypeComponent implements ScreenAdditionalNumbersTypeComponent {
  /**
   * Sole source of external dependencies, set once in the constructor and read on every injection.
   */
  private final AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

  private final DaggerScreenAdditionalNumbersTypeComponent screenAdditionalNumbersTypeComponent =
      this;

  private DaggerScreenAdditionalNumbersTypeComponent(
      AdditionalNumbersDependencyProvider additionalNumbersDependencyProviderParam) {

    this.additionalNumbersDependencyProvider = additionalNumbersDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  private ScreenAdditionalNumbersType injectScreenAdditionalNumbersType(
      ScreenAdditionalNumbersType instance) {
    // Each checkNotNullFromComponent throws if the provider returns null, so no field is left
    // holding null. A failure partway through leaves the fields set by earlier lines in place.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.statusBarColorApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectProfileDataApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTopUpApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.topUpApi()));
    // trackerDataApi is called here and again for the tracker field below. Each field gets
    // whatever the provider returns on its own call.
    ScreenAdditionalNumbersConflictable_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    ScreenAdditionalNumbersConflictable_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.appConfigProvider()));
    // Both loaders are created fresh for this instance and are not shared with other screens.
    ScreenAdditionalNumbersType_MembersInjector.injectLoaderNumberTypes(instance, loaderAdditionalNumbersAvailableTypes());
    ScreenAdditionalNumbersType_MembersInjector.injectLoaderNumbers(instance, loaderAdditionalNumbersAvailableNumbers());
    ScreenAdditionalNumbersType_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.trackerDataApi()));
    return instance;
  }

  /**
   * Both loaders take the same pair of provider APIs, profileDataApi then dataApi, and each is
   * null-checked before construction.
   */
  private LoaderAdditionalNumbersAvailableNumbers loaderAdditionalNumbersAvailableNumbers() {
    return new LoaderAdditionalNumbersAvailableNumbers(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  private LoaderAdditionalNumbersAvailableTypes loaderAdditionalNumbersAvailableTypes() {
    return new LoaderAdditionalNumbersAvailableTypes(Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(additionalNumbersDependencyProvider.dataApi()));
  }

  @Override
  public void inject(ScreenAdditionalNumbersType screen) {
    injectScreenAdditionalNumbersType(screen);
  }

  /**
   * Collects the one required dependency. A Builder can be obtained only through builder() because
   * its constructor is private.
   */
  public static final class Builder {
    private AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider;

    private Builder() {
    }

    public Builder additionalNumbersDependencyProvider(
        AdditionalNumbersDependencyProvider additionalNumbersDependencyProvider) {
      // A null argument is rejected here at the call, not later in build.
      this.additionalNumbersDependencyProvider = Preconditions.checkNotNull(additionalNumbersDependencyProvider);
      return this;
    }

    public ScreenAdditionalNumbersTypeComponent build() {
      // Throws if the setter was never called, so a component cannot be built without a provider.
      Preconditions.checkBuilderRequirement(additionalNumbersDependencyProvider, AdditionalNumbersDependencyProvider.class);
      return new DaggerScreenAdditionalNumbersTypeComponent(additionalNumbersDependencyProvider);
    }
  }
}
