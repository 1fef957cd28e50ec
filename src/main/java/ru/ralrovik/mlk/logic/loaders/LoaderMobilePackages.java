/*
 * Loads the subscriber's mobile packages from MobilePackagesRepository and maps them into
 * EntityMobilePackages. load takes the msisdn from ControllerProfile, requests packages with the
 * refresh flag, and sends each emitted Resource to handleResult. Mapping uses
 * EntityMobilePackagesAdapter with the services API and the two display strings from setTexts.
 * setTexts must be called before data arrives, or null strings reach the adapter.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.services.api.FeatureServicesDataApi;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackages;
import ru.ralrovik.mlk.logic.entities.mobilePackages.adapters.EntityMobilePackagesAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagesPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mobilePackages.MobilePackagesRepository;

public class LoaderMobilePackages extends BaseLoader<EntityMobilePackages> {

    private final MobilePackagesRepository repository;
    private final FeatureServicesDataApi servicesApi;

    private String textUnlimited;
    private String textFrom;

    @Inject

    public LoaderMobilePackages(MobilePackagesRepository repository, FeatureServicesDataApi servicesApi) {
        // The base class gets a newly built ProfileApiImpl rather than an injected instance.
        super(new ProfileApiImpl());
        this.repository = repository;
        this.servicesApi = servicesApi;
    }

    public LoaderMobilePackages setTexts(String textUnlimited, String textFrom) {
        this.textUnlimited = textUnlimited;
        this.textFrom = textFrom;
        return this;
    }

    private void handleResult(Resource<IMobilePackagesPersistenceEntity> resource) {

        Resource.Status status = resource.getStatus();

        // Data delivered while still LOADING is published right away. A LOADING resource with no
        // data produces nothing.
        if (status == Resource.Status.SUCCESS || (status == Resource.Status.LOADING && resource.getData() != null)) {

            result(prepareDomain(resource.getData()));

        } else if (status == Resource.Status.ERROR) {
            // On ERROR, any data still present is published together with the message and code, so
            // existing content is not lost. Without data, only the error is sent.
            if (resource.getData() != null) {
                result(prepareDomain(resource.getData()), resource.getMessage(), resource.getErrorCode());
            } else result(resource.getMessage(), resource.getErrorCode());
        }
    }

    private EntityMobilePackages prepareDomain(IMobilePackagesPersistenceEntity entity) {

        return new EntityMobilePackagesAdapter(servicesApi)
                .adaptForMobilePackages(entity, textFrom, textUnlimited);
    }

    @Override
    protected void load() {
        // The msisdn comes from the static ControllerProfile, not from the profile API given to
        // the base class.
        long msisdn = ControllerProfile.getMsisdn();
        addDisposable(repository.loadMobilePackages(
                new LoadDataRequest(msisdn, isRefresh())
        ).subscribe(
                this::handleResult,
                this::defaultObservableErrorHandler
        ));
    }
}
