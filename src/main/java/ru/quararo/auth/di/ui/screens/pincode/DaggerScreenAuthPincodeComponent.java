/*
 * Builds the pin-code screen's dependencies from a ScreenAuthPincodeDependencyProvider and a
 * TasksDisposer, then injects them into a ScreenAuthPincode. The Builder checks that both inputs
 * are set and hands them to the constructor, which stores them and wires a fixed graph of Provider
 * objects once. Each inject call then creates a fresh InteractorAuthPincode, DataAuth and
 * AuthTracker and sets them, along with values read from the dependency provider, on the screen.
 * Values from the dependency provider are read when a screen is injected or a provider's get()
 * runs, not when the component is built, so a null result fails at that point.
 */
package ru.quararo.auth.di.ui.screens.pincode;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.logic.interactors.InteractorAuthPincode;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.auth.ui.screens.ScreenAuthPincode;
import ru.quararo.auth.ui.screens.ScreenAuthPincode_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.components.ui.screens.ScreenFeature_MembersInjector;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.tasks.TasksDisposer;

public final class DaggerScreenAuthPincodeComponent implements ScreenAuthPincodeComponent {
  /**
   * Passed straight into every InteractorAuthPincode this component creates, so all screens it
   * injects share one disposer.
   */
  private final TasksDisposer tasksDisposer;

  private final ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider;

  private final DaggerScreenAuthPincodeComponent screenAuthPincodeComponent = this;

  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<AuthDataApi> dataApiProvider;

  /**
   * Built from the six providers above, with no caching wrapper, so nothing here stores one
   * InteractorAuthFinish for reuse.
   */
  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private DaggerScreenAuthPincodeComponent(
      ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProviderParam, TasksDisposer tasksDisposerParam) {
    this.screenAuthPincodeDependencyProvider = screenAuthPincodeDependencyProviderParam;
    this.tasksDisposer = tasksDisposerParam;
    // Runs after both fields are assigned. initialize only creates Provider objects and calls no
    // dependency method, so construction cannot fail on a null dependency.
    initialize(screenAuthPincodeDependencyProviderParam, tasksDisposerParam);
  }

