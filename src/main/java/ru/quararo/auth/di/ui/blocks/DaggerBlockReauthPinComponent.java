/*
 * Wires a BlockReauthPin with its biometry provider, its profile API and a new
 * InteractorAuthPincode, taking every outside object from a BlockReauthPinDependencyProvider and a
 * TasksDisposer passed to the Builder. The constructor stores both and runs initialize once.
 * initialize chains Provider objects that end in an InteractorAuthFinish Provider, which is passed
 * on as a Provider rather than as an instance. Each inject call builds a new
 * InteractorAuthPincode, DataAuth and AuthTracker. The Provider chain and the TasksDisposer are
 * shared by every block this component injects.
 */
package ru.quararo.auth.di.ui.blocks;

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
import ru.quararo.auth.ui.blocks.BlockReauthBase_MembersInjector;
import ru.quararo.auth.ui.blocks.BlockReauthPin;
import ru.quararo.auth.ui.blocks.BlockReauthPin_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.async.tasks.TasksDisposer;

public final class DaggerBlockReauthPinComponent implements BlockReauthPinComponent {
  private final BlockReauthPinDependencyProvider blockReauthPinDependencyProvider;

  private final TasksDisposer tasksDisposer;

  private final DaggerBlockReauthPinComponent blockReauthPinComponent = this;

  /**
   * These Provider fields are set only in initialize. They hold no values from the dependency
   * provider themselves; each value is fetched through get when something asks for it.
   */
  private Provider<FeatureProfileDataApi> profileApiProvider;

  private Provider<AppConfigProvider> appConfigProvider;

  private Provider<SpStorageApi> spStorageApiProvider;

  private Provider<SpAuth> spAuthProvider;

  private Provider<AuthProcessListener> authProcessListenerProvider;

  private Provider<IActionLogout> logoutListenerProvider;

  private Provider<AuthDataApi> dataApiProvider;

  private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

  private DaggerBlockReauthPinComponent(
      BlockReauthPinDependencyProvider blockReauthPinDependencyProviderParam,
      TasksDisposer tasksDisposerParam) {
    this.blockReauthPinDependencyProvider = blockReauthPinDependencyProviderParam;
    this.tasksDisposer = tasksDisposerParam;
    // Must run before any inject call. Otherwise interactorAuthPincode would pass a null
    // interactorAuthFinishProvider into InteractorAuthPincode.
    initialize(blockReauthPinDependencyProviderParam, tasksDisposerParam);

  }

