/*
 * Builds the object graph for ModalMfoAssentForm and injects its loader. inject hands the dialog
 * to a members injector, which receives a LoaderMfoAssentSign. That loader is built from a
 * repository, which rests on a strategy holding a remote service and a status mapper, and from a
 * profile data API bound through ProfileModule with a ProfileTracker. Nothing is cached: every
 * provider method creates fresh instances, so each inject call gets a new loader chain. Only
 * ProfileModule is kept as state; the builder requires an AppProvider, but the component never
 * stores it.
 */
package ru.ralrovik.mlk.di.ui.modal.mfo;

import dagger.internal.Preconditions;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.profile.storage.tracker.ProfileTracker;
import ru.quararo.tracker.FeatureTrackerDataApiImpl;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.common.FeaturesModule;
import ru.ralrovik.mlk.di.features.personalData.PersonalDataModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.features.profile.ProfileModule_BindProfileDataApiFactory;
import ru.ralrovik.mlk.di.features.shops.ShopsModule;
import ru.ralrovik.mlk.di.features.tracker.TrackerModule;
import ru.ralrovik.mlk.di.storage.repository.alerts.AlertsModule;
import ru.ralrovik.mlk.di.storage.repository.mfo.MfoAssentSignModule;
import ru.ralrovik.mlk.logic.loaders.LoaderMfoAssentSign;
import ru.ralrovik.mlk.storage.data.gateways.ProfileDataApiImpl;
import ru.ralrovik.mlk.storage.repository.mappers.mfo.MfoAssentSignStatusMapper;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentSignRepositoryImpl;
import ru.ralrovik.mlk.storage.repository.remote.mfo.form.MfoAssentSignRemoteServiceImpl;
import ru.ralrovik.mlk.storage.repository.strategies.mfo.MfoAssentSignStrategy;
import ru.ralrovik.mlk.ui.modals.ModalMfoAssentForm;
import ru.ralrovik.mlk.ui.modals.ModalMfoAssentForm_MembersInjector;

public final class DaggerModalMfoAssentFormComponent implements ModalMfoAssentFormComponent {
    private final DaggerModalMfoAssentFormComponent modalMfoAssentFormComponent = this;

    /**
     * Module instance that featureProfileDataApi uses to bind the profile data API; build supplies
     * a default one when none was set.
     */
    private final ProfileModule profileModule;

    private DaggerModalMfoAssentFormComponent(ProfileModule profileModuleParam, AppProvider appProviderParam) {

        this.profileModule = profileModuleParam;

    }

    /**
     * Sets the loader on the dialog and returns the same instance.
     */
    private ModalMfoAssentForm injectModalMfoAssentForm(ModalMfoAssentForm instance) {
        ModalMfoAssentForm_MembersInjector.injectLoaderMfoAssentSign(instance, loaderMfoAssentSign());
        return instance;
    }

    /**
     * Delegates to the module's binding factory, passing a new ProfileTracker and a new
     * ProfileDataApiImpl on each call.
     */
    private FeatureProfileDataApi featureProfileDataApi() {
        return ProfileModule_BindProfileDataApiFactory.bindProfileDataApi(profileModule, profileTracker(), new ProfileDataApiImpl());
    }

    /**
     * Builds a new loader from a fresh repository and a fresh profile API, once per inject call.
     */
    private LoaderMfoAssentSign loaderMfoAssentSign() {
        return new LoaderMfoAssentSign(mfoAssentSignRepositoryImpl(), featureProfileDataApi());
    }

    private MfoAssentSignRepositoryImpl mfoAssentSignRepositoryImpl() {
        return new MfoAssentSignRepositoryImpl(mfoAssentSignStrategy());
    }

    /**
     * Each strategy gets its own new remote service and status mapper.
     */
    private MfoAssentSignStrategy mfoAssentSignStrategy() {
        return new MfoAssentSignStrategy(new MfoAssentSignRemoteServiceImpl(), new MfoAssentSignStatusMapper());
    }

    /**
     * The tracker wraps a new FeatureTrackerDataApiImpl on each call.
     */
    private ProfileTracker profileTracker() {
        return new ProfileTracker(new FeatureTrackerDataApiImpl());
    }

    @Override
    public void inject(ModalMfoAssentForm dialog) {
        injectModalMfoAssentForm(dialog);
    }

    /**
     * Callers chain setters on the returned builder and then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the modules and the required AppProvider. Every setter rejects null through
     * checkNotNull, so a module left unset is the only way to get a default.
     */
    public static final class Builder {
        private ProfileModule profileModule;
        private AppProvider appProvider;

        private Builder() {
        }

        public Builder appProvider(AppProvider appProviderParam) {
            this.appProvider = Preconditions.checkNotNull(appProviderParam);
            return this;
        }

        public Builder profileModule(ProfileModule profileModuleParam) {
            this.profileModule = Preconditions.checkNotNull(profileModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder alertsModule(AlertsModule alertsModuleParam) {
            Preconditions.checkNotNull(alertsModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder featuresModule(FeaturesModule featuresModuleParam) {
            Preconditions.checkNotNull(featuresModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder mfoAssentSignModule(MfoAssentSignModule mfoAssentSignModuleParam) {
            Preconditions.checkNotNull(mfoAssentSignModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder personalDataModule(PersonalDataModule personalDataModuleParam) {
            Preconditions.checkNotNull(personalDataModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder shopsModule(ShopsModule shopsModuleParam) {
            Preconditions.checkNotNull(shopsModuleParam);
            return this;
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component.
         */
        @Deprecated
        public Builder trackerModule(TrackerModule trackerModuleParam) {
            Preconditions.checkNotNull(trackerModuleParam);
            return this;
        }

        /**
         * A missing ProfileModule is replaced first; then checkBuilderRequirement throws
         * IllegalStateException if no AppProvider was given.
         */
        public ModalMfoAssentFormComponent build() {
            if (profileModule == null) {
                this.profileModule = new ProfileModule();
            }
            Preconditions.checkBuilderRequirement(appProvider, AppProvider.class);
            return new DaggerModalMfoAssentFormComponent(profileModule, appProvider);
        }
    }
}