  /**
   * Creates a new AuthTracker on each call. trackerApi() is read again here, separately from the
   * read in interactorAuthPincode, so one injection asks for it twice.
   */
  private AuthTracker authTracker() {
    return new AuthTracker(Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.trackerApi()));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new DataAuth per call from the provider's dataApi() and headersConfig(). A null from
   * either throws NullPointerException through Dagger's checkNotNullFromComponent.
   */
  private DataAuth dataAuth() {
    return new DataAuth(Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.headersConfig()));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProviderParam,
      final TasksDisposer tasksDisposerParam) {
    // The provider objects only keep a reference to the dependency provider, so the dependency
    // methods run later, when get() is called.
    this.profileApiProvider = new ProfileApiProvider(screenAuthPincodeDependencyProviderParam);
    this.appConfigProvider = new AppConfigSourceProvider(screenAuthPincodeDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProvider(screenAuthPincodeDependencyProviderParam);
    // SpAuth depends on SpStorageApi, so spStorageApiProvider must be assigned before this line or
    // the factory would receive null.
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProvider(screenAuthPincodeDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProvider(screenAuthPincodeDependencyProviderParam);
    this.dataApiProvider = new DataApiProvider(screenAuthPincodeDependencyProviderParam);
    // Must come last because it reads all six provider fields assigned above. Reordering these
    // lines would pass null providers into the factory.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
  }

  /**
   * The superclass member (status bar colour) is set first, then the screen's own fields. Every
   * call builds a new interactor, so injecting two screens gives them separate interactors.
   */
  private ScreenAuthPincode injectScreenAuthPincode(ScreenAuthPincode instance) {
    ScreenFeature_MembersInjector.injectStatusBarColorProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.statusBarColor()));
    // interactorAuthPincode() runs at this point, so any null dependency it needs throws here,
    // after the status bar colour has already been set on the instance.
    ScreenAuthPincode_MembersInjector.injectInteractor(instance, interactorAuthPincode());
    ScreenAuthPincode_MembersInjector.injectBiometryDependencyProvider(instance, Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.biometryDependencyProvider()));
    ScreenAuthPincode_MembersInjector.injectTrackingLevelConfig(instance, Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.trackerConfig()));
    return instance;
  }

  /**
   * The interactor receives interactorAuthFinishProvider itself rather than an instance, so no
   * InteractorAuthFinish is built by this method. Both profileApi() and logoutListener() are read
   * directly here and also through their Provider wrappers.
   */
  private InteractorAuthPincode interactorAuthPincode() {
    return new InteractorAuthPincode(tasksDisposer, Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.trackerApi()), Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.apiConfigProvider()), Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.profileApi()), dataAuth(), authTracker(), Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.logoutListener()), interactorAuthFinishProvider);
  }

  @Override
  public void inject(ScreenAuthPincode screen) {
    injectScreenAuthPincode(screen);
  }

  /**
   * Both setters must be called before build(). The fields start null and are checked only in
   * build().
   */
  public static final class Builder {
    private ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider;

    private TasksDisposer tasksDisposer;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped.
     */
    public ScreenAuthPincodeComponent build() {
      Preconditions.checkBuilderRequirement(screenAuthPincodeDependencyProvider, ScreenAuthPincodeDependencyProvider.class);
      Preconditions.checkBuilderRequirement(tasksDisposer, TasksDisposer.class);
      return new DaggerScreenAuthPincodeComponent(screenAuthPincodeDependencyProvider, tasksDisposer);
    }

    /**
     * Rejects null immediately with NullPointerException, so build() can only fail for an input
     * that was never set.
     */
    public Builder screenAuthPincodeDependencyProvider(
        ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider) {
      this.screenAuthPincodeDependencyProvider = Preconditions.checkNotNull(screenAuthPincodeDependencyProvider);
      return this;
    }

    public Builder tasksDisposer(TasksDisposer tasksDisposer) {
      this.tasksDisposer = Preconditions.checkNotNull(tasksDisposer);
      return this;
    }
  }

  /**
   * Together with the five classes below, each wraps one dependency-provider method as a Provider.
   * get() calls that method every time and throws NullPointerException if it returns null.
   */
  private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
    private final ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider;

    ProfileApiProvider(ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProviderParam) {
      this.screenAuthPincodeDependencyProvider = screenAuthPincodeDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.profileApi());
    }
  }

  private static final class AppConfigSourceProvider implements Provider<AppConfigProvider> {
    private final ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider;

    AppConfigSourceProvider(ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProviderParam) {
      this.screenAuthPincodeDependencyProvider = screenAuthPincodeDependencyProviderParam;
    }

    @Override
    public AppConfigProvider get() {
      // Reads appConfig(). The class name differs from the AppConfigProvider type it supplies.
      return Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.appConfig());
    }
  }

  private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
    private final ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider;

    SpStorageApiProvider(ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProviderParam) {
      this.screenAuthPincodeDependencyProvider = screenAuthPincodeDependencyProviderParam;
    }

    @Override
    public SpStorageApi get() {
      // Consumed only by SpAuth_Factory in initialize.
      return Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.spStorageApi());
    }
  }

  private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
    private final ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider;

    AuthProcessListenerProvider(ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProviderParam) {
      this.screenAuthPincodeDependencyProvider = screenAuthPincodeDependencyProviderParam;
    }

    @Override
    public AuthProcessListener get() {
      // Passed to InteractorAuthFinish_Factory.
      return Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.authProcessListener());
    }
  }

  private static final class LogoutListenerProvider implements Provider<IActionLogout> {
    private final ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider;

    LogoutListenerProvider(ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProviderParam) {
      this.screenAuthPincodeDependencyProvider = screenAuthPincodeDependencyProviderParam;
    }

    @Override
    public IActionLogout get() {
      // Same source as the direct logoutListener() read in interactorAuthPincode.
      return Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.logoutListener());
    }
  }

  private static final class DataApiProvider implements Provider<AuthDataApi> {
    private final ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProvider;

    DataApiProvider(ScreenAuthPincodeDependencyProvider screenAuthPincodeDependencyProviderParam) {
      this.screenAuthPincodeDependencyProvider = screenAuthPincodeDependencyProviderParam;
    }

    @Override
    public AuthDataApi get() {
      // Same dataApi() source that dataAuth() reads directly.
      return Preconditions.checkNotNullFromComponent(screenAuthPincodeDependencyProvider.dataApi());
    }
  }
}
