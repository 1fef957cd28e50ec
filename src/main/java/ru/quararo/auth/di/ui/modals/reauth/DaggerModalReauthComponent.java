/*
 * Builds a ModalReauth's dependencies from one ModalReauthDependencyProvider and one
 * AuthModuleCommon, and sets them on the modal. Builder collects both inputs, and build() hands
 * them to the constructor. The constructor calls initialize, which wires lazy Provider objects
 * into the InteractorAuthFinish factory once per component. Each inject(modal) call then reads
 * every value from the dependency provider again and creates new InteractorAuth, DataAuth,
 * AuthTracker and SpAuth instances. It sets them on the modal through ModalReauth_MembersInjector.
 */
package ru.quararo.auth.di.ui.modals.reauth;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.application.listeners.AuthProcessListener;
import ru.quararo.auth.di.ui.screens.AuthModuleCommon;
import ru.quararo.auth.di.ui.screens.AuthModuleCommon_ProvideInteractorFactory;
import ru.quararo.auth.logic.interactors.InteractorAuth;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish;
import ru.quararo.auth.logic.interactors.InteractorAuthFinish_Factory;
import ru.quararo.auth.storage.data.AuthDataApi;
import ru.quararo.auth.storage.data.adapters.DataAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth;
import ru.quararo.auth.storage.sp.adapters.SpAuth_Factory;
import ru.quararo.auth.storage.tracker.AuthTracker;
import ru.quararo.auth.ui.modals.ModalReauth;
import ru.quararo.auth.ui.modals.ModalReauth_MembersInjector;
import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class DaggerModalReauthComponent implements ModalReauthComponent {
    private final AuthModuleCommon authModuleCommon;

    private final ModalReauthDependencyProvider modalReauthDependencyProvider;

    private final DaggerModalReauthComponent modalReauthComponent = this;

    /**
     * The Provider fields cannot be final because initialize assigns them from a method rather
     * than from the constructor body. Apart from that they are written only once, before any
     * inject call.
     */
    private Provider<AppConfigProvider> appConfigProvider;

    private Provider<AuthProcessListener> authProcessListenerProvider;

    private Provider<AuthDataApi> dataApiProvider;

    private Provider<FeatureProfileDataApi> profileApiProvider;

    private Provider<SpStorageApi> spStorageApiProvider;

    /**
     * Serves only the finish interactor's graph; interactorAuth gets its own SpAuth from spAuth()
     * instead.
     */
    private Provider<SpAuth> spAuthProvider;

    private Provider<IActionLogout> logoutListenerProvider;

    private Provider<InteractorAuthFinish> interactorAuthFinishProvider;

    private DaggerModalReauthComponent(AuthModuleCommon authModuleCommonParam,
            ModalReauthDependencyProvider modalReauthDependencyProviderParam) {
        this.authModuleCommon = authModuleCommonParam;
        this.modalReauthDependencyProvider = modalReauthDependencyProviderParam;
        // The providers must be wired before the object escapes, because inject reads
        // interactorAuthFinishProvider.
        initialize(authModuleCommonParam, modalReauthDependencyProviderParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new tracker on every call. A null trackerApi() makes checkNotNullFromComponent
     * throw a NullPointerException.
     */
    private AuthTracker authTracker() {
        return new AuthTracker(Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.trackerApi()));
    }

    /**
     * Returns a new instance on each call, and each of its two inputs is null-checked separately.
     */
    private DataAuth dataAuth() {
        return new DataAuth(Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.dataApi()), Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.headersConfig()));
    }

    /**
     * Order matters: each create call captures the Provider references as they are at that moment.
     * For example, running the SpAuth_Factory line before spStorageApiProvider is assigned would
     * capture null. All six providers must exist before InteractorAuthFinish_Factory.create.
     */
    private void initialize(final AuthModuleCommon authModuleCommonParam,
            final ModalReauthDependencyProvider modalReauthDependencyProviderParam) {
        this.profileApiProvider = new ProfileApiProvider(modalReauthDependencyProviderParam);
        this.appConfigProvider = new AppConfigValueProvider(modalReauthDependencyProviderParam);
        this.spStorageApiProvider = new SpStorageApiProvider(modalReauthDependencyProviderParam);
        this.spAuthProvider = SpAuth_Factory.create(spStorageApiProvider);
        this.authProcessListenerProvider = new AuthProcessListenerProvider(modalReauthDependencyProviderParam);
        this.logoutListenerProvider = new LogoutListenerProvider(modalReauthDependencyProviderParam);
        this.dataApiProvider = new DataApiProvider(modalReauthDependencyProviderParam);
        this.interactorAuthFinishProvider = InteractorAuthFinish_Factory.create(profileApiProvider, appConfigProvider, spAuthProvider, authProcessListenerProvider, logoutListenerProvider, dataApiProvider);
    }

    /**
     * Sets thirteen members in a fixed order, and each accessor is called and null-checked at
     * injection time. If, say, imagesApi() returns null, the interactor and profileApi are already
     * set when the exception is thrown, and the rest are not.
     */
    private ModalReauth injectModalReauth(ModalReauth instance) {
        // Built fresh for each injection, so two modals never share an InteractorAuth.
        ModalReauth_MembersInjector.injectInteractor(instance, interactorAuth());
        ModalReauth_MembersInjector.injectProfileApi(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.profileApi()));
        ModalReauth_MembersInjector.injectImagesApi(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.imagesApi()));
        ModalReauth_MembersInjector.injectLogoutListener(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.logoutListener()));
        ModalReauth_MembersInjector.injectApiConfigProvider(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.apiConfigProvider()));
        ModalReauth_MembersInjector.injectDataApi(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.dataApi()));
        ModalReauth_MembersInjector.injectHeadersConfig(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.headersConfig()));
        ModalReauth_MembersInjector.injectBlockReauthPinDependencyProvider(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.blockPinDependencyProvider()));
        ModalReauth_MembersInjector.injectBlockReauthOtpDependencyProvider(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.blockOtpDependencyProvider()));
        ModalReauth_MembersInjector.injectBlockReauthPwdDependencyProvider(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.blockPwdDependencyProvider()));
        ModalReauth_MembersInjector.injectAppConfigProvider(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.appConfig()));
        ModalReauth_MembersInjector.injectTrackerApi(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.trackerApi()));
        ModalReauth_MembersInjector.injectFeatureOtp(instance, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.featureOtpPresentationApi()));
        return instance;
    }

    /**
     * Java evaluates the arguments left to right, so apiConfigProvider() is checked before any
     * object is built. The finish interactor is passed as the shared Provider, not as an instance,
     * so its inputs are read only when that Provider's get() runs.
     */
    private InteractorAuth interactorAuth() {
        return AuthModuleCommon_ProvideInteractorFactory.provideInteractor(authModuleCommon, Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.apiConfigProvider()), dataAuth(), authTracker(), spAuth(), Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.appConfig()), interactorAuthFinishProvider);
    }

    /**
     * Reads spStorageApi() again on each call, unlike spAuthProvider, which goes through
     * SpStorageApiProvider.
     */
    private SpAuth spAuth() {
        return new SpAuth(Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.spStorageApi()));
    }

    /**
     * Changes the given modal in place and returns nothing; calling it twice replaces the members
     * with new instances.
     */
    @Override
    public void inject(ModalReauth modal) {
        injectModalReauth(modal);
    }

    /**
     * Both setters reject null at once through checkNotNull, so a missing value is reported at the
     * setter, not in build().
     */
    public static final class Builder {
        private AuthModuleCommon authModuleCommon;

        private ModalReauthDependencyProvider modalReauthDependencyProvider;

        private Builder() {
        }

        public Builder authModuleCommon(AuthModuleCommon authModuleCommon) {
            this.authModuleCommon = Preconditions.checkNotNull(authModuleCommon);
            return this;
        }

        /**
         * AuthModuleCommon is optional and falls back to a new instance. The dependency provider
         * is required, and checkBuilderRequirement throws IllegalStateException if it was never
         * set. Each build call returns a separate component.
         */
        public ModalReauthComponent build() {
            if(authModuleCommon == null) {
                this.authModuleCommon = new AuthModuleCommon();
            }
            Preconditions.checkBuilderRequirement(modalReauthDependencyProvider, ModalReauthDependencyProvider.class);
            return new DaggerModalReauthComponent(authModuleCommon, modalReauthDependencyProvider);
        }

        public Builder modalReauthDependencyProvider(
                ModalReauthDependencyProvider modalReauthDependencyProvider) {
            this.modalReauthDependencyProvider = Preconditions.checkNotNull(modalReauthDependencyProvider);
            return this;
        }
    }

    /**
     * Delegates lazily: every get() calls profileApi() again without caching, and a null result
     * throws a NullPointerException at that point.
     */
    private static final class ProfileApiProvider implements Provider<FeatureProfileDataApi> {
        private final ModalReauthDependencyProvider modalReauthDependencyProvider;

        ProfileApiProvider(ModalReauthDependencyProvider modalReauthDependencyProvider) {
            this.modalReauthDependencyProvider = modalReauthDependencyProvider;
        }

        @Override
        public FeatureProfileDataApi get() {
            return Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.profileApi());
        }
    }

    /**
     * Feeds SpAuth_Factory, so spStorageApi() is read only when an SpAuth is requested through
     * spAuthProvider.
     */
    private static final class SpStorageApiProvider implements Provider<SpStorageApi> {
        private final ModalReauthDependencyProvider modalReauthDependencyProvider;

        SpStorageApiProvider(ModalReauthDependencyProvider modalReauthDependencyProvider) {
            this.modalReauthDependencyProvider = modalReauthDependencyProvider;
        }

        @Override
        public SpStorageApi get() {
            return Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.spStorageApi());
        }
    }

    /**
     * Supplies the finish interactor with the same logoutListener() value that injectModalReauth
     * also sets on the modal directly.
     */
    private static final class LogoutListenerProvider implements Provider<IActionLogout> {
        private final ModalReauthDependencyProvider modalReauthDependencyProvider;

        LogoutListenerProvider(ModalReauthDependencyProvider modalReauthDependencyProvider) {
            this.modalReauthDependencyProvider = modalReauthDependencyProvider;
        }

        @Override
        public IActionLogout get() {
            return Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.logoutListener());
        }
    }

    /**
     * Like the others, it calls dataApi() on each get(). Repeated gets return whatever the
     * dependency provider returns then.
     */
    private static final class DataApiProvider implements Provider<AuthDataApi> {
        private final ModalReauthDependencyProvider modalReauthDependencyProvider;

        DataApiProvider(ModalReauthDependencyProvider modalReauthDependencyProvider) {
            this.modalReauthDependencyProvider = modalReauthDependencyProvider;
        }

        @Override
        public AuthDataApi get() {
            return Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.dataApi());
        }
    }

    /**
     * authProcessListener() is used only here; the modal itself never receives it directly.
     */
    private static final class AuthProcessListenerProvider implements Provider<AuthProcessListener> {
        private final ModalReauthDependencyProvider modalReauthDependencyProvider;

        AuthProcessListenerProvider(ModalReauthDependencyProvider modalReauthDependencyProvider) {
            this.modalReauthDependencyProvider = modalReauthDependencyProvider;
        }

        @Override
        public AuthProcessListener get() {
            return Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.authProcessListener());
        }
    }

    /**
     * Despite the component field's name appConfigProvider, this delegates to appConfig(), the
     * same accessor used for the modal's AppConfigProvider member.
     */
    private static final class AppConfigValueProvider implements Provider<AppConfigProvider> {
        private final ModalReauthDependencyProvider modalReauthDependencyProvider;

        AppConfigValueProvider(ModalReauthDependencyProvider modalReauthDependencyProvider) {
            this.modalReauthDependencyProvider = modalReauthDependencyProvider;
        }

        @Override
        public AppConfigProvider get() {
            return Preconditions.checkNotNullFromComponent(modalReauthDependencyProvider.appConfig());
        }
    }
}