  /**
   * Creates a new tracker on each call around the provider's trackerApi. The same trackerApi is
   * also passed directly to InteractorAuthPincode, so the interactor receives it twice, once raw
   * and once wrapped.
   */
  private AuthTracker authTracker() {
    return new AuthTracker(Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.trackerApi()));
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new DataAuth on each call from dataApi and headersConfig. If either returns null, a
   * NullPointerException is thrown before the interactor is constructed.
   */
  private DataAuth dataAuth() {
    return new DataAuth(Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.headersConfig()));
  }

  /**
   * Assignment order matters. spAuthProvider is built from spStorageApiProvider, and
   * interactorAuthFinishProvider from the six fields before it. Each field is read by value at the
   * moment it is passed, so moving a line above the one it depends on would pass null.
   */
  private void initialize(
      final BlockReauthPinDependencyProvider blockReauthPinDependencyProviderParam,
      final TasksDisposer tasksDisposerParam) {
    this.profileApiProvider = new ProfileApiProviderImpl(blockReauthPinDependencyProviderParam);
    this.appConfigProvider = new AppConfigValueProvider(blockReauthPinDependencyProviderParam);
    this.spStorageApiProvider = new SpStorageApiProviderImpl(blockReauthPinDependencyProviderParam);
    // SpAuth gets its storage through spStorageApiProvider. spStorageApi is therefore read from
    // the dependency provider only when an SpAuth is requested, not here.
    this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
    this.authProcessListenerProvider = new AuthProcessListenerProviderImpl(blockReauthPinDependencyProviderParam);
    this.logoutListenerProvider = new LogoutListenerProviderImpl(blockReauthPinDependencyProviderParam);
    this.dataApiProvider = new DataApiProviderImpl(blockReauthPinDependencyProviderParam);
    // None of these steps calls get. While the component is being built, profileApi, appConfig,
    // spStorageApi, authProcessListener, logoutListener and dataApi are not yet read from the
    // dependency provider.
    this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
  }

  @Override
  public void inject(BlockReauthPin blockReauthPin) {
    injectBlockReauthPin(blockReauthPin);
  }

  /**
   * Sets the base-class biometry dependency first, then the PIN block's profile API and
   * interactor. If a later lookup returns null and throws NullPointerException, the fields already
   * assigned on the instance stay set.
   */
  private BlockReauthPin injectBlockReauthPin(BlockReauthPin instance) {
    BlockReauthBase_MembersInjector.injectBiometryDependencyProvider(instance, Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.biometryDependencyProvider()));
    BlockReauthPin_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.profileApi()));
    BlockReauthPin_MembersInjector.injectInteractor(instance, interactorAuthPincode());
    return instance;
  }

  /**
   * The interactor gets the shared TasksDisposer and the InteractorAuthFinish Provider in place of
   * an instance. It also gets profileApi, trackerApi, apiConfigProvider and logoutListener, read
   * once here. profileApi and logoutListener can be read again later through the Provider chain.
   */
  private InteractorAuthPincode interactorAuthPincode() {
    return new InteractorAuthPincode(tasksDisposer, Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.trackerApi()), Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.apiConfigProvider()), Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.profileApi()), dataAuth(), authTracker(), Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.logoutListener()), interactorAuthFinishProvider);
  }

  public static final class Builder {
    private BlockReauthPinDependencyProvider blockReauthPinDependencyProvider;

    private TasksDisposer tasksDisposer;

    private Builder() {
    }

    public Builder blockReauthPinDependencyProvider(
        BlockReauthPinDependencyProvider blockReauthPinDependencyProvider) {
      this.blockReauthPinDependencyProvider = Preconditions.checkNotNull(blockReauthPinDependencyProvider);
      return this;
    }

    public Builder tasksDisposer(TasksDisposer tasksDisposer) {
      // Like the other setter, this rejects null at once with NullPointerException.
      this.tasksDisposer = Preconditions.checkNotNull(tasksDisposer);
      return this;
    }

    /**
     * Both values are required. The dependency provider is checked first, then the disposer, and
     * the first missing one triggers IllegalStateException naming its class.
     */
    public BlockReauthPinComponent build() {
      Preconditions.checkBuilderRequirement(blockReauthPinDependencyProvider, BlockReauthPinDependencyProvider.class);
      Preconditions.checkBuilderRequirement(tasksDisposer, TasksDisposer.class);
      return new DaggerBlockReauthPinComponent(blockReauthPinDependencyProvider, tasksDisposer);
    }
  }

  /**
   * Each nested Provider keeps the dependency provider and calls one of its methods on every get.
   * It returns whatever that method yields at that moment and throws NullPointerException if the
   * result is null.
   */
  private static final class ProfileApiProviderImpl implements Provider<FeatureProfileDataApi> {
    private final BlockReauthPinDependencyProvider blockReauthPinDependencyProvider;

    ProfileApiProviderImpl(BlockReauthPinDependencyProvider blockReauthPinDependencyProviderParam) {
      this.blockReauthPinDependencyProvider = blockReauthPinDependencyProviderParam;
    }

    @Override
    public FeatureProfileDataApi get() {
      return Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.profileApi());
    }
  }

  /**
   * Delegates to appConfig and feeds the AppConfigProvider argument of the InteractorAuthFinish
   * factory.
   */
  private static final class AppConfigValueProvider implements Provider<AppConfigProvider> {
    private final BlockReauthPinDependencyProvider blockReauthPinDependencyProvider;

    AppConfigValueProvider(BlockReauthPinDependencyProvider blockReauthPinDependencyProviderParam) {
      this.blockReauthPinDependencyProvider = blockReauthPinDependencyProviderParam;
    }

    @Override
    public AppConfigProvider get() {
      return Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.appConfig());
    }
  }

  /**
   * The only consumer in this component is spAuthProvider, so storage is reached only through
   * SpAuth.
   */
  private static final class SpStorageApiProviderImpl implements Provider<SpStorageApi> {
    private final BlockReauthPinDependencyProvider blockReauthPinDependencyProvider;

    SpStorageApiProviderImpl(
        BlockReauthPinDependencyProvider blockReauthPinDependencyProviderParam) {
      this.blockReauthPinDependencyProvider = blockReauthPinDependencyProviderParam;
    }

    @Override
    public SpStorageApi get() {
      return Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.spStorageApi());
    }
  }

  private static final class AuthProcessListenerProviderImpl implements Provider<AuthProcessListener> {
    private final BlockReauthPinDependencyProvider blockReauthPinDependencyProvider;

    AuthProcessListenerProviderImpl(
        BlockReauthPinDependencyProvider blockReauthPinDependencyProviderParam) {
      this.blockReauthPinDependencyProvider = blockReauthPinDependencyProviderParam;
    }

    @Override
    public AuthProcessListener get() {
      return Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.authProcessListener());
    }
  }

  private static final class LogoutListenerProviderImpl implements Provider<IActionLogout> {
    private final BlockReauthPinDependencyProvider blockReauthPinDependencyProvider;

    LogoutListenerProviderImpl(
        BlockReauthPinDependencyProvider blockReauthPinDependencyProviderParam) {
      this.blockReauthPinDependencyProvider = blockReauthPinDependencyProviderParam;
    }

    @Override
    public IActionLogout get() {
      return Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.logoutListener());
    }
  }

  /**
   * Reads dataApi, the same source that dataAuth wraps for InteractorAuthPincode. The finishing
   * step and the PIN interactor therefore draw on one data API.
   */
  private static final class DataApiProviderImpl implements Provider<AuthDataApi> {
    private final BlockReauthPinDependencyProvider blockReauthPinDependencyProvider;

    DataApiProviderImpl(BlockReauthPinDependencyProvider blockReauthPinDependencyProviderParam) {
      this.blockReauthPinDependencyProvider = blockReauthPinDependencyProviderParam;
    }

    @Override
    public AuthDataApi get() {
      return Preconditions.checkNotNullFromComponent(blockReauthPinDependencyProvider.dataApi());
    }
  }
}
