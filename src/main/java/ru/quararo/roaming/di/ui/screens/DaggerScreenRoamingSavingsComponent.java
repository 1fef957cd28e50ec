/*
 * Fills a ScreenRoamingSavings with a status-bar color provider, a loader, an images API, a
 * tracker and an action. Unlike the other screen components, it declares no modules and touches no
 * database; everything comes from the RoamingDependencyProvider. The loader and the action each
 * read the data API from the provider on their own. So one inject() call fetches and null-checks
 * it twice and builds two independent consumers.
 */
package ru.quararo.roaming.di.ui.screens;

import dagger.internal.Preconditions;

import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.roaming.di.RoamingDependencyProvider;
import ru.quararo.roaming.logic.actions.ActionRoamingSavingsOption;
import ru.quararo.roaming.logic.loaders.LoaderRoamingSavings;
import ru.quararo.roaming.storage.data.adapters.DataRoamingSavings;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings;
import ru.quararo.roaming.ui.screens.ScreenRoamingSavings_MembersInjector;

public final class DaggerScreenRoamingSavingsComponent implements ScreenRoamingSavingsComponent {
  /**
   * The only input. It is non-null after build().
   */
  private final RoamingDependencyProvider roamingDependencyProvider;

  private final DaggerScreenRoamingSavingsComponent screenRoamingSavingsComponent = this;

  private DaggerScreenRoamingSavingsComponent(
      RoamingDependencyProvider roamingDependencyProviderParam) {

    this.roamingDependencyProvider = roamingDependencyProviderParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ScreenRoamingSavings screen) {
    // The return value of injectScreenRoamingSavings is dropped; the screen is changed in place.
    injectScreenRoamingSavings(screen);
  }

  private DataRoamingSavings dataRoamingSavings() {
    // Wraps the provider's data API. A null value throws NullPointerException before the wrapper
    // is built.
    return new DataRoamingSavings(Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataApi()));
  }

  private ActionRoamingSavingsOption actionRoamingSavingsOption() {
    // Each call creates its own DataRoamingSavings, so the action does not share an object with
    // the loader.
    return new ActionRoamingSavingsOption(dataRoamingSavings());
  }

  private LoaderRoamingSavings loaderRoamingSavings() {
    // Reads both the profile API and the data API from the provider; either being null throws
    // here.
    return new LoaderRoamingSavings(Preconditions.checkNotNullFromComponent(roamingDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(roamingDependencyProvider.dataApi()));
  }

  private ScreenRoamingSavings injectScreenRoamingSavings(ScreenRoamingSavings instance) {
    // The superclass field is set first and the action last, so a failure building the action
    // leaves the four earlier fields set.
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.statusBarColorApi()));
    ScreenRoamingSavings_MembersInjector.injectLoader(instance, loaderRoamingSavings());
    ScreenRoamingSavings_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.imagesApi()));
    ScreenRoamingSavings_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(roamingDependencyProvider.trackerDataApi()));
    ScreenRoamingSavings_MembersInjector.injectAction(instance, actionRoamingSavingsOption());
    return instance;
  }

  public static final class Builder {
    private RoamingDependencyProvider roamingDependencyProvider;

    private Builder() {
    }

    public ScreenRoamingSavingsComponent build() {
      // Throws IllegalStateException when roamingDependencyProvider() was not called.
      Preconditions.checkBuilderRequirement(roamingDependencyProvider, RoamingDependencyProvider.class);
      return new DaggerScreenRoamingSavingsComponent(roamingDependencyProvider);
    }

    public Builder roamingDependencyProvider(RoamingDependencyProvider roamingDependencyProvider) {
      // Rejects null immediately.
      this.roamingDependencyProvider = Preconditions.checkNotNull(roamingDependencyProvider);
      return this;
    }
  }
}
