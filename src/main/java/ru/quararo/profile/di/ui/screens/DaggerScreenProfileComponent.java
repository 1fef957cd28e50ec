/*
 * Builds the object graph for the profile screen from one ScreenProfileDependencyProvider and
 * fills a ScreenProfile's injected members. The builder checks that provider. The constructor
 * stores it and wires a chain of providers once, and inject then pushes values into the screen.
 * Most members are read straight from the dependency provider at inject time, and a null from it
 * raises NullPointerException. The edit interactor is handed over as a Lazy over the wired chain,
 * so it is only built when the screen first asks for it.
 */
package ru.quararo.profile.di.ui.screens;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.FeatureProfileDataApiImpl;
import ru.quararo.profile.FeatureProfileDataApiImpl_Factory;
import ru.quararo.profile.logic.interactors.InteractorProfileEdit;
import ru.quararo.profile.logic.interactors.InteractorProfileEdit_Factory;
import ru.quararo.profile.storage.data.ProfileDataApi;
import ru.quararo.profile.storage.data.adapters.DataProfile;
import ru.quararo.profile.storage.data.adapters.DataProfile_Factory;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.profile.storage.tracker.ProfileTracker_Factory;
import ru.quararo.profile.ui.screens.ScreenProfile;
import ru.quararo.profile.ui.screens.ScreenProfile_MembersInjector;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public final class DaggerScreenProfileComponent implements ScreenProfileComponent {
  /**
   * Held for the component's lifetime. Every direct lookup in injectScreenProfile,
   * featureProfileDataApiImpl and profileTracker goes back to it, so nothing read from it is
   * cached here.
   */
  private final ScreenProfileDependencyProvider screenProfileDependencyProvider;

  private final DaggerScreenProfileComponent screenProfileComponent = this;

  private Provider<DataProfile> dataProfileProvider;

  private Provider<ProfileTracker> profileTrackerProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<ProfileDataApi> profileDataApiProvider;

  private Provider<FeatureProfileDataApiImpl> featureProfileDataApiImplProvider;

  /**
   * The only wired provider read outside initialize; injectScreenProfile wraps it in a Lazy.
   */
  private Provider<InteractorProfileEdit> interactorProfileEditProvider;

  private Provider<FeatureTrackerDataApi> trackerApiProvider;

  private DaggerScreenProfileComponent(ScreenProfileDependencyProvider screenProfileDependencyProviderParam) {
    this.screenProfileDependencyProvider = screenProfileDependencyProviderParam;
    // initialize must finish here, before any inject call, because injectScreenProfile reads
    // interactorProfileEditProvider, which would otherwise still be null.
    initialize(screenProfileDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Makes a new FeatureProfileDataApiImpl, with a new ProfileTracker, on every call. Each injected
   * screen therefore gets its own instance, separate from the one the interactor chain obtains
   * through featureProfileDataApiImplProvider.
   */
  private FeatureProfileDataApiImpl featureProfileDataApiImpl() {
    return new FeatureProfileDataApiImpl(Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.spStorageApi()), Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.profileDataApi()), profileTracker());
  }

  /**
   * Order matters because each factory keeps the provider objects passed to create. Each provider
   * must be assigned before the factory that takes it, or that factory would hold null; for
   * example, trackerApiProvider comes before profileTrackerProvider, which comes before
   * featureProfileDataApiImplProvider.
   */
  private void initialize(final ScreenProfileDependencyProvider screenProfileDependencyProviderParam) {
    this.spStorageApiProvider = new SpStorageApiProvider(screenProfileDependencyProviderParam);
    this.profileDataApiProvider = new ProfileDataApiProvider(screenProfileDependencyProviderParam);
    this.trackerApiProvider = new TrackerApiProvider(screenProfileDependencyProviderParam);
    this.profileTrackerProvider = ProfileTracker_Factory.create(trackerApiProvider);
    this.featureProfileDataApiImplProvider = FeatureProfileDataApiImpl_Factory.create(spStorageApiProvider, profileDataApiProvider, profileTrackerProvider);
    this.dataProfileProvider = DataProfile_Factory.create(profileDataApiProvider);
    this.interactorProfileEditProvider = InteractorProfileEdit_Factory.create(featureProfileDataApiImplProvider, profileDataApiProvider, dataProfileProvider);
  }

  /**
   * Fills the ScreenFeature member first, then the ScreenProfile members, and returns the same
   * instance. A null from any dependency makes checkNotNullFromComponent throw
   * NullPointerException, which stops injection partway and leaves the earlier members already
   * set.
   */
  private ScreenProfile injectScreenProfile(ScreenProfile instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.statusBarColor()));
    ScreenProfile_MembersInjector.injectAlertsApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.alertsApi()));
    ScreenProfile_MembersInjector.injectProfileApi(instance, featureProfileDataApiImpl());
    ScreenProfile_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.trackerApi()));
    ScreenProfile_MembersInjector.injectDataApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.profileDataApi()));
    ScreenProfile_MembersInjector.injectAppConfigApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.appConfigApi()));
    ScreenProfile_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.appConfigProvider()));
    // DoubleCheck.lazy defers building the interactor until the first get on the Lazy and returns
    // that same interactor on later calls. A new Lazy is made on each inject, so two injected
    // screens hold separate Lazy objects.
    ScreenProfile_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorProfileEditProvider));
    return instance;
  }

  private ProfileTracker profileTracker() {
    return new ProfileTracker(Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.trackerApi()));
  }

  @Override
  public void inject(ScreenProfile screenProfile) {
    injectScreenProfile(screenProfile);
  }

  /**
   * Adapts one dependency-provider method into a Provider for the factories in initialize. get
   * asks the dependency provider on every call and throws NullPointerException on null.
   * ProfileDataApiProvider and TrackerApiProvider work the same way.
   */
  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenProfileDependencyProvider screenProfileDependencyProvider;

    SpStorageApiProvider(ScreenProfileDependencyProvider screenProfileDependencyProvider) {
      this.screenProfileDependencyProvider = screenProfileDependencyProvider;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.spStorageApi());
    }
  }

  private static final class ProfileDataApiProvider implements Provider<ProfileDataApi> {
    private final ScreenProfileDependencyProvider screenProfileDependencyProvider;

    ProfileDataApiProvider(ScreenProfileDependencyProvider screenProfileDependencyProvider) {
      this.screenProfileDependencyProvider = screenProfileDependencyProvider;
    }

    @Override
    public ProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.profileDataApi());
    }
  }

  private static final class TrackerApiProvider implements Provider<FeatureTrackerDataApi> {
    private final ScreenProfileDependencyProvider screenProfileDependencyProvider;

    TrackerApiProvider(ScreenProfileDependencyProvider screenProfileDependencyProvider) {
      this.screenProfileDependencyProvider = screenProfileDependencyProvider;
    }

    @Override
    public FeatureTrackerDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.trackerApi());
    }
  }

  public static final class Builder {
    private ScreenProfileDependencyProvider screenProfileDependencyProvider;

    private Builder() {
    }

    public Builder screenProfileDependencyProvider(ScreenProfileDependencyProvider screenProfileDependencyProvider) {
      // Rejects null at once with NullPointerException, so a bad argument fails here rather than
      // in build.
      this.screenProfileDependencyProvider = Preconditions.checkNotNull(screenProfileDependencyProvider);
      return this;
    }

    public ScreenProfileComponent build() {
      // Throws IllegalStateException if the setter was never called; calling the setter twice
      // keeps the last value.
      Preconditions.checkBuilderRequirement(screenProfileDependencyProvider, ScreenProfileDependencyProvider.class);
      return new DaggerScreenProfileComponent(screenProfileDependencyProvider);
    }
  }
}
