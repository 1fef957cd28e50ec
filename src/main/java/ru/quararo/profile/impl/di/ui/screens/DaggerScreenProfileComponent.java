/*
 * Dagger component implementation for the profile screen. The Builder requires one
 * ScreenProfileDependencyProvider, and the constructor stores it and wires a chain of Providers
 * that ends in one for InteractorProfileEdit. inject then sets every ScreenProfile field. Most of
 * the values come straight from the dependency provider, one FeatureProfileDataApiImpl is built on
 * each call, and the interactor is wrapped in a lazy handle, so it is only built when the screen
 * first asks for it.
 */
package ru.quararo.profile.impl.di.ui.screens;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.impl.FeatureProfileDataApiImpl;
import ru.quararo.profile.impl.FeatureProfileDataApiImpl_Factory;
import ru.quararo.profile.impl.logic.interactors.InteractorProfileEdit;
import ru.quararo.profile.impl.logic.interactors.InteractorProfileEdit_Factory;
import ru.quararo.profile.impl.storage.data.ProfileDataApi;
import ru.quararo.profile.impl.storage.data.adapters.DataProfile;
import ru.quararo.profile.impl.storage.data.adapters.DataProfile_Factory;
import ru.quararo.profile.impl.storage.tracker.TrackerProfileApi;
import ru.quararo.profile.impl.ui.screens.ScreenProfile;
import ru.quararo.profile.impl.ui.screens.ScreenProfile_MembersInjector;

public final class DaggerScreenProfileComponent implements ScreenProfileComponent {
  /**
   * Source of every outside value. Its accessors are called at injection time, and their results
   * are not stored in this component.
   */
  private final ScreenProfileDependencyProvider screenProfileDependencyProvider;

  private final DaggerScreenProfileComponent screenProfileComponent = this;

  /**
   * This field and the next two wrap single accessors as Providers, so that they can feed the
   * factories wired in initialize.
   */
  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<ProfileDataApi> profileDataApiProvider;

  private Provider<TrackerProfileApi> profileTrackerApiProvider;

  /**
   * Input to the interactor factory. It is separate from the FeatureProfileDataApiImpl that
   * injectScreenProfile builds directly.
   */
  private Provider<FeatureProfileDataApiImpl> featureProfileDataApiImplProvider;

  private Provider<DataProfile> dataProfileProvider;

  /**
   * End of the chain. Its factory receives the feature data provider, the data API provider and
   * the DataProfile provider.
   */
  private Provider<InteractorProfileEdit> interactorProfileEditProvider;

  private DaggerScreenProfileComponent(
      ScreenProfileDependencyProvider screenProfileDependencyProviderParam) {

    this.screenProfileDependencyProvider = screenProfileDependencyProviderParam;
    // Wires the provider chain once per component, so every later inject call shares the same
    // Provider objects.
    initialize(screenProfileDependencyProviderParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a FeatureProfileDataApiImpl with new from three checked accessors. injectScreenProfile
   * calls it, so each injected screen gets its own instance.
   */
  private FeatureProfileDataApiImpl featureProfileDataApiImpl() {
    return new FeatureProfileDataApiImpl(Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.spStorageApi()), Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.profileDataApi()), Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.profileTrackerApi()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScreenProfileDependencyProvider screenProfileDependencyProviderParam) {
    this.spStorageApiProvider = new SpStorageApiProvider(screenProfileDependencyProviderParam);
    this.profileDataApiProvider = new ProfileDataApiProvider(screenProfileDependencyProviderParam);
    this.profileTrackerApiProvider = new ProfileTrackerApiProvider(screenProfileDependencyProviderParam);
    // Order matters here: each factory takes Provider fields assigned on earlier lines, and moving
    // a line above its inputs would pass a field that is still null.
    this.featureProfileDataApiImplProvider = FeatureProfileDataApiImpl_Factory.create(spStorageApiProvider, profileDataApiProvider, profileTrackerApiProvider);
    this.dataProfileProvider = DataProfile_Factory.create(profileDataApiProvider);
    this.interactorProfileEditProvider = InteractorProfileEdit_Factory.create(featureProfileDataApiImplProvider, profileDataApiProvider, dataProfileProvider);
  }

  @Override
  public void inject(ScreenProfile screenProfile) {
    injectScreenProfile(screenProfile);
  }

  /**
   * The status bar provider is set first, through the ScreenFeature base injector, and the
   * ScreenProfile fields follow. A null from any checked accessor throws partway through, and the
   * fields set before it stay set.
   */
  private ScreenProfile injectScreenProfile(ScreenProfile instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.statusBarColor()));
    ScreenProfile_MembersInjector.injectAlertsApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.alertsApi()));
    ScreenProfile_MembersInjector.injectProfileApi(instance, featureProfileDataApiImpl());
    ScreenProfile_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.trackerApi()));
    ScreenProfile_MembersInjector.injectDataApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.profileDataApi()));
    ScreenProfile_MembersInjector.injectLocatorsProvider(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.locatorsScreenProfile()));
    ScreenProfile_MembersInjector.injectAppConfigApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.appConfigApi()));
    ScreenProfile_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.appConfigProvider()));
    ScreenProfile_MembersInjector.injectIdentificationApi(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.identificationApi()));
    // DoubleCheck.lazy wraps the provider, so the interactor is created on the first get of the
    // Lazy and that same instance is returned afterwards. Each inject call makes a separate Lazy.
    ScreenProfile_MembersInjector.injectInteractorProvider(instance, DoubleCheck.lazy(interactorProfileEditProvider));
    ScreenProfile_MembersInjector.injectBlockProfileHeaderDependency(instance, Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.blockProfileHeaderDependency()));
    return instance;
  }

  public static final class Builder {
    private ScreenProfileDependencyProvider screenProfileDependencyProvider;

    private Builder() {
    }

    public Builder screenProfileDependencyProvider(
        ScreenProfileDependencyProvider screenProfileDependencyProviderParam) {
      // Rejects a null provider when it is set.
      this.screenProfileDependencyProvider = Preconditions.checkNotNull(screenProfileDependencyProviderParam);
      return this;
    }

    public ScreenProfileComponent build() {
      // Throws if the provider was never set.
      Preconditions.checkBuilderRequirement(screenProfileDependencyProvider, ScreenProfileDependencyProvider.class);
      return new DaggerScreenProfileComponent(screenProfileDependencyProvider);
    }
  }

  /**
   * Adapts the spStorageApi accessor to a Provider. Each get calls the accessor again and throws
   * if it returns null.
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

  /**
   * Same adapter for profileDataApi. Both the feature data provider and the DataProfile provider
   * consume it.
   */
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

  /**
   * Same adapter for profileTrackerApi, used only by the feature data factory.
   */
  private static final class ProfileTrackerApiProvider implements Provider<TrackerProfileApi> {
    private final ScreenProfileDependencyProvider screenProfileDependencyProvider;

    ProfileTrackerApiProvider(ScreenProfileDependencyProvider screenProfileDependencyProvider) {
      this.screenProfileDependencyProvider = screenProfileDependencyProvider;
    }

    @Override
    public TrackerProfileApi get() {
      return Preconditions.checkNotNullFromComponent(screenProfileDependencyProvider.profileTrackerApi());
    }
  }
}
