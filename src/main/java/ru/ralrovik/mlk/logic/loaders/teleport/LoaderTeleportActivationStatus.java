/*
 * Loads an activation status for the profile's msisdn through TeleportRepository and turns it into
 * an EntityTeleportActivationStatus as the loader result. load() builds an ActivationStatusRequest
 * from ControllerProfile's msisdn, the loader's refresh flag and the optional msisdnData string,
 * and registers the subscription with addDisposable. handleResult maps a successful resource
 * through prepareEntityData and passes an ERROR resource on with its message and error code.
 * setMsisdnData has to be called before load for its value to go into the request.
 */
package ru.ralrovik.mlk.logic.loaders.teleport;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportActivationStatus;
import ru.ralrovik.mlk.storage.repository.db.entities.teleport.IActivationStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.teleport.ActivationStatusRequest;
import ru.ralrovik.mlk.storage.repository.teleport.TeleportRepository;

public class LoaderTeleportActivationStatus extends BaseLoader<EntityTeleportActivationStatus> {

    /**
     * Used only to format the msisdnData field of the loaded status.
     */
    private final FormatterPhone formatterPhone = new FormatterPhone();
    private final TeleportRepository teleportRepository;
    /**
     * Stays null unless setMsisdnData is called, and is passed to the request unchanged.
     */
    private String msisdnData;

    @Inject
    public LoaderTeleportActivationStatus(TeleportRepository teleportRepository) {
        super(new ProfileApiImpl());
        this.teleportRepository = teleportRepository;
    }

    /**
     * Only SUCCESS with non-null data and ERROR lead to a result call; SUCCESS with null data and
     * any other status produce no result here.
     */
    private void handleResult(Resource<IActivationStatusPersistenceEntity> resource) {
        if (resource.getStatus() == Resource.Status.SUCCESS && resource.getData() != null) {
            result(prepareEntityData(resource.getData()));
        } else if (resource.getStatus() == Resource.Status.ERROR) {
            result(null, resource.getMessage(), resource.getErrorCode());
        }
    }

    private EntityTeleportActivationStatus prepareEntityData(IActivationStatusPersistenceEntity status) {
        EntityTeleportActivationStatus entityData = new EntityTeleportActivationStatus();
        entityData.setActivationFinished(status.activationFinished());
        entityData.setContractSignRejected(status.contractSignRejected());
        entityData.setUrlForActivatedStatus(status.urlForActivatedStatus());

        // The phone value is formatted only when non-empty; otherwise the entity's msisdn is left
        // unset.
        if (!TextUtils.isEmpty(status.msisdnData())) {
            entityData.setMsisdn(formatterPhone.format(status.msisdnData()));
        }
        return entityData;
    }

    @Override
    protected void load() {
        // The msisdn is read again on every load.
        final long msisdn = ControllerProfile.getMsisdn();
        // Stream errors, as opposed to ERROR resources, go to the base class's default error
        // handler.
        addDisposable(teleportRepository.loadActivationStatus(
                new ActivationStatusRequest(msisdn, isRefresh())
                        .setMsisdnData(msisdnData))
                .subscribe(this::handleResult, throwable -> defaultObservableErrorHandler(throwable)));
    }

    /**
     * Returns this so the call can be chained before the loader is started.
     */
    public LoaderTeleportActivationStatus setMsisdnData(String msisdnData) {
        this.msisdnData = msisdnData;
        return this;
    }
}
